/*
 * Fills the text views of one waiting-order item from a Data object and a remark string. setData
 * and setRemark store their value, set one bit of mDirtyFlags under the object's lock and request
 * a rebind. executeBindings takes and clears those bits, then updates only the views whose mask
 * matches. The constructor receives views from a 29-slot array built by mapBindings and passes
 * them to ItemUserOrderWaitBinding by position. Data feeds seven views, including an address
 * joined from five formatted parts and a formatted job number; remark feeds tvRemark alone.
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
 * Writes the inherited bindable fields data and remark directly, and the getters in the superclass
 * return them.
 */
public class ItemUserOrderWaitBindingImpl extends ItemUserOrderWaitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 28 hold views reached only by id. Slot 0 is the root, and slots 1 to 8 are
        // the text views bound to data or remark.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 9);
        sViewsWithIds.put(R.id.tv_order_title, 10);
        sViewsWithIds.put(R.id.tv_order_title_msg, 11);
        sViewsWithIds.put(R.id.iv_title, 12);
        sViewsWithIds.put(R.id.gp_title, 13);
        sViewsWithIds.put(R.id.card_location, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.view_divider1, 16);
        sViewsWithIds.put(R.id.card_order, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(R.id.cd_voice, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_cancel, 21);
        sViewsWithIds.put(R.id.card_rider, 22);
        sViewsWithIds.put(R.id.tv_rider_name, 23);
        sViewsWithIds.put(R.id.view_rider, 24);
        sViewsWithIds.put(R.id.iv_tel, 25);
        sViewsWithIds.put(R.id.tv_rider_tel, 26);
        sViewsWithIds.put(R.id.iv_rider_location, 27);
        sViewsWithIds.put(R.id.tv_rider_location, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserOrderWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one past the highest slot (28) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemUserOrderWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are matched by position. If a cast and a parameter fall out of
        // order, the cast throws ClassCastException or a view goes to the wrong field. The local
        // field count of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the eight bound text views after mapping.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContactsName.setTag(null);
        this.tvCode.setTag(null);
        this.tvJobNumber.setTag(null);
        this.tvRemark.setTag(null);
        this.tvContactsPhone.setTag(null);
        this.tvCreateTime.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs after every field is set, so the first pass fills all views from the still-null
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so assigning it alone still rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x4 from construction, counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 sets data and id 13 sets remark; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.prisanex.rainbow.ui.main.model.Data) variable);
        }
        else if (13 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prisanex.rainbow.ui.main.model.Data Data) {
        // The field is written before bit 0x1 is raised, so the requested rebind reads the new
        // data. The notified id 5 matches the one setVariable accepts.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        // Bit 0x2 affects only tvRemark. Id 13 matches the one setVariable accepts.
        this.remark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the pending bits in one locked step, so a setter that runs during this
        // pass raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every view in this pass sees one consistent snapshot.
        Data dataValue = data;
        String remarkValue = remark;
        String content = null;
        String fullAddress = null;
        String contactsName = null;
        String code = null;
        String jobNumberText = null;
        String contactsPhone = null;
        String createTime = null;

        // Mask 0x5 is the data bit plus the full-invalidate bit. Example: after setRemark alone
        // the bits are 0x2. Then 0x2 & 0x5 = 0 skips the data views, and 0x2 & 0x6 = 0x2 updates
        // tvRemark only.
        if ((dirtyFlags & 0x5L) != 0) {
            LeggerVO leggerVO = null;
            AddressVO addressVO = null;
            String jobNumber = null;
            String city = null;
            String area = null;
            String province = null;
            String houseNumber = null;
            String address = null;

            if (dataValue != null) {
                content = dataValue.getContent();
                leggerVO = dataValue.getLeggerVO();
                addressVO = dataValue.getAddressVO();
                code = dataValue.getCode();
                createTime = dataValue.getCreateTime();
            }

            // leggerVO is null when data is null, and jobNumber then stays null until the
            // formatter below.
            if (leggerVO != null) {
                jobNumber = leggerVO.getJobNumber();
            }

            // With a null addressVO, the phone and name stay null and the five address parts go to
            // the formatter as null.
            if (addressVO != null) {
                city = addressVO.getCity();
                area = addressVO.getArea();
                province = addressVO.getProvince();
                contactsPhone = addressVO.getContactsPhone();
                houseNumber = addressVO.getHouseNumber();
                contactsName = addressVO.getContactsName();
                address = addressVO.getAddress();
            }

            // The joined address is a non-null String even when every part is null, because the
            // four separating spaces are always added.
            DistanceFormatter formatter = DistanceFormatter.INSTANCE;
            // jobNumber also goes through the formatter, so tvJobNumber receives the formatter's
            // result even when data or leggerVO is null.
            jobNumberText = formatter.toStringOrEmpty(jobNumber);
            String cityText = formatter.toStringOrEmpty(city);
            String areaText = formatter.toStringOrEmpty(area);
            String provinceText = formatter.toStringOrEmpty(province);
            String houseNumberText = formatter.toStringOrEmpty(houseNumber);
            String addressText = formatter.toStringOrEmpty(address);
            // province, city, area, street address and house number, separated by spaces
            fullAddress = provinceText + " " + cityText + " " + areaText + " " + addressText + " " + houseNumberText;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as above, so these views receive only the values computed in this
            // pass. content, contactsName, code, contactsPhone and createTime are passed as is,
            // and can be null.
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
            TextViewBindingAdapter.setText(this.tvContactsName, contactsName);
            TextViewBindingAdapter.setText(this.tvCode, code);
            TextViewBindingAdapter.setText(this.tvJobNumber, jobNumberText);
            TextViewBindingAdapter.setText(this.tvContactsPhone, contactsPhone);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the remark bit plus the full-invalidate bit, so a change to data alone
            // leaves tvRemark untouched.
            TextViewBindingAdapter.setText(this.tvRemark, remarkValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): remark
        flag 2 (0x4L): null
    flag mapping end*/
}
