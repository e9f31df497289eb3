/*
 * Carries one page of a user's order list, together with its paging totals, and makes it
 * Parcelable so it can travel in a Bundle or Intent. The parcel constructor rebuilds the object
 * from the fields that writeToParcel wrote.
 */
package com.prisanex.rainbow.ui.main.model

import android.os.Parcel
import android.os.Parcelable

data class UserOrderListModel(
    val `data`: List<Data>,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?,
    val totalPage: Int
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, and the two must be changed
     * together. The nullable Ints use readValue so a written null comes back as null, and the !!
     * throws if no list was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Data)!!,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt()
    ) {
    }

    /**
     * writeValue keeps null for the optional counters, while totalPage is non-null and uses a
     * plain writeInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeValue(pageNum)
        parcel.writeValue(pageSize)
        parcel.writeValue(total)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels the type.
     */
    companion object CREATOR : Parcelable.Creator<UserOrderListModel> {
        override fun createFromParcel(parcel: Parcel): UserOrderListModel {
            return UserOrderListModel(parcel)
        }

        override fun newArray(size: Int): Array<UserOrderListModel?> {
            return arrayOfNulls(size)
        }
    }
}
