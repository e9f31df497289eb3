/*
 * Builds a merchant order from a form and shows a price estimate based on the chosen delivery
 * address. Addresses come from two places: an address event posted on LiveEventBus, and a POI
 * returned by LocationActivity. Each source triggers the same chain: findAddress gives the user's
 * first saved address as the origin, then calculationPrice fills addrTelText. Submitting first
 * saves the receiver as a new user address, then sends the order with the returned data. A camera
 * result is run through the OCR SDK to fill the detail field.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.nav.order.MerchantOrderDirections
import app.util.ToastUtils
import app.util2.CameraFileUtils
import app.util2.DistanceFormatter
import app.util2.KeyboardHelper
import app.util2.ViewClickListener
import app.util2.interval as clickDelay
import app.util2.lastClickTime
import app.util2.setOnSingleClick
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentCreateMerchantOrderBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantCommitVo
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is also the ViewClickListener for its single-click views, so every tap is routed
 * through onViewClick by view id.
 */
class CreateMerchantOrderFragment : BaseDataBindVMFragment<FragmentCreateMerchantOrderBinding>(),
    ViewClickListener {

    /**
     * Request code passed to startActivityForResult when opening LocationActivity;
     * onActivityResult branches on resultCode, not on this value.
     */
    private val requestCode = 10

    /**
     * Fields whose soft keyboard is hidden before navigating or opening the picker. It is assigned
     * in loadData, so onViewClick must not run before loadData.
     */
    private lateinit var editviews: List<View>

    /**
     * Set from the address event bus; it is only read by that same observer's price request.
     */
    var selectedAddress: AddressModel? = null

    /**
     * POI returned by LocationActivity; submit reads its address parts and location from here, so
     * a submit before any POI is picked sends null coordinates.
     */
    var selectedPoi: POIEntity? = null

    override fun getViewModel(): BaseViewModel = merchantViewModel

    val merchantViewModel by viewModel<MerchantViewModel>()

    override fun getStatusBarId(): Int? = R.id.view_status

    override fun getLayoutId(): Int = R.layout.fragment_create_merchant_order

    override fun initData() {

    }

    /**
     * All listeners and the address-event observer are registered here, each bound to this
     * fragment as lifecycle owner.
     */
    override fun loadData() {
        dataBind.run {
            // Throttle window for the location picker click
            clickDelay = 750L
            // Uses the nested debounced listener rather than setOnSingleClick, so the location
            // permission check and activity launch obey the 750 ms window set just above.
            receivingCityText.setOnClickListener(DebouncedClickListener(receivingCityText, this@CreateMerchantOrderFragment))
            // Both fields must exist in the binding before any click handler runs, because
            // KeyboardHelper receives this list.
            editviews = listOf(addaddrAddrdetail, etRemark)
            submitButton.setOnSingleClick(this@CreateMerchantOrderFragment)
            // Only the left title-bar action is handled; it pops this fragment off the nav back
            // stack, and other actions do nothing.
            titleBar.setOnTitlebarClickListener { title, action ->
                when (action) {
                    TitleBar.POS_LEFT ->
                        findNavController().popBackStack()
                    else -> {
                    }
                }
            }
            addrCityText.setOnSingleClick(this@CreateMerchantOrderFragment)
            addaddrName.setOnSingleClick(this@CreateMerchantOrderFragment)
            // Each address posted under this key restarts the price lookup. With no user cached,
            // the id passed to FindAddressVo becomes the text "null" because toString is called on
            // a nullable value.
            LiveEventBus.get("MERCHANT_ORDER_CHOOSE_ADDRESS_FRAGMENT", AddressModel::class.java).observe(this@CreateMerchantOrderFragment) { addressModel ->
                selectedAddress = addressModel
                merchantViewModel.findAddress(FindAddressVo(UserCache.loadUserModel()?.id.toString())).observe(this@CreateMerchantOrderFragment) { responseBody ->
                    when (responseBody.code) {
                        "0000" -> responseBody.data.let { list ->
                            if (list.isNotEmpty()) {
                                // The first saved address is the origin, written as
                                // "longitude,latitude"; when the list is empty no price request is
                                // sent and the label is left unchanged.
                                val origins = "${list[0].longitude},${list[0].latitude}"
                                val destination = "${addressModel.longitude},${addressModel.latitude}"
                                // Distance and cost are concatenated with no separator, with
                                // walking first divided by 1000. Any non-"0000" code leaves the
                                // label untouched.
                                merchantViewModel.calculationPrice(origins, destination, UserCache.loadUserModel()?.id.toString()).observe(this@CreateMerchantOrderFragment) { response ->
                                    when (response.code) {
                                        "0000" -> response.data.let { distanceAndPriceModel ->
                                            addrTelText.text = "${distanceAndPriceModel.walking / 1000}${distanceAndPriceModel.cost}"
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Views are matched by resource id, so a view registered with this listener only acts if its
     * id appears in one of these branches.
     */
    override fun onViewClick(v: View) {
        when (v.id) {
            // Navigates to the address-choosing screen, which is expected to reply through the
            // MERCHANT_ORDER_CHOOSE_ADDRESS_FRAGMENT event observed in loadData.
            R.id.addaddr_name -> {
                KeyboardHelper.hideKeyboard(context, editviews)
                val action = MerchantOrderDirections.actionFragmentCreateMerchantOrderToFragmentMerchantOrderChooseAddress()
                findNavController().navigate(action, options)
            }

            R.id.addaddr_city -> {
                KeyboardHelper.hideKeyboard(context, editviews)
                val calendar: Calendar = Calendar.getInstance()
                val nowCalendar: Calendar = Calendar.getInstance()
                val endCalendar: Calendar = Calendar.getInstance()
                // Calendar.set with only year, month and day keeps the current time of day, so the
                // picker's lower bound is effectively the current moment.
                nowCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                // Calendar months are zero-based, so index 11 is the last month of the year.
                endCalendar.set(2100, 11, 31)
                // The six flags show year, month, day, hour and minute and hide seconds. The
                // listener then zeroes seconds, so a pick always formats with ":00" at the end,
                // and the result is written into addrCityText.
                val pickerView =
                    TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
                        date.seconds = 0
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val string = sdf.format(date)
                        dataBind.addrCityText.text = string
                    })
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .setCancelText("")
                        .setSubmitText("")
                        .setContentTextSize(16)
                        .setTitleText("\u9884\u7ea6\u53d6\u8d27\u65f6\u95f4")
                        .isDialog(false)
                        .isCenterLabel(false)
                        .setGravity(Gravity.CENTER)
                        .setItemVisibleCount(4)
                        .setLineSpacingMultiplier(2.0f)
                        .setSubmitColor(resources.getColor(R.color.bt_sub_start))
                        .setCancelColor(resources.getColor(R.color.bt_sub_start))
                        .setTitleColor(resources.getColor(R.color.black))
                        .setBgColor(resources.getColor(R.color.gray))
                        .setTitleBgColor(resources.getColor(R.color.bt_sub_start))
                        .setTextColorCenter(resources.getColor(R.color.white))
                        .setTextColorOut(resources.getColor(R.color.white))
                        .setDate(calendar)
                        .setRangDate(nowCalendar, endCalendar)
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(false)
                        .build()
                pickerView.show()
            }

            // Only the receiver phone is required; an empty phone shows an error toast and stops
            // before any request is made.
            R.id.bt_submit -> {
                if (dataBind.receivingPhoneEdit.text.toString().isNullOrEmpty()) {
                    ToastUtils.showError("")
                    return
                }
                // The POI supplies the region text and the street text, where the street is
                // address plus name. Its location's second part goes before its first, and a
                // location without a comma throws in get(1).
                val address = AddressModel(
                    DistanceFormatter.toStringOrEmpty(selectedPoi?.address) + DistanceFormatter.toStringOrEmpty(selectedPoi?.name),
                    DistanceFormatter.toStringOrEmpty(selectedPoi?.adname),
                    DistanceFormatter.toStringOrEmpty(selectedPoi?.cityname),
                    dataBind.receivingNameEdit.text.toString().trim(),
                    dataBind.receivingPhoneEdit.text.toString().trim(),
                    "1",
                    null,
                    null,
                    "1",
                    null,
                    dataBind.receivingAddrDetailEdit.text.toString().trim(),
                    null,
                    selectedPoi?.location?.split(",")?.get(1),
                    selectedPoi?.location?.split(",")?.get(0),
                    DistanceFormatter.toStringOrEmpty(selectedPoi?.pname),
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // Saving the address comes first because the order body needs the returned data; a
                // non-"0000" save sends no order.
                merchantViewModel.addUserAddress(address).observe(this) {
                    when (it.code) {
                        "0000" -> {
                            // The order is sent only while a user is cached; otherwise the saved
                            // address is kept and nothing else happens.
                            if (UserCache.loadUserModel()?.id != null) {
                                // The pickup time is sent as whatever text addrCityText holds, so
                                // it stays empty or keeps its layout default when no time was
                                // picked.
                                val commitBody = MerchantCommitVo(it.data, dataBind.addaddrAddrdetail.text.toString(), dataBind.addrCityText.text.toString(), dataBind.etRemark.text.toString(), UserCache.loadUserModel()?.id!!)
                                merchantViewModel.submitOrder(commitBody).observe(this) { response ->
                                    when (response.code) {
                                        "0000" -> {
                                            ToastUtils.showInfo("")
                                            findNavController().popBackStack()
                                        }
                                        else -> {}
                                    }
                                    // A second check on the same code: success already toasted and
                                    // popped above, so only failures reach this branch and open a
                                    // confirm popup.
                                    when (response.code) {
                                        "0000" -> {
                                        }
                                        else -> {
                                            val model: BasePopupView =
                                                XPopup
                                                    .Builder(context)
                                                    .asConfirm("", "") {

                                                    }
                                            model.show()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Both branches below test resultCode on its own, with no check of requestCode; a POI result
     * and a camera result are told apart only by their result codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == LocationActivity.getPoiResultCode()) {
            // A missing "poi" extra leaves selectedPoi null, and the string template then prints
            // "null" for every part in the label.
            selectedPoi = data?.getSerializableExtra("poi") as POIEntity?
            dataBind.receivingCityText.text = "${selectedPoi?.cityname}${selectedPoi?.adname}${selectedPoi?.address}\n${selectedPoi?.name}"
            merchantViewModel.findAddress(FindAddressVo(UserCache.loadUserModel()?.id.toString())).observe(this) { responseBody ->
                when (responseBody.code) {
                    "0000" -> responseBody.data.let {
                        if (it.isNotEmpty()) {
                            val origins = "${it[0].longitude},${it[0].latitude}"
                            // Built in the same order as origins, so the POI location's first part
                            // is taken as longitude. For example, a location of "120.1,30.2"
                            // becomes destination "120.1,30.2".
                            val destination = "${selectedPoi?.location?.split(",")?.get(0)},${selectedPoi?.location?.split(",")?.get(1)}"
                            merchantViewModel.calculationPrice(origins, destination, UserCache.loadUserModel()?.id.toString()).observe(this) { response ->
                                when (response.code) {
                                    "0000" -> response.data.let { distanceAndPriceModel ->
                                        dataBind.addrTelText.text = "${distanceAndPriceModel.walking / 1000}${distanceAndPriceModel.cost}"
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // The camera result carries no image data; the photo is read back from the path given by
        // CameraFileUtils, and a null file throws at the non-null assertion.
        if (resultCode == Activity.RESULT_OK) {
            val file = CameraFileUtils.getPicFile(context)
            val picPath: String = file!!.absolutePath
            val param = GeneralBasicParams()
            param.setDetectDirection(true)
            param.setImageFile(File(picPath))
            // Direction detection lets rotated photos be recognised. Recognition is asynchronous,
            // and its callbacks write into the binding.
            OCR.getInstance(context).recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
                override fun onResult(result: GeneralResult) {
                    val stringBuilder = StringBuilder()
                    // Recognised lines are joined with no separator and replace any text already
                    // in the detail field.
                    for (i in result.wordList) {
                        stringBuilder.append(i.words)
                    }
                    dataBind.receivingAddrDetailEdit.setText(stringBuilder.toString())
                }

                // Errors with a null message are dropped silently, so no toast appears.
                override fun onError(error: OCRError) {
                    if (error.message != null) {
                        ToastUtils.showError(error.message!!)
                    }
                }
            })
        }
    }

    /**
     * Click throttle for the receiving-city view. It holds the fragment to reach its activity, its
     * context and its private requestCode.
     */
    class DebouncedClickListener(private val targetView: View, private val fragment: CreateMerchantOrderFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            // lastClickTime and clickDelay are top-level properties, so their state is shared with
            // any other code that uses them, not kept per view.
            val clickable = currentTime - lastClickTime >= clickDelay
            // The timestamp is updated even on rejected clicks, so steady tapping keeps the view
            // blocked. With a 750 ms delay, taps at 0, 500 and 1000 ms are all rejected after the
            // first accepted one.
            lastClickTime = currentTime
            if (clickable) {
                // LocationActivity is started only when checkState reports the permission as
                // granted; a denial leaves the click with no effect.
                fragment.requireActivity().checkState { granted ->
                    if (granted) {
                        fragment.startActivityForResult(Intent(fragment.context, LocationActivity::class.java), fragment.requestCode)
                    }
                }
            }
        }
    }
}
