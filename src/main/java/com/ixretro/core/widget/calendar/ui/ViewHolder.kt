/*
 * An open base holder that takes a View and keeps no reference to it.
 */
package com.ixretro.core.widget.calendar.ui

import android.view.View

open class ViewHolder(view: View)
