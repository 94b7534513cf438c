// Stand-in: app environment.
package appenv

import android.app.ActivityThread
import android.content.pm.ApplicationInfo

object AppEnv {
    fun isTestPackage() = ActivityThread.currentApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
