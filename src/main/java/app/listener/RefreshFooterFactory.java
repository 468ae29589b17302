package app.listener;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class RefreshFooterFactory implements DefaultRefreshFooterCreator {

    /**
     * Returns a new ClassicsFooter for each call. The layout argument is left untouched.
     */
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context, null)
                .a(20.0F);
    }
}
