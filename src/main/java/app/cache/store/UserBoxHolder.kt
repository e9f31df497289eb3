/*
 * Exposes the UserModel box; BoxStoreHolder.init must run before first use.
 */
@file:JvmName("UserBoxHolder")

package app.cache.store

import com.prisanex.rainbow.ui.login.model.UserModel
import io.objectbox.Box

val userBox: Box<UserModel> = BoxStoreHolder.boxStore.boxFor(UserModel::class.java)
