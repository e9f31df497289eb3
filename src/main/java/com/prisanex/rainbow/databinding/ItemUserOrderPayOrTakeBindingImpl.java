/*
 * Fills the text views of one order item layout from an order Data object and three plain strings.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step, then updates only
 * the views whose mask matches. The views come from one array built by mapBindings, and the
 * private constructor hands them to the superclass by position. The order feeds ten views, one of
 * them an address joined from five parts, while collectionFee, appointmentTime and orderNum each
 * feed one view.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.AddressVO;
import com.prisanex.rainbow.ui.main.model.Data;
import com.prisanex.rainbow.ui.main.model.LeggerVO;
import app.util2.DistanceFormatter;

/**
 * The superclass declares the view fields and the variable fields mOrder, mCollectionFee,
 * mOrderNum and mAppointmentTime, and this class writes those variable fields directly.
 */
public class ItemUserOrderPayOrTakeBindingImpl extends ItemUserOrderPayOrTakeBinding  {

    /**
     * Null, so mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 39 of the bindings array. These are views reached only by
        // id; slot 0 is the root and slots 1 to 13 are the text views this class writes into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 14);
        sViewsWithIds.put(R.id.tv_order_title, 15);
        sViewsWithIds.put(R.id.tv_order_title_msg, 16);
        sViewsWithIds.put(R.id.card_location, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.view_divider1, 19);
        sViewsWithIds.put(R.id.card_order, 20);
        sViewsWithIds.put(R.id.tv_order, 21);
        sViewsWithIds.put(R.id.cd_voice, 22);
        sViewsWithIds.put(R.id.card_rider, 23);
        sViewsWithIds.put(R.id.tv_rider_name, 24);
        sViewsWithIds.put(R.id.view_rider, 25);
        sViewsWithIds.put(R.id.tv_distance_name, 26);
        sViewsWithIds.put(R.id.tv_sku_name, 27);
        sViewsWithIds.put(R.id.tv_distance_price, 28);
        sViewsWithIds.put(R.id.tv_cost_name, 29);
        sViewsWithIds.put(R.id.tv_tel_to_rider, 30);
        sViewsWithIds.put(R.id.card_tel, 31);
        sViewsWithIds.put(R.id.ct_heart, 32);
        sViewsWithIds.put(R.id.iv_heart, 33);
        sViewsWithIds.put(R.id.tv_heart, 34);
        sViewsWithIds.put(R.id.iv_tel, 35);
        sViewsWithIds.put(R.id.tv_rider_tel, 36);
        sViewsWithIds.put(R.id.iv_rider_location, 37);
        sViewsWithIds.put(R.id.tv_rider_location, 38);
        sViewsWithIds.put(R.id.gp_rider, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 40-slot array, one past the highest slot (39) in sViewsWithIds, and
     * passes it to the private constructor.
     */
    public ItemUserOrderPayOrTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemUserOrderPayOrTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to the superclass constructor parameters by position alone. If
        // this list, the superclass parameter list or the slot numbers in sViewsWithIds are
        // reordered, a view goes to the wrong field or the cast throws ClassCastException. The 0
        // is the local field count: no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the root and on the thirteen bound text views once they have been
        // mapped into the array.
        this.tvRunFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvTotalFee.setTag(null);
        this.tvDistance.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContactsName.setTag(null);
        this.tvCode.setTag(null);
        this.tvPay.setTag(null);
        this.tvJobNumber.setTag(null);
        this.tvGoodsCountAmount.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvContactsPhone.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Comes last so that every field is set before the first rebind is scheduled. That first
        // pass fills every view from the variables, which are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10 is part of every mask in executeBindings, so
                // dropping other pending bits loses nothing, and all four groups of views rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as unbound work, including the 0x10 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5, 2, 13 and 11 go to the four typed setters. Any other id returns false, so the
        // caller knows this binding has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setOrder((com.prisanex.rainbow.ui.main.model.Data) variable);
        }
        else if (2 == variableId) {
            setCollectionFee((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setOrderNum((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setAppointmentTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prisanex.rainbow.ui.main.model.Data Order) {
        // The field is written before bit 0x1 is raised, so the rebind triggered by the flag reads
        // the new order. notifyPropertyChanged uses the same id 5 that setVariable accepts.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCollectionFee(@Nullable java.lang.String CollectionFee) {
        // Same steps as setOrder, with bit 0x2 and id 2. Only tvCancel depends on this bit.
        this.mCollectionFee = CollectionFee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOrderNum(@Nullable java.lang.String OrderNum) {
        // Same steps with bit 0x4 and id 13. Only tvOrderNum depends on this bit.
        this.mOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAppointmentTime(@Nullable java.lang.String AppointmentTime) {
        // Same steps with bit 0x8 and id 11. Only tvPay depends on this bit.
        this.mAppointmentTime = AppointmentTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and zeroed in one locked step. A setter that runs during this
        // pass therefore raises a fresh bit for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so every view in this pass sees the same values even if a
        // setter replaces one of them meanwhile.
        Data orderValue = mOrder;
        String collectionFeeValue = mCollectionFee;
        String orderNumValue = mOrderNum;
        String appointmentTimeValue = mAppointmentTime;
        // Derived values start null and stay null when their source is missing. A null order,
        // leggerVO or addressVO therefore sends null to the matching views.
        String runFee = null;
        String content = null;
        String totalFee = null;
        String distance = null;
        String fullAddress = null;
        String contactsName = null;
        String code = null;
        String jobNumber = null;
        String goodsCountAmount = null;
        String contactsPhone = null;

        // Mask 0x11 is the order bit plus the full-invalidate bit. Example: after setOrder and
        // setOrderNum the bits are 0x5. Then 0x5 & 0x11 = 0x1 runs this block, 0x5 & 0x14 = 0x4
        // updates tvOrderNum, and the 0x12 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            LeggerVO leggerVO = null;
            AddressVO addressVO = null;
            String city = null;
            String area = null;
            String province = null;
            String houseNumber = null;
            String address = null;

            if (orderValue != null) {
                totalFee = orderValue.getTotalFee();
                goodsCountAmount = orderValue.getGoodsCountAmount();
                content = orderValue.getContent();
                leggerVO = orderValue.getLeggerVO();
                addressVO = orderValue.getAddressVO();
                code = orderValue.getCode();
                distance = orderValue.getDistance();
                runFee = orderValue.getRunFee();
            }

            // leggerVO is still null here when the order is null, and jobNumber then stays null.
            if (leggerVO != null) {
                jobNumber = leggerVO.getJobNumber();
            }

            // With a null addressVO, contactsPhone and contactsName stay null and the five address
            // parts go to the formatter as null.
            if (addressVO != null) {
                city = addressVO.getCity();
                area = addressVO.getArea();
                province = addressVO.getProvince();
                contactsPhone = addressVO.getContactsPhone();
                houseNumber = addressVO.getHouseNumber();
                contactsName = addressVO.getContactsName();
                address = addressVO.getAddress();
            }

            // Each address part passes through toStringOrEmpty before the parts are joined. The
            // joined address is a non-null String even when every part is null, because the four
            // separators are always added.
            DistanceFormatter formatter = DistanceFormatter.INSTANCE;
            String cityText = formatter.toStringOrEmpty(city);
            String areaText = formatter.toStringOrEmpty(area);
            String provinceText = formatter.toStringOrEmpty(province);
            String houseNumberText = formatter.toStringOrEmpty(houseNumber);
            String addressText = formatter.toStringOrEmpty(address);
            // province, city, area, street address and house number, separated by spaces
            fullAddress = provinceText + " " + cityText + " " + areaText + " " + addressText + " " + houseNumberText;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the same mask as the block above, so these views receive only values computed
            // in this pass. jobNumber is passed as is, without the formatter.
            TextViewBindingAdapter.setText(this.tvRunFee, runFee);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvTotalFee, totalFee);
            TextViewBindingAdapter.setText(this.tvDistance, distance);
            TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
            TextViewBindingAdapter.setText(this.tvContactsName, contactsName);
            TextViewBindingAdapter.setText(this.tvCode, code);
            TextViewBindingAdapter.setText(this.tvJobNumber, jobNumber);
            TextViewBindingAdapter.setText(this.tvGoodsCountAmount, goodsCountAmount);
            TextViewBindingAdapter.setText(this.tvContactsPhone, contactsPhone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // tvCancel shows collectionFee and is reset only on bit 0x2 or a full invalidate.
            TextViewBindingAdapter.setText(this.tvCancel, collectionFeeValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // tvPay shows appointmentTime and is reset on bit 0x8 or 0x10.
            TextViewBindingAdapter.setText(this.tvPay, appointmentTimeValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // tvOrderNum shows orderNum and is reset on bit 0x4 or 0x10.
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNumValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): collectionFee
        flag 2 (0x4L): orderNum
        flag 3 (0x8L): appointmentTime
        flag 4 (0x10L): null
    flag mapping end*/
}
