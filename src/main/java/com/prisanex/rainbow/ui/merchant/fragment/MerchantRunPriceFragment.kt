/*
 * Shows a tiered running-price table as text. loadData wires the title bar's left button to pop
 * the back stack, then asks the view model for the price list and observes the result with this
 * fragment as lifecycle owner. Each list entry becomes one line of a single string, which replaces
 * the content text view's text.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import androidx.navigation.fragment.findNavController
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMerchantRunPriceBinding
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantRunPriceFragment : BaseDataBindVMFragment<FragmentMerchantRunPriceBinding>() {

    val viewModel by viewModel<MerchantViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_merchant_run_price

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
    }

    override fun loadData() {
        dataBind.titleBar.setOnTitlebarClickListener { _, position ->
            when (position) {
                TitleBar.POS_LEFT -> findNavController().popBackStack()
            }
        }
        // Only responses whose code equals "0000" are used. Any other code, or an empty list,
        // leaves the text view unchanged.
        viewModel.findRunPrice("2").observe(this) { it ->
            if (it.code == "0000") {
                var text: String? = null
                if (it.data.isNotEmpty()) {
                    // Example: tiers (3, 10), (5, 15) and (8, 20, unit 2) give "3公里 10 元\n5公里 15
                    // 元\n8公里以上 20 元，每公里加 2 元\n". A one-entry list takes only the first branch, so
                    // it never gets the "以上" line with the per-kilometre price.
                    it.data.forEachIndexed { index, runPriceModel ->
                        if (index == 0) {
                            // The first entry assigns text, so the later += never appends to the
                            // initial null.
                            text = "${runPriceModel.distance}公里 ${runPriceModel.basePrice} 元\n"
                        } else {
                            // The last tier also shows the price per extra kilometre
                            text += if (index == it.data.size - 1) {
                                "${runPriceModel.distance}公里以上 ${runPriceModel.basePrice} 元，" +
                                        "每公里加 ${runPriceModel.unitPrice} 元\n"
                            } else {
                                "${runPriceModel.distance}公里 ${runPriceModel.basePrice} 元\n"
                            }
                        }
                    }
                    dataBind.contentText.text = text
                }
            }
        }
    }
}
