/*
 * A screen where the user rates an order at one of three levels and adds a comment before
 * submitting it. Clicks post a rating index from 0 to 2 into the view model's rating LiveData, and
 * an observer highlights the matching image and text pair. The confirm click builds an
 * OrderEvaluateVo from the comment, the navigation arguments, the current rating and the cached
 * user id. On a "0000" response code it sets a true navigation result and pops back. A text
 * watcher mirrors the comment length into the binding's content.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.config.UserCache
import app.event.nav.setResult
import app.util.Empty
import app.util.Success
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentRiderEvaluateBinding
import com.prisanex.rainbow.ui.main.requestbody.OrderEvaluateVo
import com.prisanex.rainbow.ui.main.viewmodel.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderEvaluateFragment : BaseDataBindVMFragment<FragmentRiderEvaluateBinding>(),
    ViewClickListener {
    private val viewModel: OrderViewModel by viewModel()

    private val args: OrderEvaluateFragmentArgs by navArgs()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_rider_evaluate

    override fun getStatusBarId(): Int? =
        bearer.asionreachel.cn.bearer.R.id.view_status

    override fun initData() {
    }

    override fun loadData() {
        dataBind.titleBar.setOnTitlebarClickListener { v, action ->
            when (action) {
                // Only title bar action 0 is handled, and it pops back; any other action does
                // nothing.
                0 -> {
                    findNavController().popBackStack()
                }
            }
        }
        dataBind.layoutTwo.setOnSingleClick(this)
        dataBind.layoutThree.setOnSingleClick(this)
        dataBind.layoutOne.setOnSingleClick(this)
        dataBind.confirmButton.setOnSingleClick(this)
        // Set to "0" so the length counter shows zero before the first edit, because the watcher
        // only updates it after text changes.
        dataBind.content = "0"
        dataBind.contentInput.addTextChangedListener(FeedbackTextWatcher(dataBind))
        // Each branch selects one pair and clears the other two, so at most one pair is
        // highlighted: 0 selects imageTwo/textThree, 1 selects imageThree/textFour, and 2 selects
        // imageOne/textTwo. Any other value leaves the selection as it was.
        viewModel.rating.observe(this) {
            when (it) {
                0 -> {
                    dataBind.imageTwo.isSelected = true
                    dataBind.textThree.isSelected = true
                    dataBind.imageThree.isSelected = false
                    dataBind.textFour.isSelected = false
                    dataBind.imageOne.isSelected = false
                    dataBind.textTwo.isSelected = false
                }
                1 -> {
                    dataBind.imageTwo.isSelected = false
                    dataBind.textThree.isSelected = false
                    dataBind.imageThree.isSelected = true
                    dataBind.textFour.isSelected = true
                    dataBind.imageOne.isSelected = false
                    dataBind.textTwo.isSelected = false
                }
                2 -> {
                    dataBind.imageTwo.isSelected = false
                    dataBind.textThree.isSelected = false
                    dataBind.imageThree.isSelected = false
                    dataBind.textFour.isSelected = false
                    dataBind.imageOne.isSelected = true
                    dataBind.textTwo.isSelected = true
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.ct_like -> {
                // postValue is delivered later on the main thread, so the observer and
                // rating.value reflect the new index only after that.
                viewModel.rating.postValue(0)
            }
            R.id.ct_normal -> {
                viewModel.rating.postValue(1)
            }
            R.id.ct_bad -> {
                viewModel.rating.postValue(2)
            }
            R.id.bt_login -> {
                // If no rating was chosen, rating.value is null and toString() sends the text
                // "null". The same happens for the user id when no user is cached.
                val vo = OrderEvaluateVo(
                    dataBind.contentInput.text.toString(),
                    args.leggerId,
                    args.orderId,
                    viewModel.rating.value.toString(),
                    UserCache.loadUserModel()?.id.toString()
                )
                viewModel.evaluate(
                    vo
                ).observe(this) {
                    // Only the "0000" code counts as success, and setResult runs before
                    // popBackStack so the previous destination can read true.
                    if (it.code == "0000") {
                        setResult(true)
                        Success(findNavController().popBackStack())
                    } else {
                        Empty
                    }
                }
            }
        }
    }

    class FeedbackTextWatcher(private val binding: FragmentRiderEvaluateBinding) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The length becomes the binding's content, so typing "abc" gives "3"; a null Editable
            // gives "null".
            binding.content = s?.length.toString()
        }
    }
}
