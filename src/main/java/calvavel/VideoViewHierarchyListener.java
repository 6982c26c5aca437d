/*
 * Listens for children added to a ViewGroup and hands each added child that is itself a ViewGroup
 * to WDTBSVideoActivity.handleChildViewGroup with the stored activity. Exceptions from that call
 * are printed, and removals are ignored.
 */
package calvavel;

import android.view.View;
import android.view.ViewGroup;

import com.weidian.open.lib.library.webview.WDTBSVideoActivity;

public class VideoViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final WDTBSVideoActivity activity;

    public VideoViewHierarchyListener(WDTBSVideoActivity activity) {
        this.activity = activity;
    }

    public void onChildViewAdded(View parent, View lastChild) {
        if (lastChild instanceof ViewGroup) {
            try {
                WDTBSVideoActivity.handleChildViewGroup(activity, (ViewGroup) lastChild);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onChildViewRemoved(View parent, View child) {
        //no-op
    }
}
