/*
 * Supplies the default footer for SmartRefreshLayout: a new ClassicsFooter for each layout that
 * asks, with its icon drawable sized 20.
 */
package app.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class RefreshFooterFactory implements DefaultRefreshFooterCreator {

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // Null attributes mean no XML styling applies, so every setting except the drawable size
        // comes from the library defaults.
        return new ClassicsFooter(context, null)
                .setDrawableSize(20.0F);
    }
}
