/*
 * Builds a single process-wide Retrofit for the app backend. It uses Gson conversion and an OkHttp
 * client that runs AuthorizationInterceptor on every call, retries on connection failure and
 * allows 60 seconds each to connect, write and read. Its base URL comes from the
 * rainbow.backend.url system property, with a default, read once when these top-level values
 * initialise.
 */
package com.prisanex.rainbow.data.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private val weixinBaseUrl = System.getProperty("rainbow.wechat.url", "https://api.weixin.qq.com/")
private val BASE_URL = System.getProperty("rainbow.backend.url", "https://api.backend.example/")
private const val timeoutSeconds = 60L
private const val format = "fmt"

// 延迟初始化日志拦截器
private val httpLoggingInterceptor by lazy {
    val interceptor = HttpLoggingInterceptor { message ->
    }
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    interceptor
}

// OkHttp客户端
private val okHttpClient = OkHttpClient.Builder()
    .addInterceptor(AuthorizationInterceptor())
    .retryOnConnectionFailure(true)
    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
    .build()

// Retrofit实例
@JvmField
internal val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .client(okHttpClient)
    .baseUrl(BASE_URL)
    .build()

/**
 * Returns the same base URL the shared Retrofit was built with; a later change to the system
 * property changes neither.
 */
fun getBaseUrl(): String {
    return BASE_URL
}

fun getRetrofit(): Retrofit {
    return retrofit
}
