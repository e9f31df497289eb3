/*
 * Lets the user pick a nearby place: it locates the device with the AMap location client, searches
 * places through the AMap REST place API and returns the tapped place to the calling screen.
 * onCreate shows a loading popup, asks for missing permissions and starts locating; the first fix
 * with a city fills city and coordinates, stops the client and calls autoRefresh. The refresh
 * layout's refresh and load-more listeners set page and call requestPoiSearch, whose OkHttp
 * response is parsed on the UI thread and appended to both poiList and the adapter's list. Picking
 * a city geocodes it to new coordinates, the search icon or keyboard action refreshes again, and
 * tapping a row sets result code 100 with the place under "poi" and finishes.
 */
package com.prisanex.rainbow.ui.address.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.dialog.LoadingDialog

import app.util.ToastUtils
import app.util2.Logger

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

/**
 * Receives location fixes itself, as the AMapLocationListener registered in startLocation.
 */
class LocationActivity : AppCompatActivity(), AMapLocationListener {
    /**
     * Coordinates of the last accepted fix, written only by onLocationChanged; requests read
     * coordinates, not these fields.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var adapter: CommonAdapter? = null
    /**
     * Built on first use in onCreate, cannot be closed by touching outside, and is dismissed only
     * after a successful fix in onLocationChanged.
     */
    val loadingPopup: BasePopupView by lazy { XPopup.Builder(this@LocationActivity)
        .dismissOnTouchOutside(false)
        .asCustom(LoadingDialog(this@LocationActivity)) }
    /**
     * One-based result page sent to the API; set to 1 by refresh, the search icon and the keyboard
     * action, and raised by one per load-more.
     */
    private var page = 1
    /**
     * Sent as the location field in "longitude,latitude" order; replaced by a location fix or by
     * geocoding a picked city.
     */
    private var coordinates = "0.00000,0.0000" //定位获得的中心点坐标

    var locationClient: AMapLocationClient? = null //定位服务类。
    var locationOption: AMapLocationClientOption? = null //定位参数
    private var permissionsGranted = true
    /**
     * All are checked together in onCreate; only the ones filterUngrantedPermissions keeps are
     * requested.
     */
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
    )
    /**
     * Does nothing when the filter keeps no permission, so onRequestPermissionsResult runs only
     * after an actual request.
     */
    private fun requestLocationPermissions(permissions: Array<String>) {
        val notGrantedPermission = filterUngrantedPermissions(permissions)
        if (notGrantedPermission.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                notGrantedPermission.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    // 过滤出没有被授予的权限
    private fun filterUngrantedPermissions(permissions: Array<String>): List<String> {
        val ungrantedPermission: MutableList<String> = ArrayList()
        for (permission in permissions) {
            // A permission is kept both when it is denied and when its rationale flag is set, so a
            // permission with that flag is requested again.
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            ) {
                ungrantedPermission.add(permission)
            }
        }
        return ungrantedPermission
    }
    private fun handleMessage(msg: Message): Boolean {
        return false
    }
    private val handler = Handler { msg -> handleMessage(msg) }
    private val poiList = arrayListOf<POIEntity>()
    /**
     * City used for the city field and keyword prefix until a fix or a picked city replaces it.
     */
    private var city = "宁乡"
    /**
     * Trimmed text from the keyboard search action; empty selects the around search in
     * requestPoiSearch.
     */
    private var keywords = ""
    /**
     * Resolves a city name to coordinates; only a success code with at least one address updates
     * coordinates and starts a refresh, so a failed lookup keeps the previous centre.
     */
    private fun geocodeCity(city: String) {
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, i: Int) {

            }

            override fun onGeocodeSearched(result: GeocodeResult?, i: Int) {
                // 这里你可以获取到地理信息编码的结果
                // 通常，你只需要取第一个结果来获取经纬度
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.geocodeAddressList != null
                        && result.geocodeAddressList.size > 0
                    ) {
                        // Only the first match is used as the new centre.
                        val address = result.geocodeAddressList[0]
                        val latitude = address.latLonPoint.latitude
                        val longitude = address.latLonPoint.longitude
                        // Stored longitude first, the same order as the location form field.
                        coordinates = "$longitude,$latitude"
                        findViewById<SmartRefreshLayout>(R.id.sm_r).autoRefresh()

                    }
                }
            }
        })

        // 查询地址
        val query = GeocodeQuery(city.trim { it <= ' ' }, "29")
        // Asynchronous: the listener above runs later, so code right after this call still sees
        // the old coordinates.
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    /**
     * Every call destroys the previous client and creates a new client and option pair. Updates
     * arrive every 700 ms until onLocationChanged stops the client or the screen is destroyed.
     */
    private fun startLocation() {
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(this)
        locationOption = AMapLocationClientOption()
        //设置定位监听
        locationClient?.setLocationListener(this)
        //设置定位模式为高精度模式
        locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔，单位毫秒
        locationOption!!.setInterval(700)

        //设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 开始定位
        locationClient?.startLocation()
    }
    private fun onCityClicked(v: View) {
        showCityPicker()
    }

    private fun onCityImageClicked(v: View) {
        showCityPicker()
    }

    /**
     * Takes the city from the label and reuses the stored keywords without reading the edit text;
     * autoRefresh then reaches onRefresh, which sets page to 1 again.
     */
    private fun onSearchClicked(v: View) {
        city = findViewById<TextView>(R.id.location_city).text.toString()
        page = 1
        findViewById<SmartRefreshLayout>(R.id.sm_r).autoRefresh()
    }

    /**
     * Called from onCreate after setContentView, since each lookup needs the inflated views.
     */
    fun bindClickListeners() {
        findViewById<TextView>(R.id.location_city).setOnClickListener { v -> onCityClicked(v) }
        findViewById<ImageView>(R.id.location_cityimg).setOnClickListener { v ->
            onCityImageClicked(
                v
            )
        }
        findViewById<ImageView>(R.id.location_searchimg).setOnClickListener { v -> onSearchClicked(v) }
    }

    /**
     * Both branches prefix the keywords sent with the city when it is missing: city "宁乡" with
     * keywords "公园" sends "宁乡公园", and empty keywords send just "宁乡". The typed keywords stay
     * as they are, so a later city switch prefixes them with the new city.
     */
    fun requestPoiSearch() {
        var keywords = keywords
        var url: String
        val body: FormBody
        //关键字不以城市开头时，在前面加上城市
        if (TextUtils.isEmpty(keywords)) {
            if (keywords.startsWith(city)) {
            } else {
                keywords = city + keywords
            }
            body = FormBody.Builder()
                .add("location", coordinates)
                .add("keywords", keywords)
                .add("city", city)
                .add("offset", "20") //每页返回poi个数
                .add("output", "JSON") //返回格式
                .add("extensions", "all")
                .add("page", page.toString()) //页数
                .build()
            // The base URL can be replaced through the rainbow.amap.url system property; the
            // default ends with a slash so the path appends directly.
            url =
                System.getProperty("rainbow.amap.url", "https://restapi.amap.com/") + "v3/place/around?key=YOUR_AMAP_KEY"
        } else {
            if (keywords.startsWith(city)) {
            } else {
                keywords = city + keywords
            }
            body = FormBody.Builder()
                .add("location", coordinates)
                .add("keywords", keywords)
                .add("city", city)
                .add("offset", "20") //每页返回poi个数
                .add("output", "JSON") //返回格式
                .add("extensions", "all")
                .add("page", page.toString()) //页数
                .build()
            url = System.getProperty("rainbow.amap.url", "https://restapi.amap.com/") + "v3/place/text?key=YOUR_AMAP_KEY"
        }
        // A new client per request; enqueue returns at once and the callback runs on an OkHttp
        // thread.
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            // On a network failure both refresh states end so the spinner stops, and the lists
            // keep their contents.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    findViewById<SmartRefreshLayout>(R.id.sm_r).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.sm_r).finishLoadMore()
                    ToastUtils.showError(e.toString())
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's thread; the views and lists are updated on the UI
                // thread, where page 1 clears both lists before addPois.
                var bodyString = response.body?.string()
                runOnUiThread {
                findViewById<SmartRefreshLayout>(R.id.sm_r).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.sm_r).finishLoadMore()
                // Reads page when the response arrives, so a refresh replaces the list while a
                // load-more appends to it.
                if (page == 1) {
                    poiList.clear()
                    adapter?.list?.clear()
                }
                try {
                    if (bodyString != null) {
                        val js = JSONObject(bodyString)
                        // Only infocode "10000" adds results. Any other code leaves the list as it
                        // was, or empty after a page 1 clear; a parse error below is shown.
                        if (js["infocode"].toString() == "10000") {
                            addPois(js)
                        }
                    }
                    Logger.info(poiList.size.toString() + "s")
                } catch (e: Exception) {
                    ToastUtils.showError(e.toString())
                }
                }
            }
        })
    }

    /**
     * Parses the pois array with Gson, drops entries whose name text is empty and appends the rest
     * to poiList and the adapter's list in the same order; for example 20 returned with 2 unnamed
     * adds 18 to each.
     */
    private fun addPois(js: JSONObject) {
        val pois = js["pois"]
        if (pois != null) {
            val poisEntities = Gson().fromJson(pois.toString(), Array<POIEntity>::class.java)
            //去掉名称为空的
            val list = poisEntities.toList()
            val poisFinally = ArrayList<POIEntity>()
            for (it in list) {
                if (it.name.toString().isNotEmpty()) {
                    poisFinally.add(it)
                }
            }
            poiList.addAll(poisFinally)
            //添加list
            val adapterList: MutableList<POIEntity>? = adapter?.list
            for (poi in poisFinally) {
                adapterList?.add(poi)
            }
            // adapter is assigned in onCreate before the refresh listeners are set, so it is
            // non-null when responses arrive; the whole list is redrawn.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shown when any requested permission is denied; the positive button opens this app's system
     * details page, where permissions can be changed.
     */
    private fun showPermissionDialog() {
        //缺少相应权限
        val builder = AlertDialog.Builder(this) //定义Alert Dialog
        builder.setTitle("提示") //设置标题
        builder.setMessage("缺少相关定位权限") //设置信息
        //添加按钮
        builder.setNegativeButton("取消") { _, _ ->
        }
        builder.setPositiveButton("去设置") { _, _ ->
            val packageName = packageName //应用包名
            val intent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:$packageName")
            )
            startActivity(intent)
        }
        // Back presses and outside taps don't close it; only one of its two buttons does.
        builder.setCancelable(false) //不允许取消。
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        ImmersionBar.with(this).apply {
            statusBarView(findViewById(R.id.view_status))
            fullScreen(false)
            statusBarDarkFont(true)
            init()
        }
        // Stays up from here until a fix with a city arrives.
        loadingPopup.show()
        // A tapped row puts the place into this activity's own launching intent as "poi" and
        // returns it with result code 100 before finishing.
        adapter = CommonAdapter(arrayListOf(), {
            val i = intent.putExtra("poi",it)
            setResult(getPoiResultCode(),i)
            finish()
        })
        findViewById<RecyclerView>(R.id.location_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@LocationActivity)
            adapter = this@LocationActivity.adapter
        }
        // Every autoRefresh call in this class reaches onRefresh through this listener, and a
        // load-more reaches onLoadMore.
        findViewById<SmartRefreshLayout>(R.id.sm_r).apply {
            setOnRefreshListener {
                onRefresh(it)
            }
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        // startLocation runs without waiting for the permission answer, and runs again after a
        // full grant.
        requestLocationPermissions(permissions)
        startLocation()
        bindClickListeners()
        // Only the keyboard search action with a non-empty city label starts a search; other
        // actions return false so the editor handles them.
        findViewById<EditText>(R.id.location_edt).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                && findViewById<TextView>(R.id.location_city).text.toString().isNotEmpty()
            ) {
                val imm =
                    findViewById<EditText>(R.id.location_edt).context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                page = 1
                keywords = findViewById<EditText>(R.id.location_edt).text.toString()
                keywords = keywords.trim()
                findViewById<SmartRefreshLayout>(R.id.sm_r).autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        requestPoiSearch()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // page is raised before the request, so its response appends to the list rather than
        // clearing it.
        page++
        requestPoiSearch() //搜索
    }

    /**
     * 通过高德定位服务设置当前城市
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Only a fix with error code 0 and a non-empty city updates state, refreshes, stops
        // updates and closes the loading popup; any other non-null fix is ignored and updates keep
        // arriving each interval. A null fix only refreshes with the current coordinates.
        var city: String? = aMapLocation?.city
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                if (!city.isNullOrEmpty()) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.locationType //获取当前定位结果来源
                    longitude = aMapLocation.longitude
                    latitude = aMapLocation.latitude
                    findViewById<TextView>(R.id.location_city).text = city
                    coordinates = "$longitude,$latitude" //设置坐标 用于请求接口
                    this.city = city //设置请求城市

                    //停止定位
                    findViewById<SmartRefreshLayout>(R.id.sm_r).autoRefresh()
                    locationClient?.stopLocation()
                    loadingPopup.dismiss()
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.sm_r).autoRefresh()
        }
    }

    /**
     * Returns false at the first denied result; an empty array, as when the request is
     * interrupted, counts as granted.
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        var hasPermissionDismiss = false
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                //有权限没有通过
                hasPermissionDismiss = true
                break
            }
        }
        return if (hasPermissionDismiss) { //如果有没有被允许的权限
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only answers to the request made in requestLocationPermissions are handled.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (!allPermissionsGranted(grantResults)) {
                showPermissionDialog()
                permissionsGranted = false
            } else {
                //需要在权限获取到了之后再去获取定位数据
                startLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the location client before the activity is torn down so no fixes arrive
        // afterwards.
        locationClient?.onDestroy()
        super.onDestroy()
    }

    /**
     * The picker is seeded with the current city; a pick sets the label and city at once, while
     * coordinates change only when geocoding succeeds.
     */
    private fun showCityPicker() {
        CityPicker.from(this)
            .enableAnimation(true)
            .setLocatedCity(LocatedCity(city, "", ""))
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    Toast.makeText(applicationContext, data.name, Toast.LENGTH_SHORT).show()
                    findViewById<TextView>(R.id.location_city).text = data.name
                    city = data.name
                    geocodeCity(data.name)
                }

                override fun onLocate() {}
                override fun onCancel() {
                    Toast.makeText(applicationContext, "取消选择", Toast.LENGTH_SHORT).show()
                }
            }).show()
    }

    companion object {
        /**
         * Matched against requestCode in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 0
        private const val POI_RESULT_CODE = 100

        /**
         * Result code a caller compares against; rows return the chosen place with it.
         */
        fun getPoiResultCode(): Int {
            return POI_RESULT_CODE
        }

    }
}
