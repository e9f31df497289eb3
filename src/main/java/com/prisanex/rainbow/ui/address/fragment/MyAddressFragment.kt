/*
 * Shows the signed-in user's saved addresses in a list with pull-to-refresh, and switches between
 * the list and keyed empty and error views. loadData wires the title bar, refresh and result
 * observer, then triggers the first load. Each load replaces the adapter with a fresh one that
 * reports select, set-default and delete taps back to this fragment. Updates and deletes go
 * through the address view model and reload the list when the response code is "0000". A shared
 * activity view model can also request a reload from elsewhere.
 */
package com.prisanex.rainbow.ui.address.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.UserCache
import app.address.callback.AddressCallback
import app.nav.address.AddAddressDirections
import app.util.Empty
import app.util.Success
import com.colaman.statuslayout.StatusConfig
import com.colaman.statuslayout.StatusLayout
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMyAddressBinding
import com.prisanex.rainbow.ui.address.adapter.MyAddressAdapter
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.address.viewmodel.AddressViewModel
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAddressFragment : BaseDataBindVMFragment<FragmentMyAddressBinding>(), AddressCallback, StatusLayout.OnLayoutClickListener {

    override fun getStatusBarId(): Int? =
        bearer.asionreachel.cn.bearer.R.id.view_status
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val addressViewModel: AddressViewModel by viewModel()
    override fun getViewModel(): BaseViewModel {
        return addressViewModel
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_address
    }

    override fun initData() {
    }
    /**
     * Copied from the navigation argument in loadData. When true, tapping an address makes it the
     * default and leaves this screen instead of doing nothing.
     */
    var needClose = false
    private val args: MyAddressFragmentArgs by navArgs()
    override fun loadData() {
        // The keyed status views must be registered before switchLayout can show "empty_content",
        // so the empty view is visible until the first load finishes.
        initStatusLayout(dataBind)
        dataBind.statusLayout.switchLayout("empty_content")
        dataBind.recyclerView.layoutManager=LinearLayoutManager(context)
        dataBind.titleBar.setOnTitlebarClickListener { titleBar, action ->
            when(action){
                TitleBar.POS_LEFT->findNavController().popBackStack()
                // The right title-bar action opens the add-address screen using the shared
                // navigation options.
                TitleBar.POS_RIGHT->findNavController().navigate(AddAddressDirections.actionFragmentMyAddressToFragmentAddAddress(),options)
                else->{}
            }
        }
        // The spinner started here is stopped inside loadAddresses' observer, whatever response
        // code comes back.
        dataBind.refreshLayout.setOnRefreshListener {
            loadAddresses()
        }
        loadAddresses()
        needClose = args.isNeedClose
        // Observed with this fragment as owner. Only the value RESULT_SUCCESS (100) reloads the
        // list; any other value is ignored.
        mainViewModel.myAddressFragmentResult.observe(this) {
            if(it==RESULT_SUCCESS){
                loadAddresses()
                Success(Unit)
            }else{
                Empty
            }
        }
    }

    /**
     * clickRes names the view inside each status layout whose tap is routed to OnLayoutClick.
     */
    private fun initStatusLayout(dataBind: FragmentMyAddressBinding) {
        dataBind.statusLayout.add(StatusConfig("error_content",R.layout.layout_error,clickRes = R.id.layoutError))
        dataBind.statusLayout.add(StatusConfig("empty_content",R.layout.layout_empty,clickRes = R.id.layoutEmpty))
        dataBind.statusLayout.setLayoutClickListener(this)
    }

    private fun loadAddresses() {
        // If no user model is cached, the safe call gives null, and toString turns that into the
        // text "null", which is sent as the id.
        addressViewModel.findAddress(FindAddressVo(UserCache.loadUserModel()?.id.toString())).observe(this) {
            if(it.code=="0000"){
                // The empty view shown at startup is hidden only when the list has entries; an
                // empty result shows it again.
                if(it.data.isNotEmpty()){
                    dataBind.statusLayout.showDefaultContent()
                }else{
                    dataBind.statusLayout.switchLayout("empty_content")
                }
                // The response data is copied into a new ArrayList for a new adapter on every
                // successful load. The click listener has to be set again each time.
                addressAdapter= MyAddressAdapter(ArrayList(it.data))
                addressAdapter?.clickListener = this
                dataBind.recyclerView.adapter=addressAdapter
                Success(Unit)
            }else{
                Empty
            }
            dataBind.refreshLayout.isRefreshing=false
        }
    }
    private var addressAdapter: MyAddressAdapter? = null

    /**
     * When needClose is false this callback does nothing. Otherwise the flag is set on the local
     * model before the update is sent, and the screen is popped only on "0000".
     */
    override fun select(addressModel: AddressModel) {
        if(needClose){
            addressModel.defaultFlag = "1"
            addressViewModel.updateAddress(addressModel).observe(this){
                if(it.code=="0000"){
                    Success(findNavController().popBackStack())
                }else{
                    Empty
                }
            }
        }
    }

    override fun setDefault(addressModel: AddressModel) {
        // An address already flagged "1" is skipped, so no request is sent. After a successful
        // update, the list is reloaded to show the server's state for every entry.
        if(addressModel.defaultFlag!="1"){
            addressModel.defaultFlag = "1"
            addressViewModel.updateAddress(addressModel).observe(this){
                if(it.code=="0000"){
                    loadAddresses()
                    Success(Unit)
                }else{
                    Empty
                }
            }
        }

    }

    override fun delete(addressModel: AddressModel) {

            // The delete request goes out only for a non-null, non-empty id. A missing or blank id
            // does nothing.
            addressModel.id?.let {
                if (it.isNotEmpty()) {
                    addressViewModel.deleteAddress(it).observe(this) { result ->
                        if (result.code == "0000") {
                            loadAddresses()
                            Success(Unit)
                        } else {
                            Empty
                        }
                    }
                    Success(Unit)
                } else {
                    Empty
                }
            }

    }

    /**
     * A tap on either the error view or the empty view retries the load.
     */
    override fun OnLayoutClick(view: View, status: String?) {
        loadAddresses()
    }

    companion object{
        /**
         * Compared against the value observed on mainViewModel.myAddressFragmentResult.
         */
        const val RESULT_SUCCESS = 100
    }
}
