/*
 * Exposes an ObjectBox query as a paged Flow for the UI, alongside loading and empty flags and an
 * optional callback kept for subclasses.
 */
package com.prisanex.rainbow.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import io.objectbox.android.ObjectBoxDataSource
import io.objectbox.query.Query

import kotlinx.coroutines.flow.Flow

abstract class BasePagingFromLocalModel<M: Any>(private val query:Query<M>) :
    BaseViewModel() {

    val loading = MutableLiveData(false)

    val empty = MutableLiveData(false)

    var callback: (() -> Unit)? = null

    /**
     * maxSize 20 meets Paging's minimum of pageSize plus twice prefetchDistance (10 + 2×3 = 16);
     * older loaded pages are dropped beyond it.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 3,
        enablePlaceholders = true,
        initialLoadSize = 10,
        maxSize = 20
    )

    /** Pages the results of [query] straight from the local ObjectBox store. */
    fun getPagingFlow(): Flow<PagingData<M>> {
        return Pager(
            pagingConfig,
            pagingSourceFactory = ObjectBoxDataSource.Factory<M>(query).asPagingSourceFactory(),
        ).flow
    }
}
