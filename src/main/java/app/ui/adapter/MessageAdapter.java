/*
 * Renders a customer-service chat as a multi-type list: type 0 is a service text, 1 an image, 2 a
 * clickable list of suggested questions, and 3 the user's own message with their avatar. The
 * constructor maps each type number to its layout, and convert switches on the holder's view type
 * to fill that layout from the ServiceMessageBean. Service texts may carry JSON contact details or
 * a contact-ID line, and these get a button that opens the chat app or copies the ID. The user's
 * avatar comes from login JSON cached in preferences.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JsonUtils;
import common.util.PrefUtils;
import app.ui.util.TextLinkHelper;
import app.util.ToastUtils;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.yz.studio.mfpyzs.adapter.ServiceMssageProblemRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.ServiceInfoModel;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

//聊天界面adapter
public class MessageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageBean, BaseViewHolder> {

    /**
     * These type numbers must match the item type that each ServiceMessageBean reports, because
     * BaseMultiItemQuickAdapter picks the layout from that value.
     */
    public MessageAdapter(List<ServiceMessageBean> data) {
        super(data);
        addItemType(0, R.layout.item_service_message_msg_text);
        addItemType(1, R.layout.item_service_message_img);
        addItemType(2, R.layout.item_service_message_problem_list);
        addItemType(3, R.layout.item_service_message_my_msg_text);
    }

    /**
     * convert runs on each bind, including for recycled views. That is why the text paths set
     * tv_copy's visibility and its click listener explicitly instead of relying on a previous
     * binding.
     */
    @Override
    public void convert(BaseViewHolder helper, ServiceMessageBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                new ArrayList<>().clear();
                String msgText = item.getMsgText();
                // With empty or null text, this binding sets nothing in the row.
                if (!TextUtils.isEmpty(msgText)) {
                    // Text containing "kfurl" is parsed as a ServiceInfoModel. If the parse yields
                    // null, the row is not filled.
                    if (msgText.contains("kfurl")) {
                        ServiceInfoModel serviceInfoModel = (ServiceInfoModel) JsonUtils.fromJson(msgText, ServiceInfoModel.class);
                        if (serviceInfoModel != null) {
                            final String qyid = serviceInfoModel.getQyid();
                            final String kfurl = serviceInfoModel.getKfurl();
                            helper.setText(R.id.tv_message, "联系人工客服？");
                            helper.setText(R.id.tv_copy, "确定");
                            helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                            TextLinkHelper textLinkHelper = new TextLinkHelper(mContext);
                            textLinkHelper.linkify((TextView) helper.getView(R.id.tv_message));
                            // The button passes the parsed qyid and kfurl, with the app's
                            // registered app ID, to PrefUtils.openWeChatService. Its boolean
                            // result decides which toast is shown.
                            helper.getView(R.id.tv_copy).setOnClickListener((v) -> {
                                if (PrefUtils.openWeChatService(mContext, BaseApplication.wxAppId, qyid, kfurl)) {
                                    ToastUtils.show("正在打开官方客服微信");
                                } else {
                                    ToastUtils.show("未安装微信或安装的版本不支持");
                                }
                            });

                        }
                    } else {
                        helper.setText(R.id.tv_message, item.getMsgText());
                        // Text exactly equal to the label prefix hides the copy button, since
                        // nothing follows it to copy. Text containing the prefix elsewhere, such
                        // as "客服微信号：abc123", shows the button. Any other text hides it.
                        if ("客服微信号：".equals(item.getMsgText())) {
                            helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                        } else if (item.getMsgText().contains("客服微信号：")) {
                            helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                        }
                        TextLinkHelper textLinkHelper = new TextLinkHelper(mContext);
                        textLinkHelper.linkify((TextView) helper.getView(R.id.tv_message));
                        helper.getView(R.id.tv_copy).setOnClickListener((v) -> {
                            // Copies the whole text with every occurrence of the prefix removed,
                            // so "客服微信号：abc123" copies "abc123". Any other words in the message
                            // are copied as well.
                            String string = item.getMsgText().replace("客服微信号：", "");
                            if (ToastUtils.copyText(mContext, string)) {
                                ToastUtils.show("复制成功，正在打开微信");
                                // Only a successful copy goes on to start the chat app's launcher
                                // activity by explicit component. NEW_TASK is added so the start
                                // also works from a non-activity context.
                                // ActivityNotFoundException is caught, so if the app is absent the
                                // tap only shows the copy toast.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(cmp);
                                    mContext.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.show("复制失败");
                            }
                        });
                    }
                }
                break;
            // Image messages load getMsgImage into img_code through Glide bound to that view.
            case 1:
                final ImageView viewById = (ImageView) helper.getView(R.id.img_code);
                Glide.with(viewById).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.img_code));
                break;
            // A fresh one-column grid layout manager and a fresh
            // ServiceMssageProblemRecycleAdapter are made on each bind, so a recycled row always
            // shows the current item's questions. ProblemClickListener carries this message's bean
            // so a choice can be tied to it.
            case 2:
                RecyclerView r = (RecyclerView) helper.getView(R.id.recyclerView_pro);
                r.setLayoutManager(new GridLayoutManager(mContext, 1));
                ServiceMssageProblemRecycleAdapter ser_Adapter = new ServiceMssageProblemRecycleAdapter(mContext, item.getMsgProblemList());
                ser_Adapter.listener = new ProblemClickListener(this, item);
                r.setAdapter(ser_Adapter);
                break;
            case 3:
                helper.setText(R.id.tv_message, item.getMsgText());
                String avatar = "";

                // The login user info is stored as JSON under "userinfo" in preferences. When it
                // parses, its avatar URL loads center-cropped, with a placeholder while loading
                // and a fallback drawable on error. When it does not parse, the logged-out head
                // image is shown. Both loads run only on the main thread, so a bind on any other
                // thread leaves the image untouched. RESOURCE caches the transformed result on
                // disk.
                LoginWechatResponse.UserinfoBean userinfo = (LoginWechatResponse.UserinfoBean) JsonUtils.fromJson(PrefUtils.getString(BaseApplication.appContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
                if (userinfo != null) {
                    avatar = userinfo.getAvatar();
                    if (Util.isOnMainThread()) {
                        ((RequestBuilder) JsonUtils.applyOptions(Glide.with(helper.getView(R.id.img_head))
                                .load(avatar)
                                .centerCrop()
                                .placeholder(R.drawable.unlogin_head).error(R.drawable.dubbing_player))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into((ImageView) helper.getView(R.id.img_head));
                    }
                } else {
                    if (Util.isOnMainThread()) {
                        ((RequestBuilder) ((RequestBuilder) JsonUtils
                                .loadDrawable(R.drawable.unlogin_head, Glide.with(helper.getView(R.id.img_head))))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into((ImageView) helper.getView(R.id.img_head));
                    }
                }
                break;
        }
    }

}
