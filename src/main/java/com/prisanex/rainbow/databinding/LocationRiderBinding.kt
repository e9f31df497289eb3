/*
 * Binds the rider location layout. The base class looks up the title bar and route text by id when
 * it is constructed, and the Impl subclass tags the root and makes every binding hook do nothing.
 */
package com.prisanex.rainbow.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.widgt.TitleBar

/** Binding for R.layout.location_rider: the title bar and the route text; no variables. */
abstract class LocationRiderBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These initialisers run after ViewDataBinding's constructor. Because the types are non-null,
     * a layout without the id fails at construction rather than later.
     */
    val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    val descriptionView: TextView = root.findViewById(R.id.description_view)
}

class LocationRiderBindingImpl(component: DataBindingComponent?, root: View) : LocationRiderBinding(component, root) {
    /**
     * Clears the root's plain tag, then attaches this binding to the root so it can be found from
     * the view.
     */
    init { root.tag = null; setRootTag(root) }
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * With no pending bindings, executePendingBindings has nothing to run for this layout.
     */
    override fun hasPendingBindings() = false
}
