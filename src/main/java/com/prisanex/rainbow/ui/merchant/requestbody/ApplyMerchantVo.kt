package com.prisanex.rainbow.ui.merchant.requestbody

/**
 *
{
  "address": "string",
  "area": "string",
  "city": "string",
  "contactsName": "string",
  "contactsSex": "string",
  "houseNumber": "string",
  "latitude": "string",
  "longitude": "string",
  "name": "string",
  "phone": "string",
  "province": "string"
}
 * */
data class ApplyMerchantVo(
    var address: String?,
    val area: String?,
    val city: String?,
    val contactsName: String?,
    val contactsSex: String?,
    val houseNumber: String?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val province: String?,
)
