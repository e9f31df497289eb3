/*
 * Holds the app-wide ObjectBox store; init must run before boxStore is read, since reading an
 * unset lateinit property throws.
 */
package app.cache.store

import android.content.Context
import com.prisanex.rainbow.ui.login.model.MyObjectBox
import io.objectbox.BoxStore

object BoxStoreHolder {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }

}
