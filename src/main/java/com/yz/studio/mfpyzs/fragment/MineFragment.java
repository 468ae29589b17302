/*
 * Renders the user's profile panel and routes taps from it to other screens. On each resume,
 * updateUserInfo reads the cached user id plus the userinfo and userrich JSON from preferences and
 * shows one of four states: logged out, super member, regular member or non-member. It then starts
 * a queryUserWealth request whose result goes to a UserInfoConsumer holding this fragment. A
 * sticky NoticeMineEvent fills a scrolling notice bar. The static helpers give outside listener
 * classes access to updateUserInfo, to the clear-cache dialog and to a single-thread executor.
 * onDestroy disposes the request, dismisses the dialog, shuts down the executor and unregisters
 * from EventBus.
 */
package com.yz.studio.mfpyzs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.yz.studio.mfpyzs.activity.AboutActivity;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.activity.CashBillActivity;
import com.yz.studio.mfpyzs.activity.FeedbackActivity;
import com.yz.studio.mfpyzs.activity.InvoiceActivity;
import com.yz.studio.mfpyzs.activity.LoginActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.OrderLiveActivity;
import com.yz.studio.mfpyzs.activity.ServiceNewActivity;
import com.yz.studio.mfpyzs.activity.TutorialActivity;
import com.yz.studio.mfpyzs.activity.UserInfoActivity;
import com.yz.studio.mfpyzs.activity.VersionActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.NoticeMineEvent;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.dialog.RemindDialog;
import com.yz.studio.mfpyzs.widget.MarqueeText;

import app.listeners.fragment.CacheCleanupTask;
import app.listeners.fragment.ClearCacheListener;
import app.listeners.fragment.UserInfoConsumer;
import app.net.api.ApiClient;
import common.util.PrefUtils;
import app.common.JsonUtils;
import app.util.ToastUtils;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {

    /**
     * Inflated once and kept for the fragment's whole life; onCreateView reuses it, and
     * onDestroyView detaches it so it can be attached again.
     */
    public View rootView;

    public TextView tvName;

    public TextView tvMyid;

    public ImageView imgHead;

    public RelativeLayout relativeHead;


    public RelativeLayout rlNotice;


    /**
     * Read from preferences by updateUserInfo. An empty value is the logged-out state, and onClick
     * uses it to decide whether an action needs login.
     */
    public String userId;

    public MarqueeText simpleMarqueeView;

    /**
     * Last text received from a NoticeMineEvent.
     */
    public String noticeContent;

    public TextView tvVipTime;
    public TextView tvVipTips;
    public ImageView imgVip;

    /**
     * A new dialog is built on each showClearCacheDialog call; outside listeners reach it through
     * getClearCacheDialog, and onDestroy dismisses it if it is showing.
     */
    public RemindDialog clearCacheDialog;

    /**
     * Created lazily by calculateCacheSize. It is set back to null in onDestroy, so a later call
     * builds a fresh one.
     */
    public ExecutorService executor;

    public LinearLayout llSvipTextNum;

    // onDestroy 时取消该请求
    public Disposable requestDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only on the first call; later view recreations return the same
        // view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        // ButterKnife finds MineFragment_ViewBinding for this class, which assigns the view fields
        // and click listeners. This runs on every call, so the fields always point at the kept
        // rootView.
        ButterKnife.bind(this, rootView);
        // onCreateView can run several times in one fragment life, and registering the same
        // subscriber twice with EventBus throws. Registering after bind also means the view fields
        // are set before a sticky notice is delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus registration, the request and the executor all live until onDestroy, not just
        // until the view is destroyed, so they are released here.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent. The kept rootView is removed here so that returning it
        // from the next onCreateView does not fail.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Cached values are shown at once, and then a fresh request is started. Its Disposable is
        // stored so that onDestroy can cancel it.
        updateUserInfo();
        requestDisposable = ApiClient.getInstance()
                .queryUserWealth()
                .subscribe(new UserInfoConsumer(this));
    }

    /**
     * Only a non-empty user id with both JSON values parsed changes the display. If the id is set
     * but either parse yields null, the views keep their previous content.
     */
    public final void updateUserInfo() {
        userId = PrefUtils.getString(BaseApplication.appContext, "userId", "");
        String userinfoJson = PrefUtils.getString(BaseApplication.appContext, "userinfo", "");
        String userrichJson = PrefUtils.getString(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserinfoBean bean = (LoginWechatResponse.UserinfoBean) JsonUtils.fromJson(userinfoJson, LoginWechatResponse.UserinfoBean.class);
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) JsonUtils.fromJson(userrichJson, LoginWechatResponse.UserrichBean.class);
        if (!TextUtils.isEmpty(userId)) {
            if (bean != null && userrichBean != null) {
                String headimg = bean.getAvatar();
                String nickName = bean.getNickname();
                // Glide's into(ImageView) must be called on the main thread, because it throws
                // otherwise. The avatar load is skipped off the main thread.
                if (Util.isOnMainThread()) {
                    Glide.with(BaseApplication.appContext)
                            .load(headimg)
                            .centerCrop()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imgHead);
                }
                tvName.setText(nickName);

                imgVip.setVisibility(View.VISIBLE);
                // Super membership is checked before regular membership, so a super member never
                // sees the regular-member branch.
                if (ToastUtils.isSuperVip()) {
                    //是超级会员
                    Glide.with(this)
                            .load(R.drawable.mine_icon_super_vip)
                            .into(imgVip);
                    relativeHead.setBackgroundResource(R.drawable.bg_ffbf5a_oval_2_shape);
                    tvVipTips.setText("超级会员");
                    String svipTime = userrichBean.getSviptime();
                    // Only the first 10 characters of the expiry text are kept, so a 19-character
                    // value is cut to 10. Shorter values are shown unchanged.
                    if (svipTime.length() > 10) {
                        svipTime = svipTime.substring(0, 10);
                    }
                    tvVipTime.setVisibility(View.VISIBLE);
                    tvVipTime.setText(svipTime + "到期");

                    // Only super members see this entry. The other branches use INVISIBLE rather
                    // than GONE, so the row keeps its layout space.
                    llSvipTextNum.setVisibility(View.VISIBLE);

                } else {
                    //如果不是超级会员的话，要判断一下是不是普通会员
                    if (ToastUtils.isVip()) {
                        Glide.with(this)
                                .load(R.drawable.icon_vip_light)
                                .into(imgVip);
                        relativeHead.setBackgroundResource(R.drawable.bg_ffbf5a_oval_2_shape);
                        tvVipTips.setText("配音会员");

                        String vipType = userrichBean.getViptype();
                        String viptime = userrichBean.getViptime();
                        if (viptime.length() > 10) {
                            viptime = viptime.substring(0, 10);
                        }
                        tvVipTime.setVisibility(View.VISIBLE);
                        //viptype = 4 是永久vip
                        if ("4".equals(vipType)) {
                            tvVipTime.setText("普通vip，永久免费");
                        } else {
                            // Any vip type other than "4" shows the truncated expiry date.
                            tvVipTime.setText(viptime + "到期");
                        }

                        llSvipTextNum.setVisibility(View.INVISIBLE);

                    } else {
                        //未开通，去掉vip那个标识,并隐藏到期时间
                        Glide.with(this)
                                .load(R.drawable.icon_vip_gray)
                                .into(imgVip);
                        relativeHead.setBackgroundResource(R.drawable.bg_f7f8fa_oval_2_shape);
                        tvVipTips.setText("开通配音会员");
                        tvVipTime.setVisibility(View.GONE);

                        llSvipTextNum.setVisibility(View.INVISIBLE);
                    }

                }

                // The numeric id is turned into text for display.
                String myid = String.valueOf(bean.getId());
                tvMyid.setText(myid);
            }
        } else {
            // Logged-out state: the default avatar, a "tap to log in" prompt, and a "--"
            // placeholder for the id.
            if (Util.isOnMainThread()) {
                Glide.with(BaseApplication.appContext)
                        .load(R.drawable.default_head)
                        .into(imgHead);
            }
            tvName.setText("点击登录");
            tvMyid.setText("--");

            imgVip.setVisibility(View.GONE);
            // Removes the member and non-member backgrounds used in the logged-out state.
            relativeHead.setBackground(null);
            tvVipTips.setText("开通配音会员");
            tvVipTime.setVisibility(View.GONE);
            llSvipTextNum.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Because the event is sticky, a notice posted before this fragment registers is still
     * delivered on registration. It runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void noticeEvent(NoticeMineEvent event) {
        noticeContent = event.getNoticeContent();
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(noticeContent);
        simpleMarqueeView.setFocusable(true);
        simpleMarqueeView.requestFocus();
    }


    /**
     * The dialog's bottom-button handling is delegated to a ClearCacheListener that is given this
     * fragment.
     */
    public final void showClearCacheDialog() {
        clearCacheDialog = new RemindDialog(getActivity());
        clearCacheDialog.setTitleText("清除提示");
        clearCacheDialog.setMessage("您确定要清除缓存吗？");
        clearCacheDialog.setOnClickBottomListener(new ClearCacheListener(this));
        clearCacheDialog.show();
    }

    // 供外部回调刷新用户信息
    public static void refreshUserInfo(MineFragment mine) {
        mine.updateUserInfo();
    }

    /**
     * Lets listener classes outside this fragment reach the current dialog.
     */
    public static RemindDialog getClearCacheDialog(MineFragment mine) {
        return mine.clearCacheDialog;
    }

    // 在单线程池中执行 CacheCleanupTask
    public static void calculateCacheSize(MineFragment mine) {
        // Covers both the first call and calls after onDestroy has shut the executor down.
        if (mine.executor == null || mine.executor.isShutdown()) {
            mine.executor = Executors.newSingleThreadExecutor();
        }
        CacheCleanupTask task = new CacheCleanupTask(mine);
        // With a single thread, cleanup tasks run one at a time in the order they were submitted.
        mine.executor.execute(new Thread(task));
    }

    /**
     * Called by the listener objects that MineFragment_ViewBinding attaches. Profile, invoice,
     * orders and bill send a logged-out user to login. The text-number entry shows a toast
     * instead. The remaining entries open without any check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_user_info:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.startLogin(getActivity(), "");
                    return;
                }
                UserInfoActivity.start(getActivity());
                break;
            case R.id.ll_kaifapiao:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.startLogin(getActivity(), "");
                    return;
                }
                InvoiceActivity.start(requireActivity());
                break;
            case R.id.ll_svip_text_num:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.show("请登陆后再操作！");
                    return;
                }
                BuyTextNumActivity.start(requireActivity());
                break;
            case R.id.linear_open_vip:
                // During the free period, the membership screen is not opened at all.
                if (ToastUtils.isFreePeriod()) {
                    ToastUtils.show("活动期间免费使用，无需开通VIP");
                    return;
                }
                // Clears the stored login source before the membership screen opens.
                PrefUtils.putString(BaseApplication.appContext, "loginSourceType", "");
                MyVipActivity.start(getActivity(), 0);


                break;
            case R.id.linear_order:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.startLogin(getActivity(), "");
                    return;
                }
                OrderLiveActivity.start(getActivity());
                break;
            case R.id.linear_bill:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.startLogin(getActivity(), "");
                    return;
                }
                CashBillActivity.start(getActivity());
                break;
            case R.id.linear_clear_cache:
                // Sums the internal cache and, only when external storage is mounted, the external
                // cache. If the formatted total equals "0MB", a toast is shown instead of the
                // dialog. Any exception is printed, and then neither a toast nor the dialog
                // appears.
                try {
                    Context context = getActivity();
                    File cacheDir = context.getCacheDir();
                    long cacheSize = PrefUtils.getFolderSize(cacheDir);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File externalCacheDir = context.getExternalCacheDir();
                        cacheSize += PrefUtils.getFolderSize(externalCacheDir);
                    }
                    String result = PrefUtils.formatFileSize(cacheSize);
                    if ("0MB".equals(result)) {
                        ToastUtils.show("没有缓存可以清除了！");
                        return;
                    }
                    showClearCacheDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.linear_about_me:
                AboutActivity.start(getActivity());
                break;
            case R.id.linear_tutorial:
                TutorialActivity.start(getActivity());
                break;
            case R.id.linear_service:
                ServiceNewActivity.start(getActivity());
                break;
            case R.id.linear_feedback:
                FeedbackActivity.start(getActivity());
                break;
            case R.id.linear_update:
                VersionActivity.start(getActivity());
                break;
            case R.id.img_close:
                // Hides the notice bar until another NoticeMineEvent arrives.
                rlNotice.setVisibility(View.GONE);
                simpleMarqueeView.setVisibility(View.GONE);
                break;
        }
    }

}
