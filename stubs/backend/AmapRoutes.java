/*
 * Stand-in for the AMap place-search web API (v3/place/text and v3/place/around) that the app's
 * LocationActivity calls, written for tests and the start command. It searches the places in Pois.
 */
package backend;

import static backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AmapRoutes {
    private AmapRoutes() {
    }

    static void register(Map<String, BackendServer.Handler> m) {
        m.put("/v3/place/text", r -> search(r, false));
        m.put("/v3/place/around", r -> search(r, true));
    }

    /**
     * Keyword search in a city (text) or within a radius of a location (around), nearest first when a
     * location is given. The app prefixes the keywords with the city; that prefix is not a keyword.
     */
    private static BackendServer.Raw search(Req r, boolean around) {
        double[] here = Store.point(r.str("location"));
        if (r.str("key") == null || (around && here == null)) {
            return new BackendServer.Raw(obj("status", "0", "info", r.str("key") == null ? "INVALID_USER_KEY"
                    : "INVALID_PARAMS", "infocode", r.str("key") == null ? "10001" : "20000"));
        }
        String city = r.str("city"), keywords = r.str("keywords") == null ? "" : r.str("keywords");
        String cityName = city == null ? null : city.replaceAll("市$", "");
        if (cityName != null) {
            keywords = keywords.replaceFirst("^" + java.util.regex.Pattern.quote(cityName) + "市?", "");
        }
        String kw = keywords.trim().toLowerCase();
        int radius = Math.min(r.num("radius", 3000), 50000);
        List<JsonObject> hits = new ArrayList<>();
        for (var e : Pois.all()) {
            JsonObject poi = e.getAsJsonObject();
            double d = here == null ? -1 : Store.meters(Store.str(poi, "location"), here[0] + "," + here[1]);
            boolean place = around ? d <= radius : cityName == null || Store.str(poi, "cityname").startsWith(cityName)
                    || cityName.equals(Store.str(poi, "citycode")) || cityName.equals(Store.str(poi, "adcode"));
            String text = (Store.str(poi, "name") + Store.str(poi, "address") + Store.str(poi, "adname")
                    + Store.str(poi, "type")).toLowerCase();
            if (place && (kw.isEmpty() || text.contains(kw))) {
                if (d >= 0) {
                    poi.addProperty("distance", String.valueOf(Math.round(d)));
                }
                hits.add(poi);
            }
        }
        if (here != null) {
            hits.sort(Comparator.comparingLong(p -> Long.parseLong(Store.str(p, "distance"))));
        }
        int size = Math.max(1, Math.min(r.num("offset", 20), 25)), page = Math.max(1, r.num("page", 1));
        JsonArray pois = new JsonArray();
        hits.stream().skip((long) (page - 1) * size).limit(size).forEach(pois::add);
        return new BackendServer.Raw(obj("status", "1", "count", String.valueOf(hits.size()), "info", "OK",
                "infocode", "10000", "suggestion", obj("keywords", new JsonArray(), "cities", new JsonArray()),
                "pois", pois));
    }
}
