/*
 * Footer for paged lists. LoadStateAdapter shows its one row while the list's append state is
 * Loading or Error, and each bind copies that state into the row's loading flag so the layout can
 * switch between progress bar and retry button.
 */
package com.prisanex.rainbow.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.rainbow.databinding.ItemLoadmoreBinding

/** State of the list footer: loading shows the progress bar, otherwise the retry button. */
class LoadMoreView(val retryCallback: (() -> Unit)?) {
    /**
     * Observable, so the bound layout updates when the flag is set.
     */
    val loading = ObservableBoolean()
}

/** Paged lists' footer over item_loadmore: a progress bar while a page loads, a retry button when it failed. */
class LoadMoreAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadMoreAdapter.Holder>() {
    class Holder(val binding: ItemLoadmoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        Holder(ItemLoadmoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { loadMoreView = LoadMoreView(retry) })

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // Loading sets true; Error and any other state set false.
        holder.binding.loadMoreView?.loading?.set(loadState is LoadState.Loading)
        // Applies the new flag now rather than on the next frame, so a reused row does not briefly
        // show the old state.
        holder.binding.executePendingBindings()
    }
}
