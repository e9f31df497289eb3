/*
 * Feeds pages of orders (Data) into a list. Each row shows either a voice card or the text
 * content, a get-order button, and a nested list of the order's detail entries drawn by
 * AddressAdapter. DiffUtil matches rows by orderId and redraws a row when its whole Data differs.
 * Taps on the voice card and the order button pass through the same ClickThrottle time before
 * reaching the registered ItemClickListener with the view, position and Data. onCreateViewHolder
 * stores the parent's context, which bind later needs to build each nested layout manager.
 */
package com.prisanex.rainbow.ui.rider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickListener
import app.util.Empty
import app.util.Outcome
import app.util.Success
import app.util2.ClickThrottle
import com.prisanex.rainbow.databinding.ItemRiderRobOrderBinding
import com.prisanex.rainbow.ui.main.model.Data

class RiderRobAdapter: PagingDataAdapter<Data, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data) =
            oldItem.orderId == newItem.orderId
        override fun areContentsTheSame(oldItem: Data, newItem: Data) =
            oldItem == newItem
    }){

    // One pool is lent to every nested order list, so detail rows scrolled out of one order row
    // can be reused by another.
    private val pool by lazy { RecyclerView.RecycledViewPool() }
    private var onRVItemClickListener: ItemClickListener? = null
    // Set on the first onCreateViewHolder call. That call always comes before any bind, so bind
    // can read this value.
    private lateinit var context: Context

    fun setOnRVItemClickListener(onRVItemCLickListener: ItemClickListener) {
        onRVItemClickListener = onRVItemCLickListener
    }

    inner class RobViewHolder(private val binding: ItemRiderRobOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * getItem may give null for an item not yet loaded, and then nothing is changed, so the
         * row keeps whatever it showed before. The listeners keep the position given at bind time.
         */
        fun bind(data: Data?,position: Int) {
            data?.let {
                binding.data = it
                binding.tvGetOrder.visibility = View.VISIBLE
                binding.gpNewTask.visibility = View.GONE
                // A local recording with no text content shows the voice card. INVISIBLE keeps the
                // text's space in the layout, while in the other case the voice card is GONE.
                if (it.localPath != null && it.content == null){
                    binding.tvContentText.visibility = View.INVISIBLE
                    binding.cardVoice.visibility = View.VISIBLE
                    val cardVoice = binding.cardVoice
                    ClickThrottle.interval = 750L
                    cardVoice.setOnClickListener {
                        // clicks closer together than the throttle delay are ignored
                        val currentTimeMillis = System.currentTimeMillis()
                        val canClick = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                        ClickThrottle.lastClickTime = currentTimeMillis
                        if (canClick) {
                            onRVItemClickListener?.onItemClick(cardVoice,position,data)
                            Success(Unit)
                        } else {
                            Empty
                        }
                    }
                    Success(Unit)
                } else {
                    binding.tvContentText.visibility = View.VISIBLE
                    binding.cardVoice.visibility = View.GONE
                    Empty
                }
                val tvGetOrder = binding.tvGetOrder
                ClickThrottle.interval = 750L
                tvGetOrder.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The buttons of this row share one last-click time with those of other rows
                    // and adapters. At the 750 ms interval, tapping the voice card and then the
                    // order button 500 ms later drops the second tap.
                    val canClick = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (canClick) {
                        onRVItemClickListener?.onItemClick(tvGetOrder,position,data)
                        Success(Unit)
                    } else {
                        Empty
                    }
                }
                val list = it.orderDetailVOList
                val outcome: Outcome<Unit> = if (!list.isNullOrEmpty()) {
                    binding.rvOrder.visibility = View.VISIBLE
                    // Passing false keeps the navigation label hidden in the nested rows. A new
                    // adapter and layout manager are made on every bind.
                    val addressAdapter = AddressAdapter(it,false)
                    binding.rvOrder.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                    binding.rvOrder.setRecycledViewPool(pool)
                    binding.rvOrder.adapter = addressAdapter
                    Success(Unit)
                } else {
                    Empty
                }
                when (outcome) {
                    is Success -> outcome.data
                    Empty -> {
                        binding.rvOrder.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RobViewHolder).bind(getItem(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemRiderRobOrderBinding.inflate((LayoutInflater.from(parent.context)),parent,false)
        return RobViewHolder(binding)
    }
}
