/*
 * Loads rider orders for Paging 3, one page at a time. Each load writes the page number and size
 * into the shared query map, then calls findRiderOrders. Pages only move forward, and a refresh
 * starts again at page 1.
 */
package com.prisanex.rainbow.ui.rider.repository

import android.util.ArrayMap
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.rider.RiderApi
import com.prisanex.rainbow.ui.main.model.Data

class RiderOrderListSource(
    private val api: RiderApi,
    private val map: ArrayMap<String, String>
) : PagingSource<Int, Data>() {
    // A refresh starts again at page 1.
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null

    /**
     * A response with null data becomes an empty page that ends the list. Any exception becomes
     * LoadResult.Error, so Paging can report it and retry instead of crashing.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val pageNum = params.key ?: 1
        // This changes the caller's own map, so pageNum and pageSize are still set in it after the
        // call.
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = params.loadSize.toString()
        return try {
            val response = api.findRiderOrders(map)

            if (response.data == null) {
                LoadResult.Page(
                    data = mutableListOf(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                LoadResult.Page(
                    data = response.data.data,
                    prevKey = null,
                    nextKey = if (pageNum < response.data.totalPage) {
                        pageNum + 1
                    } else {
                        null
                    }
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
