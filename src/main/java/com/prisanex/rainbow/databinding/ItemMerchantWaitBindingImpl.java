/*
 * Turns one merchant order into the text and visibility of the waiting-order item's views.
 * setOrderData stores the order and sets dirty bit 0x1; invalidateAll sets bit 0x2; each then
 * requests a rebind. executeBindings takes and clears the bits under the instance lock. It
 * rebuilds every order-derived string when either bit is set, and sets the remark label only for
 * 0x2. A null order or null address leaves its parts null, and these are passed through
 * DistanceFormatter before being joined, so the same path runs with or without data.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData;
import com.prisanex.rainbow.ui.merchant.model.MerchantOrderReceivingAddress;

import app.util2.DistanceFormatter;

public class ItemMerchantWaitBindingImpl extends ItemMerchantWaitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 30 belong to views found by id only. Slots 0 to 12 go to the root and the
        // views that receive bound values, which are exactly the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.view_state, 15);
        sViewsWithIds.put(R.id.gp_state, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.tv_create_time, 18);
        sViewsWithIds.put(R.id.tv_replace_receipt, 19);
        sViewsWithIds.put(R.id.tv_freight, 20);
        sViewsWithIds.put(R.id.tv_distance, 21);
        sViewsWithIds.put(R.id.view_1, 22);
        sViewsWithIds.put(R.id.card_get, 23);
        sViewsWithIds.put(R.id.card_send, 24);
        sViewsWithIds.put(R.id.tv_modification, 25);
        sViewsWithIds.put(R.id.view_3, 26);
        sViewsWithIds.put(R.id.view_4, 27);
        sViewsWithIds.put(R.id.tv_1, 28);
        sViewsWithIds.put(R.id.tv_2, 29);
        sViewsWithIds.put(R.id.tv_3, 30);
    }

    public ItemMerchantWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: index 0 is the root ConstraintLayout, 1 to 12 are the bound text views, and 13
        // to 30 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemMerchantWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the parent's
        // fourth view, distanceText, comes from slot 7 and the fifth, freightText, from slot 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            );
        // Drops the tags that marked the root and the twelve bound views for mapping, now that
        // they sit in fields.
        this.distanceText.setTag(null);
        this.freightText.setTag(null);
        this.rootLayout.setTag(null);
        this.pickUpTimeText.setTag(null);
        this.createTimeText.setTag(null);
        this.orderCodeText.setTag(null);
        this.contentText.setTag(null);
        this.collectionFeeText.setTag(null);
        this.pickUpAddressText.setTag(null);
        this.receiveAddressText.setTag(null);
        this.pickUpTimeLabel.setTag(null);
        this.remarkText.setTag(null);
        this.contactText.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Requests the first pass, which fills every bound view even while no order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains. executeBindings tests 0x3 for the
                // order block, so it still rebuilds all order texts as well as the remark label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flagging call and the next executeBindings, which clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id setOrderData passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value that is not a MerChantOrderData
        // fails the cast.
        if (5 == variableId) {
            setOrderData((com.prisanex.rainbow.ui.merchant.model.MerChantOrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderData(@Nullable com.prisanex.rainbow.ui.merchant.model.MerChantOrderData OrderData) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // order.
        this.mOrderData = OrderData;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property callbacks of the change; the next line then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock. A setOrderData that lands during
            // this pass therefore sets 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so every view below comes from this one reference.
        MerChantOrderData orderData = mOrderData;
        String distanceString = null;
        String runFeeString = null;
        String pickUpTimeString = null;
        String createTimeString = null;
        String orderDataCode = null;
        String contentString = null;
        String collectionFeeString = null;
        String pickUpAddressString = null;
        String receivingAddressString = null;
        String contactPhoneString = null;
        int pickUpTimeVisibility = 0;

        // Runs for either bit: 0x1 after a new order, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            String orderDataContent = null;
            String orderDataCollectionFee = null;
            String orderDataDistance = null;
            String orderDataRunFee = null;
            String orderDataPickUpTime = null;
            String orderDataCreateTime = null;
            MerchantOrderReceivingAddress receivingAddress = null;
            MerchantOrderReceivingAddress pickUpAddress = null;

            // With a null order every part stays null, and both address objects stay null too, so
            // their blocks below are skipped.
            if (orderData != null) {
                orderDataContent = orderData.getContent();
                orderDataCode = orderData.getCode();
                orderDataCollectionFee = orderData.getCollectionFee();
                orderDataDistance = orderData.getDistance();
                orderDataRunFee = orderData.getRunFee();
                receivingAddress = orderData.getReceivingAddress();
                orderDataPickUpTime = orderData.getPickUpTime();
                pickUpAddress = orderData.getPickUpAddress();
                orderDataCreateTime = orderData.getCreateTime();
            }

            DistanceFormatter formatter = DistanceFormatter.INSTANCE;
            contentString = formatter.toStringOrEmpty(orderDataContent);
            String collectionFee = formatter.toStringOrEmpty(orderDataCollectionFee);
            // Distance goes through formatDistance, while the other values use toStringOrEmpty.
            distanceString = formatter.formatDistance(orderDataDistance);
            String runFee = formatter.toStringOrEmpty(orderDataRunFee);
            // Tested on the raw value before formatting, so visibility depends on the field being
            // null, not on the formatted text.
            boolean pickUpTimeMissing = orderDataPickUpTime == null;
            pickUpTimeString = formatter.toStringOrEmpty(orderDataPickUpTime);
            createTimeString = formatter.toStringOrEmpty(orderDataCreateTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpTimeMissing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            String receivingArea = null;
            String receivingContactsPhone = null;
            String receivingCity = null;
            String receivingHouseNumber = null;
            String receivingProvince = null;
            String receivingAddressLine = null;
            if (receivingAddress != null) {
                receivingArea = receivingAddress.getArea();
                receivingContactsPhone = receivingAddress.getContactsPhone();
                receivingCity = receivingAddress.getCity();
                receivingHouseNumber = receivingAddress.getHouseNumber();
                receivingProvince = receivingAddress.getProvince();
                receivingAddressLine = receivingAddress.getAddress();
            }

            String pickUpProvince = null;
            String pickUpArea = null;
            String pickUpAddressLine = null;
            String pickUpCity = null;
            if (pickUpAddress != null) {
                pickUpProvince = pickUpAddress.getProvince();
                pickUpArea = pickUpAddress.getArea();
                pickUpAddressLine = pickUpAddress.getAddress();
                pickUpCity = pickUpAddress.getCity();
            }

            // Prefixes the ¥ sign directly: a formatted collection fee of "12.5" becomes "¥12.5",
            // and the run fee below is built the same way.
            collectionFeeString = "\u00a5" + collectionFee;
            runFeeString = "\u00a5" + runFee;
            // the pick-up time views are hidden when the order has no pick-up time
            pickUpTimeVisibility = pickUpTimeMissing ? View.GONE : View.VISIBLE;

            String receivingAreaText = formatter.toStringOrEmpty(receivingArea);
            String receivingContactsPhoneText = formatter.toStringOrEmpty(receivingContactsPhone);
            String receivingCityText = formatter.toStringOrEmpty(receivingCity);
            String receivingHouseNumberText = formatter.toStringOrEmpty(receivingHouseNumber);
            String receivingProvinceText = formatter.toStringOrEmpty(receivingProvince);
            String receivingAddressLineText = formatter.toStringOrEmpty(receivingAddressLine);
            String pickUpProvinceText = formatter.toStringOrEmpty(pickUpProvince);
            String pickUpAreaText = formatter.toStringOrEmpty(pickUpArea);
            String pickUpAddressLineText = formatter.toStringOrEmpty(pickUpAddressLine);
            String pickUpCityText = formatter.toStringOrEmpty(pickUpCity);

            // Label read from the string resources through the view, then a colon and the
            // formatted phone. With phone "123", the text is the label followed by ":123".
            contactPhoneString = contactText.getResources().getString(R.string.contact_tel) + ":" + receivingContactsPhoneText;
            // Four parts joined by single spaces in province, city, area, address order; "P", "C",
            // "A", "L" gives "P C A L".
            pickUpAddressString = pickUpProvinceText + " " + pickUpCityText + " " + pickUpAreaText + " " + pickUpAddressLineText;
            // Same order as the pick-up address, plus the house number as a fifth part.
            receivingAddressString = receivingProvinceText + " " + receivingCityText + " " + receivingAreaText + " "
                    + receivingAddressLineText + " " + receivingHouseNumberText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, distanceString);
            TextViewBindingAdapter.setText(this.freightText, runFeeString);
            TextViewBindingAdapter.setText(this.pickUpTimeText, pickUpTimeString);
            // The pick-up time text and its label take the same visibility, so they appear and
            // disappear together.
            this.pickUpTimeText.setVisibility(pickUpTimeVisibility);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            // The code is set as read, without the formatter used for the other values.
            TextViewBindingAdapter.setText(this.orderCodeText, orderDataCode);
            TextViewBindingAdapter.setText(this.contentText, contentString);
            TextViewBindingAdapter.setText(this.collectionFeeText, collectionFeeString);
            TextViewBindingAdapter.setText(this.pickUpAddressText, pickUpAddressString);
            TextViewBindingAdapter.setText(this.receiveAddressText, receivingAddressString);
            this.pickUpTimeLabel.setVisibility(pickUpTimeVisibility);
            TextViewBindingAdapter.setText(this.contactText, contactPhoneString);
        }
        // Set only after invalidateAll. The label is the string resource plus a colon and does not
        // depend on the order.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkText.getResources().getString(R.string.remark) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderData
        flag 1 (0x2L): null
        flag 2 (0x4L): orderData.pickUpTime == null ? View.GONE : View.VISIBLE, pick-up time present
        flag 3 (0x8L): orderData.pickUpTime == null ? View.GONE : View.VISIBLE, pick-up time missing
    flag mapping end*/
}
