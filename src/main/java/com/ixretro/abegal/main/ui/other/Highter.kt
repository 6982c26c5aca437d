/*
 * Adds a build extension that runs a block on a StringBuilder and returns it.
 */
package com.ixretro.abegal.main.ui.other

inline fun StringBuilder.build(block: StringBuilder.() -> Unit) = apply(block)
