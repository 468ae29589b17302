/*
 * Shows sample texts grouped into category tabs and returns the chosen title and content to the
 * caller. On create it either fetches the list from the server or builds tabs from the local
 * greenDAO table. It fetches when more than ten minutes have passed since the last recorded fetch,
 * or when the table is empty. Server results and errors go to TextExampleLoadConsumer and
 * TextExampleErrorHandler. Child TextExampleFragment pages report picks through onExampleSelected,
 * which arms the confirm button. PubEventBus messages switch pages, and a ClassifyFragment overlay
 * gets the category names and the current position.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.android.material.tabs.TabLayout;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;
import com.yz.studio.mfpyzs.bean.v2model.QrySampleTextResponse;
import com.yz.studio.mfpyzs.dao.SampleText;
import com.yz.studio.mfpyzs.db.SampleTextDao;
import com.yz.studio.mfpyzs.fragment.maketts.ClassifyFragment;
import com.yz.studio.mfpyzs.fragment.maketts.TextExampleFragment;

import app.db.AppDaoSession;
import app.net.api.ApiClient;
import common.util.PrefUtils;
import app.ui.adapter.StringPagerAdapter;
import app.ui.listener.TextExampleErrorHandler;
import app.ui.listener.TextExampleLoadConsumer;
import app.ui.listener.TextExampleTabListener;
import app.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextExampleActivity extends BaseActivity implements TextExampleFragment.ExampleSelectedListener {

    public TextView title;
    public TextView tvRightBtn;
    public TabLayout tlSelectType;
    public ViewPager viewPager;
    public TextView tvSure;

    public FragmentManager fragmentManager;
    public AppDaoSession daoSession;
    public SampleTextDao sampleTextDao;
    /**
     * Set only once requestSampleTexts has run; it stays null when the tabs come from the local
     * table, hence the null check in onDestroy.
     */
    public Disposable disposable;
    public String selectedTitle;
    public String selectedContent;
    public StringPagerAdapter pagerAdapter;
    /**
     * False until a page reports a selection through onExampleSelected; it gates the tv_sure
     * result.
     */
    public boolean sureEnabled = false;
    /**
     * Insertion-ordered and free of duplicates, so each subtype yields one tab, in the order it is
     * first met among the loaded rows.
     */
    public LinkedHashSet<String> subtypes = new LinkedHashSet<>();
    public List<Fragment> mFragments = new ArrayList<>();
    public String[] typeNames;
    public ClassifyFragment classifyFragment;
    /**
     * Page index handed to ClassifyFragment; starts at 0 and is updated through
     * setSelectedPosition.
     */
    public int selectedPosition = 0;
    /**
     * Filled alongside typeNames in setupTabs and passed to ClassifyFragment as its list.
     */
    public ArrayList<String> classifyNames = new ArrayList<>();

    /**
     * Static forwarders let code holding the activity reach storing, tab setup and the selected
     * position; the raw List is passed on unchecked as ModelBean items.
     */
    public static void storeTexts(TextExampleActivity activity, List list) {
        activity.storeSampleTexts(list);
    }

    public static boolean setupTabsFor(TextExampleActivity activity) {
        return activity.setupTabs();
    }

    /**
     * Stores the new index and returns the same value: 3 in, 3 out.
     */
    public static int setSelectedPosition(TextExampleActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    /**
     * 分类数据的存储
     *
     * @param smtTxtList
     */
    public final void storeSampleTexts(List<QrySampleTextResponse.ModelBean> smtTxtList) {
        // Reused across iterations: each record's subtype code becomes its category label, e.g.
        // "1002" becomes "美食餐饮", and any code outside 1000 to 1006 becomes an empty label.
        String smpTextType = "";
        // Only a non-empty list reaches sampleTextDao.deleteAll(), so an empty server response changes
        // nothing stored.
        if (smtTxtList.size() > 0) {
            sampleTextDao.deleteAll();
        }
        for (QrySampleTextResponse.ModelBean bean : smtTxtList) {
            // Records whose status is "0" are left out of the table.
            if ("0".equals(bean.getStatus())) {
                continue;
            }
            // The string switch needs a non-null subtype; a null value throws
            // NullPointerException.
            switch (bean.getSmptxsubtype()) {
                case "1000":
                    smpTextType = "清仓甩卖通用";
                    break;
                case "1001":
                    smpTextType = "节日特卖";
                    break;
                case "1002":
                    smpTextType = "美食餐饮";
                    break;
                case "1003":
                    smpTextType = "超市烟酒";
                    break;
                case "1004":
                    smpTextType = "家电卖场";
                    break;
                case "1005":
                    smpTextType = "服装箱包";
                    break;
                case "1006":
                    smpTextType = "生鲜水果";
                    break;
                default:
                    smpTextType = "";
                    break;
            }
            // Each row stores the mapped label next to the raw fields, with one insert per kept
            // record.
            SampleText sampleText = new SampleText(null, bean.getSmptxid(),
                    bean.getSmptxstype(), smpTextType, bean.getSortno(),
                    bean.getStatus(), bean.getText(), bean.getTitle());
            sampleTextDao.insert(sampleText);
        }
    }

    /**
     * 获取推荐文本数据
     */
    public final void requestSampleTexts() {
        // Both string arguments are empty. The response goes to TextExampleLoadConsumer and
        // failures go to TextExampleErrorHandler, each given this activity. The returned
        // Disposable is kept so onDestroy can cancel the call.
        disposable = ApiClient.getInstance()
                .querySampleText("", "")
                .subscribe(new TextExampleLoadConsumer(this), new TextExampleErrorHandler(this));
    }

    /**
     * 设置TabLayout的View，返回值boolean型，表示是否初始化完成
     */
    public final boolean setupTabs() {
        // Returns false without touching the UI when the table is empty, which onCreate uses to
        // trigger a server request.
        List<SampleText> sampleTexts = sampleTextDao.loadAll();
        if (sampleTexts.size() > 0) {
            // Clearing the set keeps a rebuild from mixing in old subtypes; classifyNames and
            // mFragments are appended to, not cleared.
            subtypes.clear();
            for (SampleText text : sampleTexts) {
                subtypes.add(text.getSmptxsubtype());
            }
            // Example: stored subtypes A, B, A, C give typeNames [A, B, C]. Tab j, fragment j
            // (with "index" j) and pager title j all share the same name.
            typeNames = new String[subtypes.size()];
            int i = 0;
            for (String subtype : subtypes) {
                typeNames[i] = subtype;
                classifyNames.add(subtype);
                i++;
            }
            for (String typeName : typeNames) {
                tlSelectType.addTab(tlSelectType.newTab().setText(typeName));
            }
            for (int j = 0; j < typeNames.length; j++) {
                String title = typeNames[j];
                TextExampleFragment subFragment = new TextExampleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("index", j);
                subFragment.setArguments(bundle);
                mFragments.add(subFragment);
            }
            // The adapter reads titles and fragments by index, so both must keep the same length
            // and order.
            pagerAdapter = new StringPagerAdapter(getSupportFragmentManager());
            pagerAdapter.titles = typeNames;
            pagerAdapter.fragments = mFragments;
            viewPager.setAdapter(pagerAdapter);
            //需要添加滑动状态改变监听
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSelectType));
            //设置点击事件
            tlSelectType.addOnTabSelectedListener(new TextExampleTabListener(this));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_example);
        ButterKnife.bind(this);
        title.setText("文本范例");
        tvRightBtn.setVisibility(View.INVISIBLE);
        fragmentManager = getSupportFragmentManager();
        //数据操作
        daoSession = BaseApplication.daoSession;
        sampleTextDao = daoSession.getSampleTextDao();

        boolean needRequest = false;
        //取上次请求的时间
        long currentTime = System.currentTimeMillis();
        DateFormat mFormatLong = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        mFormatLong.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        currentTime = currentTime / 1000;

        Context appContext = BaseApplication.appContext;
        // A missing preference reads as "0", so the first visit sees a huge gap and requests.
        long lastRequestTime = Long.parseLong(PrefUtils.getString(appContext, "getSmpTextTime", "0"));
        long timeSpace = currentTime - lastRequestTime;

        LogUtils.log("BgMusicActivity", "====== 上次请求的时间差 ======" + timeSpace);

        // Example: a stored 1,000 s and a current 1,700 s give 700 > 600, so a request is made and
        // 1,700 is saved at once, before any response arrives.
        if (timeSpace > 600) { //上次刷新的时间与当前时间的时间差大于十分钟,则可以进行刷新
            needRequest = true;
            PrefUtils.putString(appContext, "getSmpTextTime", String.valueOf(currentTime));
        }
        if (needRequest) {// 超过十分钟则重新请求
            requestSampleTexts();
        } else {
            // Inside the ten-minute window the local rows are used; an empty table still forces a
            // request.
            if (!setupTabs()) { // 本地没有数据时请求
                requestSampleTexts();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除缓存的对象
        daoSession.clearIdentityScopes();
        //销毁后台请求
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop; because the subscriber is sticky, a PubEventBus
        // posted while stopped is delivered on the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes every sticky event on the default bus, of any type, before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only events typed "SAMPLETEXT" move the pager, jumping without
     * animation to the position the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pubEvents(PubEventBus message) {
        String eventType = message.getEventType();
        int mPosition = message.getMPosition();
        if ("SAMPLETEXT".equals(eventType)) {
            if (viewPager != null) {
                viewPager.setCurrentItem(mPosition, false); // 切换到对应分类页
            }
        }
    }


    @Override
    public void onExampleSelected(String titleContent, String textContent, boolean sureEnabled) {
        // A dark background marks the confirm button active and a grey one inactive; the stored
        // values are what tv_sure later returns.
        if (sureEnabled) {
            tvSure.setBackgroundResource(R.drawable.bg_333333_5_shape);
        } else {
            tvSure.setBackgroundResource(R.drawable.bg_808080_5_shape);
        }
        this.sureEnabled = sureEnabled;
        this.selectedTitle = titleContent;
        this.selectedContent = textContent;
        
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.relative_classify:
                // Each tap adds a fresh ClassifyFragment into framelayout through add, with the
                // current page index and the category names.
                classifyFragment = new ClassifyFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position",selectedPosition);
                bundle.putStringArrayList("classifyList",classifyNames);
                classifyFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.framelayout, classifyFragment).commit();
                break;
            case R.id.tv_sure:
                // Without a selection the tap does nothing; otherwise the caller gets result code
                // 401 with "title" and "content" extras.
                if (sureEnabled) {
                    Intent intent = new Intent();
                    intent.putExtra("title", selectedTitle);
                    intent.putExtra("content", selectedContent);
                    setResult(401, intent);
                    finish();
                }
                break;
        }
    }
}
