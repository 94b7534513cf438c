// Stand-in: common library.
package com.asjk.common.basic

open class BaseViewModel : androidx.lifecycle.ViewModel()
