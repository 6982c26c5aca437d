/*
 * Subclasses TypeToken so Gson can read the generic list-of-TFFileMonthResultBean type at run
 * time.
 */
package com.ixretro.abegal.abplayer.jni;

import com.google.gson.reflect.TypeToken;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;

import java.util.ArrayList;

class MonthListTypeToken extends TypeToken<ArrayList<TFFileMonthResultBean>> {


    MonthListTypeToken(ABPlayerController controller) {
    }
}
