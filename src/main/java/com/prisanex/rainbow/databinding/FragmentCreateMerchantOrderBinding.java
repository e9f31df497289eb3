/*
 * Looks up each view by id once, in the constructor, and keeps it in a final field, with no
 * variables and no change tracking. Views replaced in the layout later are not seen by these
 * fields.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

/** Typed handle to fragment_create_merchant_order; it binds no variables. */
public abstract class FragmentCreateMerchantOrderBinding extends ViewsOnlyBinding {
    @NonNull public final TitleBar titleBar;
    @NonNull public final TextView addaddrName, receivingCityText, addrCityText, addrTelText;
    @NonNull public final EditText receivingNameEdit, receivingPhoneEdit, receivingAddrDetailEdit, addaddrAddrdetail, etRemark;
    @NonNull public final AppCompatButton submitButton;

    protected FragmentCreateMerchantOrderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.title_bar);
        addaddrName = root.findViewById(R.id.addaddr_name);
        receivingCityText = root.findViewById(R.id.receiving_city_text);
        // Field names and id names differ here: addrCityText comes from R.id.addaddr_city, so
        // search by id when changing the layout.
        addrCityText = root.findViewById(R.id.addaddr_city);
        addrTelText = root.findViewById(R.id.addr_tel_text);
        receivingNameEdit = root.findViewById(R.id.receiving_name_edit);
        receivingPhoneEdit = root.findViewById(R.id.receiving_phone_edit);
        receivingAddrDetailEdit = root.findViewById(R.id.receiving_addr_detail_edit);
        addaddrAddrdetail = root.findViewById(R.id.addaddr_addrdetail);
        etRemark = root.findViewById(R.id.et_remark);
        // submitButton comes from R.id.bt_submit; findViewById returns null for an id the inflated
        // layout lacks.
        submitButton = root.findViewById(R.id.bt_submit);
    }
}
