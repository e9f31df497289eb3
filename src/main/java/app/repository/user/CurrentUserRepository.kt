/*
 * Treats the first UserModel stored in the ObjectBox box as current; an empty box throws.
 */
package app.repository.user

import com.prisanex.rainbow.ui.login.model.UserModel

import io.objectbox.Box

class CurrentUserRepository(private val userDao: Box<UserModel>) {

    fun loadCurrentUser(): UserModel = userDao.all[0]
}
