/*
 * Gates a screen on a fixed set of runtime permissions. checkState checks them against the
 * Activity and calls back at once when all are held. Otherwise it adds a headless
 * PermissionRequest fragment that asks only for the missing ones. That fragment launches the
 * system request in onCreate, removes itself when the answer arrives, then calls the callback.
 */
package com.prisanex.rainbow.ext

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The runtime permissions the screens behind this gate need: phone calls, location, microphone. */
private val PERMISSIONS = arrayOf(
    Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
)

/**
 * The extension below compiles to the same static signature as this wrapper, so the JVM name is
 * changed and Java calls checkStateOf(activity, callback).
 */
@JvmName("checkStateOf")
fun checkState(activity: Activity, result: (Boolean) -> Unit) = activity.checkState(result)

/** Calls back true when all permissions are held, else asks for the missing ones and reports whether all were granted. */
fun Activity.checkState(result: (Boolean) -> Unit) {
    val missing = PERMISSIONS.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    // return result(true) both calls back and leaves early, since both sides are Unit.
    if (missing.isEmpty()) return result(true)
    // A plain Activity has no support FragmentManager to host the request, so it reports false
    // without asking.
    val fm = (this as? FragmentActivity)?.supportFragmentManager ?: return result(false)
    // The request fragment is added with no view and no tag; commitAllowingStateLoss lets the add
    // go through even after state was saved.
    fm.beginTransaction().add(PermissionRequest(missing.toTypedArray(), result), null).commitAllowingStateLoss()
}

/**
 * Because every parameter has a default, there is a no-argument constructor for the system to
 * recreate the fragment with; such a copy has no permissions and a no-op callback.
 */
class PermissionRequest(private val permissions: Array<String> = arrayOf(), private val result: (Boolean) -> Unit = {}) : Fragment() {
    // Registered in a property initialiser, which runs before the fragment is created, as the
    // result API requires.
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // An empty answer, as from a cancelled request, counts as refused; {CALL_PHONE=true,
        // RECORD_AUDIO=false} also gives false.
        result(granted.isNotEmpty() && granted.values.all { it })
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Launches only on a fresh start; a restored instance does not ask again.
        if (savedInstanceState == null) launcher.launch(permissions)
    }
}
