package app.util

import android.content.pm.PackageManager

/** Whether an app with this package name is installed on the device. */
fun PackageManager.isPackageInstalled(packageName: String): Boolean =
    try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
