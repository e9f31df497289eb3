/*
 * Gives MerchantOrderReceivingAddress the shorter name ReceivingAddress; both denote one type.
 */
package com.prisanex.rainbow.ui.merchant.model

typealias ReceivingAddress = MerchantOrderReceivingAddress
