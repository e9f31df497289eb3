/*
 * Shows the detail entries of one order as rows, each bound to its OrderDetailVO through data
 * binding. The item count and each bind read the same orderDetailVOList. When isShow is set, each
 * row shows a navigation label. Taps on that label are throttled through the shared ClickThrottle
 * time and then handed to the registered OnAddressItemClickListener with that row's entry.
 */
package com.prisanex.rainbow.ui.rider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.util.Empty
import app.util.Outcome
import app.util.Success
import app.util2.ClickThrottle
import com.prisanex.rainbow.R
import com.prisanex.rainbow.databinding.ItemAddressBinding
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.model.OrderDetailVO

class AddressAdapter(
    private val orderData:Data,
    private val isShow:Boolean
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Stays null until set, so taps made before then are throttled but reach no one.
     */
    private var onAddressItemClickListener:OnAddressItemClickListener? = null

    fun setOnAddressItemClickListener(onAddressItemClick:OnAddressItemClickListener){
        onAddressItemClickListener = onAddressItemClick
    }

    override fun getItemCount(): Int {
        // A null list counts as empty. This lets onBindViewHolder treat the list as non-null,
        // because it is only asked for positions below this count.
        return orderData.orderDetailVOList?.size ?: 0
    }

    inner class AddressViewHolder(private val binding:ItemAddressBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data:OrderDetailVO){
            // Clears any text a recycled row still shows from its previous entry before the new
            // entry is bound.
            binding.addressText.text = ""
            binding.orderDetail = data
            binding?.let {
                // Success leaves the navigation label shown. Empty, chosen when isShow is false,
                // makes the when below hide the label.
                val outcome: Outcome<Unit> = if (isShow) {
                    binding.addressTypeText.text = AppContext.context.getString(R.string.navigation)
                    binding.addressTypeText.visibility = View.VISIBLE
                    val view = binding.addressTypeText
                    ClickThrottle.interval = 750L
                    view.setOnClickListener {
                        // clicks closer together than the throttle delay are ignored
                        val currentTimeMillis = System.currentTimeMillis()
                        // With the 750 ms interval, if the last tap was at 1000 then a tap at 1500
                        // gives 500 < 750 and is dropped. The time is stored even so, which means
                        // a tap at 2000 is dropped too. The time lives in ClickThrottle, so every
                        // throttled view shares it.
                        val canClick = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                        ClickThrottle.lastClickTime = currentTimeMillis
                        if (canClick) {
                            onAddressItemClickListener?.onItemClick(view,data)
                            Success(Unit)
                        } else {
                            Empty
                        }
                    }
                    Success(Unit)
                } else {
                    Empty
                }
                when (outcome) {
                    is Success -> outcome.data
                    Empty -> {
                        binding.addressTypeText.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddressViewHolder).bind(orderData.orderDetailVOList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AddressViewHolder(binding)
    }

    interface OnAddressItemClickListener{
        fun onItemClick(view:View,data:Any)
    }
}
