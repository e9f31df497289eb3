/*
 * Shows a rider's orders as swipeable tabbed pages, with the title bar text picked from the
 * navigation argument status. loadData asks RiderViewModel for one fragment per page for that
 * status, then 300 ms later setupTabs builds the pager adapter and a TabLayoutMediator that links
 * tabs to pages. Each tab gets a custom title view, and one shared listener shows that view's
 * indicator and scales its title to 1.2 while selected, back to 1.0 otherwise. The listener is
 * added only after the tabs exist, and then tab 0 is selected explicitly.
 */
package com.prisanex.rainbow.ui.rider.fragment

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentRiderOrderDetailsBinding
import com.prisanex.rainbow.databinding.ItemRiderOrderTabTitleBinding
import com.prisanex.rainbow.ui.main.adapter.FragmentPagesAdapter
import com.prisanex.rainbow.ui.rider.viewmodel.RiderViewModel
import com.prisanex.rainbow.ui.rider.viewmodel.titles
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiderOrderDetailsFragment : BaseDataBindVMFragment<FragmentRiderOrderDetailsBinding>() {

    private val riderViewModel: RiderViewModel by viewModel()
    private val args: RiderOrderDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_rider_order_details
    }

    override fun getViewModel(): BaseViewModel {
        return riderViewModel
    }

    override fun initData() {}

    override fun getStatusBarId(): Int? {
        // The id comes from a different module's R class, not this app's R.
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    override fun loadData() {
        dataBind.run {
            titleBar.setOnTitlebarClickListener { view, i -> onBackClicked(view, i) }
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            val status: String = args.status
            // Any status not listed here, such as "1", leaves the title bar text unchanged.
            when(status){
                "0" -> titleBar.setTitleText(resources.getString(R.string.new_task))
                "2" -> titleBar.setTitleText(resources.getString(R.string.wait_take_goods))
                "3" -> titleBar.setTitleText(resources.getString(R.string.wait_delivery))
                "4" -> titleBar.setTitleText(resources.getString(R.string.history_task))
                "7" -> titleBar.setTitleText(resources.getString(R.string.wait_confirm))
            }

            val fragments: List<Fragment> = riderViewModel.fragments(args.status)
            // Keeps every page alive at once. ViewPager2 rejects a limit of 0, so fragments
            // must return at least one fragment.
            pager.offscreenPageLimit = fragments.size
            // Tabs and pages stay empty until this posted callback runs 300 ms later on the
            // pager's message queue.
            pager.postDelayed({
                setupTabs(this, fragments)
            }, 300L)
        }
    }

    private fun RiderOrderDetailsFragment.onBackClicked(view: View, i: Int) {
        // Only click index 0 pops the back stack; any other index is ignored.
        if (i == 0) {
            findNavController().popBackStack()
        }
    }

    private fun RiderOrderDetailsFragment.setupTabs(
        binding: FragmentRiderOrderDetailsBinding,
        fragments: List<Fragment>
    ) {
        binding.pager.adapter = FragmentPagesAdapter(fragments, this)
        // With saving off, the pager does not restore its page or adapter state; loadData rebuilds
        // both instead.
        binding.pager.isSaveEnabled = false

        TabLayoutMediator(binding.tabOrder, binding.pager) { tab, position ->
            configureTabView(binding, tab, position)
        }.attach()

        // The mediator already selected tab 0 while adding tabs, before this listener existed. So
        // select() below fires onTabReselected, which styles tab 0 as selected.
        binding.tabOrder.addOnTabSelectedListener(tabSelectedListener)
        binding.tabOrder.getTabAt(0)?.select()
    }

    private fun RiderOrderDetailsFragment.configureTabView(
        binding: FragmentRiderOrderDetailsBinding,
        tab: TabLayout.Tab,
        position: Int
    ) {
        val itemBinding: ItemRiderOrderTabTitleBinding =
            ItemRiderOrderTabTitleBinding.inflate(LayoutInflater.from(binding.tabOrder.context))
        // titles() takes no status and must have at least as many entries as fragments, or this
        // index fails.
        itemBinding.tabTitle.text = riderViewModel.titles()[position]
        // updateTabState later finds this view again through tab.customView to style it.
        tab.customView = itemBinding.root
    }

    /**
     * One listener object serves every tab; it is created with the fragment, so it exists before
     * setupTabs adds it.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Handled like a new selection, so the first tab gets its indicator when select() is
            // called on an already-selected tab.
            updateTabState(tab, true)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            updateTabState(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabState(tab, false)
        }
    }

    private fun RiderOrderDetailsFragment.updateTabState(tab: TabLayout.Tab?, isSelect: Boolean) {
        // bind returns the binding already attached to the inflated root. Tabs without a custom
        // view get a null binding and are skipped.
        val itemBinding: ItemRiderOrderTabTitleBinding? = tab?.customView?.let { view ->
            DataBindingUtil.bind<ItemRiderOrderTabTitleBinding>(view)
        }
        itemBinding?.run {
            when {
                isSelect -> {
                    viewIndicator.visibility = View.VISIBLE
                    animateTabScaleUp(tabTitle)
                }

                else -> {
                    viewIndicator.visibility = View.INVISIBLE
                    animateTabScaleDown(tabTitle)
                }
            }
        }
    }

    private fun animateTabScaleUp(view: View) {
        // Each call starts a fresh animator with the default duration, and the scale first jumps
        // to 1.0. A re-selected tab therefore animates from 1.0 even if it was already at 1.2.
        ValueAnimator.ofFloat(1.0f, 1.2f).apply {
            addUpdateListener { animator -> onScaleUpUpdate(view, animator) }
            start()
        }
    }

    private fun animateTabScaleDown(view: View) {
        ValueAnimator.ofFloat(1.2f, 1.0f).apply {
            addUpdateListener { animator -> onScaleDownUpdate(view, animator) }
            start()
        }
    }

    private fun onScaleUpUpdate(target: View, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        target.scaleX = value
        target.scaleY = value
    }

    /**
     * Same body as onScaleUpUpdate; the direction comes only from the animator's start and end
     * values.
     */
    private fun onScaleDownUpdate(target: View, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        target.scaleX = value
        target.scaleY = value
    }
}
