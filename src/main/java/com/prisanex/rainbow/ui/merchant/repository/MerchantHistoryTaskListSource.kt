/*
 * Loads pages of a merchant's order history for Paging, filtered by optional start and end times,
 * and passes each response's wage summary to a callback before returning the page. Page keys start
 * at 1 and only move forward. Inside the try block, a failed request or a missing response field
 * becomes an error result.
 */
package com.prisanex.rainbow.ui.merchant.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.merchant.MerchantApi
import app.config.UserCache
import com.prisanex.rainbow.ui.merchant.model.Data
import com.prisanex.rainbow.ui.merchant.model.UnitQuantityWagesVO
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantHistoryListVo

public class MerchantHistoryTaskListSource(
    private val api: MerchantApi,
    private val onSummary: (UnitQuantityWagesVO?) -> Unit,
    private val startTime: String?,
    private val endTime: String?,
) : PagingSource<Int, Data>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val currentPage = params.key ?: 1
        val pageSize = params.loadSize
        val user = UserCache.loadUserModel()
        // With no cached user, user?.id.toString() yields the string "null", and that string is
        // sent as the merchant id.
        val merchantId = user?.id.toString()
        val vo = MerchantHistoryListVo(endTime, currentPage, pageSize, startTime, merchantId)
        try {
            val model = api.findOrderHistory(vo)

            // The callback runs on every successful page load, not only the first, so the receiver
            // gets the summary again for each page.
            onSummary.invoke(model.data!!.unitQuantityWagesVO)
            val data = model.data!!.pageInfo?.data!!
            // For example, with totalPage 3, page 2 gives nextKey 3 and page 3 gives null, which
            // ends paging.
            val nextKey = if (currentPage < model.data!!.pageInfo!!.totalPage) currentPage + 1 else null
            return LoadResult.Page(data, null, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null
}
