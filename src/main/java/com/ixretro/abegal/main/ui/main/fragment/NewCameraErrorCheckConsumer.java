package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Timer tick handler that checks whether the player is still stuck on the loading message and, if
 * so, replaces it with an error that offers a reconnect. The Long tick value is not used.
 */
class NewCameraErrorCheckConsumer implements Consumer<Long> {
   final MainCameraNewFragment fragment;

   NewCameraErrorCheckConsumer(MainCameraNewFragment mainCameraNewFragment) {
      fragment = mainCameraNewFragment;
   }

   @Override
   public void accept(Long aLong) throws Exception {
      // Still showing the loading text when the timer fires: switch to a reconnect error
      if (fragment.binding != null && fragment.binding.clErrorPanel.getVisibility() == View.VISIBLE && fragment.binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE && fragment.binding.tvPlayerErrorLoading.getText().toString().equals(fragment.getString(R.string.loading))) {
         fragment.getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // The error text is the S0365 string with a numeric code on a second line. The
               // button shows loading again and reconnects with the fragment's deviceStatus as it
               // is at click time.
               fragment.showPlayerError(fragment.getString(R.string.S0365) + "\n-30040101", fragment.getString(R.string.main_reconnect),
                       new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                             fragment.showPlayerLoading(fragment.getString(R.string.loading));
                             fragment.itemConnectAndStart(fragment.deviceStatus);
                          }
                       });
            }
         });
      }
      // Reached whether or not the error was shown, so disposable3 is disposed and cleared after
      // the first tick that gets here.
      Disposable disposable = fragment.disposable3;
      if (disposable != null) {
         disposable.dispose();
      }
      fragment.disposable3 = null;
   }
}
