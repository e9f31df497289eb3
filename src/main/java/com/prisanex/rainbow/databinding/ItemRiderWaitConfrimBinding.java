/*
 * Declares the typed view holder for the item_rider_wait_confrim layout. It has one final field
 * for each view that has an id or a binding, plus two bindable variables: a note string and a Data
 * record. Callers get an instance from the static inflate or bind factories, which all resolve to
 * R.layout.item_rider_wait_confrim and return a concrete subclass. That subclass implements the
 * abstract setters to store a variable and schedule the views for refresh. The getters only read
 * back the stored variables, so the displayed text can lag behind them until the pending bindings
 * run.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.Data;

/**
 * Abstract so that the layout-specific subclass implements setNote, setData and the binding pass,
 * while callers depend only on this type and its public view fields.
 */
public abstract class ItemRiderWaitConfrimBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardGet;

    @NonNull
    public final CardView cardVoice;

    @NonNull
    public final AppCompatTextView createTimeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView runFeeText;

    /**
     * This is a ConstraintLayout Group, so one visibility change made through this field applies
     * to every view the group references.
     */
    @NonNull
    public final Group collectionGroup;

    @NonNull
    public final AppCompatTextView totalFeeText;

    @NonNull
    public final AppCompatTextView appointmentTimeText;

    @NonNull
    public final AppCompatTextView collectionFeeText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView updateTimeText;

    @NonNull
    public final FrameLayout orderListFrame;

    /**
     * No binding expression in this layout sets this list's adapter or layout manager, so whoever
     * holds the binding has to supply both.
     */
    @NonNull
    public final RecyclerView orderRecycler;

    @NonNull
    public final AppCompatTextView addTypeText;

    @NonNull
    public final AppCompatTextView applyText;

    @NonNull
    public final AppCompatTextView appointmentTimeLabel;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView cancelContentText;

    @NonNull
    public final AppCompatTextView collectionText;

    @NonNull
    public final AppCompatTextView contactText;

    @NonNull
    public final AppCompatTextView contentLabel;

    @NonNull
    public final AppCompatTextView createOrderText;

    @NonNull
    public final AppCompatTextView distanceLabel;

    @NonNull
    public final AppCompatTextView freightText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView orderAmountText;

    @NonNull
    public final AppCompatTextView orderNumText;

    @NonNull
    public final AppCompatTextView orderStateText;

    @NonNull
    public final AppCompatTextView orderStateChangeText;

    @NonNull
    public final AppCompatTextView telText;

    @NonNull
    public final View view1Line;

    @NonNull
    public final View view2Line;

    @NonNull
    public final View view3Line;

    /**
     * Backing value for the note variable, written by setNote and copied into noteText when
     * bindings execute.
     */
    @Bindable
    public String mNote;

    /**
     * Backing Data record whose getters feed the time, fee, distance, code, content and address
     * texts. Null is allowed and gives null inputs for every derived text.
     */
    @Bindable
    public Data mData;

    /**
     * Only stores the view references that the subclass hands in after locating them in the
     * inflated hierarchy. The base ViewDataBinding receives the component, the root and the count
     * of observable local fields.
     */
    public ItemRiderWaitConfrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardGet, CardView cardVoice, AppCompatTextView createTimeText,
        ConstraintLayout rootLayout, AppCompatTextView distanceText, AppCompatTextView runFeeText,
        Group collectionGroup, AppCompatTextView totalFeeText, AppCompatTextView appointmentTimeText,
        AppCompatTextView collectionFeeText, AppCompatTextView contentText,
        AppCompatTextView codeText, AppCompatTextView noteText,
        AppCompatTextView updateTimeText, FrameLayout orderListFrame, RecyclerView orderRecycler,
        AppCompatTextView addTypeText, AppCompatTextView applyText,
        AppCompatTextView appointmentTimeLabel, AppCompatTextView cancelText,
        AppCompatTextView cancelContentText, AppCompatTextView collectionText,
        AppCompatTextView contactText, AppCompatTextView contentLabel,
        AppCompatTextView createOrderText, AppCompatTextView distanceLabel,
        AppCompatTextView freightText, AppCompatTextView addressText,
        AppCompatTextView orderAmountText, AppCompatTextView orderNumText,
        AppCompatTextView orderStateText, AppCompatTextView orderStateChangeText,
        AppCompatTextView telText, View view1Line, View view2Line,
        View view3Line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGet = cardGet;
        this.cardVoice = cardVoice;
        this.createTimeText = createTimeText;
        this.rootLayout = rootLayout;
        this.distanceText = distanceText;
        this.runFeeText = runFeeText;
        this.collectionGroup = collectionGroup;
        this.totalFeeText = totalFeeText;
        this.appointmentTimeText = appointmentTimeText;
        this.collectionFeeText = collectionFeeText;
        this.contentText = contentText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.updateTimeText = updateTimeText;
        this.orderListFrame = orderListFrame;
        this.orderRecycler = orderRecycler;
        this.addTypeText = addTypeText;
        this.applyText = applyText;
        this.appointmentTimeLabel = appointmentTimeLabel;
        this.cancelText = cancelText;
        this.cancelContentText = cancelContentText;
        this.collectionText = collectionText;
        this.contactText = contactText;
        this.contentLabel = contentLabel;
        this.createOrderText = createOrderText;
        this.distanceLabel = distanceLabel;
        this.freightText = freightText;
        this.addressText = addressText;
        this.orderAmountText = orderAmountText;
        this.orderNumText = orderNumText;
        this.orderStateText = orderStateText;
        this.orderStateChangeText = orderStateChangeText;
        this.telText = telText;
        this.view1Line = view1Line;
        this.view2Line = view2Line;
        this.view3Line = view3Line;
    }

    /**
     * The subclass implements this by assigning mNote and marking only the note bit dirty, so
     * noteText is the only view rebound.
     */
    public abstract void setNote(@Nullable String note);

    /**
     * Returns the last value passed to setNote, not the text on screen, which may still be stale
     * while bindings are pending.
     */
    @Nullable
    public String getNote() {
        return mNote;
    }

    /**
     * The subclass implements this by assigning mData and scheduling a rebind of every text view
     * derived from Data, leaving noteText alone.
     */
    public abstract void setData(@Nullable Data data);

    @Nullable
    public Data getData() {
        return mData;
    }

    /**
     * Inflates with no parent ViewGroup and no attaching, using the default binding component, so
     * the caller must add binding.getRoot() to a hierarchy.
     */
    @NonNull
    public static ItemRiderWaitConfrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component. Every inflate path ends in
     * inflateInternal with the same layout id, so the result always matches
     * item_rider_wait_confrim.
     */
    @Deprecated
    @NonNull
    public static ItemRiderWaitConfrimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rider_wait_confrim, null, false, component);
    }

    /**
     * For adapters and fragments, pass the parent so layout parameters resolve against it. Pass
     * attachToRoot as false when the parent, such as a RecyclerView, attaches the view itself.
     */
    @NonNull
    public static ItemRiderWaitConfrimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRiderWaitConfrimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rider_wait_confrim, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one. The view is expected to
     * be the root of an item_rider_wait_confrim hierarchy.
     */
    public static ItemRiderWaitConfrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRiderWaitConfrimBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding, chosen by the
        // layout id.
        return (ItemRiderWaitConfrimBinding)bind(component, view, R.layout.item_rider_wait_confrim);
    }
}
