/*
 * Robolectric tests for the aspect handlers, the about screen and the two script image screens.
 * Aspect tests go through call, which finds a public method of this class by name and gives the
 * handler a join point that invokes it reflectively, together with the method's first annotation,
 * so return values show whether the method ran. Screen tests build real activities, click their
 * views and check started intents, toasts, logs and loaded URLs through Robolectric shadows.
 */
package com.melnobex.qifo.view

import android.content.Intent
import android.net.*
import com.melnobex.qifo.aop.annotations.*
import com.melnobex.qifo.aop.cut.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // JUnit makes a fresh instance per test, so each test counts method runs from zero.
    private var runs = 0

    @CheckNetwork("offline") fun toasting() = ++runs
    @CheckNetwork fun silent() = ++runs
    @CheckNetwork(invokeListener = true) fun listened() = ++runs
    @CustomIntercept fun custom() = ++runs
    @TryCatch fun fails(): Int = error("")
    @TryCatch("quiet") fun quiet(): Int = error("")

    // Each target method carries exactly one annotation, so annotations[0] is the one under test.
    private fun call(handler: aoppoint.AnnotationHandler, name: String) =
        javaClass.getMethod(name).let { method -> handler.intercept({ method.invoke(this) }, method.annotations[0]) }

    @Test fun checkNetwork() {
        assertEquals(1, call(CheckNetworkAspect(), "toasting"))
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Offline, silent has an empty toastText and is expected neither to run nor to toast.
        assertNull(call(CheckNetworkAspect(), "silent"))
        assertNull(ShadowToast.getLatestToast())
        assertNull(call(CheckNetworkAspect(), "toasting"))
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
        // runs is 1 at this point, so 2 means listened still ran offline while no listener was
        // set.
        assertEquals(2, call(CheckNetworkAspect(), "listened"))
        aopconfig.ListenerHub.onCheckNetworkListener = { _, _, up -> up }
        // The listener returns its Boolean argument, the network state, so the offline call yields
        // false.
        assertEquals(false, call(CheckNetworkAspect(), "listened"))
    }

    @Test fun customIntercept() {
        assertEquals(1, call(CustomInterceptAspect(), "custom"))
        assertEquals(1, runs)
    }

    @Test fun tryCatch() {
        assertNull(call(TryCatchAspect(), "fails"))
        assertNull(call(TryCatchAspect(), "quiet"))
        // The two failures above leave only one log entry under TryCatch.
        assertEquals(1, ShadowLog.getLogsForTag("TryCatch").size)
        aopconfig.ListenerHub.onThrowableListener = { flag, _ -> flag }
        // The listener echoes its first argument, so getting "quiet" back shows that the
        // annotation's value arrives as that argument.
        assertEquals("quiet", call(TryCatchAspect(), "quiet"))
    }

    // Built lazily once per test, so every click in a test reaches the same activity.
    private val about by lazy { Robolectric.buildActivity(AboutUsActivity::class.java).setup().get() }

    private fun web(entry: android.view.View, title: String, url: String) {
        entry.performClick()
        // The intent that the about screen started launches WebViewActivity, whose action bar
        // title and WebView URL are then checked.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        assertEquals(title, web.actionBar!!.title)
        assertEquals(url, shadowOf(shadowOf(web).contentView as android.webkit.WebView).lastLoadedUrl)
    }

    @Test fun aboutOpens() = with(about.binding) {
        assertEquals("v1.5.4", tvVersion.text)
        assertTrue(root.isShown)
    }

    @Test fun aboutUs() = web(about.binding.tvAboutUs, "About us", URL.URL_About)

    @Test fun privacy() = web(about.binding.tvPrivacy, "Privacy agreement", URL.URL_USER_AGREEMENT)

    @Test fun logoTaps() {
        // Sleeping before each click spaces the taps 600 ms apart in SystemClock time.
        fun tap(times: Int) = repeat(times) { android.os.SystemClock.sleep(600); about.binding.ivLogo.performClick() }
        tap(6)
        assertEquals("1.5.4-202609282020", about.binding.titleBar.title)
        // With the debuggable flag set, the next six taps are expected to show a toast instead of
        // changing the title.
        about.applicationInfo.flags += android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        tap(6)
        assertEquals("是测试包http://localhost", ShadowToast.getTextOfLatestToast())
    }

    private fun pick(screen: Class<out ScriptImageActivity>) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val picked = Intent().setData(Uri.parse("android.resource://com.melnobex.qifo/${android.R.drawable.star_on}"))
        // Permissions are granted at the end of each pass, so the first pass expects
        // ACTION_PICK_IMAGES and the second, with permissions granted, expects ACTION_GET_CONTENT.
        for (action in listOf(android.provider.MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_GET_CONTENT)) {
            activity.image.setImageDrawable(null)
            activity.image.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, started.intent.action)
            // Delivers a built-in drawable resource URI as the picked result, which must then
            // appear on the image.
            shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, picked)
            assertNotNull(activity.image.drawable)
            shadowOf(activity.application).grantPermissions(*permissions.PermissionHelper.getNeedPermissions())
        }
    }

    @Test fun scriptBackground() = pick(ScriptBgSettingActivity::class.java)

    @Test fun scriptCreate() = pick(ScriptCreateActivity::class.java)
}
