/*
 * Fills one address row from an AddressModel and sends its taps to an AddressCallback. The delete
 * icon calls delete, both the default-address label and the select icon call setDefault, and a tap
 * anywhere else on the row calls select.
 */
package com.prisanex.rainbow.ui.address.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.address.callback.AddressCallback
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.model.AddressModel

class MyAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each bind replaces every listener, and each new listener keeps this model and callback, so a
     * recycled row always reports the model it now shows.
     */
    fun bind(addressModel: AddressModel, onClick: AddressCallback?) {

        itemView.findViewById<AppCompatTextView>(R.id.tv_address).text =
            addressModel.address //收货地址
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
            addressModel.contactsName//联系人
        itemView.findViewById<AppCompatTextView>(R.id.tv_tel).text =
            addressModel.contactsPhone//手机号
        itemView.findViewById<AppCompatImageView>(R.id.iv_delete)
            .setOnClickListener {
                onClick?.delete(addressModel)
            }
        itemView.findViewById<AppCompatTextView>(R.id.tv_default_address)
            .setOnClickListener {
                onClick?.setDefault(addressModel)
            }
        itemView.findViewById<AppCompatImageView>(R.id.iv_select_address)
            .setOnClickListener {
                onClick?.setDefault(addressModel)
            }
        itemView?.setOnClickListener {
            onClick?.select(addressModel)
        }
        // The icon is selected only when defaultFlag is exactly the string "1"; null or any other
        // value clears it.
        itemView.findViewById<AppCompatImageView>(R.id.iv_select_address).isSelected =
            "1" == addressModel.defaultFlag


    }
}
