package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** PackageManager.resolveActivity with the flags object of API 33. */
object ResolveCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun resolveActivity(packageManager: PackageManager, intent: Intent, flags: PackageManager.ResolveInfoFlags): ResolveInfo? =
        packageManager.resolveActivity(intent, flags)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun defaultFlags(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(0L)
}
