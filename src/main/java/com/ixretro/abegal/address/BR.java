/*
 * Integer ids for binding variable names, from _all at 0 to viewmodel at 5.
 */
package com.ixretro.abegal.address;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;

  public static final int viewmode = 4;

  public static final int viewmodel = 5;
}
