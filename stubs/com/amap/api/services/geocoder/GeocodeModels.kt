// Stand-ins for AMap search's geocoding query and results (com.amap.api.services.geocoder).
package com.amap.api.services.geocoder

import com.amap.api.services.core.LatLonPoint

class GeocodeQuery(val locationName: String?, val city: String?)

class GeocodeAddress(val adcode: String, val latLonPoint: LatLonPoint)

class GeocodeResult(val geocodeAddressList: List<GeocodeAddress>)

/** The app makes no reverse-geocoding query, so this carries nothing. */
class RegeocodeResult
