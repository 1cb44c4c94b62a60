package com.dalrevex.smartdawoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalrevex.smartdawoom.R

/**
 * Pages of the theme preview slider: one drawable per page, in the order given (the setup screen
 * repeats the last and first theme at the ends so the slider can loop).
 */
class ImageSliderAdapter(private val context: Context, private val images: Array<Int>) :
    RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The page layout is the ImageView alone.
        val imageSlider: ImageView = itemView as ImageView
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.imageSlider.setImageResource(images[position])
    }
}
