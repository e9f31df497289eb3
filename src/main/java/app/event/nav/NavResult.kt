/*
 * Passes a Boolean back one screen through the "result" key of the back-stack entries'
 * SavedStateHandle.
 */
package app.event.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

/** The result the next screen sets with [setResult], kept in the current back-stack entry. */
fun Fragment.getResultLiveData(): LiveData<Boolean>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData("result")

/** Hands a result to the previous screen before this one pops. */
fun Fragment.setResult(result: Boolean) {
    // Does nothing when there is no previous entry, for example on the start destination.
    findNavController().previousBackStackEntry?.savedStateHandle?.set("result", result)
}
