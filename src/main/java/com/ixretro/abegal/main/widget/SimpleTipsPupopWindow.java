/*
 * Shows a bubble-shaped popup next to an anchor view, with tabs for choosing a music item or a
 * movement for a pet device from a two-column grid. The constructor builds both adapters and
 * stores the device config. It then runs init, which styles the arrow drawable, attaches the tab
 * listener and builds the tab labels. The music list is shown first when the config supports it,
 * otherwise the movement list. show measures the content and derives an offset from the anchor's
 * screen bounds and the requested position, flipping to the opposite side when there is not enough
 * room. An item click reports a play type and id to OnMusicAndMovementListener and sets
 * isPetDanceMusic, which blocks further picks until a timeout task on a ten-second Timer clears it
 * and reports audio status true.
 */
package com.ixretro.abegal.main.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.callback.ResultCallback;
import com.ixretro.core.widget.tab.view.TabLayoutView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.util.ABConfigConstant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class SimpleTipsPupopWindow extends PopupWindow {

    /**
     * Allowed values for setShowPosition; show compares mShowPosition with each constant using ==,
     * and any other value leaves the matching offset at 0.
     */
    @IntDef({AUTO_HORIZONTAL, LEFT, AUTO_VERTICAL, TOP, RIGHT, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowPosition {
    }

    public static final int AUTO_HORIZONTAL = 1;
    public static final int LEFT = 3;
    public static final int AUTO_VERTICAL = 16;
    public static final int TOP = 48;
    public static final int RIGHT = 5;
    public static final int BOTTOM = 80;
    private Activity mContext;
    private View view;
    private ArrowsDrawable mBgDrawable;
    /**
     * Defaults to TOP, so show tries to place the bubble above the anchor unless setShowPosition
     * changes it.
     */
    private int mShowPosition = TOP;
    private ConstraintLayout clView;
    private TabLayoutView mTabLayoutView;
    private ABRecyclerView rlPetMusicMovement;

    private List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans;
    ABPetMusicMovementAdapter musicMovementAdapter;
    ABPetMusicMovementAdapter movementAdapter;

    Map<Integer,String> devConfigs;
    /**
     * Passed with devConfigs to ABConfigConstant.isSupportPetPlayMusic to decide whether the music
     * tab and list are offered.
     */
    private Integer customDevConfigId = 0;

    private int windowStatus = 0;

    /**
     * Item clicks and both timeout tasks call this listener without a null check, so it must be
     * set before the user can tap an item.
     */
    public void addMusicAndMovementListener(OnMusicAndMovementListener onMusicAndMovementListener, int windowStatus) {
        this.onMusicAndMovementListener = onMusicAndMovementListener;
        this.windowStatus = windowStatus;
    }

    public OnMusicAndMovementListener onMusicAndMovementListener;

    public interface OnMusicAndMovementListener {
        void musicAndMovementListener(int playType, int musicOrMovementId);

        void deviceAudioStatus(boolean audioStatus);
    }

    /**
     * Busy flag: set when a music or movement item is sent, and cleared only by MusicTimeoutTask
     * or MovementTimeoutTask ten seconds later; while it is set, taps show a message instead.
     */
    boolean isPetDanceMusic = false;

    public ArrowsDrawable getArrowsDrawable() {
        return this.mBgDrawable;
    }

    public SimpleTipsPupopWindow(Activity context, final List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans,
                                 final List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans,
                                 Map<Integer,String> devConfigs,Integer customDevConfigId) {
        // Inflates the default popup layout and hands everything to the full constructor.
        this(context, View.inflate(context, R.layout.layout_tip_popup_window, null), deviceMusicBeans,deviceMovementBeans,devConfigs,customDevConfigId);
    }


    /**
     * Turns the popup's width or height into a measure spec: WRAP_CONTENT measures unbounded, and
     * any other value is taken as an exact size, e.g. a width of 300 gives EXACTLY 300.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Returns the view's top-left corner as {x, y} in screen pixels.
     */
    private static int[] getLocationOnScreen(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return location;
    }

    /**
     * Looks up the system navigation bar height and returns 0 when the platform defines no such
     * dimension.
     */
    private static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    private static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * Height of the default display as reported by Display.getSize, or -1 when no WindowManager is
     * available; used to test the room above and below the anchor.
     */
    private static int getAppScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.y;
        }
        return -1;
    }

    /**
     * Width counterpart of getAppScreenHeight, used for the LEFT, RIGHT and AUTO_HORIZONTAL
     * decisions.
     */
    private static int getAppScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.x;
        }
        return -1;
    }

    public void setPadding(int padding) {
        this.mBgDrawable.setPadding(padding);
    }

    public void setShowPosition(@ShowPosition int mShowPosition) {
        this.mShowPosition = mShowPosition;
    }

    /**
     * Hor 主要是x轴发生变化
     */
    private int disHor(boolean isReverse, int measuredWidth, View anchorView, int xOff) {
        // showAsDropDown measures x from the anchor's left edge, and show passes xOff plus the
        // anchor width here. When reversed, the bubble goes left of the anchor with its arrow on
        // the right: anchor 40, bubble 200 and caller xOff 0 give 40 - 200 - 40 = -200. Otherwise
        // the bubble starts at the anchor's right edge (40) with its arrow on the left.
        int offsetX;
        if (isReverse) {
            mBgDrawable.setArrowsPosition(Gravity.RIGHT);
            offsetX = xOff - measuredWidth - anchorView.getWidth();
        } else {
            mBgDrawable.setArrowsPosition(Gravity.LEFT);
            offsetX = xOff;
        }
        return offsetX;
    }

    /**
     * Ver 主要是y轴发生变化
     */

    private int disVer(boolean isReverse, int measuredHeight, View anchorView, int yOff) {
        // showAsDropDown places the bubble below the anchor's bottom, so a reversed result moves
        // it up by the gap, the anchor height and the bubble height. For example, yOff 10, anchor
        // 50 and bubble 300 give -360, putting the bubble above with its arrow at the bottom.
        // Otherwise it stays yOff below the anchor with its arrow on top.
        int offsetY;
        if (isReverse) {
            mBgDrawable.setArrowsPosition(Gravity.BOTTOM);
            offsetY = -(yOff + anchorView.getHeight() + measuredHeight);
        } else {
            mBgDrawable.setArrowsPosition(Gravity.TOP);
            offsetY = yOff;
        }
        return offsetY;
    }

    /**
     * 显示弹出框
     */
    public void show(
            View anchorView,
            int xOff,
            int yOff,
            int mShowMaring
    ) {
        // mBgDrawable is created in init, which both constructors reach; without it there is no
        // arrow geometry to position against.
        if (this.mBgDrawable == null) {
            return;
        }
        view = anchorView;

        //弹窗显示方向
        int showPosition = mShowPosition;
        //anchoView在屏幕中的位置
        int[] location = getLocationOnScreen(anchorView);
        // location[0] and location[1] are the anchor's screen x and y, from which anchorRect gives
        // its full screen bounds.
        int anchorLoc = location[0];
        int anchorTop = location[1];
        //anchoView bounds
        Rect anchorRect = new Rect(anchorLoc, anchorTop, anchorLoc + anchorView.getWidth(), anchorTop + anchorView.getHeight());

        int offsetX;
        int offsetY;
        // Only LEFT, RIGHT and AUTO_HORIZONTAL take the side branch; TOP, BOTTOM, AUTO_VERTICAL
        // and any other value take the vertical branch.
        boolean isVertical = showPosition != LEFT && showPosition != RIGHT && showPosition != AUTO_HORIZONTAL;
        if (isVertical) {
            // The arrow side is set before measuring, then disVer overwrites it with the side
            // actually chosen.
            this.mBgDrawable.setArrowsPosition(Gravity.BOTTOM, this.clView);
            this.getContentView().measure(makeDropDownMeasureSpec(this.getWidth()), makeDropDownMeasureSpec(this.getHeight()));
            // mShowMaring is subtracted, so it shrinks the height used both in the flip test and
            // in the upward offset.
            int measuredHeight = this.getContentView().getMeasuredHeight() - mShowMaring;
            ABLogUtil.LOGI("TAG", "dsfdsfdsfdsfsfsd====" + measuredHeight, false);
            // Centres the arrow tip on the anchor by moving half the anchor's width from its left
            // edge, then back by the arrow's distance from the bubble edge; integer division drops
            // the half pixel of an odd width.
            offsetX = (int) (xOff + anchorView.getWidth() / 2 - this.mBgDrawable.getArrowsCenterDistance());

            if (showPosition == TOP) {
                // TOP goes above (reversed) only if the space between the status bar and the
                // anchor's top fits the bubble; otherwise it falls back to below.
                offsetY = disVer(anchorRect.top - getStatusBarHeight() >= measuredHeight, measuredHeight, anchorView, yOff);
            } else if (showPosition == BOTTOM) {
                // BOTTOM stays below unless the space under the anchor is smaller than the bubble;
                // for example, screen 2000, anchor bottom 1800 and bubble 300 give 200 < 300, so
                // it flips above.
                offsetY = disVer(getAppScreenHeight() - anchorRect.bottom < measuredHeight, measuredHeight, anchorView, yOff);
            } else if (showPosition == AUTO_VERTICAL) {
                // AUTO_VERTICAL goes above when the anchor's vertical centre lies in the lower
                // half of the screen.
                offsetY = disVer(getAppScreenHeight() / 2 < anchorRect.top + anchorView.getHeight() / 2, measuredHeight, anchorView, yOff);
            } else {
                offsetY = 0;
            }
        } else {
            this.mBgDrawable.setArrowsPosition(Gravity.LEFT, this.clView);
            this.getContentView().measure(makeDropDownMeasureSpec(this.getWidth()), makeDropDownMeasureSpec(this.getHeight()));
            int measuredWidth = this.getContentView().getMeasuredWidth();
            // Starting from the anchor's bottom, moves up half its height to its vertical centre,
            // then further by the arrow's centre distance so the side arrow points at that centre.
            offsetY = (int) -(anchorView.getHeight() / 2 + this.mBgDrawable.getArrowsCenterDistance());
            if (showPosition == LEFT) {
                // LEFT opens left of the anchor (reversed) only if the room to its left fits the
                // bubble width; otherwise it opens to the right.
                offsetX = disHor(anchorRect.left >= measuredWidth, measuredWidth, anchorView, xOff + anchorView.getWidth());
            } else if (showPosition == RIGHT) {
                // RIGHT flips to the left when the room to the right of the anchor is at most the
                // bubble width.
                offsetX = disHor(getAppScreenWidth() - anchorRect.right <= measuredWidth, measuredWidth, anchorView, xOff + anchorView.getWidth());
            } else if (showPosition == AUTO_HORIZONTAL) {
                // AUTO_HORIZONTAL opens to the left when the anchor's horizontal centre is at or
                // past the middle of the screen.
                offsetX = disHor(anchorRect.left + anchorView.getWidth() / 2 >= getAppScreenWidth() / 2, measuredWidth, anchorView, xOff + anchorView.getWidth());
            } else {
                offsetX = 0;
            }
        }
        // Padding is read only after disVer or disHor has set the final arrow side, so it matches
        // the side the arrow ends up on.
        Rect contentRect = mBgDrawable.getPadding();
        this.clView.setPadding(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
        ABLogUtil.LOGI("TAG", "offsetY======" + offsetY, false);
        // Gravity.START keeps the offsets measured from the anchor's start edge, which the x
        // arithmetic above relies on.
        PopupWindowCompat.showAsDropDown(this, anchorView, offsetX, offsetY, Gravity.START);
    }

    /**
     * A new Timer is created on each accepted item click; the timeout tasks cancel it, and
     * getTimer returns the latest one, or null before any click.
     */
    Timer timer;

    private void init(View contentView) {
        // Bubble background with its arrow initially on top; all sizes are given in dp and
        // converted to pixels.
        this.mBgDrawable = new ArrowsDrawable(android.view.Gravity.TOP, ConvertUtils.dp2px(5.0f));
        this.mBgDrawable.setCornerRadius(ConvertUtils.dp2px(10.0f));
        this.mBgDrawable.setArrowsPadding(ConvertUtils.dp2px(10.0f));
        this.mBgDrawable.setArrowsHeight(ConvertUtils.dp2px(5.0f));
        //设置此气泡颜色
        this.mBgDrawable.setColor(Color.parseColor("#e6292F3C"));

        clView = contentView.findViewById(R.id.cl_view);


        mTabLayoutView = contentView.findViewById(R.id.mYPKTabLayoutView);
        rlPetMusicMovement = contentView.findViewById(R.id.rl_pet_music_movement);
        // The music and movement lists share this two-column grid; switching tabs only swaps the
        // adapter.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rlPetMusicMovement.setLayoutManager(mGridLayoutManager);

        mTabLayoutView.addTabSelectedListener(new ResultCallback() {
            @Override
            public void onResult(int position) {
                // Tab positions follow initTab's list: position 0 loads music only if the config
                // supports it, and position 1 loads movements.
                switch (position) {
                    case 0:
                        if (devConfigs != null) {
                            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)){
                                initMusicData();
                            }
                        }
                        break;
                    case 1:
                        initMovementData();
                        break;
                }
            }
        });

        // initTab reads devConfigs and customDevConfigId, which the constructor sets before it
        // calls init.
        initTab();

    }

    public Timer getTimer() {
        return timer;
    }

    GridLayoutManager mGridLayoutManager;

    public void initTab() {
        // The music label is added first and only when supported, so the movement tab is at index
        // 1 when music is offered and at index 0 when it is not.
        List<String> list = new ArrayList<>();
        if (devConfigs != null) {
            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId))
                list.add("声音逗宠");
        }
        list.add("行走逗宠");
        mTabLayoutView.setTabTextList(list);
    }

    public void setTabLayoutPadding() {
        if (mTabLayoutView != null) {
            // The cast requires the tab view's parent to supply margin layout params; only the top
            // margin is cleared.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTabLayoutView.getLayoutParams();
            layoutParams.topMargin = 0;
            mTabLayoutView.setLayoutParams(layoutParams);
        }
    }

    private void initMusicData() {
        // Change animations are switched off so the notifyDataSetChanged after each pick redraws
        // the selection state without a crossfade.
        rlPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) rlPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Accepted click: tell the listener audio status false, mark busy, clear every
            // selection, arm a ten-second MusicTimeoutTask, select the tapped item and report play
            // type 1 with its id.
            if (!isPetDanceMusic) {
                onMusicAndMovementListener.deviceAudioStatus(false);
                isPetDanceMusic = true;
                for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                    ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
                }
                timer = new Timer();
                timer.schedule(new MusicTimeoutTask(this), 10 * 1000);
                DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
                deviceMusicBean.setSelect(true);
                onMusicAndMovementListener.musicAndMovementListener(1, deviceMusicBean.getId());
                musicMovementAdapter.notifyDataSetChanged();
            } else {
                // Shown while the ten-second window of a previous pick is still running.
                WidgetToast.showMessage(mContext.getString(R.string.S0655));
            }

        });
    }

    private void initMovementData() {
        rlPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) rlPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Movement picks are also refused while the adapter's getIsMovement returns true, and
            // this check comes before the shared busy check.
            if (!movementAdapter.getIsMovement()) {
                if (!isPetDanceMusic) {
                    isPetDanceMusic = true;
                    onMusicAndMovementListener.deviceAudioStatus(false);
                    for (int i = 0; i < movementAdapter.getData().size(); i++) {
                        ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                    }
                    // Same sequence as for music, but with MovementTimeoutTask and play type 2.
                    timer = new Timer();
                    timer.schedule(new MovementTimeoutTask(this), 10 * 1000);
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                    deviceMovementBean.setSelect(true);
                    onMusicAndMovementListener.musicAndMovementListener(2, deviceMovementBean.getId());
                    movementAdapter.notifyDataSetChanged();
                } else {
                    WidgetToast.showMessage(mContext.getString(R.string.S0655));
                }
            } else {
                WidgetToast.showMessage(mContext.getString(R.string.S0748));
            }
        });
    }

    public SimpleTipsPupopWindow(Activity context,
                                 View popView,
                                 final List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans,
                                 final List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans,
                                 Map<Integer,String> devConfigs,
                                 Integer customDevConfigId
    ) {
        super(context);
        // The adapters and config are stored before setContentView and init, because the tab setup
        // in init and the initial list below both read them.
        this.mContext = context;
        this.deviceMusicBeans = deviceMusicBeans;
        // Built with type 1 for music and 2 for movements, the same numbers reported as the play
        // type on click.
        musicMovementAdapter = new ABPetMusicMovementAdapter(mContext, R.layout.configure_item_music_choose, deviceMusicBeans, 1);
        movementAdapter = new ABPetMusicMovementAdapter(mContext, R.layout.configure_item_movement_choose, deviceMovementBeans, 2);
        this.devConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;

        this.setContentView(popView);
        // A transparent window background means only the content view's own drawing is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(this.getContentView());

        // The initial list uses the same support check as initTab, so it matches whichever tab
        // sits at position 0.
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId))
            initMusicData();
        else initMovementData();

    }


}
