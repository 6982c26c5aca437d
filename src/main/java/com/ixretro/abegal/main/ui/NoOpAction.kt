/*
 * Singleton function object whose invocation does nothing at all.
 */
package com.ixretro.abegal.main.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
