/*
 * Collects a new address. Tapping the city field opens LocationActivity to pick a POIEntity, and
 * the result is kept in poi and shown in the field. The submit button checks the name, phone and
 * city fields, builds an AddressModel mostly from poi and sends it through
 * AddressViewModel.addUserAddress. On a "0000" response it writes RESULT_SUCCESS into the
 * activity-scoped MainViewModel and pops back. Both click handlers read and write one shared
 * ClickThrottle timestamp.
 */
package com.prisanex.rainbow.ui.address.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.util2.ClickThrottle
import app.config.UserCache
import app.util.ToastUtils
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentAddAddressBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.address.viewmodel.AddressViewModel
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAddressFragment : BaseDataBindVMFragment<FragmentAddAddressBinding>() {
    /**
     * Koin scopes this to the fragment, and getViewModel returns it.
     */
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Scoped to the activity, so the value written on success is still there after this fragment
     * is popped.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set only from the picker result and read when submit builds the address.
     */
    var poi: POIEntity? = null
    private val locationRequestCode = 10
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_address
    }

    /**
     * Only the result code is compared, not locationRequestCode; the field shows cityname, adname
     * and address joined on one line and name on the next.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == LocationActivity.getPoiResultCode()) {
            poi = data?.getSerializableExtra("poi") as POIEntity?
            dataBind.addaddrCity.text =
                "${poi?.cityname}${poi?.adname}${poi?.address}\n${poi?.name}"
        }
    }

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status
    override fun getViewModel(): BaseViewModel = addressViewModel

    override fun loadData() {

        val cityText = dataBind.addaddrCity
        // ClickThrottle is one shared object, so a tap on either button within 750 ms of a tap on
        // the other is ignored. Every tap also resets lastClickTime, even an ignored one: with
        // taps at 0, 500 and 1000 ms, the second and third are each 500 ms after the last and both
        // are dropped.
        ClickThrottle.interval = 750L
        cityText.setOnClickListener {
            // ignore repeated clicks within the throttle interval
            val currentTimeMillis = System.currentTimeMillis()
            val canClick =
                currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
            ClickThrottle.lastClickTime = currentTimeMillis
            if (canClick) {
                // The picker opens only when checkState passes true to the callback.
                checkState(requireActivity()) { isGo ->
                    if (isGo) {
                        startActivityForResult(
                            Intent(context, LocationActivity::class.java),
                            locationRequestCode
                        )
                    }
                }
            }
        }

        dataBind.titleBar.setOnTitlebarClickListener { view, i ->
            if (i == TitleBar.POS_LEFT) {
                findNavController().popBackStack()
            }
        }

        val submitButton = dataBind.submitButton
        ClickThrottle.interval = 750L
        submitButton.setOnClickListener {
            // ignore repeated clicks within the throttle interval
            val currentTimeMillis = System.currentTimeMillis()
            val canClick =
                currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
            ClickThrottle.lastClickTime = currentTimeMillis
            if (canClick) {
                // The checks run in order, and the first empty field stops the submit with its own
                // message.
                if (dataBind.addaddrName.text.isEmpty()) {
                    ToastUtils.showError("请输入联系人")
                } else if (dataBind.addaddrTel.text.isEmpty()) {
                    ToastUtils.showError("请输入手机号")
                } else if (dataBind.addaddrCity.text.isEmpty()) {
                    ToastUtils.showError("请选择地址")
                } else {
                    val addr =
                        "${poi?.address}${poi?.name}"
                    val area = "${poi?.adname}"
                    val city = "${poi?.cityname}"
                    val contactsName: String = dataBind.addaddrName.text.toString().trim()
                    val contactsPhone: String = dataBind.addaddrTel.text.toString().trim()
                    val detailAddr: String = dataBind.addrDetailEdit.text.toString().trim()
                    // Address, area and city come from poi, not from the text shown in the field.
                    // The location string is split on commas and its second piece is passed before
                    // its first, so "a,b" gives b then a. If no user is cached, the last value
                    // becomes the text "null", since toString on a null value returns that.
                    val address = AddressModel(
                        addr,
                        area,
                        city,
                        contactsName,
                        contactsPhone,
                        "1",
                        null,
                        null,
                        "1",
                        null,
                        detailAddr,
                        null,
                        poi?.location?.split(",")?.get(1),
                        poi?.location?.split(",")?.get(0),
                        poi?.pname.toString(),
                        null,
                        null,
                        null,
                        null,
                        UserCache.loadUserModel()?.id.toString()
                    )
                    dataBind.titleBar.setOnTitlebarClickListener { view, i ->
                        if (i == TitleBar.POS_LEFT) {
                            findNavController().popBackStack()
                        }
                    }

                    // The fragment observes the LiveData as its owner; any code other than "0000"
                    // leaves the form open and shows no message from here.
                    addressViewModel.addUserAddress(address).observe(this) { model ->
                        if (model.code == "0000") {
                            mainViewModel.myAddressFragmentResult.value = MyAddressFragment.RESULT_SUCCESS
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
}
