/*
 * Supplies the default pull-down header for SmartRefreshLayout: a new ClassicsHeader, after first
 * setting the requesting layout's primary colors.
 */
package app.listener;

import android.content.Context;

import com.android.peiyin.mfpyzs.R;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The colors are set on the layout rather than on the header, so every layout built
        // through this factory gets the main color with white as its accent.
        layout.setPrimaryColorsId(R.color.main_color, R.color.colorWhite);//全局设置主题颜色
        return new ClassicsHeader(context);
    }
}
