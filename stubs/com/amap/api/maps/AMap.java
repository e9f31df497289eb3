// Stand-in for AMap's map controller (com.amap.api.maps.AMap); nothing is rendered here.
package com.amap.api.maps;

public class AMap {
    public void clear() {}
}
