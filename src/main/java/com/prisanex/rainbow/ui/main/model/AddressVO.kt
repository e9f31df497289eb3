/*
 * Holds one address record, with contact details and coordinates kept as nullable strings, and
 * lets Android pass it between components in a Parcel. writeToParcel writes the eleven fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.prisanex.rainbow.ui.main.model

import android.os.Parcel
import android.os.Parcelable

data class AddressVO(
        val address:String?, //地址
        val area:String?,  //区域
        val city:String?,  //市
        val contactsName:String?, //联系人姓名
        val contactsPhone:String?, //联系人电话
        val contactsSex:String?, //联系人性别
        val houseNumber:String?, //门牌号
        val id:String?,
        val latitude:String? , //纬度
        val longitude:String?, //经度
        val province:String?): Parcelable{
    /**
     * Reads by position, so this order must match writeToParcel exactly, or fields arrive swapped
     * with no error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(contactsName)
        parcel.writeString(contactsPhone)
        parcel.writeString(contactsSex)
        parcel.writeString(houseNumber)
        parcel.writeString(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(province)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what lets the Android framework find this when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AddressVO> {
        override fun createFromParcel(parcel: Parcel): AddressVO {
            return AddressVO(parcel)
        }

        override fun newArray(size: Int): Array<AddressVO?> {
            return arrayOfNulls(size)
        }
    }
}
