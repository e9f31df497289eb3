package app.user.store

import com.prisanex.rainbow.ui.login.model.UserModel

/**
 * All operations suspend, so they must be called from a coroutine.
 */
interface UserStore {

    /**
     * 保存用户数据
     * @param userModel UserModel
     */
    suspend fun save(userModel: UserModel)

    /**
     * 更新用户数据
     * @param userModel UserModel 本地数据库数据
     */
    suspend fun update(userModel: UserModel)

    /**
     * 清除用户缓存
     */
    suspend fun clear()
}
