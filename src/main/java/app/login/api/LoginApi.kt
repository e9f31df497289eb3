package app.login.api

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.login.requestbody.PWDLoginVo
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.login.requestbody.UserRegisterVo
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import com.prisanex.rainbow.ui.main.requestbody.BindTelVo

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户相关接口类
 */
interface LoginApi {


    /**
     * 修改密码\找回密码
     * @param vo UserRegisterVo
     */
    @POST("/user/forgetPassword")
    suspend fun forgetPassword(@Body vo: UserRegisterVo): BaseModel<String>

    /**
     * 新用户注册
     * @param vo UserRegisterVo
     */
    @POST("/register/userRegister")
    suspend fun userRegister(@Body vo: UserRegisterVo): BaseModel<String>

    /**
     * 密码登录
     * @param vo PWDLoginVo
     */
    @POST("/login/pwdLogin")
    suspend fun pwdLogin(@Body vo: PWDLoginVo): BaseModel<UserModel>


    /**
     * 微信登录
     * @param vo WeChatLoginVo
     */
    @POST("/login/weChatLogin")
    suspend fun weChatLogin(@Body vo: WeChatLoginVo): BaseModel<UserModel>

    /**
     * 发送验证码
     * @param vo SendSmsVo
     */
    @POST("/sms/sendSmsCode")
    suspend fun sendSmsCode(@Body vo: SendSmsVo): BaseModel<String>

    /**
     * 绑定手机号
     * @param vo BindTelVo
     */
    @POST("/user/bindPhone")
    suspend fun bindPhone(@Body vo: BindTelVo): BaseModel<String>
}
