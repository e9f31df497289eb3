/*
 * Shows, on an AMap map, a riding route from the device's current location to a stored target
 * position, along with its duration and distance. initView reads the target id from the intent and
 * asks AddressViewModel for the position. On a matching response it stores the model and starts a
 * location request. The first good fix builds a ride query, and the route comes back
 * asynchronously to onRideRouteSearched, which draws it and fills the description text. The
 * activity's lifecycle callbacks are passed on to the MapView so the map keeps pace with the
 * screen.
 */
package com.prisanex.rainbow.ui.address.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import app.core.common.util.map.FormatUtils
import app.core.common.util.map.RideRouteOverlay
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.activity.BaseDataBindVMActivity
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.LocationRiderBinding
import com.prisanex.rainbow.ui.address.model.LeggerPositionModel
import com.prisanex.rainbow.ui.address.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Of the route-search callbacks, only onRideRouteSearched does any work; the bus, drive and walk
 * ones are left empty.
 */
class RiderLoactionActivity :  BaseDataBindVMActivity<LocationRiderBinding>(), RouteSearch.OnRouteSearchListener {

    companion object {
        /**
         * Intent extra key for the target id; a missing extra gives null, which is passed to
         * getPosition unchanged.
         */
        const val TARGET_ID = "targetId"
    }

    val addressViewModel by viewModel<AddressViewModel>()
    private var targetId: String? = null
    var aMap: AMap? = null
    /**
     * Set only inside the getPosition observer, before location is requested, so the listener's
     * non-null assertion depends on that order.
     */
    var positionModel: LeggerPositionModel? = null
    var locationStyle: MyLocationStyle? = null
    var routeSearch: RouteSearch? = null
    var rideRouteResult: RideRouteResult? = null

    override fun initView() {
        aMap = findViewById<MapView>(R.id.mapView).map
        locationStyle = MyLocationStyle()
        locationStyle?.myLocationType(1)
        routeSearch = RouteSearch(this)
        routeSearch?.setRouteSearchListener(this)
        targetId = intent.getStringExtra(TARGET_ID)
        dataBind.titleBar.setOnTitlebarClickListener { view, position ->
            if (position == TitleBar.POS_LEFT){
                finish()
            }
        }
        // Location is requested only when the response code equals "0000", so the listener never
        // runs without positionModel; any other code leaves the map without a route.
        addressViewModel.getPosition(targetId).observe(this, Observer {
           if (it.code == "0000"){
               positionModel = it.data as LeggerPositionModel
               addressViewModel.requestLocation(this, locationListener)
               Success(Unit)
           }else {
               Empty
           }
        })
    }

    override fun initData() {

    }




    /**
     * Created once with the activity, so onDestroy unregisters the same instance that
     * requestLocation was given.
     */
    private val locationListener  =  AMapLocationListener {
				// A failed fix plans nothing; location keeps running for the next one.
				if (it.errorCode != 0) return@AMapLocationListener
				//当前定位
                val to =  positionModel!!.position.split(",")

				// The position string is read as "longitude,latitude": "116.4,39.9" gives
				// LatLonPoint(39.9, 116.4). A string with fewer than two parts throws here.
				val deTarget = LatLonPoint(to[1].toDouble(), to[0].toDouble())
				val myLocation = LatLonPoint(it.latitude,it.longitude)
				val fromAndTo = RouteSearch.FromAndTo(myLocation, deTarget)
				val query = RouteSearch.RideRouteQuery(fromAndTo)
				// The result arrives later in onRideRouteSearched, not in this listener.
				routeSearch?.calculateRideRouteAsyn(query)
                // Location stops after the first good fix, so each location request starts only one
                // ride route search.
                addressViewModel.mlocationClient?.stopLocation()
			}

    override val layoutId: Int
        get() = R.layout.location_rider

    override val viewModel: BaseViewModel
        get() = addressViewModel

    override fun getStatusBarId(): Int? {
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Map state is restored from the same bundle that onSaveInstanceState fills.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The listener is detached before the client is destroyed, and the MapView is torn down
        // before super.
        addressViewModel.mlocationClient?.unRegisterLocationListener(locationListener)
        addressViewModel.mlocationClient?.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        super.onDestroy()
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // The map is cleared before the error code is checked, so a failed search also leaves the
        // map empty.
        aMap!!.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) { 
            if (result != null && result.getPaths() != null) { 
                if (result.getPaths().size > 0) { 
                    rideRouteResult = result;
                    // Only the first path is drawn. Its distance and duration are cut to whole
                    // numbers, so 1234.6 becomes 1234 before formatting.
                    val ridePath = result.getPaths().get(0);
                    val dis =  ridePath.getDistance().toInt()
                    val dur =   ridePath.getDuration().toInt()
                    val des = "${FormatUtils.formatDuration(dur)}(${FormatUtils.formatDistance(dis)})"
                    val rideRouteOverlay = RideRouteOverlay(this, aMap,ridePath, 
                            result.getStartPos(),
                            result.getTargetPos(), des);
                    // Removing the new overlay before adding it, then zooming, frames both
                    // endpoints and the path.
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.zoomToSpan();
                    dataBind.descriptionView.text = des

                } else { 
                    result.getPaths()
                }
            }
        } else {
            // The user sees only the numeric error code as text.
            ToastUtils.showError(errorCode.toString())
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

    }


}
