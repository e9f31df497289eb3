/*
 * Lets the user type feedback and submit it together with the logged-in user's id through
 * SettingViewModel. A TextWatcher keeps a character counter next to the input up to date.
 * Submission is skipped for blank input. The result is observed per submit, and only a success
 * code clears the field.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentSuggestBinding
import com.prisanex.rainbow.ui.main.requestbody.SuggestVo
import com.prisanex.rainbow.ui.main.viewmodel.SettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestFragment : BaseDataBindVMFragment<FragmentSuggestBinding>() {

    val settingViewModel by viewModel<SettingViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_suggest

    override fun getViewModel(): BaseViewModel = settingViewModel

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    private fun onTitleBarBack(v: View, action: Int) {
        if (action == 0) findNavController().popBackStack()
    }

    private fun onSubmitClick(binding: FragmentSuggestBinding, v: View) {
        // Trimmed text is checked and sent, so input made only of whitespace is never submitted.
        if (binding.content.text.toString().trim().isNotEmpty()) {
            settingViewModel.submitSuggest(
                SuggestVo(
                    binding.content.text.toString().trim(),
                    UserCache.loadUserModel()?.id
                )
            )
                .observe(this) { onSuggestResult(binding, it) }
            Success(Unit)
        } else Empty
    }

    private fun onSuggestResult(binding: FragmentSuggestBinding, model: BaseModel<String>) {
        // Any code other than the exact string 0000 leaves the input in place and shows nothing
        // here.
        if (model.code == "0000") {
            ToastUtils.showSuccess("提交成功~")
            binding.content.setText("")
            Success(Unit)
        } else Empty
    }

    override fun initData() {

    }

    override fun loadData() {
        val binding = dataBind

        binding.titleBar.setOnTitlebarClickListener { v: View, action: Int ->
            onTitleBarBack(
                v,
                action
            )
        }
        // The view named logoutButton serves as the submit button on this screen.
        binding.logoutButton.setOnClickListener { onSubmitClick(binding, it) }
        binding.content.addTextChangedListener(CounterTextWatcher(binding))
    }

    /**
     * Nested rather than inner, so it reaches the views only through the binding passed in.
     */
    class CounterTextWatcher(private val binding: FragmentSuggestBinding) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Show the number of characters entered out of the maximum
            binding.countText.text = "${s?.length}/100"
        }
    }
}
