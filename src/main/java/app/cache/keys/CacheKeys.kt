/*
 * Constant string keys for the cached login flag, user model and address model.
 */
package app.cache.keys

object CacheKeys {
    const val loginKey: String = "login"
    const val userModelKey: String = "userModel"
    const val addressModelKey: String = "addressModel"
}
