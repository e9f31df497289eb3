// Stand-in data, not an AMap class (AMap's servers are not here): the places geocoding and location know.
package com.amap.api.services.core;

public final class CityTable {
    /** name, province, city, district, adcode, latitude, longitude */
    public static final String[][] ROWS = {
            {"北京市", "北京市", "北京市", "", "110000", "39.904989", "116.405285"},
            {"上海市", "上海市", "上海市", "", "310000", "31.231706", "121.472644"},
            {"广州市", "广东省", "广州市", "", "440100", "23.125178", "113.280637"},
            {"深圳市", "广东省", "深圳市", "", "440300", "22.547", "114.085947"},
            {"杭州市", "浙江省", "杭州市", "", "330100", "30.287459", "120.153576"},
            {"武汉市", "湖北省", "武汉市", "", "420100", "30.584355", "114.298572"},
            {"长沙市", "湖南省", "长沙市", "", "430100", "28.19409", "112.982279"},
            {"宁乡市", "湖南省", "长沙市", "宁乡市", "430182", "28.277483", "112.551749"}};

    /** The row whose name (less 市) is name or, failing that, in name; else null. */
    public static String[] find(String name) {
        String[] found = null;
        for (String[] row : ROWS) {
            String n = row[0].substring(0, row[0].length() - 1);
            if (name.trim().equals(n) || name.trim().equals(row[0])) return row;
            if (found == null && name.contains(n)) found = row;
        }
        return found;
    }

    /** The nearest row within maxMetres of the point, else null. */
    public static String[] nearest(double lat, double lon, double maxMetres) {
        String[] best = null;
        for (String[] row : ROWS) {
            double d = distance(lat, lon, Double.parseDouble(row[5]), Double.parseDouble(row[6]));
            if (d <= maxMetres) { best = row; maxMetres = d; }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine, mean Earth radius). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
