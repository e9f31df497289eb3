/*
 * Displays a web page whose title and address arrive as navigation arguments, as when
 * SettingFragment opens the agreement pages. loadData puts the title into the title bar and hands
 * the address to the WebView. The title bar back action pops the back stack.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentWebBinding
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebFragment : BaseDataBindVMFragment<FragmentWebBinding>() {
    /**
     * HomeViewModel is only handed to the base class through getViewModel. This screen makes no
     * calls on it.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    val args by navArgs<WebFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    private fun onTitleBarBack(v: View, action: Int) {
        if (action == 0) findNavController().popBackStack()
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
        binding.titleBar.setTitleText(args.title)
        // The URL from the arguments is loaded as given, with no checks in this fragment.
        binding.webView.loadUrl(args.url)

    }

}
