/*
 * Turns web addresses in a TextView's text into clickable spans that open WebviewActivity with the
 * URL. Linkify first marks the URLs, then each URLSpan is swapped for a ClickableSpan over the
 * same range. The text and a LinkMovementMethod are then set on the view.
 */
package app.ui.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.yz.studio.mfpyzs.activity.WebviewActivity;

/**
 * 客服消息中的网址可点击，在应用内网页打开
 */
public class TextLinkHelper {

    public final Context context;

    public TextLinkHelper(Context context) {
        this.context = context;
    }

    public void linkify(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        // When no URL is found, the view is left untouched, including its movement method.
        if (!Linkify.addLinks(text, Linkify.WEB_URLS)) {
            return;
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Removing the URLSpan leaves a single clickable span on the range.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebviewActivity.launch(context, url, "");
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
