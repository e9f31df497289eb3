/*
 * Lets a user record a voice message by holding a button, uploads the recording and then submits
 * an order that points to the uploaded file. Press callbacks start and stop recording through
 * HomeViewModel, passing it the handler; on MSG_RECORD_FINISHED the handler resets the button and
 * starts the upload. A successful upload stores the returned file in the view model, and both the
 * submit check and the playback controls read it from there. Submitting may first ask for a phone
 * number and create a default address, so the order request is sent only after those earlier calls
 * succeed.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.view.View
import app.config.UserCache
import app.handler.SafeHandler
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentRecorderCreateOrderBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.dialog.BindTelDialog
import com.prisanex.rainbow.ui.dialog.InfoDialog
import com.prisanex.rainbow.ui.main.model.UpdateFileModel
import com.prisanex.rainbow.ui.main.requestbody.SubmitOrderVo
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import com.prisanex.rainbow.widget.SpeakPressButton
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel
import speak.touch.SpeakPressController
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateOrderByRecorderFragment : BaseDataBindVMFragment<FragmentRecorderCreateOrderBinding>(),
    ViewClickListener {
    /**
     * Holds the recording state, the current voice file and the audio player that this fragment
     * reads and clears.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun initData() {}

    override fun getLayoutId(): Int = R.layout.fragment_recorder_create_order

    override fun onDestroy() {
        super.onDestroy()
        // The player belongs to the view model, so it is released here when the fragment goes
        // away.
        homeViewModel.audioPlayer().release()
    }

    override fun getStatusBarId(): Int? = null

    //消息处理
    private val handler = SafeHandler { msg ->
        if (msg.what == MSG_RECORD_FINISHED) {
            // Runs when a finished-recording message arrives: the press button and attention view
            // go back to their idle look before the file is uploaded.
            dataBind.run {
                speakBtn.state = SpeakPressButton.PressState.Normal
                svAttention.isSelected = false
                svAttention.visibility = View.GONE
            }
            uploadRecording()
        }
        // Returns true for every message, including ones whose what is not MSG_RECORD_FINISHED.
        true
    }

    //录音按键设置初始化
    private fun setupSpeakButton(binding: FragmentRecorderCreateOrderBinding) {
        val speakButton = binding.speakBtn
        val attentionView = binding.svAttention
        SpeakPressController(speakButton, attentionView, object : SpeakPressController.PressCallback {
            override fun onPressDown() {
                // Each new press discards the previous voice file and hides its playback group.
                // The stop call comes before the start call, so any recording still running is
                // ended first.
                homeViewModel.updateVoiceFile(null)
                dataBind.voiceGroup.visibility = View.GONE
                homeViewModel.stopRecording(handler, false)
                homeViewModel.startRecording(handler)
            }

            override fun onPressUp() {
                homeViewModel.stopRecording(handler, false)
            }

            override fun onPressCancel() {
                // Cancel is the only press callback that passes true to stopRecording.
                homeViewModel.stopRecording(handler, true)
            }

            override fun onDragOver() {
            }
        })
    }


    //提交订单
    private fun submitOrder(requestBody: SubmitOrderVo) {
        // Each call registers a new observer, tied to this fragment's lifecycle.
        homeViewModel.submitOrder(requestBody).observe(this) {
            onSubmitResult(it)
        }
    }

    private fun onSubmitResult(baseModel: BaseModel<String>) {
        // "0000" marks success. Any other code is ignored here without a message.
        if (baseModel.code == "0000") {
            ToastUtils.showInfoRes(R.string.submit_success)
            homeViewModel.updateVoiceFile(null)
            dataBind.voiceGroup.visibility = View.GONE
            // The dialog's callback posts REFRESH_LIST only when it reports true.
            XPopup.Builder(requireActivity())
                .asCustom(InfoDialog(requireActivity()) {
                    if (it) {
                        LiveEventBus.get<Boolean>("REFRESH_LIST").post(true)
                    }
                }).show()
        }
    }

    //检查地址并提交
    private fun checkAddressAndSubmit(requestBody: SubmitOrderVo) {
        // If the request has no address id, a default address ("1") is first created from the
        // cached user's id and phone.
        if (requestBody.userAddrId.isNullOrEmpty()) {
            val userId = UserCache.loadUserModel()?.id.toString()
            val phone = UserCache.loadUserModel()?.phone.toString()
            val addressModel = AddressModel(
                defaultFlag = "1",
                contactsPhone = phone,
                userId = userId
            )
            homeViewModel.addAddress(addressModel).observe(this) {
                onAddressCreated(requestBody, it)
            }
        } else {
            submitOrder(requestBody)
        }
    }

    private fun onAddressCreated(requestBody: SubmitOrderVo, baseModel: BaseModel<String>) {
        if (baseModel.code == "0000") {
            // The response data becomes the new address id, so submitOrder always receives a
            // filled userAddrId on this path.
            requestBody.userAddrId = baseModel.data
            submitOrder(requestBody)
        }
    }

    //上传录音
    private fun uploadRecording() {
        // The file to upload is whatever path the view model reports for the last recording.
        val file = File(homeViewModel.recordFilePath())

        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is "file", and the file name is URL-encoded as UTF-8.
        val part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "UTF-8"), body)


        val user = UserCache.loadUserModel()
        val userId = user?.id.toString()
        // The user id is sent as a separate plain request body next to the file part.
        val userIdBody = userId.toRequestBody()
        homeViewModel.uploadFile(part, userIdBody).observe(this) {
            onUploadResult(it)
        }
    }

    private fun onUploadResult(baseModel: BaseModel<UpdateFileModel>) {
        if (baseModel.code == "0000") {
            // Storing the uploaded file is what enables the submit button and makes the playback
            // group visible.
            homeViewModel.updateVoiceFile(baseModel.data)
            dataBind.voiceGroup.visibility = View.VISIBLE
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            //提交
            R.id.bt_submit -> {
                // Submitting requires an uploaded voice file; without one, a prompt to record is
                // shown.
                if (homeViewModel.currentVoiceFile() == null) {
                    ToastUtils.showSuccessRes(R.string.please_recording)
                    return
                }
                // Only users whose userType is "1" can submit; every other user gets an error
                // toast.
                if ("1" == UserCache.loadUserModel()?.userType) {
                    //用户类型
                    val userAddrId: String? =UserCache.loadAddressModel()?.id
                    val voiceFileId = homeViewModel.currentVoiceFile()?.id
                    val userId = UserCache.loadUserModel()?.id.toString()
                    // The order type is "2", and it refers to the recording through volFileId,
                    // which is the uploaded file's id.
                    val submitOrderVo = SubmitOrderVo(
                        type = "2",
                        userAddrId = userAddrId,
                        userId = userId,
                        volFileId = voiceFileId.toString()
                    )

                    // A user with no phone sees the bind-phone dialog first; its callback
                    // continues to the address check.
                    if (UserCache.loadUserModel()?.phone.isNullOrEmpty()) {
                        XPopup.Builder(requireActivity())
                            .asCustom(BindTelDialog(requireActivity()) {
                                checkAddressAndSubmit(submitOrderVo)
                            }).show()
                    } else {
                        checkAddressAndSubmit(submitOrderVo)
                    }
                } else {
                    ToastUtils.showErrorRes(R.string.submitError)
                }
            }
            //播放/暂停录音
            R.id.cd_voice -> {
                // When audio is playing, a tap pauses it by clearing playWhenReady; otherwise the
                // view model plays the recording.
                if (homeViewModel.audioPlayer().isPlaying()) {
                    homeViewModel.audioPlayer().playWhenReady = false
                } else {
                    homeViewModel.playRecording()
                }

            }
            //删除录音
            R.id.iv_delete -> {
                // Deleting only clears the stored file and hides the group; this code makes no
                // server call.
                homeViewModel.updateVoiceFile(null)
                dataBind.voiceGroup.visibility = View.GONE
            }
            //权限提示开启
            R.id.view_speak -> {
                // The speak overlay stays on top until the state check passes; then it is hidden
                // and the button is wired.
                requireActivity().checkState {
                    if (it) {
                        dataBind.viewSpeak.visibility = View.GONE
                        setupSpeakButton(dataBind)
                    }
                }
            }
        }
    }


    override fun loadData() {
        dataBind.run {
            // Checks the state as soon as data loads. If the check fails, the overlay stays
            // visible and tapping it runs the check again.
            requireActivity().checkState {
                if (it) {
                    viewSpeak.visibility = View.GONE
                    setupSpeakButton(this)
                }
            }
            viewSpeak.setOnSingleClick(this@CreateOrderByRecorderFragment)
            cdVoice.setOnSingleClick(this@CreateOrderByRecorderFragment)
            ivDelete.setOnSingleClick(this@CreateOrderByRecorderFragment)
            btSubmit.setOnSingleClick(this@CreateOrderByRecorderFragment)

        }
    }

    companion object {
        /**
         * The handler acts only on this what value.
         */
        const val MSG_RECORD_FINISHED = 1222
    }
}
