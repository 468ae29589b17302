/*
 * Shows the character-pack prices cached in preferences as a two-column grid. When a logged-in
 * user taps a pack's buy button, it opens an order dialog filled from that pack and the
 * super-member expiry date. onCreate must bind the views before using them, restore the cached
 * list before building the adapter, and read the user id and expiry that onItemClick later uses.
 * Title-bar clicks go to onViewClicked, which shows the rules dialog or closes the screen.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.adapter.TextNumListRecycleAdapter;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.AppCfgBean;
import com.yz.studio.mfpyzs.bean.v2model.LoginWechatResponse;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;
import com.yz.studio.mfpyzs.dialog.TextNumRulesDialog;

import common.util.PrefUtils;
import app.ui.listener.ZifubaoListTypeToken;
import app.ui.listener.BuyTextNumOrderListener;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.common.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买字符数量界面.
 */
public class BuyTextNumActivity extends BaseActivity implements TextNumListRecycleAdapter.OnItemClickListener {

  /**
   * Empty when no user id is stored; onItemClick treats empty as not logged in.
   */
  public String userId;
  /**
   * Stays null unless the stored userrich entry parses; otherwise holds at most its first 10
   * characters.
   */
  public String svipTime;
  public List<AppCfgBean.ZifubaoBean> zifubaoList = new ArrayList<>();

  public TextNumListRecycleAdapter adapter;

  /**
   * 跳转到此Activity.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, BuyTextNumActivity.class);
    context.startActivity(starter);
  }

  @Override
  public void onItemClick(View view, int position) {
    // Positions outside the current list are ignored before the view id is even checked.
    if (position < 0 || position >= zifubaoList.size()) {
      return;
    }
    int id = view.getId();
    //点击购买按钮
    if (id == R.id.tv_buy) {
      if (TextUtils.isEmpty(userId)) {
        ToastUtils.showToast("请登陆后再操作");
        return;
      }
      // Every value handed to the dialog comes straight from the chosen pack as a string.
      String zfNum = zifubaoList.get(position).getZfnum();//购买的字符数量
      String progressText = zifubaoList.get(position).getRmbshow();
      String totalPrice = zifubaoList.get(position).getRmb();//支付金额
      String discount = zifubaoList.get(position).getPer();
      TextNumOrderDialog dialog = new TextNumOrderDialog(this);
      dialog.setZfNum(zfNum);
      dialog.setTextTitle(progressText);
      dialog.setTotalPrice(totalPrice);
      dialog.setDiscount(discount);
      dialog.setUseTime(svipTime);

      dialog.setOnClickBottomListener(new BuyTextNumOrderListener(this, dialog));
      dialog.show();
    }
  }

  public TextView title;

  public TextView tvRightBtn;

  public RecyclerView recyclerView;

  public TextView tvUseTime;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_buy_text_num);
    // Must come before the setText calls, because the view fields are only filled by this binding.
    ButterKnife.bind(this);
    title.setText("字符加量包");
    tvRightBtn.setText("使用规则");

    //恢复字符包价格列表的数据
    String str = PrefUtils.getString(BaseApplication.appContext, "zifubaoBeanListStr", "");
    LogUtils.debug("BuyTextNumActivity", "本地缓存的字符包价格列表：" + str);
    if (!TextUtils.isEmpty(str)) {
      // A non-empty cache replaces the initially empty list. This happens before the adapter is
      // created, so the adapter receives the restored list.
      zifubaoList = new Gson().fromJson(str, new ZifubaoListTypeToken(this).getType());
    }
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    adapter = new TextNumListRecycleAdapter(this, zifubaoList);
    recyclerView.setAdapter(adapter);
    adapter.itemClickListener = this;

    userId = PrefUtils.getString(BaseApplication.appContext, "userId", "");
    String userrich = PrefUtils.getString(BaseApplication.appContext, "userrich", "");

    LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) JsonUtils.fromJson(userrich,
        LoginWechatResponse.UserrichBean.class);

    if (userrichBean != null) {
      svipTime = userrichBean.getSviptime();//超级会员到期时间
      // Keeps only the first 10 characters, so a 19-character value is cut to its first 10; values
      // of 10 characters or fewer are kept whole.
      if (svipTime.length() > 10) {
        svipTime = svipTime.substring(0, 10);
      }
      tvUseTime.setText(JsonUtils.newBuilder("请在超级会员有效期内购买使用(有效期至").append(svipTime).append(")").toString());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public void onViewClicked(View view) {
    int id = view.getId();

    //点击使用规则
    if (id == R.id.ll_right) {
      TextNumRulesDialog dialog = new TextNumRulesDialog(this);
      dialog.show();
      //点击返回
    } else if (id == R.id.ll_back) {
      finish();
    }
  }
}
