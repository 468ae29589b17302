/*
 * Custom View that draws one bar per byte of waveData, mirrored around the horizontal midline;
 * setWaveData stores the array and requests a redraw through postInvalidate, which can be called
 * from any thread.
 */
package com.yz.studio.mfpyzs.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音波形图：把录音的频谱数据画成以中线上下对称的竖条
 */
public class AudioView extends View {

    public Paint paint;
    public byte[] waveData; // 当前的频谱数据, 每个值0~127

    public AudioView(Context context) {
        super(context);
        initView();
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FF6A3D"));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置频谱数据并重绘
     */
    public void setWaveData(byte[] fftData) {
        // The array is kept by reference, so later changes made by the caller show up in the next
        // draw.
        this.waveData = fftData;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveData == null || waveData.length == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Each byte gets an equal slice of the width, and its bar fills the middle half of the
        // slice; for example, width 400 with 100 bytes gives 4 px slices with bars from 1 to 3.
        float barWidth = (float) getWidth() / waveData.length;
        for (int i = 0; i < waveData.length; i++) {
            // Scaled so that 127 reaches the edge; abs mirrors negative bytes, and max(1) keeps a
            // 2 px line for 0. For example, height 200 and value 64 give half ≈ 50.4.
            float half = Math.max(1f, centerY * Math.abs(waveData[i]) / 127f);
            float left = i * barWidth;
            canvas.drawRect(left + barWidth / 4, centerY - half, left + barWidth * 3 / 4, centerY + half, paint);
        }
    }
}
