/*
 * Pages through a merchant's orders filtered by a status string, sending the page number and size
 * as strings. A response with null data ends paging with an empty page. A missing inner list or
 * total page count throws inside the try block and becomes an error result. Keys start at 1 and
 * only move forward.
 */
package com.prisanex.rainbow.ui.merchant.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.merchant.MerchantApi
import app.config.UserCache
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderListVo

public class MerchantOrderListSource(
    private val api: MerchantApi,
    private val status: String,
) : PagingSource<Int, MerChantOrderData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MerChantOrderData> {
        try {
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            val user = UserCache.loadUserModel()
            val merchantId = user?.id.toString()
            val vo = MerchantOrderListVo(status, merchantId, currentPage.toString(), pageSize.toString())
            val model = api.findMerchantOrder(vo)
            if (model.data == null) {
                return LoadResult.Page(
                    data = mutableListOf(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            }
            val data = model.data!!.data!!
            // For example, with totalPage 5, page 4 yields key 5 and page 5 yields null.
            val nextKey = if (currentPage < model.data!!.totalPage!!) currentPage + 1 else null
            return LoadResult.Page(data, null, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key restarts a refresh at page 1 instead of near the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, MerChantOrderData>): Int? = null
}
