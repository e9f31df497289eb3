/*
 * Shows a merchant's history records as a paged list, with a start/end date filter and a
 * highlighted summary of order count and total wages. loadData wires the title bar, status layout,
 * list, footer and pull-to-refresh, then observes viewModel.getPagedRecords and submits each
 * PagingData to the adapter. Adapter load states are written into viewModel.listState, and
 * initStatusLayout turns that value into the content, error or empty layout. The date pickers only
 * store startTime and endTime; the records are queried again with them only when tv_sure is
 * clicked.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.util2.setOnSingleClick
import app.util2.ViewClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.colaman.statuslayout.StatusLayout
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMerchantHistoryTaskBinding
import com.prisanex.rainbow.ui.main.adapter.LoadMoreAdapter
import com.prisanex.rainbow.ui.merchant.adapter.MerchantHistoryListAdapter
import com.prisanex.rainbow.ui.merchant.model.UnitQuantityWagesVO
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import com.colaman.statuslayout.StatusConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class MerchantHistoryTaskFragment :
    BaseDataBindVMFragment<FragmentMerchantHistoryTaskBinding>(),
    StatusLayout.OnLayoutClickListener,
    ViewClickListener {

    /**
     * Null until a date is picked, then a yyyy-MM-dd string; the first query in loadData therefore
     * always passes null for both bounds.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    val viewModel: MerchantViewModel by viewModel()
    /**
     * Created lazily on first use and kept for the fragment's lifetime, so refresh, retry and
     * every submitData call act on the same paging adapter.
     */
    private val adapter by lazy { MerchantHistoryListAdapter() }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager( requireActivity(), RecyclerView.VERTICAL, false )
    }

    override fun initData() {}

    override fun loadData() {
        val binding = dataBind
        binding.titleBar.setOnTitlebarClickListener { view, i ->
            if (i == TitleBar.POS_LEFT) this.findNavController().popBackStack()
        }
        configureStatusLayout(binding)
        binding.rvList.layoutManager = layoutManager
        // The footer shows append load states, and its retry action re-runs the failed page load
        // through adapter.retry().
        binding.rvList.adapter = adapter.withLoadStateFooter(LoadMoreAdapter {
            adapter.retry()
        })
        binding.rvList.layoutManager = layoutManager
        binding.tvTimeStart.setOnSingleClick(this)
        binding.tvTimeEnd.setOnSingleClick(this)
        binding.tvSure.setOnSingleClick(this)
        // Runs after configureStatusLayout so the "error_content" and "empty_content" keys it
        // switches to are already registered.
        initStatusLayout(binding)
        // Refresh errors map to ErrorEvent(null), which shows the error layout. Loading maps to
        // SuccessEvent, which calls statusLayout.showDefaultContent().
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Error -> viewModel.listState.value= ErrorEvent(null)
                is LoadState.Loading ->  viewModel.listState.value= SuccessEvent
                is LoadState.NotLoading -> {
                    // Runs checkEmptyState 500 ms later on the list's queue, so the empty or
                    // content decision reads adapter.itemCount at that later moment.
                    binding.rvList.postDelayed({checkEmptyState()},500)
                }
            }
        }


        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // Only refresh loads drive the swipe spinner; append loads at the list's end leave it
        // hidden. collectLatest drops a pending update when a newer state arrives.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                dataBind.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }

        // The fragment is the LifecycleOwner here, and bindSummary receives the summary object
        // that the view model hands to this callback.
        viewModel.getPagedRecords({ bindSummary(it) }, startTime, endTime).observe(this) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }
    }

    /**
     * Hides the summary when the result is null or unitQuantity is zero or below, and shows the
     * highlighted text otherwise.
     */
    private fun bindSummary(result: UnitQuantityWagesVO?) {
        if (result != null &&  result.unitQuantity>0) {
            dataBind.tvCount.visibility = View.VISIBLE
            val spannableString = SpannableString("合计订单量 ${result?.unitQuantity}单   合计订单金额 ${result?.totalWages}元")
            val colorSpan = ForegroundColorSpan(
                this.resources.getColor(R.color.primaryColor)
            )
            val colorSpan2 = ForegroundColorSpan(
                this.resources.getColor(R.color.primaryColor)
            )
            // Highlight the order count and the total amount
            spannableString.setSpan(colorSpan, 5, 5 + "${result?.unitQuantity}".length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The offsets count the fixed label characters. With unitQuantity 12, the first span
            // covers 5 to 9: the space after the five-character label, "12" and the unit
            // character. The second starts at 9 + 3 spaces + 6 label characters + 1 space = 19. If
            // totalWages prints as "350.0", it ends at 25, covering the amount and the currency
            // character.
            spannableString.setSpan(colorSpan2, 5 + "${result?.unitQuantity}".length + 2 + 4 + 6, 5 + "${result?.unitQuantity}".length + 2 + 4 + 6+ "${result?.totalWages}".length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBind.tvCount.text = spannableString
        }else{
            dataBind.tvCount.visibility = View.GONE
        }
    }


    /**
     * Only the two date views build a picker. tv_sure re-queries, and every other id falls
     * through, leaving pvTime null so nothing is shown.
     */
    override fun onViewClick(view: View) {
        var pvTime: TimePickerBuilder? = null
        when(view.id){

            R.id.tv_time_start->{
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                // Kotlin's two-index set calls Calendar.set(year, zero-based month, day), giving
                // the lower bound of the picker's range; the next line sets the upper bound.
                startDate[2019, 11] = 31
                endDate[2100, 11] = 31
                // The selection only updates the label and startTime; the list is not reloaded
                // until tv_sure is clicked. Seconds are zeroed before the date is formatted as
                // yyyy-MM-dd.
                pvTime = TimePickerBuilder(context) { date, v ->
                    date.seconds = 0
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val formatDate = sdf.format(date)
                    dataBind.tvTimeStart.text = formatDate
                    startTime = formatDate
                }
                    .setType(booleanArrayOf(true, true, true,false,false, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleText("选择开始时间")
                    .isDialog(false)
                    .isCenterLabel(false)
                    .setGravity(Gravity.CENTER)
                    .setItemVisibleCount(4)
                    .setLineSpacingMultiplier(2.0f)
                    .setSubmitColor(this.resources.getColor(R.color.bt_sub_start))
                    .setCancelColor(this.resources.getColor(R.color.bt_sub_start))
                    .setTitleColor(this.resources.getColor(R.color.black))
                    .setBgColor(this.resources.getColor(R.color.gray))
                    .setTitleBgColor( this.resources.getColor(R.color.bt_sub_start))
                    .setTextColorCenter(this.resources.getColor(R.color.white))
                    .setTextColorOut(this.resources.getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
            }
            // Same picker setup as the start date, but the chosen date goes to tvTimeEnd and
            // endTime.
            R.id.tv_time_end->{
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                startDate[2019, 11] = 31
                endDate[2100, 11] = 31
                pvTime = TimePickerBuilder(context) { date, v ->
                    date.seconds = 0
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val formatDate = sdf.format(date)
                    dataBind.tvTimeEnd.text = formatDate
                    endTime = formatDate
                }
                    .setType(booleanArrayOf(true, true, true,false,false, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleText("选择截止日期")
                    .isDialog(false)
                    .isCenterLabel(false)
                    .setGravity(Gravity.CENTER)
                    .setItemVisibleCount(4)
                    .setLineSpacingMultiplier(2.0f)
                    .setSubmitColor(this.resources.getColor(R.color.bt_sub_start))
                    .setCancelColor(this.resources.getColor(R.color.bt_sub_start))
                    .setTitleColor(this.resources.getColor(R.color.black))
                    .setBgColor(this.resources.getColor(R.color.gray))
                    .setTitleBgColor( this.resources.getColor(R.color.bt_sub_start))
                    .setTextColorCenter(this.resources.getColor(R.color.white))
                    .setTextColorOut(this.resources.getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
            }
            R.id.tv_sure->{
                // Requests a new paged stream with the current bounds, either of which may still
                // be null, and submits each emission to the same adapter, replacing the shown
                // data.
                viewModel.getPagedRecords({ bindSummary(it) },startTime,endTime).observe(this){
                    adapter.submitData(lifecycle, it)
                }
            }
            else -> {}
        }

        // Labels are given for all six wheels, though setType shows only year, month and day. Taps
        // outside do not dismiss the picker, and the safe calls make this a no-op when pvTime is
        // null.
        pvTime?.setLabel("年", "月", "日","时", "分","秒")
            ?.setOutSideCancelable(false)
            ?.build()?.show()

    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Clicking the error or empty layout reloads the list from the first page.
     */
    override fun OnLayoutClick(view: View, status: String?) {
       adapter.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_merchant_history_task

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    private fun configureStatusLayout(binding: FragmentMerchantHistoryTaskBinding) {
        // Each StatusConfig binds a key to a layout and a clickable view id; the click reaches
        // OnLayoutClick through setLayoutClickListener.
        binding.statusLayout.add(StatusConfig("error_content", R.layout.layout_error, null, R.id.layoutError))
        binding.statusLayout.add(StatusConfig("empty_content", R.layout.layout_empty, null, R.id.layoutEmpty))
        binding.statusLayout.setLayoutClickListener(this)
    }

    private fun initStatusLayout(binding: FragmentMerchantHistoryTaskBinding) {
        // The message only selects the layout: any non-null message, including the literal "null"
        // set by checkEmptyState, shows the empty layout, while a null message shows the error
        // layout.
        viewModel.listState.observe(this) { c ->
            when (c) {
                is SuccessEvent -> binding.statusLayout.showDefaultContent()
                is ErrorEvent -> {
                    if (c.message!= null) binding.statusLayout.switchLayout("empty_content") else binding.statusLayout.switchLayout(
                        "error_content"
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Non-empty results that are not in the error state switch to content through SuccessEvent. An
     * existing error, ErrorEvent(null) compared by equals, is set again so observers see it
     * once more. Any other empty result becomes ErrorEvent("null"), whose non-null message
     * shows the empty layout.
     */
    private fun checkEmptyState() {
        if (adapter.itemCount > 0 && viewModel.listState.value != ErrorEvent(
                null
            )
        ) {
            viewModel.listState.value = SuccessEvent
        } else {

            if (viewModel.listState.value == ErrorEvent(null)) {
                viewModel.listState.value = ErrorEvent(null)
            } else {
                viewModel.listState.value = ErrorEvent("null")

            }
        }
    }


}
