package app.listener;

import android.content.Context;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {

    /**
     * Sets primary colours on the given layout each time a header is created, then returns a new
     * header for that context.
     */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.main_color, R.color.colorWhite);//全局设置主题颜色
        return new e.h.a.a.a_2(context);
    }
}
