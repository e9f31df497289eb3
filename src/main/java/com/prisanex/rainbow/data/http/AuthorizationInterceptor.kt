/*
 * Adds JSON, client-type, version and, when a user is logged in, token headers to each request,
 * then inspects the JSON body of the response without consuming it. A clone of the buffered body
 * is parsed into BaseModel. A code of "403" clears the user cache, posts true on the "403" bus
 * channel and shows the server message. A code of "9001" posts the data string on the "9001"
 * channel. The response is returned as it came.
 */
package com.prisanex.rainbow.data.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.base.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config.UserCache
import app.util.ToastUtils
import app.util.getVersionCode
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import java.lang.reflect.Type
import java.nio.charset.Charset

class AuthorizationInterceptor : Interceptor {

    private val utf8Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-type", "application/json")
        builder.addHeader("type", "android")
        builder.addHeader("version", getVersionCode().toString())
        if (UserCache.isLoggedIn()) {
            builder.addHeader("token", UserCache.loadUserModel()?.token.toString())
        }
        val response = chain.proceed(builder.build())
        response.body?.contentType()?.let {
            // charset() falls back to UTF-8 when the Content-Type names no charset, so any typed
            // body is decoded as UTF-8 by default.
            val charset: Charset? = it.charset(utf8Charset)
            if (charset != null) {
                val source: BufferedSource = response.body?.source()!!
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer: Buffer = source.buffer
                // Reading from a clone leaves the buffered bytes in place, so whoever consumes the
                // response next still gets the whole body.
                val str = buffer.clone().readString(charset)
                // A body that is empty or not a JSON object (an HTML error page) gives null and is
                // handed on as it came.
                val baseModel: BaseModel<String>? = try {
                    Gson().fromJson(str, BaseModel::class.java as Type)
                } catch (e: JsonParseException) {
                    null
                }
                // The safe call keeps an unparsed body from reaching either branch.
                if (baseModel?.code == "403") {
                    UserCache.logout()
                    LiveEventBus.get<Boolean>("403").post(true)
                    // Intercept may run on an OkHttp worker thread, so the toast is shown from the
                    // main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        ToastUtils.showInfo(baseModel.msg)
                    }
                }
                if (baseModel?.code == "9001") {
                    LiveEventBus.get<String>("9001").post(baseModel.data)
                }
            }
        }
        return response
    }
}
