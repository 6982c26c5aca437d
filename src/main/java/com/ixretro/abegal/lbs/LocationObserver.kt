/*
 * Holds one lazily created LocationObserver whose LiveData carries string arrays; callers reach it
 * through instance, which builds it on first access with no locking.
 */
package com.ixretro.abegal.lbs

import androidx.lifecycle.MutableLiveData

class LocationObserver {

    var mMutableLiveData: MutableLiveData<Array<String>> = MutableLiveData()

    companion object {
        private val TAG = "LocationObserver_GaoDe"
        internal var INSTANCE: LocationObserver? = null
        val instance: LocationObserver
            get() {
                if (INSTANCE == null) {
                    INSTANCE = LocationObserver()
                }
                return INSTANCE!!
            }
    }
}
