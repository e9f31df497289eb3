/*
 * Carries a nullable PageInfo and a nullable UnitQuantityWagesVO through an Android Parcel.
 * CREATOR rebuilds it with the Parcel constructor, which reads the two values in the same order
 * writeToParcel writes them.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantHistoryListModel(
    val pageInfo: PageInfo?,
    val unitQuantityWagesVO: UnitQuantityWagesVO?
) : Parcelable {
    /**
     * Reads pageInfo first and then unitQuantityWagesVO, each with its own class's loader.
     * Swapping the order here or in writeToParcel would hand each field the other's data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PageInfo::class.java.classLoader),
        parcel.readParcelable(UnitQuantityWagesVO::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeParcelable(unitQuantityWagesVO, flags)
    }

    /**
     * Returns 0 because neither field writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantHistoryListModel> {
        override fun createFromParcel(parcel: Parcel): MerchantHistoryListModel {
            return MerchantHistoryListModel(parcel)
        }

        override fun newArray(size: Int): Array<MerchantHistoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}
