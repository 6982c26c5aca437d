package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.common.config.ServiceRegionConfig

/**
 * Voice calls through the call kit: the region list carries no call-kit switch or token, so the
 * feature is off and the token empty.
 */
val ServiceRegionConfig.isVoiceCall: Boolean
    get() = false

val ServiceRegionConfig.callKitToken: String
    get() = ""
