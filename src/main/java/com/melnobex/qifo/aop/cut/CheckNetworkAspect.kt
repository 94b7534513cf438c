/*
 * Gates annotated method calls on network availability. intercept casts the annotation to
 * CheckNetwork and delegates to checkNetwork, which either lets a listener decide or runs the
 * method only when online.
 */
package com.melnobex.qifo.aop.cut

import com.melnobex.qifo.aop.annotations.CheckNetwork
import aopconfig.ListenerHub
import aopconfig.NetworkUtils
import toasts.ToastHelper
import aoppoint.AnnotationHandler
import aopjoin.MethodJoinPoint

class CheckNetworkAspect : AnnotationHandler {
    override fun intercept(joinPoint: MethodJoinPoint, annotation: Annotation): Any? {
        return checkNetwork(joinPoint, annotation as CheckNetwork)
    }

    fun checkNetwork(joinPoint: MethodJoinPoint, anno: CheckNetwork): Any? {
        val value: Any?
        if (anno.invokeListener) {
            // A registered listener's result replaces the call, and proceed runs only when there
            // is no listener.
            ListenerHub.onCheckNetworkListener?.run { return this(joinPoint, anno, NetworkUtils.isNetworkAvailable()) }
            value = joinPoint.proceed()
        } else {
            if (NetworkUtils.isNetworkAvailable()) {
                value = joinPoint.proceed()
            } else {
                // When offline, the method is skipped and null is returned, with a toast shown
                // only for non-empty text.
                if (anno.toastText.isNotEmpty()) {
                    ToastHelper.show(anno.toastText)
                }
                value = null
            }
        }
        return value
    }
}
