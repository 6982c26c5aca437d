/*
 * A shared callback that does nothing when invoked, usable as a default action.
 */
package com.ixretro.abegal.main.ui.main.fragment

object NoOpAction : () -> Unit {
   override fun invoke() {

   }
}
