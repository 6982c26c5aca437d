/*
 * Holds the generic type List<CountryInfo> so Gson can parse a JSON array of countries; the
 * constructor ignores its activity argument.
 */
package com.ixretro.abegal.main.ui.about;

import com.google.gson.reflect.TypeToken;
import com.ixretro.core.widget.citydialog.bean.CountryInfo;

import java.util.List;

class CountryInfoListTypeToken extends TypeToken<List<CountryInfo>> {
    CountryInfoListTypeToken(ToggleServiceActivity activity) {}
}
