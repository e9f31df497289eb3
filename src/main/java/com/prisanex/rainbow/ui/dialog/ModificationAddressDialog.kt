/*
 * Bottom dialog that lets the user pick a location and submit it as a new address. Tapping the
 * location row starts LocationActivity for a result, and the chosen POI comes back through
 * activity.mainViewModel.poiEntity. selectedObserver stores that POI in selectedPoi and shows it
 * in the city text. Confirm builds an AddressModel from the POI, the contact fields of data and
 * the typed house number, then observes the request's LiveData. A "0000" code closes the dialog
 * and passes the returned string to onAddressAdded, and onDismiss clears the shared POI and
 * detaches both observers.
 */
package com.prisanex.rainbow.ui.dialog

import android.content.Intent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.address.api.AddressApi
import app.util.ToastUtils
import app.util2.ClickThrottle

import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.model.Data

import org.koin.core.component.KoinComponent

/**
 * des： 添加地址弹窗
 */

class ModificationAddressDialog(private val activity: MainActivity,private val data: Data, onAddressAdded: (String) -> Unit) : BaseBottomDialog(activity),
    KoinComponent {

    /**
     * Resolved from Koin on first use, which is the first confirm tap.
     */
    private val api by lazy { getKoin().get<AddressApi>() }
    /**
     * Holds only the latest request so that onDismiss can detach resultObserver from it.
     */
    private var resultLiveData: LiveData<BaseModel<String>>? = null

    private var selectedPoi: POIEntity? = null

    /**
     * Any other code leaves the dialog open, and nothing here reports the failure.
     */
    private val resultObserver = Observer<BaseModel<String>> {
        if (it.code == "0000") {
            dismiss()
            onAddressAdded.invoke(it.data)
        }
    }

    /**
     * Null values, such as the one posted in onDismiss, are ignored, so the previous text and
     * selectedPoi stay.
     */
    private val selectedObserver= Observer<POIEntity?> {
        if (it != null) {
            selectedPoi = it
            // City, district and street go on one line, with the POI name below them.
            findViewById<TextView>(R.id.addaddr_city).text = it.cityname+it.adname+it.address+"\n"+it.name
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_address
    }

    override fun onCreate() {
        super.onCreate()
        ClickThrottle.setTriggerDelay(750L)
        findViewById<RelativeLayout>(R.id.rl_get_address).setOnClickListener {
            // ignore clicks that come within the trigger delay of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // All three buttons share one last-click time, so a tap on any button within 750 ms of
            // a tap on another is also dropped.
            val clickable = currentTimeMillis - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(currentTimeMillis)
            if (clickable) {
                activity.startActivityForResult(Intent(activity, LocationActivity::class.java), MainActivity.REQUEST_LOCATION)
            }
        }
        ClickThrottle.setTriggerDelay(750L)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val clickable = currentTimeMillis - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(currentTimeMillis)
            if (clickable) {
                dismiss()
            }
        }
        // observeForever is not tied to a lifecycle, so onDismiss has to remove this observer.
        activity.mainViewModel.poiEntity.observeForever(selectedObserver)

        ClickThrottle.setTriggerDelay(750L)
        findViewById<AppCompatButton>(R.id.bt_confirm).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val clickable = currentTimeMillis - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(currentTimeMillis)
            if (clickable) {
                // Only selectedObserver fills this text, so an empty value means no POI has been
                // chosen.
                if (findViewById<TextView>(R.id.addaddr_city).text.toString().isEmpty()) {
                    ToastUtils.show("请选择地址")
                    return@setOnClickListener
                }
                val model = AddressModel(
                    "${selectedPoi?.address}${selectedPoi?.name}", selectedPoi?.adname.toString(), selectedPoi?.cityname.toString(),
                    data.addressVO?.contactsName, data.addressVO?.contactsPhone, "1", houseNumber = findViewById<EditText>(R.id.addaddr_addrdetail).text.toString().trim(),
                    latitude = selectedPoi?.location?.split(",")?.get(1),
                    longitude = selectedPoi?.location?.split(",")?.get(0),
                    province = selectedPoi?.pname.toString(),
                    userId = null
                )
                resultLiveData = requestLiveData {
                    api.addUserAddress(model)
                }
                // Each confirm starts a new request and replaces resultLiveData, so only the
                // newest one is detached on dismiss.
                resultLiveData?.observeForever(resultObserver)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // When the next dialog attaches its observer, it receives the current value, so a null
        // here keeps this selection from carrying over.
        activity.mainViewModel.poiEntity.postValue(null)
        activity.mainViewModel.poiEntity.removeObserver(selectedObserver)
        resultLiveData?.removeObserver(resultObserver)
    }
}
