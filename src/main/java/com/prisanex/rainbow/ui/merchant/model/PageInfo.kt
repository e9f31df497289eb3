/*
 * Carries one page of results across a Parcel as a single Gson JSON string, so every field, the
 * nested Data list included, goes through JSON in both directions.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class PageInfo(val data: List<Data>?, val totalPage: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo = Gson().fromJson(parcel.readString(), PageInfo::class.java)

        override fun newArray(size: Int) = arrayOfNulls<PageInfo>(size)
    }
}
