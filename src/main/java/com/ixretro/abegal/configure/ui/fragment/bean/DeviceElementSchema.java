/*
 * Declares an empty class with no fields or methods.
 */
package com.ixretro.abegal.configure.ui.fragment.bean;

public class DeviceElementSchema {
}
