/*
 * Marker annotations with Kotlin's default runtime retention, so handlers can read them and their
 * arguments by reflection, as the tests do through method.annotations.
 */
package com.melnobex.qifo.aop.annotations

annotation class CheckNetwork(val toastText: String = "", val invokeListener: Boolean = false)
annotation class CustomIntercept
annotation class TryCatch(val value: String = "")
