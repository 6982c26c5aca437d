/*
 * Layout resource ids for day cells and the month header and footer, plus an optional month view
 * class name.
 */
package com.ixretro.core.widget.calendar.ui

import androidx.annotation.LayoutRes

data class ViewConfig(
        @LayoutRes val dayViewRes: Int,
        @LayoutRes val monthHeaderRes: Int,
        @LayoutRes val monthFooterRes: Int,
        val monthViewClass: String?
)
