/*
 * Carries one address record (location parts, contact person, flags and audit fields) as twenty
 * nullable strings, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel flattens the fields in a fixed order. The Parcel constructor reads them back in
 * that same order. CREATOR is the hook the framework calls to rebuild an instance from a Parcel.
 */
package com.prisanex.rainbow.ui.address.model

import android.os.Parcel
import android.os.Parcelable

/**
 * contactsPhone and userId have no default, so every caller must pass them. contactsPhone,
 * defaultFlag and id are var and can be changed after construction.
 */
data class AddressModel(
    val address: String? = null,
    val area: String? = null,
    val city: String? = null,
    val contactsName: String? = null,
     var contactsPhone: String?,
    val contactsSex: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    var defaultFlag: String? = null,
    val delFlag: String? = null,
    val houseNumber: String? = null,
    var id: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val province: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userId: String?
) : Parcelable {
    /**
     * Values are read by position in declaration order. Adding, removing or reordering a field
     * needs the same change here and in writeToParcel, or values land in the wrong properties.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must mirror the reads in the Parcel constructor. A null field is written as
     * a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(contactsName)
        parcel.writeString(contactsPhone)
        parcel.writeString(contactsSex)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(defaultFlag)
        parcel.writeString(delFlag)
        parcel.writeString(houseNumber)
        parcel.writeString(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(province)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userId)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it requires for
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
