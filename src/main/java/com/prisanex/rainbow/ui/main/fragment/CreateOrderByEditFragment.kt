/*
 * Lets a user whose cached userType is "1" type free-text order content and submit it as an order.
 * A click checks the user type and that the text is non-empty, then builds a SubmitOrderVo from
 * the cached user id and address id. If the cached phone is null or empty, BindTelDialog opens
 * first and its callback continues the flow. checkAddressAndSubmit first creates a default address
 * when none is cached, and submits only after that request succeeds. A successful submit clears
 * the text and shows an InfoDialog whose confirmation posts true on the "REFRESH_LIST" bus
 * channel.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentEditCreateOrderBinding
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.dialog.BindTelDialog
import com.prisanex.rainbow.ui.dialog.InfoDialog
import com.prisanex.rainbow.ui.main.requestbody.SubmitOrderVo
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import app.config.UserCache
import app.util.Empty
import app.util.Outcome
import app.util.Success
import app.util.ToastUtils
import app.util2.setOnSingleClick
import app.util2.ViewClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateOrderByEditFragment : BaseDataBindVMFragment<FragmentEditCreateOrderBinding>(),
    ViewClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_edit_create_order

    private val homeViewModel: HomeViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun initData() {

    }

    override fun getStatusBarId(): Int? = null

    override fun loadData() {
        // Makes this fragment the single-click listener, so taps on the submit button are routed
        // to onViewClick.
        dataBind.submitButton.setOnSingleClick(this)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.bt_submit) {
            // A missing cached user also fails this check, because null never equals "1".
            if ("1" != UserCache.loadUserModel()?.userType) {
                ToastUtils.showErrorRes(R.string.submitError)
            } else {
                val content = dataBind.orderEdit.text.toString()
                // Only an empty string is rejected, so text made only of whitespace still gets
                // submitted.
                if (content.isEmpty()) {
                    ToastUtils.showSuccessRes(R.string.submit_content_error)
                } else {
                    // This is null when no address is cached, and checkAddressAndSubmit then
                    // treats the address as missing.
                    val addr = UserCache.loadAddressModel()?.id
                    val submitOrderVo =
                        SubmitOrderVo(
                            "1",
                            UserCache.loadUserModel()?.id.toString(),
                            content,
                            userAddrId = addr
                        )
                    // A non-null, non-empty phone submits straight away; otherwise the run branch
                    // asks for a phone before going on.
                    UserCache.loadUserModel()?.phone.takeIf {
                        it != null && it.isNotEmpty()
                    }?.let {
                        checkAddressAndSubmit(submitOrderVo)
                    } ?: run {
                        // no phone number bound yet: ask for one, then submit
                        XPopup.Builder(requireActivity())
                            .asCustom(
                                BindTelDialog(requireActivity()) {
                                    checkAddressAndSubmit(submitOrderVo)
                                }
                            )
                            .show()
                    }
                }
            }
        }
    }

    private fun checkAddressAndSubmit(submitOrderVo: SubmitOrderVo) {
        //检测地址
        //还没有默认地址要检测获取默认地址,获取到了默认地址直接下单
        val outcome: Outcome<Unit> = if (submitOrderVo.userAddrId.isNullOrEmpty()) {
            // With no user cached, toString on the nullable values yields the string "null" for
            // both fields.
            val userId = UserCache.loadUserModel()?.id.toString()
            val phone = UserCache.loadUserModel()?.phone.toString()
            val address = AddressModel(
                contactsPhone = phone,
                defaultFlag = "1",
                userId = userId
            )
            homeViewModel.addAddress(address)
                .observe(this@CreateOrderByEditFragment) {
                    // Only code "0000" moves on: its data becomes the order's address id and the
                    // order is sent. Any other code ends the flow without submitting.
                    if (it.code == "0000") {
                        submitOrderVo.userAddrId = it.data
                        submit(submitOrderVo)
                    }
                }
            // Success means submission now waits on the observer above, so the when below does
            // nothing for it, while Empty submits at once.
            Success(Unit)
        } else Empty
        when (outcome) {
            is Success -> outcome.data
            Empty -> submit(submitOrderVo)
        }
    }

    private fun submit(submitOrderVo: SubmitOrderVo) {
        homeViewModel.submitOrder(submitOrderVo)
            .observe(this@CreateOrderByEditFragment) {
                // Any code other than "0000" shows nothing to the user.
                if (it.code == "0000") {
                    ToastUtils.showInfoRes(R.string.submit_success)
                    // Clearing the box means a second tap is stopped by the empty-content check.
                    dataBind.orderEdit.setText("")
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            InfoDialog(requireActivity()) { yes ->
                                if (yes) {
                                    // Only a true answer posts the refresh event; a false answer
                                    // closes the dialog with no further action.
                                    LiveEventBus.get<Boolean>("REFRESH_LIST")
                                        .post(true)
                                    return@InfoDialog
                                }
                            }
                        )
                        .show()
                }
            }
    }
}
