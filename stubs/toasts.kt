// Stand-in: toast library.
package toasts

import android.app.ActivityThread
import android.widget.Toast

object ToastHelper {
    fun show(text: String) = Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show()
}
