/*
 * Base activity that creates its view binding from the constructor's inflate function in onCreate
 * and makes the binding's root the content view. It then runs the subclass hooks in a fixed order:
 * createViewModel, initView, initData, initListeners. Because of that order, binding is already
 * set in every hook.
 */
package com.melnobex.qifo

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.asjk.common.basic.BaseViewModel

abstract class BaseAppBVMActivity<VB : ViewBinding, VM : BaseViewModel>(private val inflate: (LayoutInflater) -> VB) :
    ComponentActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createViewModel(): VM
    /**
     * Receives the restored state bundle, which is null on a first launch.
     */
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun initListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        createViewModel()
        initView(savedInstanceState)
        initData()
        initListeners()
    }
}
