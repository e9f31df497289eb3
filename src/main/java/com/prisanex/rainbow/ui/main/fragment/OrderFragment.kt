/*
 * Shows a horizontal pager of order pages with a tab strip whose custom tab views take their
 * titles from the view model. Once the pager is posted, setupTabs wires the adapter, the selection
 * listener and TabLayoutMediator. Each selection change goes through updateTabState, which scales
 * the tab's title and toggles its indicator. Selected and unselected events also post Loading,
 * then Success or Error, to the view model's state.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentOrderBinding
import com.prisanex.rainbow.databinding.ItemTabOrderBinding
import com.prisanex.rainbow.ui.main.adapter.FragmentPagesAdapter
import com.prisanex.rainbow.ui.main.viewmodel.OrderViewModel
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderFragment : BaseDataBindVMFragment<FragmentOrderBinding>() {
    private val viewModel: OrderViewModel by viewModel()
    /**
     * Created lazily, on first use in setupTabs, from the same pages list whose size
     * offscreenPageLimit and titles are expected to match.
     */
    private val adapter by lazy {
        FragmentPagesAdapter(viewModel.pages, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun getStatusBarId(): Int? {
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun loadData() {
        dataBind.run {
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps every page alive: with three titles, the two pages beside the visible one stay
            // created while swiping.
            pager.offscreenPageLimit = viewModel.titles.size
            // Tabs are wired 200 ms after layout, so the pager has no adapter and no tabs before
            // then.
            pager.postDelayed({
                setupTabs(this)
            }, 200)
        }
    }

    private fun setupTabs(binding: FragmentOrderBinding) {
        binding.pager.adapter = adapter
        // With saving off, a recreated pager does not restore an earlier page, which fits the
        // explicit selection of tab 0 below.
        binding.pager.isSaveEnabled = false  // 关闭ViewPager2的状态保存
        // Registered before attach, so selection changes made while the mediator fills the tabs,
        // and by the select call below, reach updateTabState.
        binding.tabOrder.addOnTabSelectedListener(tabSelectedListener)
        TabLayoutMediator(binding.tabOrder, binding.pager) { tab, position ->
            bindTabView(binding, tab, position)
        }.attach()
        // Makes the first tab's title start enlarged with its indicator shown.
        binding.tabOrder.getTabAt(0)?.select()
    }

    private fun bindTabView(binding: FragmentOrderBinding, tab: TabLayout.Tab, position: Int) {
        val tabBinding = ItemTabOrderBinding.inflate(LayoutInflater.from(binding.tabOrder.context))
        // Tab position takes titles[position], so titles needs one entry for each page in pages.
        tabBinding.title.text = viewModel.titles[position]
        // updateTabState later binds this custom view again to reach its title and indicator, so
        // every tab needs it.
        tab.customView = tabBinding.root
    }

    /**
     * Tab 状态转换
     */
    private fun updateTabState(tab: TabLayout.Tab?, isSelect: Boolean) {
        // A null tab or a tab without a custom view throws here; in the selected and unselected
        // listeners this lands in their catch as an ErrorEvent.
        val binding = DataBindingUtil.bind<ItemTabOrderBinding>(tab?.customView!!)
        if (isSelect) {
            binding?.title?.run {
                animateScaleUp(this)
                binding.indicator.visibility = View.VISIBLE
            }
        } else {
            binding?.title?.run {
                binding.indicator.visibility = View.INVISIBLE
                animateScaleDown(this)
            }

        }
    }

    /**
     * 缩放动画——放大
     */
    private fun animateScaleUp(view: AppCompatTextView) {
        // Always animates from 1 to 1.2 over 300 ms, so at the end a 16sp title draws like 19.2sp.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
            duration = 300
            addUpdateListener { applyScaleUp(view, it) }
        }
        scaleAnimator.start()
    }

    private fun applyScaleUp(view: AppCompatTextView, animator: ValueAnimator) {
        // Both axes take the same value, so the text grows without distorting.
        val scale = animator.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * 缩放动画——缩小
     */
    private fun animateScaleDown(view: AppCompatTextView) {
        // Mirrors the enlarge animation, returning the title from 1.2 to normal size in 300 ms.
        val scaleAnimator = ValueAnimator.ofFloat(1.2f, 1f).apply {
            duration = 300
            addUpdateListener { applyScaleDown(view, it) }
        }
        scaleAnimator.start()
    }

    private fun applyScaleDown(view: AppCompatTextView, animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }

    // ---------------------- 切换 ----------------------//
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        /**
         * 被选中
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.run {
                // The work runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                viewModelScope.launch {
                    try {
                        // Loading and Success are posted back to back, so an observer may only see
                        // SuccessEvent.
                        state.postValue(LoadingEvent)
                        updateTabState(tab, true)
                        state.postValue(SuccessEvent)
                    } catch (e: Exception) {
                        state.postValue(ErrorEvent(e.message))
                    }
                }
            }
        }

        /**
         * 被取消选中
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            viewModel.run {
                viewModelScope.launch {
                    try {
                        state.postValue(LoadingEvent)
                        updateTabState(tab, false)
                        state.postValue(SuccessEvent)
                    } catch (e: Exception) {
                        state.postValue(ErrorEvent(e.message))
                    }
                }
            }
        }

        /**
         * 被再次选中
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Reselection skips the state events and just replays the enlarge animation.
            updateTabState(tab, true)
        }
    }
}
