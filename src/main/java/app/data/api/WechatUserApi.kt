/*
 * Implements WeChatApi by handing each getUserInfo call, with its form fields unchanged, to a
 * Retrofit proxy of that interface built once from WechatNetWork's client.
 */
package app.data.api

import com.prisanex.rainbow.data.http.WechatNetWork
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object WechatUserApi : app.login.api.WeChatApi {

    private val api: app.login.api.WeChatApi =
        WechatNetWork.retrofit.create(app.login.api.WeChatApi::class.java)

    @FormUrlEncoded
    @POST("/sns/userinfo")
    override suspend fun getUserInfo(@FieldMap map: Map<String, String>): WeChatLoginVo {
        return api.getUserInfo(map)
    }
}
