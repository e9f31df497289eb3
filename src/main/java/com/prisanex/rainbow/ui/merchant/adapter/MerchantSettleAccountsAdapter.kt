/*
 * Shows a fixed ArrayList of MerchantSettleAccountsModel entries, one row per element, inflated
 * from item_merchant_settle_accounts and filled by MerchantSettleAccountsViewHolder.bind. The list
 * is read at bind time, so changes to it appear only after the matching notify call.
 */
package com.prisanex.rainbow.ui.merchant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.merchant.model.MerchantSettleAccountsModel

class MerchantSettleAccountsAdapter(val list: ArrayList<MerchantSettleAccountsModel>) :
    RecyclerView.Adapter<MerchantSettleAccountsViewHolder>() {
    override fun onBindViewHolder(
        holder: MerchantSettleAccountsViewHolder,
        position: Int
    ) {
        // position is always below getItemCount, which is list.size.
        return holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MerchantSettleAccountsViewHolder {
        return MerchantSettleAccountsViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.item_merchant_settle_accounts,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
