// Stand-in: androidx viewbinding.
package androidx.viewbinding

interface ViewBinding {
    val root: android.view.View
}
