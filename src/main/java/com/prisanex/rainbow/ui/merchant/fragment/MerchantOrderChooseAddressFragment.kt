/*
 * Lets a merchant enter an order address and save it. The city row opens LocationActivity, and the
 * place it returns is kept in `poi` and shown on that row. The photo button starts the OCR camera,
 * and the text read from the photo fills the address-detail field. On submit, the form and `poi`
 * go into an `AddressModel` that the merchant view model saves; on success the address, now with
 * its new id, is posted on the event bus and the screen closes. The three click handlers share one
 * last-click timestamp, so they also damp each other.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.baidu.ocr.sdk.model.WordSimple
import com.baidu.ocr.ui.camera.CameraActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMerchantOrderChooseAddressBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import app.util.showError
import app.util2.CameraFileUtils
import app.util2.lastClickTime
import app.util2.interval as triggerDelay
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantOrderChooseAddressFragment :
    BaseDataBindVMFragment<FragmentMerchantOrderChooseAddressBinding>() {

    /**
     * Request code used when opening the location picker.
     */
    private val locationRequestCode = 0x000A

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_order_choose_address
    }

    /**
     * Left empty; all view setup happens in loadData.
     */
    override fun initData() {

    }

    override fun getStatusBarId(): Int? {
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    /**
     * The base class receives the merchant view model; the `by viewModel()` delegate resolves it
     * on first access, so declaring it at the end of the class is fine.
     */
    override fun getViewModel(): BaseViewModel {
        return merchantViewModel
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun loadData() {

        dataBind.apply {

            // A click that follows the previous one within the trigger delay is ignored
            triggerDelay = 750L
            // Example: taps at 1000 ms and 1500 ms are 500 ms apart, so the second is ignored. The
            // timestamp still moves to 1500, so a third tap at 2100 ms (600 ms later) is ignored
            // as well.
            city.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - lastClickTime >= triggerDelay
                lastClickTime = currentTimeMillis
                if (!clickable) {
                    return@setOnClickListener
                }
                // The callback's boolean decides whether the picker opens; on false nothing
                // happens.
                requireActivity().checkState {
                    if (it) {
                        startActivityForResult(
                            Intent(
                                context, LocationActivity::class.java
                            ), locationRequestCode
                        )
                    }
                }
            }

            titleBar.setOnTitlebarClickListener { _, action ->
                if (action == TitleBar.POS_LEFT) {
                    findNavController().popBackStack()
                }
            }

            triggerDelay = 750L
            // The camera writes to the file from CameraFileUtils.getPicFile; onActivityResult
            // calls the same function to find the photo, so both calls must resolve to one path.
            addPhoto.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - lastClickTime >= triggerDelay
                lastClickTime = currentTimeMillis
                if (!clickable) {
                    return@setOnClickListener
                }
                val intent = Intent(context, CameraActivity::class.java).apply {
                    val filePicName = CameraFileUtils.getPicFile(context?.applicationContext)
                    putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, filePicName?.absolutePath)
                    putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
                }
                startActivityForResult(
                    intent, 200
                )
            }

            triggerDelay = 750L
            submitButton.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - lastClickTime >= triggerDelay
                lastClickTime = currentTimeMillis
                if (!clickable) {
                    return@setOnClickListener
                }
                // The phone and the city label must both be non-empty; the city label only gets
                // text once a place comes back from LocationActivity.
                if (tel.text.toString().isEmpty()) {
                    showError("")
                    return@setOnClickListener
                }
                if (city.text.isEmpty()) {
                    showError("")
                    return@setOnClickListener
                }
                val title = "${poi?.address}${poi?.name}"
                val district = (poi?.adname).toString()
                val cityName = (poi?.cityname).toString()
                val name = name.text.toString().trim()
                val phone = tel.text.toString().trim()
                val addressDetail = addrDetail.text.toString().trim()
                // The location string is split at the comma with longitude first, so
                // "116.40,39.90" gives longitude "116.40" and latitude "39.90".
                val longitude = poi?.location?.split(",")?.get(0)
                val latitude = poi?.location?.split(",")?.get(1)
                val locationRegion = poi?.pname.toString()

                // Values are passed by position, so their order must match the AddressModel
                // constructor exactly.
                val address = AddressModel(
                    title,
                    district,
                    cityName,
                    name,
                    phone,
                    "1",
                    null,
                    null,
                    "1",
                    null,
                    addressDetail,
                    null,
                    latitude,
                    longitude,
                    locationRegion,
                    null,
                    null,
                    null,
                    null,
                    null
                )

                // The result is observed with this fragment as lifecycle owner. Only code "0000"
                // counts as success, and any other code leaves the screen open.
                merchantViewModel.addUserAddress(address).observe(this@MerchantOrderChooseAddressFragment) {
                    if (it.code == "0000") {
                        // The returned id is written into the model before posting, so subscribers
                        // get the saved address with its id.
                        address.id = it.data
                        LiveEventBus.get<AddressModel>("MERCHANT_ORDER_CHOOSE_ADDRESS_FRAGMENT").post(address)
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Filled from the location picker's result and read on submit; stays null until a place has
     * been chosen.
     */
    var poi: POIEntity? = null

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by result code alone; the request code is not read.
        if (resultCode == LocationActivity.getPoiResultCode()) {
            // The label shows city, district and street address, then the place name on a second
            // line.
            poi = data?.getSerializableExtra("poi") as POIEntity?
            dataBind.city.text =
                poi?.cityname + poi?.adname + poi?.address + "\n" + poi?.name
        }

        if (resultCode == Activity.RESULT_OK) {
            // Recomputes the photo path the camera wrote to; `!!` throws if getPicFile returns
            // null.
            val filePicName = CameraFileUtils.getPicFile(context)!!
            val filePath = filePicName.absolutePath
            val param = GeneralBasicParams().apply {
                setDetectDirection(true)
                imageFile = File(filePath)
            }
            // Recognition runs asynchronously, and the listener fires later with either a result
            // or an error.
            OCR.getInstance(context)
                .recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
                    override fun onResult(result: GeneralResult) {
                        // The recognised words are joined with no separator and replace the detail
                        // field, where the user can still edit them before submitting.
                        val address = StringBuilder()
                        result.wordList.forEach { w: WordSimple ->
                            address.append(w.words)
                        }

                        dataBind.addrDetail.setText(address.toString())
                    }

                    override fun onError(error: OCRError) {
                        // An error with no message is not shown.
                        error.message?.let { showError(it) }
                    }
                })
        }
    }

    private val merchantViewModel: MerchantViewModel by viewModel()
}
