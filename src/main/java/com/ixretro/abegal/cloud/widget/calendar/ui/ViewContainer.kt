package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.View

/**
 * Holds the views of one day cell; subclasses look them up in view.
 */
open class ViewContainer(val view: View)
