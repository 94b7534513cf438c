/*
 * Shows the About screen, with a version label, two rows that open WebViewActivity with a title
 * and a URL, and a hidden logo-tap counter that reveals build details. Views come from the
 * ActivityAboutUsBinding passed to the base class, and initData and initListeners do nothing.
 */
package com.melnobex.qifo.view

import viewclick.clickDebounce
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.asjk.common.basic.BaseViewModel
import com.asjk.common.net.BaseUrlConstants
import com.blankj.utilcode.util.ToastUtils
import com.melnobex.qifo.BaseAppBVMActivity
import com.melnobex.qifo.R
import com.melnobex.qifo.databinding.ActivityAboutUsBinding
import appenv.AppEnv
import com.melnobex.qifo.utils.AppVersion

/**
 * Registered with ARouter under this path, so the screen can be opened by its route string.
 */
@Route(path = "/app/AboutUsActivity")
class AboutUsActivity : BaseAppBVMActivity<ActivityAboutUsBinding, BaseViewModel>(
    ActivityAboutUsBinding::inflate
) {
    /**
     * Counts logo taps and is reset to zero once the threshold fires.
     */
    var mClickCount = 0

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvVersion.text = "v1.5.4"
        binding.tvAboutUs.clickDebounce {
            // The title and URL are passed as intent extras to WebViewActivity, which is started
            // from the clicked view's context.
            it.context.startActivity(Intent(it.context, WebViewActivity::class.java).apply {
                putExtra(WebViewActivity.EXTRA_TITLE, MData.string(R.string.about_us))
                putExtra(WebViewActivity.EXTRA_URL, URL.URL_About)
            })
        }

        binding.tvPrivacy.clickDebounce {
            it.context.startActivity(Intent(
                it.context, WebViewActivity::class.java).apply {
                putExtra(WebViewActivity.EXTRA_TITLE, MData.string(R.string.privacy_agreement))
                putExtra(WebViewActivity.EXTRA_URL, URL.URL_USER_AGREEMENT)
            })
        }

        // 连续点击超过 5 次后显示版本信息
        binding.ivLogo.clickDebounce {
            mClickCount++
            if (mClickCount > 5) {
                mClickCount = 0
                if (AppEnv.isTestPackage()) {
                    ToastUtils.showShort("是测试包" + BaseUrlConstants.getHost(1))
                }
                // Replaces the title bar text with the version name plus a fixed suffix.
                val version = "${AppVersion.getVersionName(this)}-202609282020"
                binding.titleBar.setTitle(version)
            }
        }
    }

    override fun initData() {}

    override fun initListeners() {}

}
