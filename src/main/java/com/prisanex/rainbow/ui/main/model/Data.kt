/*
 * Order models built from JSON. Data is one order with its address, rider and purchases. It
 * crosses a Parcel as a single string: Gson writes the whole object, nested ones included, and
 * reads it back the same way.
 */
package com.prisanex.rainbow.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** One order as the order lists read it; parcelled as its JSON. */
data class Data(
    val orderId: String? = null,
    val status: String? = null,
    val code: String? = null,
    val content: String? = null,
    val localPath: String? = null,
    val userId: String? = null,
    val phone: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val distance: String? = null,
    val runFee: String? = null,
    val goodsCountAmount: String? = null,
    val collectionFee: String? = null,
    val totalFee: String? = null,
    val addressVO: AddressVO? = null,
    val leggerVO: LeggerVO? = null,
    val orderDetailVOList: List<OrderDetailVO>? = null
) : Parcelable {
    /**
     * Gson leaves null fields out of the JSON. Because every property has a default, reading the
     * JSON back leaves those fields null, as they were written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Data the static CREATOR field that Android looks up to
     * rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Reads back the one string writeToParcel wrote, so the two must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): Data = Gson().fromJson(parcel.readString(), Data::class.java)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}

/** The rider of an order. */
data class LeggerVO(val userId: String? = null, val phone: String? = null, val jobNumber: String? = null, val nickName: String? = null)

/** One goods purchase of an order: where it was bought ("lng,lat" position) and its price. */
data class OrderDetailVO(val id: String? = null, val address: String? = null, val position: String? = null,
                         val price: String? = null, val createTime: String? = null)
