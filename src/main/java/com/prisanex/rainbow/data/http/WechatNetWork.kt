package com.prisanex.rainbow.data.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class WechatNetWork {
    companion object {
        // 延迟初始化日志拦截器
        private val httpLoggingInterceptor by lazy {
            val interceptor = HttpLoggingInterceptor { message -> }
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            interceptor
        }

        // 延迟初始化OkHttp客户端
        private val okHttpClient by lazy {
            // This is built on first use only. The auth interceptor adds the app's headers and
            // token to these requests as well.
            OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build()
        }

        // 延迟初始化Retrofit
        val retrofit: Retrofit by lazy {
            // This is a separate instance so paths resolve against the WeChat host. The default
            // lazy is synchronized, so threads share one instance.
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(System.getProperty("rainbow.wechat.url", "https://api.weixin.qq.com/"))
                .build()
        }
    }
}
