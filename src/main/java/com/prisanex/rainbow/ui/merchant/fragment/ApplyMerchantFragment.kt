package com.prisanex.rainbow.ui.merchant.fragment

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.lib.base.view.setOnSingleClick
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentApplyMerchantBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.merchant.requestbody.ApplyMerchantVo
import com.prisanex.rainbow.ui.merchant.viewmodel.ApplyMerchantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyMerchantFragment constructor() : BaseDataBindVMFragment<FragmentApplyMerchantBinding>(), ViewClickListener {
    private val viewModelLazy: ApplyMerchantViewModel by viewModel()
    var poi: POIEntity? = null
    private val locationRequestCode:Int =  10

    override val layoutId: Int
        get() = R.layout.fragment_apply_merchant

    override val statusBarId: Int?
        get() = R.id.view_status

    override val viewModel: BaseViewModel
        get() = viewModelLazy

    public override fun initData() {}

    public override fun loadData() {
        mDataBind.titleBar.setOnTitlebarClickListener { view: View, position: Int -> this@ApplyMerchantFragment.onTitlebarClick(view, position) }
        mDataBind.btSubmit.setOnSingleClick(this)
        mDataBind.addaddrCity.setOnSingleClick(this)
    }


    private fun onTitlebarClick(view: View, position: Int) {

        when (position) {
            0 -> findNavController().popBackStack();
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.addaddr_city ->
                requireActivity().checkState { requestStatus ->
                    if (requestStatus) {
                        startActivityForResult(
                                Intent(context, LocationActivity::class.java), locationRequestCode)
                    }
                }
            R.id.bt_submit -> {


                if (mDataBind.addaddrName.getText().isEmpty() || mDataBind.addaddrTel.getText()
                                .isEmpty() || mDataBind.addaddrCity.getText().isEmpty()
                ) {
                    ToastUtils.showError("")
                } else {

                    val applyMerchantVo = ApplyMerchantVo(poi?.address + poi?.name,
                            poi?.adname.toString(), poi?.cityname.toString(),
                            mDataBind.addaddrName.getText().toString().trim(), "1",
                            mDataBind.addrDetailEdit.getText().toString().trim(),
                            poi?.location?.split(",")?.get(1),
                            poi?.location?.split(",")?.get(0),
                            mDataBind.addaddrName.getText().toString().trim(),
                            mDataBind.addaddrTel.getText().toString().trim(),
                            poi?.pname.toString())

                    viewModelLazy.applyMerchant(applyMerchantVo).observe(this) { result -> onSubmitResult(result) }

                }
            }
        }
    }


    private fun onSubmitResult(result: BaseModel) {
        if(result.code == "0000"){
            ToastUtils.showSuccess("已提交工作人员将尽快为您处理！")
            findNavController().popBackStack()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == LocationActivity.resultCode()) {
            poi = data?.getSerializableExtra("") as POIEntity?
            mDataBind.addaddrCity.text = poi?.cityname + "" + poi?.adname + "" + poi?.address + "\n" + poi?.name
        }

    }
}
