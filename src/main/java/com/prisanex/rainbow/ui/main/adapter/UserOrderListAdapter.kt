/*
 * Shows a paged list of a user's orders in a RecyclerView and picks one of six row holders from
 * each order's status string. getItemViewType turns the status into an Int, onCreateViewHolder
 * maps that Int to a holder class and a binding layout, and onBindViewHolder passes the item at
 * the position to that holder's bind. Each bind fills data-binding variables, sets view
 * visibilities for its status and attaches click listeners that all forward to the single
 * itemClickListener. Every listener reads and writes the shared fields of ClickThrottle, so taps
 * anywhere in the list are debounced together.
 */
package com.prisanex.rainbow.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.dialog.ItemClickListener
import app.util2.ClickThrottle
import com.prisanex.rainbow.R
import com.prisanex.rainbow.databinding.ItemUserOrderPayOrTakeBinding
import com.prisanex.rainbow.databinding.ItemUserOrderWaitBinding
import com.prisanex.rainbow.ui.main.model.Data

/**
 * Paging supplies items through getItem, which can return null for a position that is not loaded
 * yet. The comparator below lets newly submitted pages be diffed, so rows whose data did not
 * change are not rebound.
 */
class UserOrderListAdapter : PagingDataAdapter<Data, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Data>() {
        /**
         * Identity is the orderId alone. An order whose status moves from "2" to "3" is still the
         * same item; its contents now differ, so the row is updated, and because getItemViewType
         * now returns 3 it is shown by an OrderWaitTakeHolder.
         */
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        /**
         * Uses the equals of Data, so any difference in a field that equals compares causes the
         * row to be rebound.
         */
        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }) {

    // Null until setOnRVItemClickListener is called. While it is null, every listener below still
    // updates ClickThrottle.lastClickTime but reports nothing.
    private var itemClickListener: ItemClickListener? = null

    // The listeners read this field when a tap happens rather than at bind time, so setting or
    // replacing the listener after rows are bound still applies to those rows. Only one listener
    // is kept, and a later call replaces the earlier one.
    fun setOnRVItemClickListener(onRVItemCLickListener: ItemClickListener) {
        itemClickListener = onRVItemCLickListener
    }

    // RecyclerView only hands a holder an item of the view type it was created for, so each branch
    // receives an item whose status produced that holder's type in getItemViewType.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderWaitHolder -> {
                // getItem also tells Paging which position is being shown, which is what triggers
                // loading of further pages. The !! turns a null placeholder into a
                // NullPointerException.
                holder.bind(position, getItem(position)!!)
            }
            is OrderGetHolder -> {
                holder.bind(position, getItem(position)!!)
            }
            is OrderPayHolder -> {
                holder.bind(position, getItem(position)!!)
            }
            is OrderWaitTakeHolder -> {
                holder.bind(position, getItem(position)!!)
            }
            is OrderFinishHolder -> {
                holder.bind(position, getItem(position)!!)
            }
            is ErrorOrderHolder -> {
                holder.bind(position, getItem(position)!!)
            }
        }
    }

    // View types 0, 1, 5 and any unknown type inflate ItemUserOrderWaitBinding, while 2, 3 and 4
    // inflate ItemUserOrderPayOrTakeBinding. attachToParent is false because RecyclerView adds the
    // row view to the list itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Int is compared as text, so only the exact values 0 to 5 select a branch. For
        // example, status "7" gives type 7, which falls to else and is shown as a waiting order; a
        // negative type also falls to else.
        return when (viewType.toString()) {
            "0" -> {
                val dataBinding = ItemUserOrderWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderWaitHolder(dataBinding)
            }
            "1" -> {
                val dataBinding = ItemUserOrderWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderGetHolder(dataBinding)
            }
            "2" -> {
                val dataBinding = ItemUserOrderPayOrTakeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderPayHolder(dataBinding)
            }
            "3" -> {
                val dataBinding = ItemUserOrderPayOrTakeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderWaitTakeHolder(dataBinding)
            }
            "4" -> {
                val dataBinding = ItemUserOrderPayOrTakeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderFinishHolder(dataBinding)
            }
            "5" -> {
                val dataBinding = ItemUserOrderWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ErrorOrderHolder(dataBinding)
            }
            else -> {
                // Unknown types reuse the type-0 layout and holder, so they look like waiting
                // orders, but RecyclerView still pools them under their own view type number.
                val dataBinding = ItemUserOrderWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderWaitHolder(dataBinding)
            }
        }
    }

    // A placeholder (null item) and a null status both count as "0". The status must parse as a
    // decimal Int: "03" gives 3, while a non-numeric value such as "abc" makes toInt throw
    // NumberFormatException during layout.
    override fun getItemViewType(position: Int): Int = (getItem(position)?.status ?: "0").toInt()

    // Holder for view type 0 and for unknown types, on the waiting-order layout. Rows of this type
    // hide cardRider, which OrderGetHolder shows on the same layout.
    inner class OrderWaitHolder(private val dataBinding: ItemUserOrderWaitBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        // Every listener created here captures position and data, so a tap reports the values from
        // this holder's most recent bind. A rebind replaces all of the listeners with new ones.
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                remark = AppContext.context.getString(R.string.order_wait)
                cardRider.visibility = View.GONE

                this.data = data

                // A row with a localPath shows cardVoice in place of the text. In that case
                // tvContent becomes INVISIBLE rather than GONE, so it still takes up its space in
                // the layout; in the other case cardVoice is GONE and takes up none. Both branches
                // set both views, because a recycled holder may still carry the visibilities of an
                // earlier item.
                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cardVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cardVoice.visibility = View.GONE
                }

                // Clicks closer together than the shared delay are ignored
                ClickThrottle.interval = 750L
                // lastClickTime and interval are shared by every listener in every holder. A tap
                // on one row within the delay of a tap on any other row is dropped too.
                tvCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // With an interval of 750, a tap at 10000 ms that follows one at 9000 ms gives
                    // 1000, which is at least 750, so it is reported. A second tap at 10500 gives
                    // 500 and is dropped.
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    // The time is stored even when the tap is dropped, so each tap restarts the
                    // window. Taps at 10000, 10500 and 11000 report only the first, because each
                    // later tap comes 500 ms after the one before it.
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        // it is the tapped view. Every listener in a holder passes the same
                        // position and data, so the view is the only argument that tells the
                        // receiver which control was used.
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                // interval is read when a click happens, not when the listener is set. Whatever
                // value was assigned last, here or anywhere else, is the one that applies.
                ClickThrottle.interval = 750L
                cardVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }

    // Holder for view type 1 on the waiting-order layout. It shows cardRider and, besides tvCancel
    // and cardVoice, sets listeners on ivTel, tvRiderTel, ivRiderLocation and tvSkuName.
    inner class OrderGetHolder(private val dataBinding: ItemUserOrderWaitBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Works like OrderWaitHolder.bind apart from the remark string and the visible cardRider.
         * The six listeners differ only in the view they are attached to, and all of them report
         * the same position and data.
         */
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                remark = AppContext.context.getString(R.string.order_have)
                // Set on every bind, so the row does not depend on the layout's default or on what
                // an earlier bind left.
                cardRider.visibility = View.VISIBLE

                this.data = data

                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cardVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cardVoice.visibility = View.GONE
                }

                ClickThrottle.interval = 750L
                tvCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                ivTel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvRiderTel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                ivRiderLocation.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvSkuName.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                cardVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }

    // Holder for view type 2 on the pay-or-take layout. Its bind fills orderNum, collectionFee and
    // appointmentTime from string resources and shows tvCancel, tvTelToRider and tvPay. It does
    // not set cardOrder, gpRider or ctHeart, so on these holders those views keep their visibility
    // as inflated, since only types 3 and 4 change them.
    inner class OrderPayHolder(private val dataBinding: ItemUserOrderPayOrTakeBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                // orderNum gets the label order_wait_pay, collectionFee gets cancel_order and
                // appointmentTime gets to_pay. Which views show these values is decided by the
                // layout's binding expressions.
                orderNum = AppContext.context.getString(R.string.order_wait_pay)
                collectionFee = AppContext.context.getString(R.string.cancel_order)
                tvCancel.visibility = View.VISIBLE
                // Reading through resources.getString returns the same text as context.getString
                // for the same id.
                appointmentTime = AppContext.context.resources.getString(R.string.to_pay)
                tvTelToRider.visibility = View.VISIBLE
                tvPay.visibility = View.VISIBLE

                // This layout names its item variable order, whereas the waiting-order layout uses
                // data.
                order = data

                // cdVoice is this layout's counterpart of cardVoice, and the same INVISIBLE and
                // GONE rule applies to it.
                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cdVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cdVoice.visibility = View.GONE
                }

                // The four listeners, on cdVoice, tvTelToRider, tvCancel and tvPay, all forward
                // the same position and data.
                ClickThrottle.interval = 750L
                cdVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvTelToRider.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvPay.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }

    // Holder for view type 3 on the pay-or-take layout. Its labels are order_wait_receiving,
    // cancel_order and confirm_get_goods.
    inner class OrderWaitTakeHolder(private val dataBinding: ItemUserOrderPayOrTakeBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Unlike OrderPayHolder, this bind hides tvTelToRider and tvPay, and it gives tvTelToRider
         * no listener. It adds listeners on tvRiderTel, ivRiderLocation and tvRiderLocation
         * instead.
         */
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                orderNum = AppContext.context.getString(R.string.order_wait_receiving)
                collectionFee = AppContext.context.getString(R.string.cancel_order)
                // Rows waiting to be received keep only tvCancel and show cardOrder and gpRider,
                // while ctHeart is hidden.
                tvCancel.visibility = View.VISIBLE
                appointmentTime = AppContext.context.resources.getString(R.string.confirm_get_goods)
                tvTelToRider.visibility = View.GONE
                tvPay.visibility = View.GONE
                cardOrder.visibility = View.VISIBLE
                gpRider.visibility = View.VISIBLE
                ctHeart.visibility = View.GONE

                order = data

                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cdVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cdVoice.visibility = View.GONE
                }

                ClickThrottle.interval = 750L
                cdVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvPay.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                // Among the pay-or-take holders, only this one sets listeners on tvRiderTel,
                // ivRiderLocation and tvRiderLocation.
                tvRiderTel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                ivRiderLocation.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvRiderLocation.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }

    // Holder for view type 4 on the pay-or-take layout. collectionFee gets rider_evaluate and
    // orderNum gets order_finish. appointmentTime is never set, so on these holders that variable
    // keeps the binding's default.
    inner class OrderFinishHolder(private val dataBinding: ItemUserOrderPayOrTakeBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Unlike types 2 and 3, this bind does not set the visibility of tvCancel, tvTelToRider or
         * tvPay, so those views follow the layout as inflated.
         */
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                // collectionFee is assigned before orderNum here, the reverse of types 2 and 3.
                // Each is a separate variable, so the order does not change what either one holds.
                collectionFee = AppContext.context.getString(R.string.rider_evaluate)
                orderNum = AppContext.context.getString(R.string.order_finish)
                order = data

                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cdVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cdVoice.visibility = View.GONE
                }

                // Finished rows hide ctHeart and gpRider but show cardOrder, unlike type 3, which
                // shows gpRider as well.
                ctHeart.visibility = View.GONE
                cardOrder.visibility = View.VISIBLE
                gpRider.visibility = View.GONE

                // The ctHeart, cdVoice and tvCancel listeners all forward the same position and
                // data.
                ClickThrottle.interval = 750L
                ctHeart.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                cdVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }

                ClickThrottle.interval = 750L
                tvCancel.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }

    // Holder for view type 5 on the waiting-order layout. It hides tvCancel, labels the row with
    // is_cancel and attaches a listener to cardVoice only.
    inner class ErrorOrderHolder(private val dataBinding: ItemUserOrderWaitBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * cardRider is not set here, so it keeps its visibility as inflated on these holders,
         * which only ever bind type 5 items.
         */
        fun bind(position: Int, data: Data) {
            dataBinding.apply {

                // Set on every bind rather than left to the layout, so the cancel control stays
                // hidden whatever the inflated default is.
                tvCancel.visibility = View.GONE

                remark = AppContext.context.getString(R.string.is_cancel)

                this.data = data

                if (data.localPath != null) {
                    tvContent.visibility = View.INVISIBLE
                    cardVoice.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    cardVoice.visibility = View.GONE
                }

                // A cancelled row reports only cardVoice taps. When localPath is null, cardVoice
                // is GONE and the row reports nothing.
                ClickThrottle.interval = 750L
                cardVoice.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
                    ClickThrottle.lastClickTime = currentTimeMillis
                    if (clickable) {
                        itemClickListener?.onItemClick(it, position, data)
                    }
                }
            }

        }
    }
}
