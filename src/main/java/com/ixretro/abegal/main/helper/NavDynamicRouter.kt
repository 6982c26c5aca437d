package com.ixretro.abegal.main.helper

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Shows [destinationId] of the host's graph as its only page: the graph's start destination is
 * switched to it and the graph is set again with [args], so back leaves the host instead of
 * returning to the page shown before.
 */
class NavDynamicRouter @JvmOverloads constructor(
    navController: NavController,
    destinationId: Int,
    args: Bundle? = null
) {
    init {
        val graph = navController.graph
        graph.setStartDestination(destinationId)
        navController.setGraph(graph, args)
    }
}
