/*
 * Captures HttpResult<ABWebSocketBean> so Gson keeps the full generic type despite erasure.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.google.gson.reflect.TypeToken
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.network.HttpResult

class WebSocketBeanTypeToken : TypeToken<HttpResult<ABWebSocketBean>>()
