/*
 * Holds a list of MerChantOrderData and four nullable Int paging counters, and copies them to and
 * from an Android Parcel. CREATOR builds instances through the Parcel constructor, which must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantOrderModel(
    val data: MutableList<MerChantOrderData>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?,
    val totalPage: Int?
) : Parcelable {
    /**
     * createTypedArrayList gives null when writeTypedList was handed a null list. The counters go
     * through readValue, which keeps null, and "as? Int" turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(MerChantOrderData.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeValue(pageNum)
        parcel.writeValue(pageSize)
        parcel.writeValue(total)
        parcel.writeValue(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantOrderModel> {
        override fun createFromParcel(parcel: Parcel): MerchantOrderModel {
            return MerchantOrderModel(parcel)
        }

        override fun newArray(size: Int): Array<MerchantOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
