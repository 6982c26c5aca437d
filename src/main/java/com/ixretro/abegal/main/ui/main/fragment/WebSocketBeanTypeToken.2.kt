package com.ixretro.abegal.main.ui.main.fragment

import com.google.gson.reflect.TypeToken
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.network.HttpResult

/**
 * Subclassing keeps the full generic type HttpResult<ABWebSocketBean> for Gson, which type erasure
 * would otherwise lose.
 */
class WebSocketBeanTypeToken : TypeToken<HttpResult<ABWebSocketBean>>()
