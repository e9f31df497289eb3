/*
 * Feeds a list of POIEntity items to a RecyclerView, with one CommonHolder per row; tapping a row
 * passes its entity to onClick. The adapter reads list directly on each call, so any change to it
 * must be reported to the RecyclerView before it shows up.
 */
package com.prisanex.rainbow.ui.address.activity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.model.POIEntity

import java.util.ArrayList

class CommonAdapter(
    val list: ArrayList<POIEntity>,
    val onClick: (POIEntity) -> Unit
) :
    RecyclerView.Adapter<CommonHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_location, null)
        return CommonHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position is always below getItemCount, which is list.size, so get(position) stays in
     * range.
     */
    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        holder.bind(list.get(position), onClick)
    }

}
