/*
 * Draws evenly spaced tick marks over a seek bar's track and, when enabled, the progress number
 * above the thumb position. Each setter stores its value and calls invalidate so that onDraw
 * repaints with it. onDraw lets the parent draw the track and thumb first, then draws on top of
 * them.
 */
package com.yz.studio.mfpyzs.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * Seek bar with ruler marks: rulerCount ticks of rulerWidth px over the track, and optionally the
 * current value drawn above the thumb.
 */
public class RulerSeekBar extends AppCompatSeekBar {

    public int rulerCount = 0;
    public int rulerWidth = 0;
    public boolean showTopOfThumb = false;
    public Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerSeekBar(Context context) {
        this(context, null);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rulerPaint.setColor(0xFF1A1A1A);
        textPaint.setColor(0xFF1A1A1A);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels: scaledDensity follows the user's font size setting as well as the
        // screen density.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRulerCount(int rulerCount) {
        this.rulerCount = rulerCount;
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setRulerColor(int colorRes) {
        rulerPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = rulerWidth;
        invalidate();
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        this.showTopOfThumb = showTopOfThumb;
        invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerY = getHeight() / 2;
        // rulerCount marks split the track into rulerCount + 1 equal parts.
        if (rulerCount > 0 && rulerWidth > 0) {
            // With a 400 px track and rulerCount 3, step is 100, so ticks sit at left + 100, 200
            // and 300, and neither end gets one.
            float step = (float) trackWidth / (rulerCount + 1);
            for (int i = 1; i <= rulerCount; i++) {
                float x = left + step * i;
                // Each tick is rulerWidth wide and four times rulerWidth tall, centred on the
                // view's vertical middle.
                canvas.drawRect(x - rulerWidth / 2f, centerY - rulerWidth * 2, x + rulerWidth / 2f, centerY + rulerWidth * 2, rulerPaint);
            }
        }
        if (showTopOfThumb && getMax() > 0) {
            // The label's x is the progress fraction of the padded track width. With max 100,
            // progress 50 and a 400 px track, it is left + 200. The getMax check above keeps this
            // from dividing by zero.
            float x = left + (float) trackWidth * getProgress() / getMax();
            // The baseline is at y equal to the text size, so the label runs along the view's top
            // edge.
            canvas.drawText(String.valueOf(getProgress()), x, textPaint.getTextSize(), textPaint);
        }
    }
}
