// Stand-in: album picker.
package albumpicker

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents

class ProviderRequest(private val activity: ComponentActivity) {
    private var mimeType = "*/*"

    fun type(type: Int) = apply { if (type == 1) mimeType = "image/*" }

    fun authority(authority: String) = this

    fun callback(callback: (List<Uri>) -> Unit) =
        activity.activityResultRegistry.register("albumpicker", GetMultipleContents(), callback).launch(mimeType)

    companion object {
        fun with(activity: ComponentActivity, vararg options: Any) = ProviderRequest(activity)
    }
}
