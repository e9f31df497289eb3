/*
 * Implements the binding for the item_rider_wait_confrim layout. The constructor locates the 36
 * views in one pass, clears the tags on the expression-bound views and schedules a first full
 * bind. setNote and setData each store a variable, OR in a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the object lock. It
 * then reads the Data record and its address, formats the fees, distance and address line, and
 * writes text only to the views whose inputs are dirty. The dirty word is the only state shared
 * between the setters and the binding pass, and no observable fields are tracked.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.AddressVO;
import com.prisanex.rainbow.ui.main.model.Data;

public class ItemRiderWaitConfrimBindingImpl extends ItemRiderWaitConfrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 11
     * to 35. Slots 0 to 10 hold the root and the ten text views that have expressions; mapBindings
     * finds those by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_state, 11);
        sViewsWithIds.put(R.id.tv_create_order, 12);
        sViewsWithIds.put(R.id.tv_appointment_time, 13);
        sViewsWithIds.put(R.id.order_appointment_time, 14);
        sViewsWithIds.put(R.id.tv_order_state_change, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.tv_order_amount, 17);
        sViewsWithIds.put(R.id.tv_collection, 18);
        sViewsWithIds.put(R.id.gp_collection, 19);
        sViewsWithIds.put(R.id.tv_freight, 20);
        sViewsWithIds.put(R.id.tv_distance, 21);
        sViewsWithIds.put(R.id.view_1, 22);
        sViewsWithIds.put(R.id.rl_order, 23);
        sViewsWithIds.put(R.id.rv_order, 24);
        sViewsWithIds.put(R.id.card_get, 25);
        sViewsWithIds.put(R.id.tv_add_type, 26);
        sViewsWithIds.put(R.id.view_2, 27);
        sViewsWithIds.put(R.id.tv_content, 28);
        sViewsWithIds.put(R.id.cd_voice, 29);
        sViewsWithIds.put(R.id.view_3, 30);
        sViewsWithIds.put(R.id.tv_cancel_order_content, 31);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_cancel, 32);
        sViewsWithIds.put(R.id.tv_apply, 33);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_tel, 34);
        sViewsWithIds.put(R.id.tv_contact, 35);
    }
    // dirty flags: 0x1 note, 0x2 data, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root once and fills a 36-slot array, indexed by
     * sViewsWithIds and the binding tags, before the private constructor casts each slot.
     */
    public ItemRiderWaitConfrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot; for example, slot 25 becomes cardGet
     * and slot 29 becomes cardVoice. A slot holding a view of another type fails here with
     * ClassCastException.
     */
    private ItemRiderWaitConfrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            );
        // The eleven tagged views in slots 0 to 10 have been mapped by now, so their tags are
        // cleared and setTag is left free for the app.
        this.createTimeText.setTag(null);
        this.rootLayout.setTag(null);
        this.distanceText.setTag(null);
        this.runFeeText.setTag(null);
        this.totalFeeText.setTag(null);
        this.collectionFeeText.setTag(null);
        this.contentText.setTag(null);
        this.codeText.setTag(null);
        this.noteText.setTag(null);
        this.updateTimeText.setTag(null);
        this.addressText.setTag(null);
        // Stores this binding on root, so a later bind(root) or DataBindingUtil.getBinding returns
        // this instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all ten bound text views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both masks in executeBindings,
                // 0x6 and 0x5, so every text is rebound; it also replaces the initial -1L.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now; several calls made before the pass
        // runs are served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 left by construction, until the first binding
            // pass clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 5 are the same ids that setNote and setData pass to notifyPropertyChanged.
        // Any other id returns false, so a caller setting variables generically can tell that this
        // layout has no such variable.
        if (14 == variableId) {
            setNote((String) variable);
        }
        else if (5 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable String Note) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mNote after it takes its snapshot.
        this.mNote = Note;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, setNote then setData before a
            // pass gives 0x3, and one pass updates both groups.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that the note variable changed, using
        // the same id that setVariable routes on.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask, so a data change rebinds the nine Data-derived
            // texts and leaves noteText untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to report, and this path
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs afterwards sets its bit
        // in the fresh word and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the snapshot, so a value set in between is shown now and
        // written again on the follow-up pass.
        java.lang.String note = mNote;
        java.lang.String dataCreateTime = null;
        com.prisanex.rainbow.ui.main.model.Data data = mData;
        java.lang.String dataTotalFee = null;
        java.lang.String dataCollectionFee = null;
        java.lang.String dataDistance = null;
        java.lang.String dataRunFee = null;
        AddressVO dataAddressVO = null;
        java.lang.String dataUpdateTime = null;
        java.lang.String formatDistance1 = null;
        java.lang.String dataCode = null;
        java.lang.String dataContent = null;
        java.lang.String dataRunFee1 = null;
        java.lang.String dataTotalFee1 = null;
        java.lang.String districtField = null;
        java.lang.String dataAddressVOHouseNumber = null;
        java.lang.String dataAddressVOCity = null;
        java.lang.String dataCollectionFee1 = null;
        java.lang.String dataAddressVOAddress = null;
        java.lang.String provinceField = null;
        java.lang.String dataAddressText = null;

        // 0x6 means the data bit or invalidate-all. With only 0x1 set these locals stay null, but
        // they are also never written, because the view block below uses the same mask.
        if ((dirtyFlags & 0x6L) != 0) {



                // With data null, every Data-derived local stays null, dataAddressVO included, so
                // the fee and address parts are formatted from null.
                if (data != null) {
                    // read data.totalFee
                    dataTotalFee = data.getTotalFee();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.addressVO
                    dataAddressVO = data.getAddressVO();
                    // read data.updateTime
                    dataUpdateTime = data.getUpdateTime();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.collectionFee
                    dataCollectionFee = data.getCollectionFee();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.runFee
                    dataRunFee = data.getRunFee();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.totalFee)
                dataTotalFee1 = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataTotalFee);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.collectionFee)
                dataCollectionFee1 = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataCollectionFee);
                // read DistanceFormatter.INSTANCE.formatDistance(data.distance)
                formatDistance1 = app.util2.DistanceFormatter.INSTANCE.formatDistance(dataDistance);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.runFee)
                dataRunFee1 = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataRunFee);


                // A null addressVO leaves all five parts null. They still pass through the
                // formatter below, so the address line is built in every case.
                if (dataAddressVO != null) {
                    // read data.addressVO.city
                    dataAddressVOCity = dataAddressVO.getCity();
                    // read data.addressVO.area
                    districtField = dataAddressVO.getArea();
                    // read data.addressVO.province
                    provinceField = dataAddressVO.getProvince();
                    // read data.addressVO.houseNumber
                    dataAddressVOHouseNumber = dataAddressVO.getHouseNumber();
                    // read data.addressVO.address
                    dataAddressVOAddress = dataAddressVO.getAddress();
                }


                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.addressVO.city)
                dataAddressVOCity = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataAddressVOCity);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.addressVO.area)
                districtField = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(districtField);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.addressVO.province)
                provinceField = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(provinceField);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.addressVO.houseNumber)
                dataAddressVOHouseNumber = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataAddressVOHouseNumber);
                // read DistanceFormatter.INSTANCE.toStringOrEmpty(data.addressVO.address)
                dataAddressVOAddress = app.util2.DistanceFormatter.INSTANCE.toStringOrEmpty(dataAddressVOAddress);


                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(data.totalFee))
                dataTotalFee = "¥" + dataTotalFee1;
                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(data.collectionFee))
                dataCollectionFee = "¥" + dataCollectionFee1;
                // read ("¥") + (DistanceFormatter.INSTANCE.toStringOrEmpty(data.runFee))
                dataRunFee = "¥" + dataRunFee1;
                // province, city, area, address and house number joined by spaces
                dataAddressText = provinceField + " "
                + dataAddressVOCity + " "
                + districtField + " "
                + dataAddressVOAddress + " "
                + dataAddressVOHouseNumber;
        }
        // Uses the same mask as the computation block, so views are written only when the locals
        // above were actually computed, and never receive their unset null initial values.
        if ((dirtyFlags & 0x6L) != 0) {

            // createTime, content, code and updateTime are set exactly as read from Data, without
            // going through the formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, dataCreateTime);
            // Distance is the only value that goes through formatDistance instead of
            // toStringOrEmpty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, formatDistance1);
            // The fee texts carry the "¥" prefix added above. For example, if the formatter turns
            // runFee into "8", this view shows "¥8".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runFeeText, dataRunFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFeeText, dataTotalFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionFeeText, dataCollectionFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, dataUpdateTime);
            // For example, with province P, city C, area A, address X and house number H, and each
            // part returned unchanged by the formatter, the view shows "P C A X H". The four
            // separating spaces are always present, whatever the parts are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, dataAddressText);
        }
        // 0x5 means the note bit or invalidate-all, so setData alone never touches noteText.
        if ((dirtyFlags & 0x5L) != 0) {

            // The note comes straight from mNote with no formatting, and null is handed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, note);
        }
    }

}
