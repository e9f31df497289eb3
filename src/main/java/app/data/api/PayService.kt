/*
 * Implements PayApi by forwarding both calls to a Retrofit proxy. Both calls send the same PayVo
 * body. The WeChat call returns a string-to-string map inside BaseModel, and the Alipay call
 * returns a single string.
 */
package app.data.api

import app.api.pay.PayApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.retrofit
import com.prisanex.rainbow.ui.pay.requestbody.PayVo
import retrofit2.http.Body
import retrofit2.http.POST

//支付接口
object PayService : PayApi {

    private val api = retrofit.create(PayApi::class.java)

    @POST("/weChatPay/unifiedOrder")
    override suspend fun createWeChatOrder(@Body vo: PayVo): BaseModel<Map<String, String>> {
        return api.createWeChatOrder(vo)
    }

    @POST("/alipay/appPay")
    override suspend fun createAlipayOrder(@Body vo: PayVo): BaseModel<String> {
        return api.createAlipayOrder(vo)
    }
}
