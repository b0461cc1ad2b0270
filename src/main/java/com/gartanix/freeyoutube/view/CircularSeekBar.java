/*
 * Draws a ring with a progress arc and a round thumb, and keeps an integer progress from 0 to MAX.
 * setProgress and touches both go through updateProgress, which clamps the value, redraws and
 * tells the listener; fromUser tells the two sources apart.
 */
package com.gartanix.freeyoutube.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar on a circle. Progress runs clockwise from the top, 0 to MAX; a touch or drag sets it
 * from the angle of the touch.
 */
public class CircularSeekBar extends View {
    /**
     * Progress 0 and MAX both sit at the top, because the angle wraps at 360 degrees.
     */
    private static final int MAX = 23;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mProgress;
    private OnCircularSeekBarChangeListener mListener;

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        mThumbPaint.setColor(Color.rgb(0x0D, 0x47, 0xA1));
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        mListener = listener;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int progress, boolean fromUser) {
        // Example: setProgress(30) stores 23, and setProgress(-1) stores 0. An unchanged value
        // returns early, so a drag that stays within one step sends the listener nothing.
        progress = Math.max(0, Math.min(MAX, progress));
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP events
            // that follow.
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // fall through: the touch itself sets the progress
            case MotionEvent.ACTION_MOVE:
                // Clockwise angle from the top, 0 to 360 degrees
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                // atan2 takes x first and y inverted, so straight up is 0 degrees and right is 90.
                // Example: a touch right of centre gives 90, and 90 * 23 / 360 = 5.75 rounds to 6.
                // A touch below gives 180, which is 11.5 and rounds to 12. A touch to the left
                // gives -90, plus 360 makes 270, which is 17.25 and rounds to 17.
                updateProgress((int) Math.round((angle + 360) % 360 * MAX / 360), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb's radius equals this inset, so the thumb on the ring reaches the edge of the
        // square but never crosses it.
        float inset = mTrackPaint.getStrokeWidth() * 1.5f;
        float size = Math.min(getWidth(), getHeight());
        mArcRect.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawOval(mArcRect, mTrackPaint);
        float sweep = 360f * mProgress / MAX;
        // Canvas angles run clockwise from three o'clock, so a start of -90 puts the arc's start
        // at the top. Example: progress 6 sweeps 360 * 6 / 23, about 93.9 degrees.
        canvas.drawArc(mArcRect, -90, sweep, false, mProgressPaint);
        // Going back to radians and using cos for x and sin for y places the thumb at the arc's
        // end, since screen y grows downward.
        double end = Math.toRadians(sweep - 90);
        canvas.drawCircle(mArcRect.centerX() + (float) (mArcRect.width() / 2 * Math.cos(end)),
                mArcRect.centerY() + (float) (mArcRect.height() / 2 * Math.sin(end)), inset, mThumbPaint);
    }
}
