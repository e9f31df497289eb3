/*
 * Stand-in for the AMap place-search web API's data, written for tests and the start command: a small
 * POI data file (three city centres) that AmapRoutes searches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

final class Pois {
    private Pois() {
    }

    /** Fresh copy of every place; location is "lng,lat". */
    static JsonArray all() {
        return JsonParser.parseString(DATA).getAsJsonArray();
    }

    private static final String CS = "\"pname\":\"湖南省\",\"cityname\":\"长沙市\",\"citycode\":\"0731\"";
    private static final String BJ = "\"pname\":\"北京市\",\"cityname\":\"北京市\",\"citycode\":\"010\"";
    private static final String SH = "\"pname\":\"上海市\",\"cityname\":\"上海市\",\"citycode\":\"021\"";

    private static final String DATA = """
            [
            {"id":"P001","name":"五一广场","type":"风景名胜;公园广场","address":"黄兴中路与五一大道交汇处","location":"112.977083,28.196213","adname":"芙蓉区","adcode":"430102",CS},
            {"id":"P002","name":"黄兴路步行街","type":"购物服务;步行街","address":"黄兴南路","location":"112.976446,28.191640","adname":"天心区","adcode":"430103",CS},
            {"id":"P003","name":"橘子洲景区","type":"风景名胜;风景名胜","address":"橘子洲头2号","location":"112.955436,28.185068","adname":"岳麓区","adcode":"430104",CS},
            {"id":"P004","name":"湖南省博物馆","type":"科教文化服务;博物馆","address":"东风路50号","location":"113.000316,28.212009","adname":"开福区","adcode":"430105",CS},
            {"id":"P005","name":"长沙火车站","type":"交通设施服务;火车站","address":"车站中路","location":"113.013179,28.194083","adname":"芙蓉区","adcode":"430102",CS},
            {"id":"P006","name":"天心阁","type":"风景名胜;风景名胜","address":"天心路17号","location":"112.982430,28.188436","adname":"天心区","adcode":"430103",CS},
            {"id":"P007","name":"坡子街美食街","type":"餐饮服务;中餐厅","address":"坡子街","location":"112.973590,28.192515","adname":"天心区","adcode":"430103",CS},
            {"id":"P101","name":"天安门广场","type":"风景名胜;公园广场","address":"东长安街","location":"116.397755,39.903179","adname":"东城区","adcode":"110101",BJ},
            {"id":"P102","name":"故宫博物院","type":"科教文化服务;博物馆","address":"景山前街4号","location":"116.397026,39.918058","adname":"东城区","adcode":"110101",BJ},
            {"id":"P103","name":"王府井百货大楼","type":"购物服务;商场","address":"王府井大街255号","location":"116.410886,39.914563","adname":"东城区","adcode":"110101",BJ},
            {"id":"P104","name":"北京站","type":"交通设施服务;火车站","address":"毛家湾胡同甲13号","location":"116.427287,39.902768","adname":"东城区","adcode":"110101",BJ},
            {"id":"P105","name":"前门大街","type":"购物服务;步行街","address":"前门大街","location":"116.398258,39.896697","adname":"东城区","adcode":"110101",BJ},
            {"id":"P106","name":"西单大悦城","type":"购物服务;商场","address":"西单北大街131号","location":"116.373620,39.910800","adname":"西城区","adcode":"110102",BJ},
            {"id":"P201","name":"人民广场","type":"风景名胜;公园广场","address":"人民大道","location":"121.475164,31.228816","adname":"黄浦区","adcode":"310101",SH},
            {"id":"P202","name":"南京路步行街","type":"购物服务;步行街","address":"南京东路","location":"121.479000,31.236000","adname":"黄浦区","adcode":"310101",SH},
            {"id":"P203","name":"外滩","type":"风景名胜;风景名胜","address":"中山东一路","location":"121.490317,31.236191","adname":"黄浦区","adcode":"310101",SH},
            {"id":"P204","name":"上海博物馆","type":"科教文化服务;博物馆","address":"人民大道201号","location":"121.475529,31.228245","adname":"黄浦区","adcode":"310101",SH},
            {"id":"P205","name":"豫园","type":"风景名胜;风景名胜","address":"安仁街218号","location":"121.492497,31.227609","adname":"黄浦区","adcode":"310101",SH},
            {"id":"P206","name":"静安寺","type":"风景名胜;寺庙道观","address":"南京西路1686号","location":"121.445967,31.223265","adname":"静安区","adcode":"310106",SH}
            ]
            """.replace("CS}", CS + "}").replace("BJ}", BJ + "}").replace("SH}", SH + "}");
}
