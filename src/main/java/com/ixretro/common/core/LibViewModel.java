package com.ixretro.common.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel base of the binding activities and fragments. Posting to FINISH closes the activity
 * (LibBindingActivity observes it); getSuccess carries a success code to the screen.
 */
public class LibViewModel extends AndroidViewModel {

    public final MutableLiveData<String> FINISH = new MutableLiveData<>();

    private MutableLiveData<Integer> mSuccess;

    public LibViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<String> mException;

    /**
     * Error text of a failed request; screens observe it to close their loading dialog.
     */
    public MutableLiveData<String> getException() {
        if (mException == null) {
            mException = new MutableLiveData<>();
        }
        return mException;
    }

    public MutableLiveData<Integer> getSuccess() {
        if (mSuccess == null) {
            mSuccess = new MutableLiveData<>();
        }
        return mSuccess;
    }
}
