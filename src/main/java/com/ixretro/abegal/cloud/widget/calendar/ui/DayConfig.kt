package com.ixretro.abegal.cloud.widget.calendar.ui

import androidx.annotation.LayoutRes

/**
 * Size and layout of one day cell, and the binder that fills it.
 */
internal data class DayConfig(
    val width: Int,
    val height: Int,
    @LayoutRes val dayViewRes: Int,
    val viewBinder: DayBinder<ViewContainer>
)
