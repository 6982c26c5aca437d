/*
 * Page view model holding four observable strings for an address form: country, city, detail and
 * postal code. Each field starts as an empty string rather than null.
 */
package com.ixretro.abegal.address.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixretro.common.core.LibPageViewModel;

public class AddressViewModel extends LibPageViewModel {

    public ObservableField<String> mCountryAdd = new ObservableField<>("");

    public ObservableField<String> mCityAdd = new ObservableField<>("");

    public ObservableField<String> mDetailAdd = new ObservableField<>("");

    public ObservableField<String> mPostal = new ObservableField<>("");

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }
}
