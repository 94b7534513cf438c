/*
 * Runs the annotated method and catches any Throwable, returning null or the throwable listener's
 * result instead of letting the error propagate.
 */
package com.melnobex.qifo.aop.cut

import android.text.TextUtils
import com.melnobex.qifo.aop.annotations.TryCatch
import aopconfig.ListenerHub
import com.melnobex.qifo.aop.utils.Utils
import aoppoint.AnnotationHandler
import aopjoin.MethodJoinPoint

class TryCatchAspect : AnnotationHandler {
    override fun intercept(joinPoint: MethodJoinPoint, annotation: Annotation): Any? {
        return tryCatch(joinPoint, annotation as TryCatch)
    }

    fun tryCatch(joinPoint: MethodJoinPoint, anno: TryCatch): Any? {
        return try {
            joinPoint.proceed()
        } catch (throwable: Throwable) {
            // An empty annotation value also calls Utils.handleFailure before the listener is
            // consulted.
            if (TextUtils.isEmpty(anno.value)) {
                Utils.handleFailure(joinPoint)
            }
            // A registered listener receives the annotation value and the throwable, and its
            // return value becomes the method's result.
            ListenerHub.onThrowableListener?.run {
                return this(anno.value, throwable)
            }
            null
        }
    }
}
