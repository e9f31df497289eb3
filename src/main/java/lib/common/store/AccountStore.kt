/*
 * Keeps one phone number under a single key in PreferenceStore.
 */
package lib.common.store

import app.core.AppContext
import lib.base.module.data.local.prefs.PreferenceStore

/** The account cancelled on this device, which may no longer log in here. */
object AccountStore {
    private const val KEY = "cancelledAccount"

    /**
     * Null when nothing was ever stored under the key.
     */
    fun getCancelledAccount(): String? = PreferenceStore.get(AppContext, KEY, null) as String?

    fun setCancelledAccount(phone: String?) = PreferenceStore.put(AppContext, KEY, phone)
}
