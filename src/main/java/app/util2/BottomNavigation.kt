/*
 * Switches tab fragments with a single hide-and-show transaction, adds a tab fragment the first
 * time it is chosen, and records the choice in refs the caller owns.
 */
package app.util2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/**
 * Shows the tab fragment of the tapped item (kept in [fragments] by item id) and hides the one in [selected];
 * [changed] tells whether the tab changed and [liveData] receives the item id. Returns true: the item shows as selected.
 */
@Suppress("UNCHECKED_CAST")
fun handleNavigation(
    fragmentManager: FragmentManager,
    fragments: SparseArray<*>,
    selected: Ref.ObjectRef<*>,
    tag: String,
    changed: Ref.BooleanRef,
    liveData: MutableLiveData<*>,
    item: MenuItem
): Boolean {
    // An item with no fragment returns false, so the menu keeps its old selection and nothing else
    // changes.
    val target = fragments[item.itemId] as? Fragment ?: return false
    val current = selected.element as? Fragment
    changed.element = current !== target
    if (changed.element) {
        val transaction = fragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // A first visit adds the fragment over android.R.id.content, tagged with tag plus item id;
        // for example, "tab" and 7 give "tab7".
        if (target.isAdded) transaction.show(target) else transaction.add(android.R.id.content, target, tag + item.itemId)
        // commit only schedules the transaction, so the fragments switch on a later main-thread
        // pass, after selected and liveData are already updated.
        transaction.commit()
        (selected as Ref.ObjectRef<Any?>).element = target
        (liveData as MutableLiveData<Int>).value = item.itemId
    }
    return true
}
