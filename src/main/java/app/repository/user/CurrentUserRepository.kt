package app.repository.user

import com.prisanex.rainbow.ui.login.model.UserModel

import app.dao.BaseDao

class CurrentUserRepository(private val userDao: BaseDao<UserModel>) {

    /**
     * Returns only the first stored user and throws when the DAO holds none.
     */
    fun loadCurrentUser(): UserModel = userDao.all[0]
}
