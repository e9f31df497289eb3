/*
 * Fills the profile screen: after a half-second pause it loads a fixed list of drawable resources
 * into their image views one after another with a transition, then registers the fragment as a
 * JMessage event receiver, which onDestroy unregisters. loadData also routes six layouts through
 * single-click handling to onViewClick, binds the cached user model to the layout and hides one
 * section according to the cached user type. onViewClick turns the clicked view id into a
 * navigation action from the main fragment, checking the cached user type before the merchant and
 * rider screens.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.util2.loadImageWithTransition
import app.util2.setOnSingleClick
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.event.MessageEvent
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentMyBinding
import com.prisanex.rainbow.ui.main.buildNavOptions
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFragment : BaseDataBindVMFragment<FragmentMyBinding>(), ViewClickListener  {

    private val homeViewModel: HomeViewModel by viewModel()
    private val binding get() = dataBind

    /**
     * Each pair holds a drawable resource id and the view that shows it, and list order is load
     * order. The list is built lazily on first read, which happens inside the collect in loadData,
     * after the binding exists.
     */
    private val imageItems: ArrayList<Pair<Int, AppCompatImageView>> by lazy {
        arrayListOf<Pair<Int, AppCompatImageView>>().apply {
            add(R.mipmap.iv_my_title_bg to binding.imageMy)
            add(R.mipmap.iv_default to binding.imageHead)
            add(R.mipmap.iv_my_cash to binding.imageCash)
            add(R.mipmap.iv_my_rider to binding.imageRider)
            add(R.mipmap.iv_my_address to binding.imageAddress)
            add(R.mipmap.iv_feedback to binding.imageFeedback)
            add(R.mipmap.iv_apply to binding.imageApply)
            add(R.mipmap.iv_head_rider to binding.imageHeadRider)
            add(R.mipmap.iv_head_merchant to binding.imageHeadMerchant)
            add(R.mipmap.icon_about_setting to binding.imageSetting)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my

    /**
     * The status bar view id comes from the resources of the bearer library package, not from this
     * module's R.
     */
    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun initData() {

    }

    override fun loadData() {
        lifecycleScope.launch {
            // Images start 500 ms after loadData, then one every 20 ms in list order. With ten
            // items the last one starts about 700 ms in.
            delay(500)
            launch {
                //加载顺序动画
                imageItems.asFlow()
                    .flowOn(Dispatchers.Main)
                    .onEach { delay(20) }
                    .collect {
                        loadImageWithTransition(requireActivity(), it.first, it.second)
                    }
                // This runs only after the collect has finished, so registration waits until every
                // image load has started; if the scope is cancelled first, the fragment is never
                // registered.
                JMessageClient.registerEventReceiver(this@MyFragment)
            }
        }

        binding.run {

            layoutUserRider.setOnSingleClick(this@MyFragment)
            layoutUserMerchant.setOnSingleClick(this@MyFragment)
            layoutAddress.setOnSingleClick(this@MyFragment)
            layoutApply.setOnSingleClick(this@MyFragment)
            layoutSetting.setOnSingleClick(this@MyFragment)
            layoutFeedback.setOnSingleClick(this@MyFragment)

            // The cache is read again for the visibility switch below, so both steps see the model
            // that is cached at this moment.
            user = UserCache.loadUserModel()

            // A null user, or a type other than "1", "2" or "3", leaves every section visible.
            when (UserCache.loadUserModel()?.userType) {
                "1" -> cardOther.visibility = View.GONE
                "2" -> layoutUserRider.visibility = View.GONE
                "3" -> layoutUserMerchant.visibility = View.GONE
            }
        }
    }

    /**
     *   JMessage event callback, looked up by name once the receiver is registered
     */
    fun onEventMainThread(event: MessageEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the delayed registerEventReceiver in loadData.
        JMessageClient.unRegisterEventReceiver(this)
    }

    override fun onViewClick(v: View) {
        // Ids outside this when return without navigating, and so do the merchant and rider
        // entries when the cached type does not match.
        val directions: NavDirections = when (v.id) {
            R.id.ct_address -> {
                MainFragmentDirections.actionFragmentMainToFragmentAddressManagement()
            }
            R.id.ct_apply -> {
                MainFragmentDirections.actionFragmentMainToFragmentApplyMerchant()
            }
            R.id.ct_feedback -> {
                MainFragmentDirections.actionFragmentMainToFragmentSuggest()
            }
            R.id.ct_setting -> {
                MainFragmentDirections.actionFragmentMainToFragmentSetting()
            }
            R.id.user_merchant -> {
                // Only user type "2" opens the merchant screen; a null user or any other type gets
                // an error toast and stays here.
                if (UserCache.loadUserModel()?.userType != "2") {
                    ToastUtils.showErrorRes(R.string.merchantError)
                    return
                }
                MainFragmentDirections.actionFragmentMainToFragmentMerchant()
            }
            R.id.user_rider -> {
                // Only user type "3" opens the rider screen, with the same early return otherwise.
                if (UserCache.loadUserModel()?.userType != "3") {
                    ToastUtils.showErrorRes(R.string.riderError)
                    return
                }
                MainFragmentDirections.actionFragmentMainToFragmentRier()
            }
            else -> return
        }
        // Reached only when a branch produced directions; navigation always uses the options from
        // buildNavOptions.
        findNavController().navigate(directions, buildNavOptions())
    }

}
