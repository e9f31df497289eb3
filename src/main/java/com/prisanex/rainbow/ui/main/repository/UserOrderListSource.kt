/*
 * Loads the current user's orders page by page for Paging 3. It sends the page number, the
 * requested load size, the filter list and the cached user id. It pages forward only, stopping
 * after the server's totalPage.
 */
package com.prisanex.rainbow.ui.main.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.config.UserCache
import app.api.order.OrderAddressApi

import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.requestbody.OrderListRequestVo

class UserOrderListSource(
    private val api: OrderAddressApi,
    private val list: List<String>
) : PagingSource<Int, Data>() {
    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        // Page keys are 1-based, and the initial load has no key.
        val page = params.key ?: 1
        // The user id is read from UserCache on every load rather than held in the source.
        val vo = OrderListRequestVo(page, params.loadSize, list, UserCache.loadUserModel()?.id.toString())
        return try {
            val model = api.findOrderList(vo)
            val orderList = model.data
            LoadResult.Page(
                data = orderList?.data ?: arrayListOf(),
                prevKey = null,
                nextKey = if (orderList != null && page < orderList.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            // A failed request becomes an Error result, so Paging shows an error state instead of
            // throwing.
            LoadResult.Error(e)
        }
    }
}
