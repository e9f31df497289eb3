package app.login.api

import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 获取微信资料接口
 */
interface WeChatApi {
    /**
     * 获取微信用户资料
     */
    @FormUrlEncoded
    @POST("/sns/userinfo")
    suspend fun getUserInfo(@FieldMap map: Map<String, String>): WeChatLoginVo
}
