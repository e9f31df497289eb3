/*
 * Shows the settings screen: app version, cache size with a clear action, two agreement pages,
 * logout and account cancellation. loadData wires the click handlers and the title bar, and starts
 * observing the view model's cacheModel before it writes the first cache size into the label. Each
 * click goes through onViewClick. Logout and cancellation are confirmed in an XPopup dialog, clear
 * the user session through UserCache, and then navigate to the login screen. Cache-clear results
 * come back through the cacheModel observer, which updates the progress view and the label and
 * shows a toast.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentSettingBinding
import com.prisanex.rainbow.ui.main.clearBackStackOptions
import com.prisanex.rainbow.ui.main.model.CacheModel
import com.prisanex.rainbow.ui.main.viewmodel.SettingViewModel
import com.lxj.xpopup.XPopup
import lib.common.store.AccountStore
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseDataBindVMFragment<FragmentSettingBinding>(), ViewClickListener {
    /**
     * Resolved through Koin. It is also returned from getViewModel, so the base fragment and this
     * screen share one instance.
     */
    val settingViewModel by viewModel<SettingViewModel>()

    private fun getVersionLabel(): String {
        // If getVersionName returns null, the string template prints the word null after the
        // prefix.
        return "版本:${getVersionName(context)}"
    }

    private fun onTitleBarBack(v: View, action: Int) {
        // Only action code 0 pops the back stack; any other code from the title bar is ignored.
        if (action == 0) findNavController().popBackStack()
    }

    private fun updateCacheView(binding: FragmentSettingBinding, model: CacheModel) {
        binding.run {
            progressClearCache.visibility = model.progressVisibility
            clearcachText.visibility = model.cacheStringVisibility
            clearcachText.text = model.cacheString
            // A null isClear shows no toast, and false shows nothing either. Only true announces a
            // successful clear, after the views above have already taken the model's visibility
            // and text.
            model.isClear?.let {
                if (it) {
                    ToastUtils.showSuccess("缓存已清除")
                    Success(Unit)
                } else Empty
            }
        }
    }

    private fun logout() {
        UserCache.logout()
        val action = SettingFragmentDirections.fragmentSettingToFragmentLogin()
        findNavController().navigate(action, clearBackStackOptions)
    }

    private fun unregisterAccount(){
        // The phone is read before UserCache.logout is called. If no user model is loaded, null is
        // passed on to setCancelledAccount.
        val mobile = UserCache.loadUserModel()?.phone
        AccountStore.setCancelledAccount(mobile)
        UserCache.logout()
        val action = SettingFragmentDirections.fragmentSettingToFragmentLogin()
        findNavController().navigate(action, clearBackStackOptions)
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun getViewModel(): BaseViewModel = settingViewModel

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    /**
     * 获取版本名称
     * @param context 上下文
     * @return 当前应用的版本号
     */
    fun getVersionName(context: Context?): String? {
        // With a null context, the safe calls make packageInfo null, so name becomes null rather
        // than staying an empty string.
        val manager = context?.packageManager
        var name: String? = ""
        try {
            // 获取packageInfo
            val packageInfo = context?.let { manager?.getPackageInfo(it.packageName, 0) }
            // 返回版本号
            name = packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // After this exception, name keeps its initial empty string, because the assignment
            // inside the try never ran.
            e.printStackTrace()
        }
        return name
    }

    override fun initData() {

    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.unregister -> {
                // Cancellation runs only from the dialog's confirm callback. Dismissing the dialog
                // does nothing.
                XPopup.Builder(context)
                    .asConfirm(
                        null,
                        "确定注销账号吗?",
                        {
                            unregisterAccount()
                        })
                    .show()
            }
            R.id.clearcach_layout -> {
                // The clear is requested only when the label holds some text, so a shown size such
                // as a zero value still triggers it. The updated view state arrives later through
                // the cacheModel observer.
                if (dataBind.clearcachText.text.isNotEmpty()) {
                    settingViewModel.clearCache()
                    Success(Unit)
                } else Empty
                // This check runs right after the request above, on the same synchronous label. So
                // an empty label yields the no-cache toast and no clear request.
                if (dataBind.clearcachText.text.isEmpty()) {
                    ToastUtils.showSuccess("暂无缓存")
                    Success(Unit)
                } else Empty
            }
            R.id.bt_logout -> {
                XPopup.Builder(context)
                    .asConfirm(null, "确定退出登录吗?", {
                        logout()
                    })
                    .show()
            }
            R.id.xieyi_layout -> {
              // The title and the address become the WebFragment navigation arguments that it
              // reads through navArgs.
              findNavController().navigate(SettingFragmentDirections.fragmentSettingToFragmentWeb("用户协议","https://app.example/proto/bearerprotocol.html"))
            }
            R.id.xieyi_layout_1 -> {
              findNavController().navigate(SettingFragmentDirections.fragmentSettingToFragmentWeb("隐私协议","https://app.example/proto/CustomerSecretProtocol.html"))
            }
        }
    }

    override fun loadData() {
        val binding = dataBind
        // setOnSingleClick routes all five views to onViewClick on this fragment, which tells them
        // apart by view id.
        binding.clearcachLayout.setOnSingleClick(this)
        binding.xieyiLayout.setOnSingleClick(this)
        binding.xieyiLayout1.setOnSingleClick(this)
        binding.btLogout.setOnSingleClick(this)
        binding.unregister.setOnSingleClick(this)
        binding.textBb.text = getVersionLabel()
        binding.titleBar.setOnTitlebarClickListener { v: View, action: Int ->
            onTitleBarBack(v, action)
        }
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        settingViewModel.cacheModel.observe(this) { updateCacheView(binding, it) }
        // The initial size is read synchronously here. Later changes come only through the
        // observer.
        binding.clearcachText.text = settingViewModel.getCacheSize()
    }
}
