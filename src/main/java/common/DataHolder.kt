/*
 * Keeps the active days in two places. post sets liveData from any thread, with delivery later on
 * the main thread. activeDays changes only when onUpdate is called, so posting alone never updates
 * it.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The week strip's active days (positions in the strip that have a saved result). The records
 * repository posts them; the home screen hands each change on to onUpdate, which the day items read.
 */
class DataHolder {
    private val data = MutableLiveData<Set<Int>>(emptySet())
    val liveData: LiveData<Set<Int>> = data

    private val shown = MutableStateFlow<Set<Int>>(emptySet())
    val activeDays: StateFlow<Set<Int>> = shown

    fun post(days: Set<Int>) = data.postValue(days)

    fun onUpdate(days: Set<Int>) {
        shown.value = days
    }
}
