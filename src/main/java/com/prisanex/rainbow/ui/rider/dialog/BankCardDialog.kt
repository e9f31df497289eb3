/*
 * Shows a bottom dialog for a rider's bank card that either requests a withdrawal or saves edited
 * card details, depending on the type passed in. onCreate fills both fields from the optional
 * money model and sets up the button for one mode. A click builds a request body with the cached
 * user's id and sends it through requestLiveData. Each request's LiveData is observed forever by a
 * matching observer that dismisses on code "0000", and onDismiss detaches both observers.
 */
package com.prisanex.rainbow.ui.rider.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.rider.RiderApi
import app.config.UserCache
import app.util.ToastUtils
import app.util2.setOnSingleClick
import app.util2.ViewClickListener
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.dialog.BaseBottomDialog
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel
import com.prisanex.rainbow.ui.rider.requestbody.GetMoneyVo
import com.prisanex.rainbow.ui.rider.requestbody.NotifyBankVo
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
class BankCardDialog(
    private val activity: Activity,
    private val type: Int,
    private var riderMoneyModel: RiderMoneyModel? = null
) : BaseBottomDialog(activity), KoinComponent, ViewClickListener {
    private val api: RiderApi by inject()
    /**
     * Holds the latest withdrawal request so onDismiss can remove withdrawObserver from it; stays
     * null until the first withdrawal click.
     */
    private var withdrawLiveData: LiveData<BaseModel<String>>? = null
    private var updateLiveData: LiveData<BaseModel<String>>? = null

    /**
     * Any code other than "0000" leaves the dialog open and shows nothing here.
     */
    private val withdrawObserver = Observer<BaseModel<String>> { model ->
        if (model.code == "0000") {
            ToastUtils.showInfo("提现成功")
            dismiss()
        }
    }

    private val updateObserver = Observer<BaseModel<String>> { model ->
        if (model.code == "0000") {
            ToastUtils.showInfo("更新成功")
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // With no model, both fields keep whatever the layout gives them.
        riderMoneyModel?.let {
            findViewById<AppCompatEditText>(R.id.et_card).setText(it.bankAccount)
            findViewById<EditText>(R.id.et_name).setText(it.bankAccountName)
        }
        // type 1 withdraws to the stored card; any other type edits the card details
        if (type == 1) {
            findViewById<EditText>(R.id.et_name).isEnabled = false
            findViewById<AppCompatEditText>(R.id.et_card).isEnabled = false
            findViewById<AppCompatButton>(R.id.bt_confirm).text = "申请提现"
        } else {
            findViewById<AppCompatButton>(R.id.bt_confirm).text = "确认修改"
        }
        findViewById<AppCompatButton>(R.id.bt_confirm).setOnSingleClick(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // observeForever has no lifecycle owner, so without these removals the observers, and this
        // dialog through them, would stay attached after closing.
        withdrawLiveData?.removeObserver(withdrawObserver)
        updateLiveData?.removeObserver(updateObserver)
    }

    override fun onViewClick(view: View) {
        if (view.id == bearer.asionreachel.cn.bearer.R.id.bt_confirm) {
            if (type == 1) {
                // Both branches need a cached user, and withdrawal also needs riderMoneyModel. The
                // amount is the model's whole banlance, so 120.5 is sent as "120.5".
                val user = UserCache.loadUserModel()!!
                val vo = GetMoneyVo(user.id.toString(), riderMoneyModel!!.bankAccount, riderMoneyModel!!.banlance.toString())
                withdrawLiveData = requestLiveData { api.applyCash(vo) }
                withdrawLiveData?.observeForever(withdrawObserver)
            } else {
                // Edited text is sent as typed, with no checks, so empty fields go out as empty
                // strings.
                val card = findViewById<AppCompatEditText>(R.id.et_card).text.toString()
                val name = findViewById<EditText>(R.id.et_name).text.toString()
                val user = UserCache.loadUserModel()!!
                val vo = NotifyBankVo(card, name, user.id.toString())
                updateLiveData = requestLiveData { api.updateBankAccount(vo) }
                updateLiveData?.observeForever(updateObserver)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bank_card
}
