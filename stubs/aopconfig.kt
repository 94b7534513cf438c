// Stand-in: AOP library.
package aopconfig

import android.app.ActivityThread
import android.net.ConnectivityManager

object ListenerHub {
    var onCheckNetworkListener: ((aopjoin.MethodJoinPoint, Annotation, Boolean) -> Any?)? = null
    var onCustomInterceptListener: Any? = null
    var onThrowableListener: ((String, Throwable) -> Any?)? = null
}

object NetworkUtils {
    fun isNetworkAvailable() =
        ActivityThread.currentApplication().getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo?.isConnected == true
}
