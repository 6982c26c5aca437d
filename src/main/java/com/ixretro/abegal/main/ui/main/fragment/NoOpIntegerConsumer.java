/*
 * Consumer that ignores every Integer it receives; the fragment given to the constructor is not
 * stored.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class NoOpIntegerConsumer implements Consumer<Integer> {

    NoOpIntegerConsumer(MainCameraNewFragment fragment){
    }

    @Override
    public void accept(Integer integer) throws Exception {

    }
}
