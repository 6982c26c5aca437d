package com.ixretro.abegal.main.ui.main.fragment

/**
 * App-wide holder of the device configuration lists as last loaded: "0x0001" the standard
 * configs, "0x0002" the custom ones.
 */
object ABApp {
    @JvmField
    val originalMechanisms: MutableMap<String, Any?> = HashMap()
}
