/*
 * Shows a paged list of Data records as rows inflated from the item_merchant_settle_accounts
 * layout. The DiffUtil callback treats two records as the same row when their ids match, and
 * redraws a row only when the two records are not equal. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at that position to HistoryViewHolder.bind, which writes five
 * text fields.
 */
package com.prisanex.rainbow.ui.merchant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.merchant.model.Data

class MerchantHistoryListAdapter :
    PagingDataAdapter<Data, MerchantHistoryListAdapter.HistoryViewHolder>(
        object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(
                oldItem: Data,
                newItem: Data
            ): Boolean {
                // Row identity rests on id alone, so a record whose other fields change keeps its
                // row and only has its content rebound.
                return oldItem.id.equals(newItem.id)
            }

            override fun areContentsTheSame(
                oldItem: Data,
                newItem: Data
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {
    inner class HistoryViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * data is nullable because getItem returns null for a placeholder row; then the fields set
         * through toString show the text "null", while address and time are cleared.
         */
        fun bind(data: Data?) {
            with(itemView) {
                // A missing address clears the text, so a recycled view never keeps the address
                // of the row it showed before.
                findViewById<AppCompatTextView>(R.id.tv_order_adress)
                    .setText(data?.receivingAddress?.address)
                findViewById<AppCompatTextView>(R.id.tv_order_money)
                    .setText(data?.totalFee.toString())
                findViewById<AppCompatTextView>(R.id.tv_order_number)
                    .setText(data?.id.toString())
                findViewById<AppCompatTextView>(R.id.tv_order_money2)
                    .setText(data?.collectionFee.toString())
                findViewById<AppCompatTextView>(R.id.tv_order_time)
                    .setText(data?.createTime)
            }
        }
    }

    override fun onBindViewHolder(
        holder: HistoryViewHolder,
        position: Int
    ) {
        // getItem also tells the paging library which position was read, which is how scrolling
        // near the end can start loading the next page.
        return holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.item_merchant_settle_accounts,
                    parent,
                    false
                )
        )

    }
}
