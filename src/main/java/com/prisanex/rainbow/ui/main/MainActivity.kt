/*
 * Hosts the navigation graph in R.id.tantui_main and turns app-wide LiveEventBus events into
 * navigation or dialogs. initView registers three observers tied to this activity's lifecycle. Key
 * "403" sends the user to login. Key "9001" shows a blocking update dialog. Key "NOTIFICATION"
 * routes a logged-in user, by an integer code, to the main, rider or rider order-details screens.
 * The location picker's result arrives in onActivityResult and is handed to MainViewModel's
 * poiEntity.
 */
package com.prisanex.rainbow.ui.main

import android.content.Intent
import android.net.Uri
import androidx.activity.addCallback
import androidx.navigation.findNavController
import app.config.UserCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.activity.BaseDataBindVMActivity
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.ActivityMainBinding
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import com.prisanex.rainbow.ui.rider.fragment.RiderFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseDataBindVMActivity<ActivityMainBinding>() {


    companion object {
        /**
         * Request code of LocationActivity, opened from the address dialogs; the picked POI comes
         * back in onActivityResult.
         */
        const val REQUEST_LOCATION = 101
    }

    //通过Koin获取ViewModel
    val mainViewModel: MainViewModel by viewModel()


    override val layoutId: Int = R.layout.activity_main

    override fun getStatusBarId(): Int? = null

    /**
     * Gives the base activity the Koin-provided mainViewModel as its view model.
     */
    override val viewModel: BaseViewModel get() = mainViewModel

    override fun initView() {
        // 空回调，屏蔽默认的返回操作
        onBackPressedDispatcher.addCallback {}

        LiveEventBus.get("403", Boolean::class.java).observe(this) {
            // Only a true value navigates; the login screen is opened with clearBackStackOptions.
            if (it) {
                findNavController(R.id.tantui_main).navigate(R.id.fragment_login, null, clearBackStackOptions)
            }
        }

        // The posted string is used as the URL that the update dialog opens; a null value shows
        // nothing.
        LiveEventBus.get("9001", String::class.java).observe(this) { userAgent ->
            userAgent?.let { showVersionTooLowDialog(it) }
        }

        // observeSticky also delivers the last value posted before this observer was registered,
        // so a code posted before the activity started is still routed.
        LiveEventBus.get("NOTIFICATION", Int::class.java).observeSticky(this) {
            // Codes are handled only when logged in. Codes outside 1 to 8 match no branch and are
            // ignored, and a null current destination skips navigation through the safe call.
            if (UserCache.isLoggedIn()) {
                when (it) {
                    1, 2 -> findNavController(R.id.tantui_main).currentDestination?.apply {
                        // From fragment_main, rider and then order details with "0" are pushed on
                        // top. From anywhere else, the code first navigates to fragment_main with
                        // clearBackStackOptions and then pushes the same two screens.
                        if (this.id == R.id.fragment_main) {
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)
                            findNavController(R.id.tantui_main)
                                .navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails("0"))
                        } else {
                            findNavController(R.id.tantui_main).navigate(
                                R.id.fragment_main,
                                null,
                                clearBackStackOptions
                            )
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)

                            findNavController(R.id.tantui_main)
                                .navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails("0"))
                        }
                    }
                    // Same as codes 1 and 2, except that coming from a screen other than
                    // fragment_main opens order details with "7" instead of "0".
                    3 -> findNavController(R.id.tantui_main).currentDestination?.apply {
                        if (this.id == R.id.fragment_main) {
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)
                            findNavController(R.id.tantui_main)
                                .navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails("0"))
                        } else {
                            findNavController(R.id.tantui_main).navigate(
                                R.id.fragment_main,
                                null,
                                clearBackStackOptions
                            )
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)

                            findNavController(R.id.tantui_main)
                                .navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails("7"))
                        }
                    }
                    // From fragment_main only the rider screen opens; from elsewhere the path goes
                    // through main and rider and ends on order details with "7".
                    4 -> findNavController(R.id.tantui_main).currentDestination?.apply {
                        if (this.id == R.id.fragment_main) {
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)
                        } else {
                            findNavController(R.id.tantui_main).navigate(
                                R.id.fragment_main,
                                null,
                                clearBackStackOptions
                            )
                            findNavController(R.id.tantui_main).navigate(R.id.fragment_rider)
                            findNavController(R.id.tantui_main)
                                .navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails("7"))
                        }
                    }
                    5, 6, 7, 8 -> {
                        // Navigates back to fragment_main only when not already there, then posts
                        // true on REFRESH_LIST in either case.
                        findNavController(R.id.tantui_main).currentDestination?.takeIf { it.id != R.id.fragment_main }?.apply {
                            findNavController(R.id.tantui_main).navigate(
                                R.id.fragment_main,
                                null,
                                clearBackStackOptions
                            )
                        }
                        LiveEventBus.get<Boolean>("REFRESH_LIST").post(true)
                    }
                }
            }
        }
    }

    override fun initData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker reports success with its own POI result code rather than RESULT_OK; any other
        // result code is ignored.
        if (resultCode == LocationActivity.getPoiResultCode()) {
            when (requestCode) {
                REQUEST_LOCATION -> {
                    // If data or the "poi" extra is missing, the cast yields null and null is
                    // posted; postValue allows the update from any thread.
                    val poiMapEntity = data?.getSerializableExtra("poi") as POIEntity?
                    mainViewModel.poiEntity.postValue(poiMapEntity)
                }
            }
        }
    }

    private fun showVersionTooLowDialog(url: String?) {
        // Nothing is shown for a null URL.
        url?.let { url2 ->
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                "提示",
                "应用版本过低，请更新版本~！",
                {
                    // Confirming opens the URL with an ACTION_VIEW intent and then finishes this
                    // activity.
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url2)
                    startActivity(intent)
                    finish()
                },
            ).run {
                // The popup is shown only when it is not already shown or showing. Back press and
                // outside touch are disabled and the cancel button is hidden, so confirming is the
                // only way to leave the dialog.
                if (this.popupStatus != PopupStatus.Show && this.popupStatus != PopupStatus.Showing) {
                    isHideCancel = true
                    show()
                }

            }
        }
    }

}
