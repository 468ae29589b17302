/*
 * Handles the background music category response. It dismisses the progress dialog, then checks
 * the result code. On "0" with a non-empty model, it replaces the tab list, refreshes the tab
 * adapter and loads one category's music. Any other result shows an error for the parsed code.
 */
package app.music;

import com.yz.studio.mfpyzs.bean.v2model.QryBgMusicResponse;
import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OnlineMusicResponseConsumer implements Consumer<QryBgMusicResponse> {
    public final OnlineMusicFragment fragment;

    public OnlineMusicResponseConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(QryBgMusicResponse response) throws Exception {
        // The dialog is dismissed before any check, so both the success and the error paths close
        // it.
        OnlineMusicFragment.invokeGetProgressDialog(fragment).dismiss();

        String rc = response.getRc();
        List<QryBgMusicResponse.ModelBean> model = response.getModel();
        if ("0".equals(rc) && model.size() > 0) {
            // 成功
            OnlineMusicFragment.invokeGetTabList(fragment).clear();
            // The tab list is cleared and refilled from the model, so a repeated response replaces
            // the tabs instead of appending to them.
            OnlineMusicFragment.invokeGetTabList(fragment).addAll(model);
            OnlineMusicFragment.invokeGetTabAdapter(fragment).notifyDataSetChanged();
            // 网络请求成功，加载完成后展示
            if (OnlineMusicFragment.invokeGetTabList(fragment).size() > 0) {
                // The saved position is used only when it lies strictly between 0 and the tab
                // count. With 5 tabs, a saved 2 selects and loads tab 2. A saved 0 or 7 falls
                // through to loading tab 0 without changing the selection.
                if (OnlineMusicFragment.invokeGetSavedBgMusicPosition(fragment) > 0 &&
                        OnlineMusicFragment.invokeGetSavedBgMusicPosition(fragment) < OnlineMusicFragment.invokeGetTabList(fragment).size()) {
                    // 加载上次查看的分类列表
                    OnlineMusicFragment.invokeGetTabAdapter(fragment).setSelectedPosition(OnlineMusicFragment.invokeGetSavedBgMusicPosition(fragment));
                    OnlineMusicFragment.invokeGetTabAdapter(fragment).notifyDataSetChanged();
                    // The selected tab is set and redrawn before its music list is requested, so
                    // the highlighted tab matches the list being loaded.
                    OnlineMusicFragment.invokeLoadBgMusicListOf(fragment, OnlineMusicFragment.invokeGetSavedBgMusicPosition(fragment));
                } else {
                    // 加载第一个分类列表
                    OnlineMusicFragment.invokeLoadBgMusicListOf(fragment, 0);
                }
            }
        } else {
            // 服务异常
            ToastUtils.showErrorCode(fragment.getActivity(), Integer.parseInt(rc));
        }
    }
}
