/*
 * One callback type whose item is typed Any, so the receiver must cast it.
 */
package app.dialog

import android.view.View

/** A click on a view of a list row: the view, the row's position and the row's item. */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int, item: Any)
}
