// Stand-in: permission library.
package permissions

import android.Manifest.permission.*
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

object PermissionHelper {
    fun getNeedPermissions() = arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE)

    fun hasPermissions(context: Context, vararg permissions: String) =
        permissions.all { context.checkSelfPermission(it) == PERMISSION_GRANTED }
}
