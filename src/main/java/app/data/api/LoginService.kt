/*
 * Implements LoginApi as a singleton that forwards phone binding, SMS codes, login, registration
 * and password reset to a Retrofit proxy of the same interface. The two login calls return the
 * user model inside BaseModel, and the other calls return a string payload. Nothing is cached or
 * caught here; results and exceptions pass straight back to the caller.
 */
package app.data.api

import app.login.api.LoginApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.retrofit
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.login.requestbody.PWDLoginVo
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.login.requestbody.UserRegisterVo
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import com.prisanex.rainbow.ui.main.requestbody.BindTelVo
import retrofit2.http.Body
import retrofit2.http.POST

//注册登录相关
object LoginService : LoginApi {
    /**
     * The proxy follows LoginApi's declared annotations; the ones repeated on these overrides do
     * not shape the requests.
     */
    private val api = retrofit.create(LoginApi::class.java)

    @POST("/user/bindPhone")
    override suspend fun bindPhone(@Body vo: BindTelVo): BaseModel<String> {
        return api.bindPhone(vo)
    }

    @POST("/sms/sendSmsCode")
    override suspend fun sendSmsCode(@Body vo: SendSmsVo): BaseModel<String> {
        return api.sendSmsCode(vo)
    }

    @POST("/login/pwdLogin")
    override suspend fun pwdLogin(@Body vo: PWDLoginVo): BaseModel<UserModel> {
        return api.pwdLogin(vo)
    }

    @POST("/login/weChatLogin")
    override suspend fun weChatLogin(@Body vo: WeChatLoginVo): BaseModel<UserModel> {
        return api.weChatLogin(vo)
    }

    @POST("/register/userRegister")
    override suspend fun userRegister(@Body vo: UserRegisterVo): BaseModel<String> {
        return api.userRegister(vo)
    }

    /**
     * Takes the same UserRegisterVo body type as userRegister.
     */
    @POST("/user/forgetPassword")
    override suspend fun forgetPassword(@Body vo: UserRegisterVo): BaseModel<String> {
        return api.forgetPassword(vo)
    }
}
