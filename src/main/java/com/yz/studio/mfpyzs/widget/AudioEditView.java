/*
 * A trimming bar for an audio clip, drawn as a left thumb, a right thumb, a cursor and dimmed
 * masks over the parts cut away. Pixel positions map to milliseconds through trackWidth, duration
 * and thumbWidth. The geometry is built in the first onLayout, and scheduleRefresh later derives
 * trackWidth and gap from the laid-out width. Touch drags move the thumbs or the cursor within set
 * limits. notifyScrollChanged turns the new positions into start, end and play times and pushes
 * them into an AudioCutDialog reached through the listener.
 */
package com.yz.studio.mfpyzs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.dialog.AudioCutDialog;

import app.dialog.AudioEditListener;
import app.util.ToastUtils;

public class AudioEditView extends View {

    public Paint paint;
    public Bitmap leftBitmap;
    public Bitmap rightBitmap;
    public Bitmap cursorBitmap;
    public RectF leftThumb; // 左边的滑块区域
    public RectF rightThumb; // 右边的滑块区域
    public RectF cursor; // 光标的位置
    public RectF leftMask; // 左边的蒙版区域
    public RectF rightMask; // 右边的蒙版区域
    /**
     * X of the last handled event; each move applies only the distance since it, then advances it.
     */
    public float touchX;
    public int viewWidth, viewHeight; // 控件的宽高
    public int duration = 600000; // 音频总时长, 默认为600000, 即10分钟
    public int minInterval = 1000; // 最短间隔, 默认为1000, 即1秒
    public float thumbWidth; // 左右滑块的宽度, xml中定义
    public float gap; // 左右滑块之间最小距离, 为最短间隔对应的像素值
    public float trackWidth; // 右边滑块左边到左边滑块右边的距离
    public float cursorWidth;// 光标的宽度
    public int maskColor; // 蒙版区域的颜色
    public int mainColor; // 主色调
    /**
     * Chosen on ACTION_DOWN. Both thumb flags can be set when their hit zones overlap, and
     * ACTION_MOVE then moves only the left thumb.
     */
    public boolean draggingLeft;
    public boolean draggingRight;
    public boolean draggingCursor;
    public OnScrollListener scrollListener;

    public AudioEditView(Context context) {
        super(context);
        initView();
    }

    /**
     * gap and the time mapping use the new duration only after the deferred refresh has run.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        scheduleRefresh();
    }

    /**
     * Returns a pixel position, the outer edge of the left thumb, not a time.
     */
    public float getLeftInterval() {
        return leftThumb.left;
    }

    public float getRightInterval() {
        return rightThumb.right;
    }

    public void setMinInterval(int minInterval) {
        // Values below the current minimum or above duration are ignored, so the minimum can only
        // grow. The refresh is scheduled either way.
        if (minInterval >= this.minInterval && minInterval <= duration) {
            this.minInterval = minInterval;
        }
        scheduleRefresh();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画左右蒙版
        paint.setColor(maskColor);
        // Relies on the rectangles that onLayout creates.
        canvas.drawRoundRect(leftMask, 10, 10, paint);
        canvas.drawRoundRect(rightMask, 10, 10, paint);
        paint.setColor(Color.GREEN);
        // 画左右滑块
        canvas.drawBitmap(leftBitmap, null, leftThumb, paint);
        canvas.drawBitmap(rightBitmap, null, rightThumb, paint);
        // 画上下框
        paint.setColor(mainColor);
        // The frame lines start 8 px inside each thumb's inner edge, so they tuck under the thumb
        // images.
        canvas.drawLine(leftThumb.left + thumbWidth - 8, 0, rightThumb.right - thumbWidth + 8, 0, paint);
        canvas.drawLine(leftThumb.left + thumbWidth - 8, viewHeight, rightThumb.right - thumbWidth + 8, viewHeight, paint);
        // 画指针位置
        canvas.drawBitmap(cursorBitmap, null, cursor, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        /*
         * (0,0) -----------------------------> x
         * |
         * |
         * |
         * |
         * |
         * |
         * y
         */
        if (viewWidth == 0) {
            // Runs only while viewWidth is still 0. The geometry is built on the first layout with
            // a real width, and later size changes keep the old rectangles.
            viewWidth = getWidth();
            viewHeight = getHeight();
            leftThumb = new RectF();
            leftThumb.left = 0;
            leftThumb.top = 0;
            leftThumb.right = thumbWidth;
            leftThumb.bottom = viewHeight;
            cursor = new RectF();
            // The cursor starts centred on the left thumb's inner edge, which maps to time 0.
            cursor.left = leftThumb.right - cursorWidth / 2;
            cursor.top = 0;
            cursor.right = leftThumb.right + cursorWidth / 2;
            cursor.bottom = viewHeight;
            rightThumb = new RectF();
            rightThumb.left = viewWidth - thumbWidth;
            rightThumb.top = 0;
            rightThumb.right = viewWidth;
            rightThumb.bottom = viewHeight;
            leftMask = new RectF();
            leftMask.left = 0;
            leftMask.top = 0;
            // Both masks start with zero width, because nothing is cut yet.
            leftMask.right = leftThumb.left;
            leftMask.bottom = viewHeight;
            rightMask = new RectF();
            rightMask.left = rightThumb.right;
            rightMask.top = 0;
            rightMask.right = viewWidth;
            rightMask.bottom = viewHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                // The cursor is tested first, with its zone widened by half its width on each
                // side, so it wins over a thumb it overlaps.
                if (touchX > cursor.left - cursorWidth / 2 && touchX < cursor.right + cursorWidth / 2) {
                    draggingCursor = true;
                } else {
                    // Each thumb's hit zone is widened by half a thumb width on each side.
                    if (touchX > leftThumb.left - thumbWidth / 2 && touchX < leftThumb.right + thumbWidth / 2) {
                        draggingLeft = true;
                    }
                    if (touchX > rightThumb.left - thumbWidth / 2 && touchX < rightThumb.right + thumbWidth / 2) {
                        draggingRight = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = 0;
                draggingLeft = false;
                draggingRight = false;
                draggingCursor = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float delta = moveX - touchX;
                if (draggingLeft) {
                    leftThumb.left += delta;
                    leftThumb.right += delta;
                    // Keeps the thumb on screen, then stops it gap pixels before the right thumb
                    // so the selection never falls below minInterval.
                    if (leftThumb.left < 0) {
                        leftThumb.left = 0;
                        leftThumb.right = thumbWidth;
                    }
                    if (leftThumb.right > rightThumb.left - gap) {
                        leftThumb.right = rightThumb.left - gap;
                        leftThumb.left = leftThumb.right - thumbWidth;
                    }
                    // Setting draggingCursor makes notifyScrollChanged seek the player to the
                    // cursor, which updateCursor has just snapped to the left thumb. The flag
                    // stays set until ACTION_UP.
                    draggingCursor = true;
                    // The mask edge reaches 16 px under the thumb, so no gap shows between them.
                    leftMask.right = leftThumb.left + 16;
                    updateCursor();
                } else if (draggingRight) {
                    rightThumb.left += delta;
                    rightThumb.right += delta;
                    if (rightThumb.right > viewWidth) {
                        rightThumb.right = viewWidth;
                        rightThumb.left = rightThumb.right - thumbWidth;
                    }
                    if (rightThumb.left < leftThumb.right + gap) {
                        rightThumb.left = leftThumb.right + gap;
                        rightThumb.right = rightThumb.left + thumbWidth;
                    }
                    draggingCursor = true;
                    // updateCursor still snaps the cursor to the left thumb, so dragging the right
                    // thumb also restarts the cursor at the selection start.
                    rightMask.left = rightThumb.right - 16;
                    updateCursor();
                } else if (draggingCursor) {
                    cursor.left += delta;
                    cursor.right += delta;
                    // Keeps the cursor's centre between the two inner thumb edges.
                    if (cursor.left + cursorWidth / 2 < leftThumb.right) {
                        cursor.left = leftThumb.right - cursorWidth / 2;
                        cursor.right = cursor.left + cursorWidth;
                    }
                    if (cursor.right - cursorWidth / 2 > rightThumb.left) {
                        cursor.right = rightThumb.left + cursorWidth / 2;
                        cursor.left = cursor.right - cursorWidth;
                    }
                }
                // Runs on every move, even when nothing is being dragged.
                notifyScrollChanged();
                touchX = moveX;
                break;
            default:
                break;
        }
        // Returns true only while a drag is active, so a touch outside every hit zone is not
        // consumed. After UP or CANCEL it returns false.
        return draggingLeft || draggingRight || draggingCursor;
    }

    public void updateCursor() {
        // Before the first layout the rectangles do not exist yet.
        if (viewWidth == 0) {
            return;
        }
        cursor.left = leftThumb.right - cursorWidth / 2;
        cursor.right = cursor.left + cursorWidth;
        invalidate();
    }

    public void scrollToCurrentPosition(float position) {
        if (viewWidth == 0) {
            return;
        }
        // Milliseconds to pixels: with trackWidth 900, thumbWidth 50 and duration 600000, position
        // 300000 gives 300000*900/600000+50 = 500.
        float scrollX = position * trackWidth / duration + thumbWidth;
        cursor.left = scrollX - cursorWidth / 2;
        cursor.right = cursor.left + cursorWidth;
        // Past the right thumb, the cursor is pinned centred on that thumb's inner edge.
        if (scrollX > rightThumb.left) {
            scrollX = rightThumb.left;
            cursor.right = rightThumb.left + cursorWidth / 2;
            cursor.left = rightThumb.left - cursorWidth / 2;
        }
        notifyScrollChanged();

        if (scrollX == rightThumb.left) { // 如果滑道滑到了右边底部, 光标需要重新定位到左边
            // The snap back to the left thumb runs 20 ms later, after notifyScrollChanged has
            // already stopped playback and reset the play time to the start.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCursor();
                }
            }, 20);
        }
    }

    public final void notifyScrollChanged() {
        if (scrollListener != null) {
            // Pixels to milliseconds, the inverse of scrollToCurrentPosition: (x -
            // thumbWidth)*duration/trackWidth, so x 500 with thumbWidth 50, trackWidth 900 and
            // duration 600000 gives 300000. The int cast truncates.
            float scrollX = cursor.left + cursorWidth / 2;
            float startX = leftThumb.right;
            float endX = rightThumb.left;
            int scrollTime = (int) ((scrollX - thumbWidth) * duration / trackWidth);
            int startTime = (int) ((startX - thumbWidth) * duration / trackWidth);
            int endTime = (int) ((endX - thumbWidth) * duration / trackWidth);
            // The registered listener must be an AudioEditListener, because the cast assumes it.
            AudioEditListener listener = (AudioEditListener) scrollListener;
            AudioCutDialog.setStartTime(listener.dialog, startTime);
            AudioCutDialog.setEndTime(listener.dialog, endTime);
            listener.dialog.tvStartTime.setText(ToastUtils.formatTime(AudioCutDialog.getStartTime(listener.dialog)));
            listener.dialog.tvEndTime.setText(ToastUtils.formatTime(AudioCutDialog.getEndTime(listener.dialog)));
            // 光标到达右边滑块时, 播放位置回到起点
            if (scrollX == endX) {
                AudioCutDialog.stopPlaying(listener.dialog);
                AudioCutDialog.setPlayTime(listener.dialog, startTime);
                if (AudioCutDialog.getMediaPlayer(listener.dialog) != null) {
                    AudioCutDialog.getMediaPlayer(listener.dialog).seekTo(startTime);
                }
            }
            // The player is moved only while the cursor counts as dragged. Playback-driven calls
            // from scrollToCurrentPosition leave its position alone.
            if (draggingCursor) {
                if (AudioCutDialog.getMediaPlayer(listener.dialog) != null) {
                    AudioCutDialog.getMediaPlayer(listener.dialog).seekTo(scrollTime);
                    AudioCutDialog.setPlayTime(listener.dialog, scrollTime);
                    listener.dialog.tvPlayTime.setText(ToastUtils.formatTime(AudioCutDialog.getPlayTime(listener.dialog)));
                }
            }
        }
        // Redraws whether or not a listener is set.
        invalidate();
    }

    public final void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        int thickness = (int) getResources().getDimension(R.dimen.stroke_width);
        paint.setStrokeWidth(thickness);
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_cutting_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_cutting_right);
        cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cursor);
        // Dimensions are truncated to whole pixels before being stored as floats.
        thumbWidth = (int) getResources().getDimension(R.dimen.thumb_width);
        cursorWidth = (int) getResources().getDimension(R.dimen.cursor_width);
        maskColor = getResources().getColor(R.color.transparent_50);
        mainColor = getResources().getColor(R.color.main_color);
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        // Deferred by 100 ms, so viewWidth is read when the runnable runs rather than now, when it
        // is still 0 in the constructor.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // 根据控件宽度和时长换算滑道宽度及最短间隔对应的像素
                trackWidth = viewWidth - 2 * thumbWidth;
                // Milliseconds to pixels: minInterval 1000 with trackWidth 900 and duration 600000
                // gives a gap of 1.5 px.
                gap = minInterval * trackWidth / duration;
                notifyScrollChanged();
            }
        }, 100);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Accessors used by the refresh tasks beside this view
    public static float getViewWidth(AudioEditView view) {
        return view.viewWidth;
    }

    public static float getThumbWidth(AudioEditView view) {
        return view.thumbWidth;
    }

    public static float getTrackWidth(AudioEditView view) {
        return view.trackWidth;
    }

    public static void setTrackWidth(AudioEditView view, float trackWidth) {
        view.trackWidth = trackWidth;
    }

    /**
     * Sets the pixel gap directly, bypassing the minInterval-based value that the thumb clamping
     * otherwise uses.
     */
    public static void setGap(AudioEditView view, float gap) {
        view.gap = gap;
    }

    public static int getMinInterval(AudioEditView view) {
        return view.minInterval;
    }

    public static int getDuration(AudioEditView view) {
        return view.duration;
    }

    public static void refreshScroll(AudioEditView view) {
        view.notifyScrollChanged();
    }

    /**
     * Has no methods. notifyScrollChanged reaches the dialog by casting the listener to
     * AudioEditListener.
     */
    public interface OnScrollListener {
    }
}
