package com.ixretro.abegal.main.helper

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import android.view.View
import com.ixretro.common.helper.ClickTimeHelper
import com.ixretro.core.widget.ABThemeButton

/**
 * 动态navController 跳转至目标页面
 */
fun NavDynamicRouter(navController: NavController, targetId: Int, bundle: Bundle? = null) {
    val builder = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    builder.setPopUpTo(targetId, true)
    val navOption = builder.build()

    navController.navigate(targetId, bundle, navOption)
}

/**
 * ABThemeButton 重置按钮状态
 * @param isEnable 是否激活
 */
fun ABThemeButton.btnSetEnable(isEnable: Boolean) {
    if(isEnable) {
        isClickable = true
        isEnabled = true
        button.setTextColor(resources.getColor(android.R.color.darker_gray))
    }else {
        isClickable = false
        isEnabled = false
        button.setTextColor(resources.getColor(android.R.color.white))
    }
}


/**
 * Finds the actual start destination of the graph, handling cases where the graph's starting
 * destination is itself a NavGraph.
 *
 * 递归查询 起始目标
 */
tailrec fun findStartDestination(graph: NavGraph): NavDestination? {
    val startDestination = graph.findNode(graph.startDestinationId)
    return if (startDestination is NavGraph) findStartDestination(startDestination)
    else startDestination
}

/**
 * Click listener that drops a click coming within 500 ms of the last accepted one on this view.
 */
fun View.singleClick(action: () -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - ClickTimeHelper.getLastClickTime(this) >= 500) {
            ClickTimeHelper.setLastClickTime(this, now)
            action()
        }
    }
}
