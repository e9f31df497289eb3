/*
 * Merchant order model that crosses a Parcel as one Gson JSON string, so an order can be handed
 * between screens. The nested addresses and rider travel inside that same string.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.prisanex.rainbow.ui.main.model.LeggerVO

/** A merchant delivery order as the order list shows it. */
data class MerChantOrderData(
    val id: String?,
    val code: String?,
    val status: String?,
    val content: String?,
    val createTime: String?,
    val pickUpTime: String?,
    val distance: String?,
    val runFee: String?,
    val collectionFee: String?,
    val collectionFeeFlag: String?,
    val receivingAddress: MerchantOrderReceivingAddress?,
    val pickUpAddress: MerchantOrderReceivingAddress?,
    val leggerVO: LeggerVO?
) : Parcelable {
    /**
     * These properties have no defaults, so there is no no-argument constructor. Gson then builds
     * instances without running a constructor, and any field absent from the JSON stays null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field when it rebuilds the order from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MerChantOrderData> {
        override fun createFromParcel(parcel: Parcel): MerChantOrderData = Gson().fromJson(parcel.readString(), MerChantOrderData::class.java)

        override fun newArray(size: Int) = arrayOfNulls<MerChantOrderData>(size)
    }
}
