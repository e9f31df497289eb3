/*
 * Adapts a fixed fragment list to ViewPager2: the page count is the list size and page i is the
 * list's i-th fragment, hosted by the given fragment.
 */
package com.prisanex.rainbow.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages over a fixed list of fragments, hosted by the given fragment. */
class FragmentPagesAdapter(private val fragments: List<Fragment>, host: Fragment) : FragmentStateAdapter(host) {
    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}
