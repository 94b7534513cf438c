/*
 * View binding for the about-us layout: inflate builds the view tree without a parent, and the
 * constructor looks up each child view once by id.
 */
package com.melnobex.qifo.databinding

import android.view.*
import android.widget.*
import androidx.viewbinding.ViewBinding
import com.melnobex.qifo.R

class ActivityAboutUsBinding(override val root: View) : ViewBinding {
    /**
     * Each lookup uses !!, so a layout lacking any of these ids fails with NullPointerException
     * when the binding is built.
     */
    val tvVersion = root.findViewById<TextView>(R.id.tv_version)!!
    val tvAboutUs = root.findViewById<TextView>(R.id.tv_about_us)!!
    val tvPrivacy = root.findViewById<TextView>(R.id.tv_privacy)!!
    val ivLogo = root.findViewById<ImageView>(R.id.iv_logo)!!
    val titleBar = root.findViewById<Toolbar>(R.id.title_bar)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityAboutUsBinding(inflater.inflate(R.layout.activity_about_us, null))
    }
}
