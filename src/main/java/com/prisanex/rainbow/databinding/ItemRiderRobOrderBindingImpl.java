/*
 * Binds one rob-order row to a Data record and a display string. The setters, or setVariable with
 * ids 5 and 14, store a value, set a dirty bit (0x2 for data, 0x1 for display text) and request a
 * rebind; invalidateAll sets 0x4, which counts as both. executeBindings copies and clears the bits
 * under the object lock. If data or full invalidation is pending, it reads the record and its
 * address, runs fees, distance and address parts through DistanceFormatter, builds yen-prefixed
 * fee strings and a space-joined address, and writes eight text views. The display-text view is
 * written only for its own bit or a full invalidation.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

import app.util2.DistanceFormatter;

public class ItemRiderRobOrderBindingImpl extends ItemRiderRobOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 34 come from view ids; slot 0 is the root and slots 1 to 9 are the nine text
        // views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_create_order, 12);
        sViewsWithIds.put(R.id.tv_appointment_time, 13);
        sViewsWithIds.put(R.id.order_appointment_time, 14);
        sViewsWithIds.put(R.id.tv_order_num, 15);
        sViewsWithIds.put(R.id.tv_order_amount, 16);
        sViewsWithIds.put(R.id.tv_collection, 17);
        sViewsWithIds.put(R.id.gp_collection, 18);
        sViewsWithIds.put(R.id.tv_order_state, 19);
        sViewsWithIds.put(R.id.tv_freight, 20);
        sViewsWithIds.put(R.id.tv_distance, 21);
        sViewsWithIds.put(R.id.view_1, 22);
        sViewsWithIds.put(R.id.rl_order, 23);
        sViewsWithIds.put(R.id.rv_order, 24);
        sViewsWithIds.put(R.id.card_get, 25);
        sViewsWithIds.put(R.id.view_2, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
        sViewsWithIds.put(R.id.cd_voice, 28);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_cancel, 29);
        sViewsWithIds.put(R.id.tv_get_order, 30);
        sViewsWithIds.put(R.id.tv_refuse, 31);
        sViewsWithIds.put(R.id.tv_take_order, 32);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_tel, 33);
        sViewsWithIds.put(R.id.gp_new_task, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRiderRobOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots, indices 0 to 34, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemRiderRobOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's parameter order; for example, slot 21 (id
        // tv_distance) becomes tvDistanceLabel, while slot 7, a bound view, becomes
        // tvDistanceValue.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            );
        // The parent has already assigned these fields; only the nine bound views and the root
        // have their tags cleared here.
        this.tvCreateTime.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvRunFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalFee.setTag(null);
        this.tvCollectionFee.setTag(null);
        this.tvContentText.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvDisplayText.setTag(null);
        this.tvAddress.setTag(null);
        // setRootTag ties the root to this binding; invalidateAll then replaces the all-ones
        // starting flags with 0x4, so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself passes both the 0x6 and 0x5 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 goes to setDisplayText and id 5 to setData; other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setData((com.prisanex.rainbow.ui.main.model.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Sets only bit 0x1; since 0x1 & 0x6 is 0, the next pass rewrites tvDisplayText and
            // leaves the data-derived views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prisanex.rainbow.ui.main.model.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 starts the data block; since 0x2 & 0x5 is 0, tvDisplayText is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked block, so a setter called during this pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on these local references throughout, even if a setter replaces the
        // fields meanwhile.
        java.lang.String displayText = mDisplayText;
        com.prisanex.rainbow.ui.main.model.Data data = mData;
        // Declared outside the data block so the later write block can use them; when neither the
        // data bit nor the full bit is set, both blocks are skipped.
        java.lang.String dataCreateTime = null;
        java.lang.String dataDistance = null;
        java.lang.String dataContent = null;
        java.lang.String dataCode = null;
        java.lang.String totalFeeText = null;
        java.lang.String collectionFeeText = null;
        java.lang.String runFeeText = null;
        java.lang.String fullAddress = null;

        // 0x6 means the data changed (0x2) or a full invalidation is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String dataTotalFee = null;
            com.prisanex.rainbow.ui.main.model.AddressVO dataAddressVO = null;
            java.lang.String dataCollectionFee = null;
            java.lang.String dataRawDistance = null;
            java.lang.String dataRunFee = null;
            java.lang.String dataAddressVOCity = null;
            java.lang.String dataAddressVOArea = null;
            java.lang.String dataAddressVOProvince = null;
            java.lang.String dataAddressVOHouseNumber = null;
            java.lang.String dataAddressVOAddress = null;

                // With a null record every read stays null, dataAddressVO included, so the address
                // reads below are skipped as well.
                if (data != null) {
                    // read data.totalFee
                    dataTotalFee = data.getTotalFee();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.addressVO
                    dataAddressVO = data.getAddressVO();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.collectionFee
                    dataCollectionFee = data.getCollectionFee();
                    // read data.distance
                    dataRawDistance = data.getDistance();
                    // read data.runFee
                    dataRunFee = data.getRunFee();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }

                // The fees, the raw distance and each address part all pass through this one
                // formatter instance before display.
                DistanceFormatter formatter = DistanceFormatter.INSTANCE;
                java.lang.String formattedTotalFee = formatter.toStringOrEmpty(dataTotalFee);
                java.lang.String formattedCollectionFee = formatter.toStringOrEmpty(dataCollectionFee);
                // tvDistanceValue shows only the output of formatDistance, never the raw value.
                dataDistance = formatter.formatDistance(dataRawDistance);
                java.lang.String formattedRunFee = formatter.toStringOrEmpty(dataRunFee);

                // A null addressVO leaves all five address parts null before they are formatted.
                if (dataAddressVO != null) {
                    // read data.addressVO.city
                    dataAddressVOCity = dataAddressVO.getCity();
                    // read data.addressVO.area
                    dataAddressVOArea = dataAddressVO.getArea();
                    // read data.addressVO.province
                    dataAddressVOProvince = dataAddressVO.getProvince();
                    // read data.addressVO.houseNumber
                    dataAddressVOHouseNumber = dataAddressVO.getHouseNumber();
                    // read data.addressVO.address
                    dataAddressVOAddress = dataAddressVO.getAddress();
                }

                // read ("¥") + (data.totalFee)
                totalFeeText = "\u00a5" + formattedTotalFee;
                // read ("¥") + (data.collectionFee)
                collectionFeeText = "\u00a5" + formattedCollectionFee;
                // read ("¥") + (data.runFee)
                runFeeText = "\u00a5" + formattedRunFee;

                // Each part is formatted on its own; for example, if the formatter returns Prov,
                // City, Area, Main St and 12 unchanged, the join gives Prov City Area Main St 12.
                java.lang.String city = formatter.toStringOrEmpty(dataAddressVOCity);
                java.lang.String area = formatter.toStringOrEmpty(dataAddressVOArea);
                java.lang.String province = formatter.toStringOrEmpty(dataAddressVOProvince);
                java.lang.String houseNumber = formatter.toStringOrEmpty(dataAddressVOHouseNumber);
                java.lang.String address = formatter.toStringOrEmpty(dataAddressVOAddress);

                // read province, city, area, address and house number joined by spaces
                fullAddress = province + " " + city + " " + area + " " + address + " " + houseNumber;
        }
        // Same mask as the block that computes the values, so the values computed there are
        // written together.
        if ((dirtyFlags & 0x6L) != 0) {

            // Creation time, content and code go to their views without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceValue, dataDistance);
            // Each fee view shows the yen sign plus the formatted value; a formatter result of
            // 8.00 shows as ¥8.00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunFee, runFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFee, totalFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionFee, collectionFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentText, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
        }
        // 0x5 means the display text changed (0x1) or a full invalidation is pending (0x4); a
        // data-only change leaves this view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayText, displayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayText
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
