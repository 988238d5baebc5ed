/*
 * Renders one street as a card. The inflated ItemStreetBinding supplies the name and date texts,
 * and a horizontal RecyclerView shows the street's cameras through a CameraAdapter the card owns.
 * bind fills all three from a Street, and camera taps reach clickListener by way of the adapter.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemStreetBinding
import app.streetview.Camera
import app.streetview.Street
import camera.list.CameraAdapter

/**
 * A street's card: its name, how long ago its cameras' images were taken, and its cameras in a
 * row, whose taps go to the click listener.
 */
class StreetItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClick(camera: Camera)
    }

    /**
     * Inflated straight into this LinearLayout (attach set to true), so the item layout's views
     * become this view's children.
     */
    val binding: ItemStreetBinding = ItemStreetBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CameraAdapter(null)

    var clickListener: ClickListener?
        get() = adapter.clickListener
        set(value) {
            adapter.clickListener = value
        }

    init {
        binding.cameraList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cameraList.adapter = adapter
    }

    /** Shows the street, with its highlighted camera, if any, scrolled into view. */
    fun bind(street: Street) {
        binding.streetName.text = street.name
        binding.streetDate.text = street.relativeDate
        adapter.setCameras(street.cameraCirculations)
        adapter.notifyDataSetChanged()
        // Scrolls only when the adapter reports a selected position; otherwise the camera row is
        // left where it was.
        adapter.selectedPosition?.let { binding.cameraList.scrollToPosition(it) }
    }
}
