/*
 * Finds binding classes by naming convention and reflection instead of a lookup table, so a
 * binding class that does not follow the name pattern is never found.
 */
package com.prisanex.rainbow;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppContext;

/**
 * Maps a bound layout (root tag "layout/&lt;name&gt;_0") to its binding class
 * com.prisanex.rainbow.databinding.&lt;Name&gt;BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        // A missing or mismatched root tag throws instead of returning null; for example,
        // fragment_home needs the tag "layout/fragment_home_0".
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        StringBuilder className = new StringBuilder(getClass().getPackage().getName() + ".databinding.");
        // Each underscore-separated word is capitalised; for example, fragment_home becomes
        // FragmentHome, which then gets BindingImpl appended.
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(className.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A missing class or a missing (DataBindingComponent, View) constructor gives null
            // rather than an exception.
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled; this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // For "layout/fragment_home_0" this keeps the text between the prefix and the last
        // underscore, fragment_home; getIdentifier gives 0 when no such layout exists.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return AppContext.context.getResources().getIdentifier(name, "layout", AppContext.context.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
