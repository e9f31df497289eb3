/*
 * Stand-in for the AMap place-search web API (v3/place/text and v3/place/around) that the app's
 * LocationActivity calls, written for tests and the start command: a small POI data file (PLACES) and
 * the search over it.
 */
package backend;

import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.regex.Pattern;

final class Pois {
    private static final Map<String, String[]> CITIES = Map.of("CS", new String[] {"湖南省", "长沙市", "0731"},
            "BJ", new String[] {"北京市", "北京市", "010"}, "SH", new String[] {"上海市", "上海市", "021"});
    /** name | type | address | "lng,lat" | district | city (a key of CITIES). */
    private static final String PLACES = """
            五一广场|风景名胜;广场|黄兴中路与五一大道交汇处|112.977083,28.196213|芙蓉区|CS
            黄兴路步行街|购物服务;步行街|黄兴南路|112.976446,28.191640|天心区|CS
            橘子洲景区|风景名胜|橘子洲头2号|112.955436,28.185068|岳麓区|CS
            湖南省博物馆|科教文化服务;博物馆|东风路50号|113.000316,28.212009|开福区|CS
            长沙火车站|交通设施服务;火车站|车站中路|113.013179,28.194083|芙蓉区|CS
            坡子街美食街|餐饮服务;中餐厅|坡子街|112.973590,28.192515|天心区|CS
            天安门广场|风景名胜;广场|东长安街|116.397755,39.903179|东城区|BJ
            故宫博物院|科教文化服务;博物馆|景山前街4号|116.397026,39.918058|东城区|BJ
            王府井百货大楼|购物服务;商场|王府井大街255号|116.410886,39.914563|东城区|BJ
            北京站|交通设施服务;火车站|毛家湾胡同甲13号|116.427287,39.902768|东城区|BJ
            西单大悦城|购物服务;商场|西单北大街131号|116.373620,39.910800|西城区|BJ
            人民广场|风景名胜;广场|人民大道|121.475164,31.228816|黄浦区|SH
            南京路步行街|购物服务;步行街|南京东路|121.479000,31.236000|黄浦区|SH
            外滩|风景名胜|中山东一路|121.490317,31.236191|黄浦区|SH
            上海博物馆|科教文化服务;博物馆|人民大道201号|121.475529,31.228245|黄浦区|SH
            静安寺|风景名胜;寺庙|南京西路1686号|121.445967,31.223265|静安区|SH
            """;

    private Pois() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        m.put("/v3/place/text", r -> search(r, false));
        m.put("/v3/place/around", r -> search(r, true));
    }

    /** Every place as AMap's POI objects, fresh each time. */
    static List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (String line : PLACES.strip().split("\n")) {
            String[] f = line.split("\\|");
            String[] c = CITIES.get(f[5]);
            out.add(obj("id", "B0" + (out.size() + 100), "name", f[0], "type", f[1], "address", f[2], "location", f[3],
                    "adname", f[4], "pname", c[0], "cityname", c[1], "citycode", c[2]));
        }
        return out;
    }

    /**
     * Keyword search in a city (text) or within a radius of a location (around), nearest first when a
     * location is given. The app puts the city in front of the keywords; that part is not a keyword.
     */
    private static BackendServer.Raw search(Req r, boolean around) {
        double[] here = Store.point(r.str("location"));
        if (r.str("key") == null || (around && here == null)) {
            boolean key = r.str("key") == null;
            return new BackendServer.Raw(obj("status", "0", "info", key ? "INVALID_USER_KEY" : "INVALID_PARAMS", "infocode", key ? "10001" : "20000"));
        }
        String city = r.str("city") == null ? null : r.str("city").replaceAll("市$", "");
        String kw = Objects.toString(r.str("keywords"), "");
        kw = (city == null ? kw : kw.replaceFirst("^" + Pattern.quote(city) + "市?", "")).trim().toLowerCase();
        int radius = Math.min(r.num("radius", 3000), 50000);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject poi : places()) {
            double d = here == null ? -1 : Store.meters(Store.str(poi, "location"), here[0] + "," + here[1]);
            boolean place = around ? d <= radius : city == null || Store.str(poi, "cityname").startsWith(city) || city.equals(Store.str(poi, "citycode"));
            String text = (Store.str(poi, "name") + Store.str(poi, "address") + Store.str(poi, "adname") + Store.str(poi, "type")).toLowerCase();
            if (place && text.contains(kw)) {
                poi.addProperty("distance", d < 0 ? "" : String.valueOf(Math.round(d)));
                hits.add(poi);
            }
        }
        if (here != null) {
            hits.sort(Comparator.comparingLong(p -> Long.parseLong(Store.str(p, "distance"))));
        }
        int size = Math.max(1, Math.min(r.num("offset", 20), 25)), page = Math.max(1, r.num("page", 1));
        JsonArray pois = new JsonArray();
        hits.stream().skip((long) (page - 1) * size).limit(size).forEach(pois::add);
        return new BackendServer.Raw(obj("status", "1", "count", String.valueOf(hits.size()), "info", "OK", "infocode", "10000",
                "suggestion", obj("keywords", new JsonArray(), "cities", new JsonArray()), "pois", pois));
    }
}
