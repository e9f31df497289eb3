/*
 * Exposes cache-size state for a settings screen and sends user suggestions through
 * HomeRepository. cacheModel is seeded once at construction. clearCache wipes caches off the main
 * thread, then changes that same CacheModel in place and reposts it: first to show progress, then
 * two seconds later to show the cleared state. submitSuggest returns a new LiveData on each call,
 * which emits the repository response and moves the shared state through loading, success or error
 * events.
 */
package com.prisanex.rainbow.ui.main.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import app.util2.CacheUtils

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.main.model.CacheModel
import com.prisanex.rainbow.ui.main.repository.HomeRepository
import com.prisanex.rainbow.ui.main.requestbody.SuggestVo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingViewModel(val homeRepository: HomeRepository): BaseViewModel() {
    val cacheModel = MutableLiveData<CacheModel>()

    init {
        // Starts with the current size so the first observed value shows it, and gives the
        // null-safe updates in clearCache an object to change.
        cacheModel.value = CacheModel(cacheString = CacheUtils.getFormattedCacheSize())
    }

    /**
     * Runs on viewModelScope, so it stops if the ViewModel is cleared. The fields set below belong
     * to the object created in init, and each postValue resends that same instance.
     */
    fun clearCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                CacheUtils.clearAllCaches()
            }
            cacheModel.value?.cacheString = ""
            cacheModel.value?.progressVisibility = View.VISIBLE
            cacheModel.value?.cacheStringVisibility = View.GONE
            cacheModel.postValue(cacheModel.value)
            // Keeps the spinner visible for two seconds after the clear, before isClear is set.
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            cacheModel.value?.progressVisibility = View.GONE
            cacheModel.value?.cacheStringVisibility = View.VISIBLE
            cacheModel.value?.isClear = true
            cacheModel.postValue(cacheModel.value)
        }
    }

    /**
     * Reads the size fresh on each call, while cacheModel keeps the value taken at construction.
     */
    fun getCacheSize():String?
    {
        return CacheUtils.getFormattedCacheSize()
    }

    fun submitSuggest(suggest: SuggestVo): LiveData<BaseModel<String>> {
        return liveData {
            try {
                state.value = LoadingEvent
                emit(homeRepository.suggest(suggest))
                // latestValue holds the response just emitted; only code "0000" leads to
                // SuccessEvent, any other code shows the server's msg.
                if (latestValue?.code == "0000"){
                    state.value = SuccessEvent
                }else{
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
}
