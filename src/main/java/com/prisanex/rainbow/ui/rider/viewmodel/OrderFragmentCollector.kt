/*
 * Turns each string collected from a flow into a new RiderOrderListFragment and adds it to the
 * given list, so the list keeps emission order.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.prisanex.rainbow.ui.rider.fragment.RiderOrderListFragment

import kotlinx.coroutines.flow.FlowCollector

class OrderFragmentCollector(private val list: ArrayList<Fragment>, val status: String) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        val fragment = RiderOrderListFragment()
        val bundle = Bundle()
        // Every fragment stores its own value under "type", while "status" is the same for all
        // fragments from one collector.
        bundle.putString("type", value)
        bundle.putString("status", status)
        fragment.arguments = bundle
        list.add(fragment)
    }
}
