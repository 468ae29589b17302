/*
 * Gives every link span built from a subclass one fixed colour and removes the underline, after
 * the default link styling is applied; subclasses supply onClick.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 协议链接文字：同一颜色、不加下划线，点击由子类处理
 */
public abstract class SafeClickListener extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF5670"));
        ds.setUnderlineText(false);
    }
}
