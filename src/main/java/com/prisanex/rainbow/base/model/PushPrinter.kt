/*
 * Gson model mapping the JSON keys RspBody and Type to its two properties.
 */
package com.prisanex.rainbow.base.model

import com.google.gson.annotations.SerializedName

data class PushPrinter(
    @SerializedName(value = "RspBody")
    var rspBody: RspBody? = RspBody(),
    @SerializedName(value = "Type")
    var type: Int? = 0
)
