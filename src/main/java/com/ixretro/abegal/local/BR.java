/*
 * Int ids counted from 0, with _all first, one per name.
 */
package com.ixretro.abegal.local;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int viewModel = 2;
}
