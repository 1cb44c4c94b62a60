/*
 * Shows a video scaled to an explicit width and height when one is set, and mutes the player once
 * it is prepared. Views built with the two-argument constructor register themselves as their own
 * prepared and completion listeners; the other constructors do not, so muting applies only to
 * those views. setVideoSize stores the size and triggers a new layout pass, which onMeasure then
 * reads.
 */
package com.dalrevex.smartdawoom.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class VideoHelper extends VideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    /**
     * Zero means no explicit size on that axis, so onMeasure falls back to the layout's measure
     * spec.
     */
    private int mVideoWidth, mVideoHeight;

    public VideoHelper(Context context) {
        super(context);
    }

    public VideoHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
    }

    public VideoHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoSize(int width, int height) {
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setVideoSize(640, 0) gives width 640 whatever the parent allows, while height comes from
        // the spec, which is 0 when the spec is unspecified.
        int width = this.mVideoWidth == 0 ? getDefaultSize(this.mVideoWidth, widthMeasureSpec) : this.mVideoWidth;
        int height = this.mVideoHeight == 0 ? getDefaultSize(this.mVideoHeight, heightMeasureSpec) : this.mVideoHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.mediaPlayer = mp;
        // Volume is set to zero on both channels.
        this.mediaPlayer.setVolume(0, 0);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }
}
