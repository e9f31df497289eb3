/*
 * Persists the signed-in user in an ObjectBox box as a UserStore and passes login, registration,
 * SMS-code and password-reset requests straight to LoginApi, with user-info lookups going to
 * WeChatApi. The box and the network calls share no state.
 */
package com.prisanex.rainbow.ui.login.repository

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.login.requestbody.PWDLoginVo
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.login.requestbody.UserRegisterVo
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import app.login.api.LoginApi
import app.login.api.WeChatApi
import app.user.store.UserStore
import io.objectbox.Box

/**
 * 描述:用户登录Repository
 */
class LoginRepository(
    private val api: LoginApi,
    private val weChatApi: WeChatApi,
    private val userDao: Box<UserModel>
) : UserStore {

    // Only one user is stored: remove the previous one before inserting
    override suspend fun save(userModel: UserModel) {
        // Emptying the box first means the following put leaves exactly this one record, whatever
        // its id.
        clear()
        userDao.put(userModel)
    }

    override suspend fun update(userModel: UserModel) {
        // Unlike save, nothing is removed: put overwrites the record with the same id or inserts
        // it.
        userDao.put(userModel)
    }

    override suspend fun clear() {
        userDao.removeAll()
    }

    suspend fun weChatLogin(vo: WeChatLoginVo) = api.weChatLogin(vo)

    suspend fun pwdLogin(vo: PWDLoginVo) = api.pwdLogin(vo)

    suspend fun userRegister(vo: UserRegisterVo) = api.userRegister(vo)

    suspend fun sendSmsCode(vo: SendSmsVo) = api.sendSmsCode(vo)

    suspend fun forgetPassword(vo: UserRegisterVo) = api.forgetPassword(vo)

    /**
     * The map goes unchanged to WeChatApi, not LoginApi.
     */
    suspend fun getUserInfo(map: Map<String, String>) = weChatApi.getUserInfo(map)

}
