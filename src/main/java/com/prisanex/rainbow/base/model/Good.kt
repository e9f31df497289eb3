package com.prisanex.rainbow.base.model

import com.google.gson.annotations.SerializedName

/**
 * count 返回数量
 * name 物品名称
 * totalPrice 总费用
 */
data class Good(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("totalPrice")
    var totalPrice: Double? = 0.00
)
