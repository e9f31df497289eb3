/*
 * Shows a paged list of rider orders, choosing one of three row layouts from each order's status
 * string and filling it with order fields, an optional voice card, click handlers and a nested
 * list of order details. Paging supplies Data items, the DiffUtil callback matches them by
 * orderId, onCreateViewHolder inflates the layout for the status, and onBindViewHolder passes the
 * item to the matching holder's bind. The constructor's type (0 or 1, shown with user or merchant
 * labels) changes labels and which groups appear. Row clicks go to the listener from
 * setOnRVItemClickListener, and clicks inside nested AddressAdapter lists are relayed through this
 * adapter to the listener from setOnAddressItemClickListener. Every click lambda reads these
 * listener fields only when a click happens, so the setters may be called after rows are bound.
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
import app.util2.interval
import app.util2.lastClickTime
import com.prisanex.rainbow.R
import com.prisanex.rainbow.databinding.ItemRiderRobOrderBinding
import com.prisanex.rainbow.databinding.ItemRiderWaitConfrimBinding
import com.prisanex.rainbow.databinding.ItemRiderWaitOrderBinding
import com.prisanex.rainbow.ui.main.model.Data

/**
 * Rows count as the same order when orderId matches, and a matched row is rebound only when Data's
 * equals reports a change, so a status change on the same orderId updates that row in place.
 */
class RiderOrderListAdapter(private val type: Int) : PagingDataAdapter<Data, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }),
    AddressAdapter.OnAddressItemClickListener {

    // Relays a click from any nested AddressAdapter that registered this adapter; with no listener
    // set, the click is dropped.
    override fun onItemClick(view: View, data: Any) {
        addressItemClickListener?.onItemClick(view, data)
    }

    // The view type is the order status code
    override fun getItemViewType(position: Int): Int {
        // The status must be a numeric string and the item non-null, so a status of "3" gives view
        // type 3; onCreateViewHolder turns that number back into a string to choose the layout.
        return getItem(position)!!.status!!.toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever builds these three holder types, so every created holder
        // matches one branch.
        if (holder is RobViewHolder) {
            holder.bind(getItem(position), position)
        } else if (holder is WaitViewHolder) {
            holder.bind(getItem(position), position)
        } else if (holder is WaitConfirmViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    // Set from the parent whenever a holder is created. Because RecyclerView creates a holder
    // before binding it, the bind methods can always read it for strings and layout managers.
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        // Status "0" and any unlisted code use the rob layout, "1" to "4" use the wait layout, and
        // "7" uses the wait-confirm layout; for example, a status of "5" falls to the rob layout.
        return when (viewType.toString()) {
            "0" -> {
                RobViewHolder(
                    ItemRiderRobOrderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            "2",
            "1",
            "3",
            "4"
            -> {
                WaitViewHolder(
                    ItemRiderWaitOrderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            "7" -> {
                WaitConfirmViewHolder(
                    ItemRiderWaitConfrimBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> RobViewHolder(
                ItemRiderRobOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


        }
    }

    // Ignores a click that comes within the delay after the previous one
    private fun View.setThrottledClickListener(onClick: () -> Unit) {
        // A click fires only when at least interval milliseconds have passed since lastClickTime.
        // lastClickTime is updated on dropped clicks too, so taps at 0, 500 and 1000 ms fire only
        // the first: 500 and 1000 are each under 750 ms after the tap before them.
        interval = 750L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val enabled = currentTimeMillis - lastClickTime >= interval
            lastClickTime = currentTimeMillis
            if (enabled) {
                onClick()
            }
        }
    }


    // Binds the rob layout, which shows new-task controls (refuse, take order, phone) for status
    // "0" and for any unlisted status.
    inner class RobViewHolder(private val binding: ItemRiderRobOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Data?, position: Int) {
            // A null item leaves whatever the recycled row last showed.
            if (data != null) {
                binding.data = data
                // Holders are reused across orders, so both views are reset before the localPath
                // check decides between them.
                binding.cardVoice.visibility = View.GONE
                binding.tvContentText.visibility = View.VISIBLE

                // With a localPath, the voice card replaces the text; INVISIBLE keeps the text's
                // space in the layout, and GONE would not. The elvis branch restores the text-only
                // state.
                data.localPath?.let {
                    binding.tvContentText.visibility = View.INVISIBLE
                    binding.cardVoice.visibility = View.VISIBLE
                    binding.cardVoice.setThrottledClickListener {
                        rvItemClickListener?.onItemClick(binding.cardVoice, position, data)
                    }
                } ?: binding.let {
                    it.cardVoice.visibility = View.GONE
                    it.tvContentText.visibility = View.VISIBLE
                }

                binding.tvGetOrder.visibility = View.GONE
                binding.gpNewTask.visibility = View.VISIBLE
                binding.tvRefuse.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvRefuse, position, data)
                }
                binding.tvTakeOrder.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvTakeOrder, position, data)
                }
                binding.tvTel.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvTel, position, data)
                }
                // Only orders with details get a nested list. Clearing the adapter otherwise stops
                // a recycled row from keeping another order's details. No address click listener
                // is registered here, so nested clicks in this layout are not relayed.
                if (data.orderDetailVOList.isNullOrEmpty().not()) {
                    binding.rvOrder.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    val adapter = AddressAdapter(data, false)
                    // Every nested list shares one pool, so detail item views scrolled out of one
                    // row can be reused in another.
                    binding.rvOrder.setRecycledViewPool(pool)
                    binding.rvOrder.adapter = adapter
                } else {
                    binding.rvOrder.adapter = null
                }
                // The collection group shows only for type 1 and is hidden for every other type.
                binding.gpCollection.visibility = if (type == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

    }


    // Binds the wait layout for statuses "1" to "4". The buttons and labels shown depend on both
    // the status and the adapter's type.
    inner class WaitViewHolder(private val binding: ItemRiderWaitOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Data?, position: Int) {
            if (data != null) {
                // Decides whether nested detail items offer navigation: type 0 allows it only at
                // status "3", type 1 always, and status "4" turns it off for both. For any other
                // type it stays false, and the address label and collection group keep their
                // previous state.
                var showNavigation = false
                when (type) {
                    0 -> {
                        //用户订单
                        showNavigation = data.status == "3"
                        binding.setAddress(context.getString(R.string.contact_user))
                        binding.gpCollection.visibility = View.GONE
                    }
                    1 -> {//商家
                        binding.setAddress(context.getString(R.string.contact_merchant))
                        binding.gpCollection.visibility = View.VISIBLE
                        showNavigation = true
                    }
                }

                // Hidden first so that only statuses "1" and "3", which set it visible again, show
                // it.
                binding.tvAddType.visibility = View.GONE
                when (data.status) {
                    "1" -> {
                        binding.tvTakeFood.visibility = View.GONE
                        // These visibilities and the phone label are provisional; the type check
                        // below sets ctPay and ctAdd again.
                        binding.ctPay.visibility = View.VISIBLE
                        binding.ctAdd.visibility = View.VISIBLE
                        binding.setOrderNote(context.getString(R.string.modification))
                        binding.setPhone(context.getString(R.string.order_wait_pay))
                        // For type 0, the pay button appears only when there are order details.
                        // Other types show the take-food button instead and replace the phone
                        // label set just above.
                        if (type == 0) {
                            binding.ctAdd.visibility = View.VISIBLE
                            binding.ctPay.visibility =
                                if (data.orderDetailVOList.isNullOrEmpty().not()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        } else {
                            binding.ctPay.visibility = View.GONE
                            binding.ctAdd.visibility = View.GONE
                            binding.tvTakeFood.visibility = View.VISIBLE
                            binding.setPhone(context.getString(R.string.wait_take_goods))
                        }
                        binding.tvAddType.visibility = View.VISIBLE
                    }
                    "2" -> {
                        binding.tvTakeFood.visibility = View.VISIBLE
                        binding.tvTakeFood.text = context.getString(R.string.take_food)
                        binding.ctPay.visibility = View.GONE
                        binding.ctAdd.visibility = View.GONE
                        binding.setOrderNote(context.getString(R.string.modification))
                        binding.setPhone(context.getString(R.string.wait_take_goods))

                    }
                    "3" -> {
                        binding.tvTakeFood.visibility = View.VISIBLE
                        binding.tvTakeFood.text = context.getString(R.string.is_send)
                        binding.ctPay.visibility = View.GONE
                        binding.ctAdd.visibility = View.GONE
                        binding.tvAddType.visibility = View.VISIBLE
                        binding.setPhone(context.getString(R.string.wait_delivery))
                        // The navigation label appears only when addressVO exists and both
                        // latitude and longitude are non-empty; for example, a latitude with an
                        // empty longitude still gives the modification label.
                        if (data.addressVO == null) {
                            binding.setOrderNote(context.getString(R.string.modification))
                        } else {
                            if (data.addressVO?.latitude.isNullOrEmpty()) {
                                binding.setOrderNote(context.getString(R.string.modification))
                            } else if (data.addressVO?.longitude.isNullOrEmpty()) {
                                binding.setOrderNote(context.getString(R.string.modification))
                            } else {
                                binding.setOrderNote(context.getString(R.string.navigation))
                            }
                        }

                    }
                    "4" -> {
                        binding.tvContact.visibility = View.GONE
                        binding.tvTel.visibility = View.GONE
                        binding.tvCancel.visibility = View.GONE
                        // Turns navigation off after the type block has run, so a type 1 order at
                        // this status still builds its nested list with false.
                        showNavigation = false

                    }
                    else -> {}
                }

                // All handlers are set again on each bind so their lambdas capture this row's
                // current position and data, not those of the order that last used the holder.
                binding.tvAddType.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvAddType, position, data)
                }
                binding.tvContact.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvContact, position, data)
                }
                binding.tvTel.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvTel, position, data)
                }
                binding.tvTakeFood.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvTakeFood, position, data)
                }
                binding.tvCancel.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.tvCancel, position, data)
                }

                binding.ctAdd.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.ctAdd, position, data)
                }
                binding.ctPay.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.ctPay, position, data)
                }
                // Built after the status switch, so it receives the final showNavigation value.
                if (data.orderDetailVOList.isNullOrEmpty().not()) {
                    val adapter = AddressAdapter(data, showNavigation)
                    // Clicks in the nested list come back through onItemClick above and then go to
                    // addressItemClickListener.
                    adapter.setOnAddressItemClickListener(this@RiderOrderListAdapter)
                    binding.rvOrder.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    binding.rvOrder.setRecycledViewPool(pool)
                    binding.rvOrder.adapter = adapter
                } else {
                    binding.rvOrder.adapter = null
                }
                // Passes the whole order to the layout's data binding, which fills the fields not
                // set by hand above.
                binding.setOrderData(data)
                binding.contentText.visibility = View.VISIBLE
                binding.cdVoice.visibility = View.GONE
                // Same voice-or-text switch as in the rob layout, using this layout's own view
                // names.
                data.localPath?.let {
                    binding.contentText.visibility = View.INVISIBLE
                    binding.cdVoice.visibility = View.VISIBLE
                    binding.cdVoice.setThrottledClickListener {
                        rvItemClickListener?.onItemClick(binding.cdVoice, position, data)
                    }

                } ?: binding.let {
                    it.contentText.visibility = View.VISIBLE
                    it.cdVoice.visibility = View.GONE

                }

            }
        }

    }


    // Binds the layout for status "7", which offers cancel, apply and contact actions along with
    // the order's details.
    inner class WaitConfirmViewHolder(private val binding: ItemRiderWaitConfrimBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Data?, position: Int) {
            if (data != null) {
                binding.contentText.visibility = View.VISIBLE
                binding.cardVoice.visibility = View.GONE
                // Resets the voice card and text for the recycled holder, then hands the order to
                // data binding before the localPath check below.
                binding.setData(data)


                data.localPath?.let {
                    binding.contentText.visibility = View.INVISIBLE
                    binding.cardVoice.visibility = View.VISIBLE
                    binding.cardVoice.setThrottledClickListener {
                        rvItemClickListener?.onItemClick(binding.cardVoice, position, data)
                    }
                } ?: binding.let {
                    it.contentText.visibility = View.VISIBLE
                    it.cardVoice.visibility = View.GONE
                }

                // Type 0 uses the user wording and hides the collection group, type 1 uses the
                // merchant wording and shows it; any other type leaves these views unchanged.
                when (type) {
                    0 -> {
                        binding.cancelContentText.text =
                            context.getString(R.string.cancel_user_order_content)
                        binding.contactText.text = context.getString(R.string.contact_user)
                        binding.collectionGroup.visibility = View.GONE
                    }
                    1 -> {
                        binding.cancelContentText.text =
                            context.getString(R.string.cancel_merchant_order_content)
                        binding.contactText.text = context.getString(R.string.contact_merchant)
                        binding.collectionGroup.visibility = View.VISIBLE
                    }
                }
                binding.telText.setThrottledClickListener {
                    rvItemClickListener?.onItemClick(binding.telText, position, data)
                }
                // These four use plain listeners without the time check, so every tap reaches the
                // row listener, passing the tapped view as it.
                binding.cancelText.setOnClickListener {
                    rvItemClickListener?.onItemClick(it, position, data)

                }
                binding.applyText.setOnClickListener {
                    rvItemClickListener?.onItemClick(it, position, data)
                }
                binding.contactText.setOnClickListener {
                    rvItemClickListener?.onItemClick(it, position, data)
                }
                binding.addTypeText.setOnClickListener {
                    rvItemClickListener?.onItemClick(it, position, data)
                }
                if (data.orderDetailVOList.isNullOrEmpty().not()) {
                    // Navigation is always on for nested items in this layout, whatever the type
                    // or address data.
                    val adapter = AddressAdapter(data, true)
                    adapter.setOnAddressItemClickListener(this@RiderOrderListAdapter)
                    binding.orderRecycler.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    binding.orderRecycler.setRecycledViewPool(pool)
                    binding.orderRecycler.adapter = adapter
                } else {
                    binding.orderRecycler.adapter = null
                }
                // Unlike the wait layout, this label is always the navigation text and always
                // visible.
                binding.addTypeText.text = context.getString(R.string.navigation)
                binding.addTypeText.visibility = View.VISIBLE
            }

        }
    }

    // Created on first use by a nested list and shared by every row this adapter binds.
    private val pool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    // Both stay null until their setters run; the ?. calls then drop clicks, so nothing is sent
    // before a listener is set.
    private var rvItemClickListener: ItemClickListener? = null
    private var addressItemClickListener: AddressAdapter.OnAddressItemClickListener? = null

    // Receives clicks from nested detail lists in the wait and wait-confirm layouts; setting it
    // again replaces the earlier listener.
    fun setOnAddressItemClickListener(onAddressItemClick: AddressAdapter.OnAddressItemClickListener) {
        addressItemClickListener = onAddressItemClick
    }

    // Receives every row-level click with the tapped view, adapter position and order; setting it
    // again replaces the earlier listener.
    fun setOnRVItemClickListener(onRVItemCLickListener: ItemClickListener) {
        rvItemClickListener = onRVItemCLickListener
    }

}
