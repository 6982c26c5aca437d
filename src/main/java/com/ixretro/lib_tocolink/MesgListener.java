/*
 * Receiver for messages forwarded by MesgDispatcher.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;

public interface MesgListener {

    void onMesg(MesgCmdS mesgCmdS);
}
