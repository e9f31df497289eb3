/*
 * Serializable point-of-interest holder with name, location, address and contact fields. province,
 * city, coordinate and district read from pname, cityname, location and adname, so those source
 * fields decide what they return.
 */
package com.prisanex.rainbow.ui.address.model

import java.io.Serializable

class POIEntity : Serializable {
    var id: String? = null

    var name: String = ""

    var cityname: String = ""

    // Reads come from pname; writes go to a separate backing field
    var province: String = ""
        get() = pname
        set(province) {
            field = province
        }

    var city: String = ""
        get() = cityname
        set(city) {
            field = city
        }

    var coordinate: String = ""
        get() = location
        set(coordinate) {
            field = coordinate
        }

    var pname: String = ""

    var adname: String = ""

    var district: String = ""
        get() = adname
        set(district) {
            field = district
        }

    var location: String = ""

    /**
     * Typed Any? so values of any kind can be stored here, and readers must cast them.
     */
    var address: Any? = null

    var phone: String = ""

    var recPeople: String = ""

    var addr: String = ""

    var distance: Any? = null
    var isDefault: Boolean = false //是否是默认地址
}
