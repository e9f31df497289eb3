/*
 * Wraps a single orderId string; two instances are equal whenever their ids match.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class OrderVo(val orderId:String)
