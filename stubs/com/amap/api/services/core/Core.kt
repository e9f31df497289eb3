// Stand-ins for AMap search's LatLonPoint and AMapException (result codes) (com.amap.api.services.core).
package com.amap.api.services.core

class LatLonPoint(val latitude: Double, val longitude: Double) {
    override fun toString() = "$latitude,$longitude"
}

class AMapException(message: String) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}
