/*
 * Carries one order's details (goods, prices, times, recipient, store, service and voucher) as
 * Gson maps them from JSON, each property tied to its key by a field-level SerializedName.
 */
package com.prisanex.rainbow.base.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters are nullable vars with defaults, so Kotlin also emits a no-argument constructor;
 * orderID alone starts as null, and any property can still be null after parsing.
 */
data class RspBody(
    @field:SerializedName("goods")
    var goods: List<Good>? = emptyList(),
    @field:SerializedName("orderCode")
    var orderCode: String? = "",
    @field:SerializedName("orderPrice")
    var orderPrice: Double? = 0.0,
    @field:SerializedName("orderTime")
    var orderTime: String? = "",
    @field:SerializedName("phone")
    var phone: String? = "",
    @field:SerializedName("recAddr")
    var recAddr: String? = "",
    @field:SerializedName("recPeople")
    var recPeople: String? = "",
    @field:SerializedName("remark")
    var remark: String? = "",
    @field:SerializedName("runCharge")
    var runCharge: Double? = 0.0,
    @field:SerializedName("storeName")
    var storeName: String? = "",
    @field:SerializedName("serviceName")
    var serviceName: String? = "",
    @field:SerializedName("voucherName")
    var voucherName: String? = "",
    @field:SerializedName("orderID")
    var orderID: Int? = null,
    @field:SerializedName("voucherPrice")
    var voucherPrice: Double? = 0.0,
)
