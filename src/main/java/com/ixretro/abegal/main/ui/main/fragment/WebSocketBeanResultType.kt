/*
 * Gson TypeToken subclass that keeps the generic type HttpResult<ABWebSocketBean> at runtime so
 * that response shape can be deserialised.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.google.gson.reflect.TypeToken
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.network.HttpResult

class WebSocketBeanResultType : TypeToken<HttpResult<ABWebSocketBean>>()
