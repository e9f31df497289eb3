/*
 * Shows a bottom dialog where the user picks a map location and saves it as a new address for the
 * order's receiving contact. Tapping the location row starts LocationActivity for a result. The
 * chosen place comes back through the main view model's poiEntity LiveData, where poiObserver
 * stores it and shows it. On confirm, the picked place, the order's contact name and phone, and
 * the typed detail are combined into an AddressModel and sent with addUserAddress. Both observers
 * use observeForever, so onDismiss must remove them and clear poiEntity.
 */
package com.prisanex.rainbow.ui.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.address.api.AddressApi
import app.util.showError
import app.util2.setThrottledClick

import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ModificationMerchantAddressDialog(
    private val activity: MainActivity,
    private val data: MerChantOrderData,
    onAddressAdded: (String) -> Unit
) : BaseBottomDialog(activity), KoinComponent {
    private val api by inject<AddressApi>()
    private var addressLiveData: LiveData<BaseModel<String>>? = null
    /**
     * Only the success code "0000" closes the dialog and passes the returned string to the caller;
     * any other code leaves the dialog open.
     */
    private val addressObserver = Observer<BaseModel<String>> {
        if (it.code == "0000") {
            dismiss()
            onAddressAdded(it.data)
        }
    }
    /**
     * Null values, such as the reset posted in onDismiss, are ignored. A non-null place is kept
     * for the confirm step and shown as city, district and address, with its name on a second
     * line.
     */
    private val poiObserver = Observer<POIEntity?> {
        it?.let {
            selectedPoi = it
            findViewById<TextView>(R.id.addaddr_city).text = "${it.cityname}${it.adname}${it.address}\n${it.name}"
        }
    }
    private var selectedPoi: POIEntity? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_address
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.rl_get_address).setThrottledClick {
            val intent = Intent(activity, LocationActivity::class.java)
            activity.startActivityForResult(intent, MainActivity.REQUEST_LOCATION)
        }
        findViewById<View>(R.id.iv_back).setThrottledClick {
            dismiss()
        }
        // observeForever is not tied to any lifecycle, which is why onDismiss removes poiObserver
        // by hand.
        activity.mainViewModel.poiEntity.observeForever(poiObserver)
        findViewById<View>(R.id.bt_confirm).setThrottledClick {
            // An empty city field stops the request before any model is built.
            if (findViewById<TextView>(R.id.addaddr_city).text.toString().isEmpty()) {
                showError("请选择地址")
                return@setThrottledClick
            }

            // The location string is split on commas, and its second part is passed before its
            // first. The contact fields are copied from the order's receiving address and are null
            // when that address is null.
            val addressModel = AddressModel(
                "${selectedPoi?.address}${selectedPoi?.name}",
                "${selectedPoi?.adname}",
                "${selectedPoi?.cityname}",
                data.receivingAddress?.contactsName,
                data.receivingAddress?.contactsPhone,
                "1",
                null,
                null,
                "1",
                null,
                findViewById<EditText>(R.id.addaddr_addrdetail).text.toString().trim(),
                null,
                selectedPoi?.location?.split(",")?.get(1),
                selectedPoi?.location?.split(",")?.get(0),
                "${selectedPoi?.pname}",
                null,
                null,
                null,
                null,
                null
            )
            // Each confirm tap starts a new request and observes it. The field keeps only the
            // latest LiveData, so onDismiss detaches from that one.
            addressLiveData = requestLiveData {
                api.addUserAddress(addressModel)
            }
            addressLiveData?.observeForever(addressObserver)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // LiveData replays its last value to new observers, so clearing it here stops the next
        // dialog from showing this selection straight away.
        activity.mainViewModel.poiEntity.postValue(null)
        activity.mainViewModel.poiEntity.removeObserver(poiObserver)
        addressLiveData?.removeObserver(addressObserver)
    }
}
