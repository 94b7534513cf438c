// Stand-in: utilcode's ToastUtils.
package com.blankj.utilcode.util

object ToastUtils {
    fun showShort(text: String) = toasts.ToastHelper.show(text)
}
