/*
 * Holds eleven nullable Strings for an address and its contact, and copies them to and from an
 * Android Parcel. CREATOR builds instances through the Parcel constructor.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantOrderReceivingAddress(
    val address: String?,
    val area: String?,
    val city: String?,
    val contactsName: String?,
    val contactsPhone: String?,
    val contactsSex: String?,
    val houseNumber: String?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val province: String?
) : Parcelable {
    /**
     * Reads the eleven strings in declaration order, matching writeToParcel. readString returns
     * null for a string written as null, so null fields survive the round trip.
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
        parcel.readString(),
    )

    /**
     * The Parcel stores no field names. Adding, removing or reordering a property means changing
     * this list and the constructor in the same way, or every later value shifts into the wrong
     * field.
     */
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantOrderReceivingAddress> {
        override fun createFromParcel(parcel: Parcel): MerchantOrderReceivingAddress {
            return MerchantOrderReceivingAddress(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills with unparceled instances.
         */
        override fun newArray(size: Int): Array<MerchantOrderReceivingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
