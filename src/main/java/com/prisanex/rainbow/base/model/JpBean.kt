/*
 * Parcelable holder for a nullable type code. writeToParcel stores it with writeValue, which keeps
 * null. The Parcel constructor reads it back with readValue and turns anything that is not an Int
 * into null.
 */
package com.prisanex.rainbow.base.model

import android.os.Parcel
import android.os.Parcelable

data class JpBean(
    var type: Int? = 0
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JpBean> {
        override fun createFromParcel(parcel: Parcel): JpBean {
            return JpBean(parcel)
        }

        override fun newArray(size: Int): Array<JpBean?> {
            return arrayOfNulls(size)
        }
    }
}
