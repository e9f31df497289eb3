/*
 * Carries a merchant's total wages and unit quantity between Android components by writing them to
 * a Parcel and rebuilding them from one through CREATOR.
 */
package com.prisanex.rainbow.ui.merchant.model

import android.os.Parcel
import android.os.Parcelable

data class UnitQuantityWagesVO(
    val totalWages: Float,
    val unitQuantity: Int,
) : Parcelable {
    /**
     * Reads the float and then the int, in the same order writeToParcel writes them. Changing one
     * order without the other would swap or corrupt the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalWages)
        parcel.writeInt(unitQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitQuantityWagesVO> {
        override fun createFromParcel(parcel: Parcel): UnitQuantityWagesVO {
            return UnitQuantityWagesVO(parcel)
        }

        override fun newArray(size: Int): Array<UnitQuantityWagesVO?> {
            return arrayOfNulls(size)
        }
    }

}
