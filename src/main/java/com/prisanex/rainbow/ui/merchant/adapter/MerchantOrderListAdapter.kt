/*
 * Shows paged MerChantOrderData orders through the ItemMerchantWaitBinding layout, with up to
 * three action buttons per row chosen by the order's status string. onCreateViewHolder inflates
 * the binding, onBindViewHolder passes the item and its position to MerchantViewHolder.bind, and
 * bind sets labels, visibility and click listeners. Each accepted click goes to the listener set
 * through setOnRVItemClickListener with the tapped view, position and order. All buttons of all
 * rows share one click throttle, the imported triggerDelay and triggerLastTime values.
 */
package com.prisanex.rainbow.ui.merchant.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.dialog.ItemClickListener
import app.util.Empty
import app.util.Success
import app.util2.interval as triggerDelay
import app.util2.lastClickTime as triggerLastTime
import com.prisanex.rainbow.R
import com.prisanex.rainbow.databinding.ItemMerchantWaitBinding
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData

class MerchantOrderListAdapter :
    PagingDataAdapter<MerChantOrderData, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<MerChantOrderData>() {
            override fun areItemsTheSame(
                oldItem: MerChantOrderData,
                newItem: MerChantOrderData
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MerChantOrderData,
                newItem: MerChantOrderData
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {

    // Stays null until setOnRVItemClickListener is called; until then the safe calls in the click
    // listeners drop every click.
    private var itemClickListener: ItemClickListener? = null

    // Maps adapter position to true for status "7" rows whose collectionFeeFlag is "1"; a missing
    // key reads as false.
    private val selectedItems = SparseBooleanArray()

    fun setOnRVItemClickListener(onRVItemCLickListener: ItemClickListener) {
        itemClickListener = onRVItemCLickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MerchantViewHolder).apply {
            // Requires a loaded item at every bound position: a null from getItem, as for a
            // placeholder, makes !! throw.
            bind(getItem(position)!!, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMerchantWaitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantViewHolder(binding)
    }

    inner class MerchantViewHolder(
        private val binding: ItemMerchantWaitBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MerChantOrderData, position: Int) {
            binding.orderData = data
            // Hidden on every bind and shown again only for status "0", so a recycled view does
            // not keep the edit control of an earlier row.
            binding.modificationText.visibility = View.GONE
            when (data.status) {
                "0" -> {
                    binding.tv2.visibility = View.GONE
                    binding.tv3.visibility = View.GONE
                    binding.modificationText.visibility = View.VISIBLE
                    binding.tv1.visibility = View.VISIBLE
                    binding.tv1.text = AppContext.context.getString(R.string.cancel_order)
                    binding.stateGroup.visibility = View.GONE
                    // triggerDelay and triggerLastTime are shared top-level values, so this delay
                    // governs the throttle of every row and button.
                    triggerDelay = 750L
                    binding.modificationText.setOnClickListener {
                        // Ignore clicks that come within triggerDelay of the previous one
                        val currentTimeMillis = System.currentTimeMillis()
                        val clickable = currentTimeMillis - triggerLastTime >= triggerDelay
                        triggerLastTime = currentTimeMillis
                        if (clickable) {
                            itemClickListener?.onItemClick(binding.modificationText, position, data)
                            Success(Unit)
                        } else {
                            Empty
                        }
                    }
                }
                "1", "3" -> {
                    // Statuses "1" and "3" show all three buttons: cancel, rider location and call
                    // rider, in tv1, tv2, tv3 order.
                    binding.tv1.visibility = View.VISIBLE
                    binding.tv2.visibility = View.VISIBLE
                    binding.tv3.visibility = View.VISIBLE
                    binding.tv2.text = AppContext.context.getString(R.string.rider_location)
                    binding.tv1.text = AppContext.context.getString(R.string.cancel_order)
                    binding.tv3.text = AppContext.context.getString(R.string.tel_to_rider)
                    binding.stateGroup.visibility = View.GONE
                }
                "2" -> {
                    // Status "2" shows call rider, refuse and confirm in tv1, tv2, tv3.
                    binding.tv1.visibility = View.VISIBLE
                    binding.tv2.visibility = View.VISIBLE
                    binding.tv3.visibility = View.VISIBLE
                    binding.tv1.text = AppContext.context.getString(R.string.tel_to_rider)
                    binding.tv2.text = AppContext.context.getString(R.string.refuse)
                    binding.tv3.text = AppContext.context.getString(R.string.confirm)
                    binding.stateGroup.visibility = View.GONE
                }
                "4" -> {
                    binding.tv2.visibility = View.GONE
                    binding.tv3.visibility = View.GONE
                    binding.tv1.visibility = View.VISIBLE
                    binding.tv1.text = AppContext.context.getString(R.string.rider_evaluate)
                    binding.stateGroup.visibility = View.GONE
                }
                "7" -> {
                    // Status "7" hides tv1, keeps rider location and call rider, and shows the
                    // state group whose icon mirrors the collection-fee flag.
                    binding.tv1.visibility = View.GONE
                    binding.tv2.visibility = View.VISIBLE
                    binding.tv3.visibility = View.VISIBLE
                    binding.tv2.text = AppContext.context.getString(R.string.rider_location)
                    binding.tv3.text = AppContext.context.getString(R.string.tel_to_rider)
                    binding.stateGroup.visibility = View.VISIBLE
                    binding.stateIcon.tag = position
                    val tag = binding.stateIcon.tag as Int
                    // The tag holds this row's position. Flag "0" removes the entry and "1" sets
                    // it; any other value leaves what the array already held for this position.
                    when (data.collectionFeeFlag) {
                        "0" -> selectedItems.delete(tag)
                        "1" -> selectedItems.put(tag, true)
                    }
                    // For example, a row at position 3 with flag "1" stores put(3, true) and its
                    // icon shows as selected; with flag "0" the key is deleted and get falls back
                    // to false.
                    binding.stateIcon.isSelected = selectedItems.get(position, false)

                }


            }
            // The tv1 to tv3 listeners are attached on every bind, whatever the status, and
            // replace those of the row the view showed before.
            triggerDelay = 750L
            binding.tv1.setOnClickListener {
                // Every tap, accepted or not, resets triggerLastTime. With a delay of 750, taps at
                // 0, 500 and 1000 ms on any throttled buttons give: 0 accepted if the previous tap
                // was long ago, 500 rejected since 500 < 750, and 1000 rejected since it is only
                // 500 after the rejected tap.
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - triggerLastTime >= triggerDelay
                triggerLastTime = currentTimeMillis
                if (clickable) {
                    // The view itself is passed because tv1 means different actions by status,
                    // such as cancel for "0" but rider rating for "4".
                    itemClickListener?.onItemClick(binding.tv1, position, data)
                    Success(Unit)
                } else {
                    Empty
                }
            }
            triggerDelay = 750L
            binding.tv2.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - triggerLastTime >= triggerDelay
                triggerLastTime = currentTimeMillis
                if (clickable) {
                    itemClickListener?.onItemClick(binding.tv2, position, data)
                    Success(Unit)
                } else {
                    Empty
                }
            }
            triggerDelay = 750L
            binding.tv3.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - triggerLastTime >= triggerDelay
                triggerLastTime = currentTimeMillis
                if (clickable) {
                    itemClickListener?.onItemClick(binding.tv3, position, data)
                    Success(Unit)
                } else {
                    Empty
                }
            }
        }

    }

}
