/*
 * Forwards each payment request unchanged to the matching PayApi call and returns its BaseModel
 * reply; exceptions from the call propagate.
 */
package app.repository.pay

import app.api.pay.PayApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.pay.requestbody.PayVo

class PayRepository(private val api: PayApi) {
    suspend fun payWithWeChat(vo: PayVo): BaseModel<Map<String, String>> = api.createWeChatOrder(vo)

    suspend fun payWithAlipay(vo: PayVo): BaseModel<String> = api.createAlipayOrder(vo)
}
