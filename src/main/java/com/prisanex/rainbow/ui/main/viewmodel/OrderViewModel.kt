/*
 * Backs the customer order screens. pages makes one list fragment per tab title, passing the title
 * as its type argument, and each list turns its type into status codes for getOrderList.
 * getOrderList exposes a paged repository flow cached in the view model's scope. Cancel, the
 * evaluation check and evaluate each wrap one repository call in emit, and playVoice reuses one
 * ExoPlayer made on first use.
 */
package com.prisanex.rainbow.ui.main.viewmodel

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.AppContext
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.main.fragment.UserOrderListFragment
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.repository.HomeRepository
import com.prisanex.rainbow.ui.main.requestbody.CancelOrderVo
import com.prisanex.rainbow.ui.main.requestbody.OrderEvaluateVo

/** The customer's orders: the status tabs, their paged lists, cancel, evaluate and the voice-note player. */
class OrderViewModel(private val repository: HomeRepository) : BaseViewModel() {

    /** Tab titles; a page's "type" is its title, and the tabs after "all" list statuses 0 to 5 in turn. */
    val titles = listOf(R.string.all_order, R.string.order_wait, R.string.order_have, R.string.order_wait_pay,
        R.string.order_wait_receiving, R.string.order_finish, R.string.is_cancel).map { AppContext.getString(it) }

    /**
     * Defaults to the title of the all orders tab.
     */
    val type: String = titles[0]

    /**
     * Built on first access and then reused, so every caller gets the same fragments.
     */
    val pages: List<Fragment> by lazy {
        titles.map { UserOrderListFragment().apply { arguments = Bundle().apply { putString("type", it) } } }
    }

    /** Rating picked on the evaluate screen: 0 good, 1 normal, 2 bad. */
    val rating = MutableLiveData(0)

    private val pageState = MutableLiveData<Any?>()

    private var player: SimpleExoPlayer? = null

    /**
     * The all orders tab asks for no particular status.
     */
    fun getAllOrderStatus(): List<String> = emptyList()

    /**
     * Same value getOtherOrderStatus gives for the finished tab, whose index 5 minus 1 is 4.
     */
    fun getFinishOrderStatus(): List<String> = listOf("4")

    /**
     * The status is the tab's index minus one: the wait pay title at index 3 gives "2", and a type
     * not in titles gives index -1 and so "-2".
     */
    fun getOtherOrderStatus(type: String): List<String> = listOf((titles.indexOf(type) - 1).toString())

    /**
     * Each call builds a new pager and flow. cachedIn keeps the loaded pages in viewModelScope, so
     * a new observer of the same LiveData gets them without reloading.
     */
    fun getOrderList(status: List<String>): LiveData<PagingData<Data>> =
        repository.getUserOrderListPager(status).flow.cachedIn(viewModelScope).asLiveData()

    fun getPageState(): MutableLiveData<Any?> = pageState

    fun getPlayer(): SimpleExoPlayer? = player

    fun playVoice(path: String) {
        // Made with the app context on first use and reused afterwards.
        val p = player ?: SimpleExoPlayer.Builder(AppContext).build().also { player = it }
        // setMediaItem replaces the current item, so a new voice note takes the place of the
        // previous one.
        p.setMediaItem(MediaItem.fromUri(path))
        p.prepare()
        p.play()
    }

    fun cancelOrder(vo: CancelOrderVo): LiveData<BaseModel<String>> = emit { repository.cancelOrder(vo) }

    fun checkEvaluated(map: ArrayMap<String, String>): LiveData<BaseModel<Boolean>> = emit { repository.checkStatus(map) }

    fun evaluate(vo: OrderEvaluateVo): LiveData<BaseModel<String>> = emit { repository.evaluateOrder(vo) }
}
