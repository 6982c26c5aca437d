/*
 * A shared no-op Function0 callback for places that require an action.
 */
package com.ixretro.abegal.main.ui.main.fragment

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
