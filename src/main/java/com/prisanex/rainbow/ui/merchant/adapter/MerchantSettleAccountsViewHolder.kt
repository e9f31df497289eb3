/*
 * Fills one row of the item_merchant_settle_accounts layout from a MerchantSettleAccountsModel.
 * bind looks up each of the five text views by id on every call and writes address, total fee,
 * order id, collection fee and creation time into them.
 */
package com.prisanex.rainbow.ui.merchant.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.merchant.model.MerchantSettleAccountsModel

class MerchantSettleAccountsViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    fun bind(model: MerchantSettleAccountsModel) {
        with(itemView) {
            // With no receiving address the text is cleared, so a recycled view never keeps the
            // previous row's address.
            findViewById<AppCompatTextView>(R.id.tv_order_adress)
                .setText(model.receivingAddress?.address)
            // totalFee, id and collectionFee go through toString before setText, while address and
            // createTime are set as they are.
            findViewById<AppCompatTextView>(R.id.tv_order_money)
                .setText(model.totalFee.toString())
            findViewById<AppCompatTextView>(R.id.tv_order_number)
                .setText(model.id.toString())
            findViewById<AppCompatTextView>(R.id.tv_order_money2)
                .setText(model.collectionFee.toString())
            findViewById<AppCompatTextView>(R.id.tv_order_time)
                .setText(model.createTime)
        }
    }
}
