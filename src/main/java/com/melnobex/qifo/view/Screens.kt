/*
 * Holds the app's screens and helpers: a web page activity opened with title and URL extras,
 * string lookup through the current application, page addresses built from a host, and an image
 * screen whose subclasses decide how a pick starts. A click on the image runs the function that
 * pick() returns. Picked images reach show through the registered launcher or through
 * PickBackgroundResult and PickCreateResult, which hand out show as a bound reference.
 */
package com.melnobex.qifo.view

import android.app.*
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.*
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.asjk.common.net.BaseUrlConstants

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        // The URL extra is required; without it !! throws NullPointerException before any content
        // is set.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(EXTRA_URL)!!) })
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
    }
}

object MData {
    fun string(resId: Int) = ActivityThread.currentApplication().getString(resId)
}

object URL {
    /**
     * Both addresses are computed once, when URL is first accessed, and keep those values
     * afterwards.
     */
    val URL_About = BaseUrlConstants.getHost(1) + "/about.html"
    val URL_USER_AGREEMENT = BaseUrlConstants.getHost(1) + "/agreement.html"
}

abstract class ScriptImageActivity : ComponentActivity() {
    /**
     * Registered while the activity is constructed, since ComponentActivity requires registration
     * before the STARTED state; a cancelled pick yields null, which listOfNotNull turns into an
     * empty list.
     */
    var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =
        registerForActivityResult(PickVisualMedia()) { show(listOfNotNull(it)) }
    lateinit var image: ImageView

    abstract fun pick(): () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pick() is called again on every click, and the function it returns is invoked at once.
        image = ImageView(this).apply { setBackgroundColor(Color.LTGRAY); setOnClickListener { pick()() } }
        setContentView(image)
    }

    fun show(uris: List<Uri>) {
        // Only the first URI is shown; an empty list leaves the current image unchanged.
        uris.firstOrNull()?.let(image::setImageURI)
    }
}

class ScriptBgSettingActivity : ScriptImageActivity() {
    override fun pick(): () -> Unit = PickBackgroundImage(this)
}

class ScriptCreateActivity : ScriptImageActivity() {
    override fun pick(): () -> Unit = PickCreateImage(this)
}

internal fun PickBackgroundResult(activity: ScriptBgSettingActivity) = activity::show

internal fun PickCreateResult(activity: ScriptCreateActivity) = activity::show
