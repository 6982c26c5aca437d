/*
 * Consumer of a Long for the three-camera fragment that replaces a loading text still showing in
 * the error panel with an error message and a reconnect button. The error text is the S0365
 * string, then a newline and a fixed code. After the check, whatever its result, it disposes the
 * fragment's disposable3 if there is one and sets the field to null.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

import io.reactivex.functions.Consumer;

class ThreeCameraErrorCheckConsumer implements Consumer<Long> {
    final   MainThreeCameraFragment fragment;

    ThreeCameraErrorCheckConsumer(MainThreeCameraFragment mainThreeCameraFragment) {
        this.fragment = mainThreeCameraFragment;
    }

    /**
     * The Long is not read; the panel changes only when binding is not null and the error panel
     * and its text are both visible with text equal to the loading string.
     */
    @Override
    public void accept(Long l) throws Exception {
        // Still showing the loading text when this fires: replace it with an error and a reconnect action
        if (this.fragment.binding != null && this.fragment.binding.clErrorPanel.getVisibility() == View.VISIBLE && this.fragment.binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE && this.fragment.binding.tvPlayerErrorLoading.getText().toString().equals(this.fragment.getString(R.string.loading))) {
            // The panel update is posted through runOnUiThread on the fragment's activity.
            this.fragment.getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ThreeCameraErrorCheckConsumer.this.fragment.showPlayerError(ThreeCameraErrorCheckConsumer.this.fragment.getString(R.string.S0365) + "\n-30040101", ThreeCameraErrorCheckConsumer.this.fragment.getString(R.string.main_reconnect), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The reconnect button reads deviceStatus when tapped, not when the
                            // error is shown.
                            ThreeCameraErrorCheckConsumer.this.fragment.itemConnectAndStart(ThreeCameraErrorCheckConsumer.this.fragment.deviceStatus);
                        }
                    });
                }
            });
        }
        // Disposal runs on every call whether or not the error was shown, and clearing the field
        // lets later null checks see that nothing is held.
        if (this.fragment.disposable3 != null) {
            this.fragment.disposable3.dispose();
        }
        this.fragment.disposable3 = null;
    }
}
