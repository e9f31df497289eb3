/*
 * Hosts three tab fragments in its child fragment manager and switches between them with a bottom
 * navigation bar, showing one tab and hiding the other two in a single fade transaction. Each
 * switch also caps the hidden tabs at STARTED, lets only the shown tab reach RESUMED, and records
 * the chosen item id in the view model's selectId. onPause caps every tab at STARTED, and onResume
 * posts a delayed update that reapplies the recorded selection. For user type "1", a sticky event
 * bus message can move the bar to the order tab.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.config.UserCache
import app.util.Empty
import app.util.Success
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialContainerTransform
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentMainBinding
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : BaseDataBindVMFragment<FragmentMainBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener {
    private val viewModel: MainViewModel by viewModel()
    /**
     * Lazy, so every transaction refers to the same instance; after a recreation the tabs the
     * child manager restored are taken up again by their tags.
     */
    private val homeFragment by lazy { childFragmentManager.findFragmentByTag("home") as? HomeFragment ?: HomeFragment() }
    private val orderFragment by lazy { childFragmentManager.findFragmentByTag("order") as? OrderFragment ?: OrderFragment() }
    private val myFragment by lazy { childFragmentManager.findFragmentByTag("my") as? MyFragment ?: MyFragment() }
    override fun getStatusBarId(): Int? = null
    override fun initData() {
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_main
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the Material container transform to run when this fragment enters through a shared
        // element.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun loadData() {
        // With no tint list, the bar draws each icon in its own colours instead of recolouring it
        // for the checked state.
        dataBind.bottomNav.itemIconTintList = null
        dataBind.bottomNav.setOnNavigationItemSelectedListener(this)
        // After a recreation the lazy fields pick up the restored tabs by tag, so isAdded is true
        // and the tabs are not added a second time. On a first start, home is added last and so
        // sits on top. None of the tabs is hidden here; the update posted in onResume applies show
        // and hide.
        if (!homeFragment.isAdded) beginFadeTransaction()
            .add(R.id.main, orderFragment, "order")
            .add(R.id.main, myFragment, "my")
            .add(R.id.main, homeFragment, "home")
            .commit()
        viewModel.loginJGIM(context)
        // Only user type "1" listens for order list refresh events
        if (UserCache.loadUserModel()?.userType.toString() == "1") {
            // A sticky observer also gets the last value posted before it subscribed. It is bound
            // to this fragment's lifecycle, so it stops delivering when the fragment is destroyed.
            LiveEventBus.get("REFRESH_LIST", Boolean::class.java).observeSticky(this) {
                onOrderRefresh(it)
            }
            Success(Unit)
        } else {
            Empty
        }

    }

    private fun beginFadeTransaction(): FragmentTransaction {
        // Uses this fragment's childFragmentManager, so the tabs live and die with this fragment.
        return childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }

    /**
     * Only true acts. false and every other value leave the current tab in place.
     */
    private fun onOrderRefresh(toOrders: Boolean) {
        if (toOrders) {
            // 跳订单页面
            dataBind.bottomNav.selectedItemId = R.id.fragment_order
            Success(Unit)
        } else {
            Empty
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reselecting the current tab returns before any transaction, so selectId keeps its value
        // and the tabs are not touched.
        if (item.isChecked) {
            return true
        }
        when (item.itemId) {
            R.id.fragment_home -> {
                // For example, picking home leaves home shown and RESUMED, while order and my are
                // hidden and held at STARTED. The other two branches follow the same pattern for
                // their own tab.
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED)
                    .show(homeFragment)
                    .hide(orderFragment)
                    .hide(myFragment)
                    .commit()
            }
            R.id.fragment_my_user -> {
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .show(myFragment)
                    .hide(orderFragment)
                    .hide(homeFragment)
                    .commit()
            }
            R.id.fragment_order -> {
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .show(orderFragment)
                    .hide(homeFragment)
                    .hide(myFragment)
                    .commit()
            }
            else -> {
            }
        }
        // Stored so that updateFragmentVisibility can restore this tab after a pause. Ids outside
        // the three branches are stored as well, but they change no tab.
        viewModel.selectId.value = item.itemId
        return true
    }

    override fun onPause() {
        super.onPause()
        // The update posted in onResume must not commit once paused; onResume posts it again.
        dataBind.bottomNav.removeCallbacks(visibilityUpdate)
        // Caps all three tabs at STARTED; the posted update in onResume lifts the selected tab back
        // to RESUMED.
        beginFadeTransaction()
            .setMaxLifecycle(orderFragment, Lifecycle.State.STARTED)
            .setMaxLifecycle(myFragment, Lifecycle.State.STARTED)
            .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // The update runs 100 ms later on the bar's handler. onPause removes it if the fragment
        // pauses before it fires.
        dataBind.bottomNav.postDelayed(visibilityUpdate, 100)
    }

    /**
     * Kept as one Runnable instance so that removeCallbacks in onPause can find and cancel the
     * same object that onResume posted.
     */
    private val visibilityUpdate = Runnable { updateFragmentVisibility() }

    private fun updateFragmentVisibility() {
        // The !! throws if selectId has no value when the update runs. An id that matches none of
        // the branches commits nothing, so every tab stays capped at STARTED.
        when (viewModel.selectId.value!!) {
            R.id.fragment_home -> {
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED)
                    .show(homeFragment)
                    .hide(orderFragment)
                    .hide(myFragment)
                    .commit()
            }
            R.id.fragment_order -> {
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .show(orderFragment)
                    .hide(homeFragment)
                    .hide(myFragment)
                    .commit()
            }
            R.id.fragment_my_user -> {
                beginFadeTransaction()
                    .setMaxLifecycle(orderFragment, Lifecycle.State.STARTED)
                    .setMaxLifecycle(myFragment, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(homeFragment, Lifecycle.State.STARTED)
                    .show(myFragment)
                    .hide(orderFragment)
                    .hide(homeFragment)
                    .commit()
            }
        }
    }
}
