/*
 * Keeps session data in one private SharedPreferences file, storing models as JSON strings and
 * parsing them with a new Gson on each load.
 */
package app.config

import android.content.Context
import app.cache.keys.CacheKeys
import app.core.AppContext
import com.google.gson.Gson
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.login.model.UserModel

/**
 * The logged-in user's session: the login flag, the user and the chosen address as JSON, under [CacheKeys].
 */
object UserCache {
    /**
     * A getter, so the preferences are fetched on every access; AppContext.init must already have
     * run.
     */
    private val prefs get() = AppContext.getSharedPreferences("user_cache", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = prefs.getBoolean(CacheKeys.loginKey, false)

    fun setLogin(login: Boolean) = prefs.edit().putBoolean(CacheKeys.loginKey, login).apply()

    fun setUserModelData(json: String) = prefs.edit().putString(CacheKeys.userModelKey, json).apply()

    /**
     * Returns null when nothing was saved; a malformed saved string makes Gson throw instead.
     */
    fun loadUserModel(): UserModel? =
        prefs.getString(CacheKeys.userModelKey, null)?.let { Gson().fromJson(it, UserModel::class.java) }

    fun setAddressModelData(json: String) = prefs.edit().putString(CacheKeys.addressModelKey, json).apply()

    fun loadAddressModel(): AddressModel? =
        prefs.getString(CacheKeys.addressModelKey, null)?.let { Gson().fromJson(it, AddressModel::class.java) }

    /**
     * Clears every key in the file (login flag, user and address alike); apply writes to disk
     * asynchronously.
     */
    fun logout() = prefs.edit().clear().apply()
}
