/*
 * Fills one rider waiting-order list item from four bound values: a phone string, an order note,
 * an address string and an order Data object. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and rewrites only the text views whose mask matches. The order object is unpacked
 * into times, code, content, distance, three fees and a five-part address; each fee gets a ¥
 * prefix and the address parts are joined by spaces. The constructor resolves every view once
 * through mapBindings and ends with invalidateAll, so the first pass writes every bound text.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

import app.util2.DistanceFormatter;

public class ItemRiderWaitOrderBindingImpl extends ItemRiderWaitOrderBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot, 13 through 40, in the bindings array. Slots 0
        // through 12 belong to the root and the views that carry binding expressions. A new entry
        // therefore needs an unused slot below the count of 41 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_state, 13);
        sViewsWithIds.put(R.id.tv_create_order, 14);
        sViewsWithIds.put(R.id.tv_appointment_time, 15);
        sViewsWithIds.put(R.id.order_appointment_time, 16);
        sViewsWithIds.put(R.id.tv_order_state_change, 17);
        sViewsWithIds.put(R.id.tv_order_num, 18);
        sViewsWithIds.put(R.id.tv_order_amount, 19);
        sViewsWithIds.put(R.id.tv_collection, 20);
        sViewsWithIds.put(R.id.gp_collection, 21);
        sViewsWithIds.put(R.id.tv_freight, 22);
        sViewsWithIds.put(R.id.tv_distance, 23);
        sViewsWithIds.put(R.id.view_1, 24);
        sViewsWithIds.put(R.id.rl_order, 25);
        sViewsWithIds.put(R.id.rv_order, 26);
        sViewsWithIds.put(R.id.card_get, 27);
        sViewsWithIds.put(R.id.view_2, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.cd_voice, 30);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_cancel, 31);
        sViewsWithIds.put(R.id.tv_take_food, 32);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_tel, 33);
        sViewsWithIds.put(R.id.view_3, 34);
        sViewsWithIds.put(R.id.ct_add, 35);
        sViewsWithIds.put(R.id.iv_add, 36);
        sViewsWithIds.put(R.id.tv_add, 37);
        sViewsWithIds.put(R.id.ct_pay, 38);
        sViewsWithIds.put(R.id.iv_pay, 39);
        sViewsWithIds.put(R.id.tv_pay, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree once to fill a 41-slot array of views, then hands that array to the
     * private constructor.
     */
    public ItemRiderWaitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order, so a slot holding a view of another type throws ClassCastException here.
     * The local field count of 0 means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private ItemRiderWaitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            );
        // Clears the tags that marked the bound views for lookup, now that each one is held in a
        // field.
        this.distanceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalFeeText.setTag(null);
        this.collectionFeeText.setTag(null);
        this.contentText.setTag(null);
        this.codeText.setTag(null);
        this.stateText.setTag(null);
        this.updateTimeText.setTag(null);
        this.tvContact.setTag(null);
        this.tvAddType.setTag(null);
        this.createTimeText.setTag(null);
        this.runFeeText.setTag(null);
        this.addressText.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Queues the first pass; without it the texts stay as the layout left them until a setter
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than adding to them. Every mask tested in
     * executeBindings includes 0x10, so the next pass rewrites all twelve text views it binds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: after a setter, after invalidateAll, or from the all-ones
     * starting value. It turns false only once executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter, using the same ids the setters pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException from the cast instead of being skipped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setOrderData((com.prisanex.rainbow.ui.main.model.Data) variable);
        }
        else if (1 == variableId) {
            setOrderNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
     * phone. 0x1 matches only the 0x11 mask, so a phone change rewrites a single view.
     */
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only the 0x18 mask, so a new address rewrites tvContact and nothing else.
     */
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0x14 mask: 0x4 & 0x14 = 0x4 is nonzero while 0x4 & 0x11 = 0. A new
     * order therefore rewrites the nine order views and leaves the other three alone.
     */
    @Override
    public void setOrderData(@Nullable com.prisanex.rainbow.ui.main.model.Data OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0x12 mask, so a new note rewrites tvAddType alone.
     */
    @Override
    public void setOrderNote(@Nullable java.lang.String OrderNote) {
        this.mOrderNote = OrderNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable field is registered with this binding, so no field change ever marks it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another pass, so its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so each value is at least as new as the bit that
        // named it.
        java.lang.String phone = this.mPhone;
        java.lang.String orderNote = this.mOrderNote;
        com.prisanex.rainbow.ui.main.model.Data orderData = this.mOrderData;
        java.lang.String address = this.mAddress;
        java.lang.String orderDataUpdateTime = null;
        java.lang.String orderDataDistance = null;
        java.lang.String orderDataCode = null;
        java.lang.String orderDataCreateTime = null;
        java.lang.String orderDataTotalFee = null;
        java.lang.String orderDataCollectionFee = null;
        java.lang.String orderDataContent = null;
        java.lang.String orderDataRunFee = null;
        com.prisanex.rainbow.ui.main.model.AddressVO orderDataAddressVO = null;
        // read orderData.addressVO.city
        java.lang.String orderDataAddressVOCity = null;
        // read orderData.addressVO.area
        java.lang.String orderDataAddressVOArea = null;
        // read orderData.addressVO.province
        java.lang.String orderDataAddressVOProvince = null;
        // read orderData.addressVO.houseNumber
        java.lang.String orderDataAddressVOHouseNumber = null;
        // read orderData.addressVO.address
        java.lang.String orderDataAddressVOAddress = null;
        // read DistanceFormatter.INSTANCE.formatDistance(orderData?.distance)
        java.lang.String distanceFormatterINSTANCEFormatDistanceOrderDataDistance = null;
        // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.totalFee))
        java.lang.String totalFeeWithSymbol = null;
        // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.collectionFee))
        java.lang.String collectionFeeWithSymbol = null;
        // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.runFee))
        java.lang.String runFeeWithSymbol = null;
        // province, city, area, address and house number joined by spaces
        java.lang.String fullAddress = null;

        // Runs when the order changed (0x4) or after invalidateAll (0x10). For example, flags 0x10
        // give 0x10 & 0x14 = 0x10, so everything below is computed.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null order every field stays null, yet the formatting below still runs on
                // those nulls. The fee texts therefore always start with ¥, and the address always
                // has its four spaces.
                if (orderData != null) {
                    // read orderData.updateTime
                    orderDataUpdateTime = orderData.getUpdateTime();
                    // read orderData.distance
                    orderDataDistance = orderData.getDistance();
                    // read orderData.code
                    orderDataCode = orderData.getCode();
                    // read orderData.createTime
                    orderDataCreateTime = orderData.getCreateTime();
                    // read orderData.totalFee
                    orderDataTotalFee = orderData.getTotalFee();
                    // read orderData.collectionFee
                    orderDataCollectionFee = orderData.getCollectionFee();
                    // read orderData.content
                    orderDataContent = orderData.getContent();
                    // read orderData.runFee
                    orderDataRunFee = orderData.getRunFee();
                    // read orderData.addressVO
                    orderDataAddressVO = orderData.getAddressVO();
                }


            // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.totalFee)
            java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataTotalFee = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataTotalFee);
            // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.collectionFee)
            java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataCollectionFee = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataCollectionFee);
            // read DistanceFormatter.INSTANCE.formatDistance(orderData?.distance)
            distanceFormatterINSTANCEFormatDistanceOrderDataDistance = DistanceFormatter.INSTANCE.formatDistance(orderDataDistance);
            // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.runFee)
            java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataRunFee = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataRunFee);

                // A missing address object leaves all five parts null; they are still passed
                // through toStringOrEmpty.
                if(orderDataAddressVO != null) {
                    // read orderData.addressVO.city
                    orderDataAddressVOCity = orderDataAddressVO.getCity();
                    // read orderData.addressVO.area
                    orderDataAddressVOArea = orderDataAddressVO.getArea();
                    // read orderData.addressVO.province
                    orderDataAddressVOProvince = orderDataAddressVO.getProvince();
                    // read orderData.addressVO.houseNumber
                    orderDataAddressVOHouseNumber = orderDataAddressVO.getHouseNumber();
                    // read orderData.addressVO.address
                    orderDataAddressVOAddress = orderDataAddressVO.getAddress();
                }


                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.collectionFee))
                collectionFeeWithSymbol = ("\u00a5") + (distanceFormatterINSTANCEToStringOrEmptyOrderDataCollectionFee);
                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.totalFee))
                totalFeeWithSymbol = ("\u00a5") + (distanceFormatterINSTANCEToStringOrEmptyOrderDataTotalFee);
                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.runFee))
                runFeeWithSymbol = ("\u00a5") + (distanceFormatterINSTANCEToStringOrEmptyOrderDataRunFee);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.addressVO?.province)
                java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOProvince = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataAddressVOProvince);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.addressVO?.city)
                java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOCity = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataAddressVOCity);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.addressVO?.area)
                java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOArea = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataAddressVOArea);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.addressVO?.address)
                java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOAddress = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataAddressVOAddress);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(orderData?.addressVO?.houseNumber)
                java.lang.String distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOHouseNumber = DistanceFormatter.INSTANCE.toStringOrEmpty(orderDataAddressVOHouseNumber);

                // Joins the five parts with single spaces in a fixed order: parts P, C, A, St 5
                // and 12 give "P C A St 5 12". A part that formats to an empty string still keeps
                // its separator, which leaves two spaces in a row.
                fullAddress = distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOProvince + " "
                        + distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOCity + " "
                        + distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOArea + " "
                        + distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOAddress + " "
                        + distanceFormatterINSTANCEToStringOrEmptyOrderDataAddressVOHouseNumber;
        }
        // Uses the same mask as the block above, so these views are written only in a pass that
        // also computed their values. A pass for another bit alone leaves them untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so rebinding the same order does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceFormatterINSTANCEFormatDistanceOrderDataDistance);
            // A total fee formatted as 25.50 shows as ¥25.50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFeeText, totalFeeWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionFeeText, collectionFeeWithSymbol);
            // Content and code are shown as read from the order, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, orderDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, orderDataCode);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, orderDataUpdateTime);
            // addressText gets the joined five-part address built from the order; the separate
            // address variable goes to tvContact instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runFeeText, runFeeWithSymbol);
        }
        // 0x11 is flag 0 (0x1) or invalidateAll. It drives stateText from the phone field.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, phone);
        }
        // 0x18 is flag 3 (0x8) or invalidateAll. It drives tvContact from the address field.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, address);
        }
        // 0x12 is flag 1 (0x2) or invalidateAll. It drives tvAddType from the orderNote field.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddType, orderNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): orderNote
        flag 2 (0x4L): orderData
        flag 3 (0x8L): address
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
