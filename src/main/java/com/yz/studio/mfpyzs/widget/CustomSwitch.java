/*
 * A pill-shaped on/off switch drawn entirely in onDraw. A float progress from 0 to 1 places the
 * white knob and cross-fades the open and close labels, while nowColor fills the background. A tap
 * toggles checked at once, notifies the listener, and starts two 500 ms animators. One drives
 * progress through this class's update callback, and the other drives nowColor. Animator start and
 * end callbacks keep isAnimating current, so taps during an animation are ignored.
 */
package com.yz.studio.mfpyzs.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.peiyin.mfpyzs.R;

public class CustomSwitch extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public int viewWidth;
    public int viewHeight;
    public boolean checked;
    /**
     * 0 means off, with the knob at the left; 1 means on, with the knob at the right.
     */
    public float progress;
    public int RealColor = Color.GREEN;
    public int CloseColor = Color.GRAY;
    public int nowColor = CloseColor;
    public String open;
    public String close;
    public ValueAnimator mAnim;
    /**
     * Set and cleared only by the progress animator's callbacks, not by the colour animator's.
     */
    public boolean isAnimating;
    public Paint backgroundP, openP, closeP, circleP;
    public OnCheckedChangeListener listener;

    public CustomSwitch(Context context) {
        this(context, null, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitch);
        // The indices must match the attribute order in the CustomSwitch styleable: 3 is the open
        // text, 1 the close text, 2 the on colour and 0 the off colour.
        open = typedArray.getString(3);
        close = typedArray.getString(1);
        RealColor = typedArray.getColor(2, Color.GREEN);
        CloseColor = typedArray.getColor(0, Color.GRAY);
        nowColor = CloseColor;
        typedArray.recycle();
        backgroundP = new Paint();
        backgroundP.setAntiAlias(true);
        backgroundP.setDither(true);
        backgroundP.setColor(Color.GRAY);
        openP = new Paint();
        openP.setAntiAlias(true);
        openP.setDither(true);
        openP.setStyle(Paint.Style.FILL);
        openP.setColor(Color.WHITE);
        openP.setTextAlign(Paint.Align.CENTER);
        closeP = new Paint();
        closeP.setAntiAlias(true);
        closeP.setDither(true);
        closeP.setStyle(Paint.Style.FILL);
        closeP.setColor(Color.WHITE);
        closeP.setTextAlign(Paint.Align.CENTER);
        circleP = new Paint();
        circleP.setColor(Color.WHITE);
        circleP.setAntiAlias(true);
        circleP.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Builds the pill shape: the left arc sweeps from the bottom through the left side to the
        // top, and the right arc from the top through the right side to the bottom. Close joins
        // them. For 200x80 the arcs use boxes 0..80 and 120..200.
        Path background = new Path();
        RectF leftHalf = new RectF(0, 0, viewHeight, viewHeight);
        background.arcTo(leftHalf, 90, 180);
        leftHalf.left = viewWidth - viewHeight;
        leftHalf.right = viewWidth;
        background.arcTo(leftHalf, 270, 180);
        background.close();
        backgroundP.setColor(nowColor);
        canvas.drawPath(background, backgroundP);

        // Integer division, so the text size is a whole third of the height.
        openP.setTextSize(viewHeight / 3);
        closeP.setTextSize(viewHeight / 3);
        Paint.FontMetrics fontMetrics = openP.getFontMetrics();
        // The baseline sits below the centre by 30% of the font's full height, which roughly
        // centres the glyphs vertically.
        int y = (int) (viewHeight / 2 + (fontMetrics.bottom - fontMetrics.top) * 0.3);
        if (open != null && !"".equals(open)) {
            // The open label fades in as progress rises and the close label fades out. Empty or
            // null labels are skipped.
            openP.setAlpha((int) (255 * progress));
            canvas.drawText(open, 0.4f * viewWidth, y, openP);
        }
        if (close != null && !"".equals(close)) {
            closeP.setAlpha((int) (255 * (1 - progress)));
            canvas.drawText(close, 0.6f * viewWidth, y, closeP);
        }
        // The knob centre moves from h/2 to w-h/2; at 200x80 and progress 0.5 it is 40+0.5*120 =
        // 100, with radius 80/3 = 26.
        canvas.drawCircle(viewHeight / 2 + progress * (viewWidth - viewHeight), viewHeight / 2, viewHeight / 3, circleP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the mode, so wrap_content fills the space the parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down is accepted by falling through to return true, so the matching UP is
                // delivered.
                break;
            case MotionEvent.ACTION_UP:
                // Taps are ignored while the knob animation runs.
                if (isAnimating) {
                    break;
                }
                if (checked) {
                    mAnim = ValueAnimator.ofFloat(1, 0);
                    mAnim.setDuration(500);
                    mAnim.addUpdateListener(this);
                    mAnim.addListener(this);
                    mAnim.start();
                    // animateColor runs before checked flips, so it fades from the old state's
                    // colour to the new one's.
                    animateColor();
                    checked = false;
                    if (listener != null) {
                        // The listener hears the new state at once, before the animation ends.
                        listener.onCheckedChanged(checked);
                    }
                } else {
                    mAnim = ValueAnimator.ofFloat(0, 1);
                    mAnim.setDuration(500);
                    mAnim.addUpdateListener(this);
                    mAnim.addListener(this);
                    mAnim.start();
                    animateColor();
                    checked = true;
                    if (listener != null) {
                        listener.onCheckedChanged(checked);
                    }
                }
                break;
            default:
                // Moves and other actions go to View's default handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        isAnimating = true;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        // Drives the knob position and label fades; nowColor is updated separately by the colour
        // animator.
        progress = v;
        invalidate();
    }

    public void setChecked(boolean checked) {
        // Jumps straight to the final colour and position without animating and without calling
        // the listener.
        this.checked = checked;
        if (this.checked) {
            nowColor = RealColor;
            progress = 1;
        } else {
            nowColor = CloseColor;
            progress = 0;
        }
        invalidate();
    }

    public final void animateColor() {
        int startColor = checked ? RealColor : CloseColor;
        int endColor = checked ? CloseColor : RealColor;
        ValueAnimator mAnimColor = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        mAnimColor.setDuration(500);
        mAnimColor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                nowColor = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimColor.start();
    }

    // Used by the listener classes to animate the background colour
    public static void setCurrentColor(CustomSwitch view, int color) {
        // Sets the background colour directly and redraws, outside the colour animator.
        view.nowColor = color;
        view.invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        this.listener = l;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
