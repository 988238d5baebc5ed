/*
 * Puts the gallery's ImageSliderArgs into DataHolder and returns a Bundle that holds only the
 * resulting key under BaseFragment.DATA_KEY, since ImageSliderArgs is a plain class that a Bundle
 * cannot carry.
 */
package org.obnolor.metropolitain.Models

import android.os.Bundle
import org.obnolor.easyandroid.Base.BaseFragment
import org.obnolor.metropolitain.Fragments.Media.ImageSliderArgs

/**
 * The arguments of the photo gallery that a report's detail opens: the key under which
 * [DataHolder] keeps its [ImageSliderArgs].
 */
class ImageSliderBuilder {
    fun withArgs(args: ImageSliderArgs): Bundle {
        val bundle = Bundle()
        bundle.putString(BaseFragment.DATA_KEY, DataHolder.getInstance().put(args))
        return bundle
    }
}

fun imageSliderBuilder(): ImageSliderBuilder = ImageSliderBuilder()
