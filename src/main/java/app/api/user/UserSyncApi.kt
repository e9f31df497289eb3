/*
 * Declares suspending save and remove operations for one UserModel or a list; it carries no HTTP
 * annotations.
 */
package app.api.user

import com.prisanex.rainbow.ui.login.model.UserModel

interface UserSyncApi {

    suspend fun saveUser(userModel: UserModel)

    suspend fun removeUser(userModel: UserModel)

    suspend fun saveUsers(userModels: List<UserModel>)

    suspend fun removeUsers(userModels: List<UserModel>)

}
