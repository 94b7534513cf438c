/*
 * Runs the annotated method through its join point; intercept casts the annotation to
 * CustomIntercept and delegates to customIntercept.
 */
package com.melnobex.qifo.aop.cut

import com.melnobex.qifo.aop.annotations.CustomIntercept
import aopconfig.ListenerHub
import aoppoint.AnnotationHandler
import aopjoin.MethodJoinPoint

class CustomInterceptAspect : AnnotationHandler {
    override fun intercept(joinPoint: MethodJoinPoint, annotation: Annotation): Any? {
        return customIntercept(joinPoint, annotation as CustomIntercept)
    }

    fun customIntercept(joinPoint: MethodJoinPoint, anno: CustomIntercept): Any? {
        // Both branches proceed the same way, so the result is always the method's own return
        // value.
        ListenerHub.onCustomInterceptListener?.run {
            return joinPoint.proceed()
        }
        return joinPoint.proceed()
    }
}
