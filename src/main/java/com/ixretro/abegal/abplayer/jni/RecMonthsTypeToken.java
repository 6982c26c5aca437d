/*
 * Captures the generic type ArrayList<TFFileMonthResultBean> for Gson parsing. The controller
 * argument is not used.
 */
package com.ixretro.abegal.abplayer.jni;

import com.google.gson.reflect.TypeToken;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;

import java.util.ArrayList;

class RecMonthsTypeToken extends TypeToken<ArrayList<TFFileMonthResultBean>> {
    RecMonthsTypeToken(ABPlayerController controller) {
    }
}
