/*
 * Asks the server to create a WeChat Pay order, answered as a string map, or an Alipay order,
 * answered as one string.
 */
package app.api.pay

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.pay.requestbody.PayVo

import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
    @POST("/weChatPay/unifiedOrder")
    suspend fun createWeChatOrder(@Body vo: PayVo): BaseModel<Map<String, String>>

    @POST("/alipay/appPay")
    suspend fun createAlipayOrder(@Body vo: PayVo): BaseModel<String>
}
