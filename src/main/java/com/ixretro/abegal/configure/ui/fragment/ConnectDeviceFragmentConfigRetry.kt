/*
 * Supplies the delay for an Rx retryWhen: another attempt one second later while the progress bar
 * is below its maximum, otherwise an error that ends the retries.
 */
package com.ixretro.abegal.configure.ui.fragment

import com.ixretro.abegal.utils.ABLogUtil

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

 fun ConnectDeviceFragment.configRetryDelay(it: Throwable): ObservableSource<out Any> {
    ABLogUtil.LOGI(TAG,"  retryWhen  " + binding.proConnectionDeviceProgress.progress,false)
    return if (binding.proConnectionDeviceProgress.progress >= binding.proConnectionDeviceProgress.max) Observable.error(Exception()) else Observable.timer(1, TimeUnit.SECONDS)
}
