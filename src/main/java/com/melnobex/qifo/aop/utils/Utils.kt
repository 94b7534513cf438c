/*
 * Logs a failed join point at error level under the tag TryCatch, using the join point's string
 * form.
 */
package com.melnobex.qifo.aop.utils

import android.util.Log
import aopjoin.MethodJoinPoint

object Utils {
    fun handleFailure(joinPoint: MethodJoinPoint) = Log.e("TryCatch", "failed: $joinPoint")
}
