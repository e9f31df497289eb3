/*
 * Shows a list of AddressModel rows in a RecyclerView by inflating item_address_management for
 * each row and passing that row's model, together with the shared clickListener, to
 * MyAddressViewHolder.bind.
 */
package com.prisanex.rainbow.ui.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.callback.AddressCallback
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.model.AddressModel

class MyAddressAdapter(val list: ArrayList<AddressModel>) :
    RecyclerView.Adapter<MyAddressViewHolder>() {
    /**
     * This is read at each bind, so set it before rows are bound; rows bound while it is null do
     * nothing when tapped.
     */
    var clickListener: AddressCallback? = null
    override fun onBindViewHolder(holder: MyAddressViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressViewHolder {
        return MyAddressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_address_management,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size
}
