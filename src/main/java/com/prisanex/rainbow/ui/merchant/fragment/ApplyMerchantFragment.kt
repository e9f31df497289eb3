/*
 * Collects a merchant application: the user picks a location through LocationActivity, fills in
 * name and phone, and submits. loadData routes clicks from the title bar, submit button and city
 * field to this fragment. onViewClick either opens the picker or builds an ApplyMerchantVo. The
 * POIEntity picked in LocationActivity is stored in poi by onActivityResult, so it must arrive
 * before submitting for the location fields to have values. The view model returns a result that
 * is observed here; only code "0000" shows a success toast and pops back.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentApplyMerchantBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.merchant.requestbody.ApplyMerchantVo
import com.prisanex.rainbow.ui.merchant.viewmodel.ApplyMerchantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyMerchantFragment constructor() : BaseDataBindVMFragment<FragmentApplyMerchantBinding>(), ViewClickListener {
    private val viewModel: ApplyMerchantViewModel by viewModel()
    var poi: POIEntity? = null
    /**
     * Request code passed to startActivityForResult for the picker; onActivityResult checks the
     * result code, not this value.
     */
    private val locationRequestCode:Int =  10

    override fun getLayoutId(): Int = R.layout.fragment_apply_merchant

    override fun getStatusBarId(): Int? = R.id.view_status

    override fun getViewModel(): BaseViewModel = viewModel

    public override fun initData() {}

    public override fun loadData() {
        // Title bar clicks reach onTitlebarClick, where only the left position acts, popping the
        // navigation back stack.
        dataBind.titleBar.setOnTitlebarClickListener { view: View, position: Int -> this@ApplyMerchantFragment.onTitlebarClick(view, position) }
        dataBind.submitButton.setOnSingleClick(this)
        dataBind.cityText.setOnSingleClick(this)
    }


    private fun onTitlebarClick(view: View, position: Int) {

        when (position) {
            TitleBar.POS_LEFT -> findNavController().popBackStack();
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // City field click: checkState passes a boolean to the callback, and the picker opens
            // only when it is true.
            R.id.addaddr_city ->
                requireActivity().checkState { requestStatus ->
                    if (requestStatus) {
                        startActivityForResult(
                                Intent(context, LocationActivity::class.java), locationRequestCode)
                    }
                }
            R.id.bt_submit -> {


                // Name, phone and city text must all be non-empty; the address detail field is not
                // checked here.
                if (dataBind.nameEdit.getText().isEmpty() || dataBind.telEdit.getText()
                                .isEmpty() || dataBind.cityText.getText().isEmpty()
                ) {
                    ToastUtils.showError("")
                } else {

                    // Values come from poi and the trimmed edit texts, with "1" fixed. The
                    // location string is split on commas, so "a,b" passes "b" first and then "a".
                    val applyMerchantVo = ApplyMerchantVo("${poi?.address}${poi?.name}",
                            poi?.adname.toString(), poi?.cityname.toString(),
                            dataBind.nameEdit.getText().toString().trim(), "1",
                            dataBind.addrDetailEdit.getText().toString().trim(),
                            poi?.location?.split(",")?.get(1),
                            poi?.location?.split(",")?.get(0),
                            dataBind.nameEdit.getText().toString().trim(),
                            dataBind.telEdit.getText().toString().trim(),
                            poi?.pname.toString())

                    // Observed with the fragment as lifecycle owner; each submit click calls
                    // applyMerchant again and observes the result it returns.
                    viewModel.applyMerchant(applyMerchantVo).observe(this) { result -> onSubmitResult(result) }

                }
            }
        }
    }


    private fun onSubmitResult(result: BaseModel<String>) {
        if(result.code == "0000"){
            ToastUtils.showSuccess("已提交工作人员将尽快为您处理！")
            findNavController().popBackStack()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == LocationActivity.getPoiResultCode()) {
            // The "poi" extra is read back as a serializable POIEntity. Its city name, adname and
            // address fill the city field, with its name on a second line.
            poi = data?.getSerializableExtra("poi") as POIEntity?
            dataBind.cityText.text = poi?.cityname + "" + poi?.adname + "" + poi?.address + "\n" + poi?.name
        }

    }
}
