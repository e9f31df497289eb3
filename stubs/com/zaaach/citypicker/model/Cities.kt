// Stand-ins for CityPicker's City and LocatedCity (the city the device is in) (com.zaaach.citypicker.model).
package com.zaaach.citypicker.model

open class City(val name: String, val province: String, val pinyin: String, val code: String)

class LocatedCity(name: String, province: String, code: String) : City(name, province, "定位城市", code)
