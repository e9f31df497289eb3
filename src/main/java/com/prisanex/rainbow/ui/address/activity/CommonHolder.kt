/*
 * Fills one item_location row from a POIEntity with its name, distance and address, and makes a
 * tap on the row report that entity.
 */
package com.prisanex.rainbow.ui.address.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.model.POIEntity

class CommonHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(poiEntity: POIEntity, onClick: (POIEntity) -> Unit) {
        itemView.findViewById<TextView>(R.id.itemlocation_addr).text = poiEntity.name.toString()
        // A distance whose string form is "[]" shows as blank; any other value gets "m" added, so
        // 120 shows "120m". The text is set in both branches because recycled rows would otherwise
        // keep the text of an earlier item.
        if (poiEntity.distance?.toString() == "[]") {
            itemView.findViewById<TextView>(R.id.itemlocation_dis).text = "";
        } else {
            itemView.findViewById<TextView>(R.id.itemlocation_dis).text =
                "${poiEntity.distance}m";
        }
        // The address follows the same rule: "[]" shows as blank, and any other value shows its
        // string form.
        if (poiEntity.address?.toString() == "[]") {
            itemView.findViewById<TextView>(R.id.itemlocation_addrdetail).text = "";
        } else {
            itemView.findViewById<TextView>(R.id.itemlocation_addrdetail).text =
                poiEntity.address?.toString();
        }

        // The listener is set again on each bind, so a tap reports the entity bound most recently,
        // not one from an earlier use of this row.
        itemView.setOnClickListener {
            onClick(poiEntity)
        }
    }
}
