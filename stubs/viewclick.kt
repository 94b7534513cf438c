// Stand-in: click library.
package viewclick

import android.os.SystemClock
import android.view.View

fun View.clickDebounce(block: (View) -> Unit) {
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            block(it)
        }
    }
}
