/*
 * Adapts bottom navigation selection to handleNavigation, forwarding the fragment manager,
 * fragment array, selection and change refs, tag and LiveData fixed at construction; its boolean
 * result tells the view whether to show the item as selected.
 */
package app.util2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavListener(
    val fragmentManager: FragmentManager,
    val fragments: SparseArray<*>,
    val selected: Ref.ObjectRef<*>,
    val tag: String,
    val changed: Ref.BooleanRef,
    val liveData: MutableLiveData<*>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return handleNavigation(fragmentManager, fragments, selected, tag, changed, liveData, item)
    }
}
