// Stand-in: utilcode's ToastUtils.
package com.blankj.utilcode.util

object ToastUtils {
    fun I00iOOil1o(text: String) = toasts.ToastHelper.show(text)
}
