/*
 * Runs a chat screen with a remote service. On start it rebuilds the conversation from the local
 * message store into the list shown by the RecyclerView. It then requests a greeting (type "0")
 * unless the last stored item is a problem list. Sends from the button or from a sticky selection
 * event go out as type "1" through ApiClient. Replies come back through pushMessages, which
 * appends them to the shared list and also stores them. The activity registers itself on EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.event.ServiceMessageProSelectEvent;
import com.yz.studio.mfpyzs.dao.ServiceMessage;
import com.yz.studio.mfpyzs.dao.ServiceMessageDaoManager;

import app.ui.listener.ServiceMessageListTypeToken;
import app.ui.listener.ServiceAccessErrorConsumer;
import app.ui.listener.ServiceSendConsumer;
import app.ui.listener.ServiceTextWatcher;
import app.ui.adapter.MessageAdapter;
import app.net.api.ApiClient;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceNewActivity extends BaseActivity {

    public RecyclerView recyclerView;

    public EditText editText;
    /**
     * This is the same list object the adapter was given. Any change to it must be followed by a
     * notify call on the adapter before it shows on screen.
     */
    public List<ServiceMessageBean> messages = new ArrayList<>();
    public TextView title;
    public TextView tvRightBtn;

    public MessageAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read by the send button. In the code here it is only assigned through setInputText.
     */
    public String inputText;

    /**
     * Static setter that stores the text on the given activity and returns it unchanged.
     */
    public static String setInputText(ServiceNewActivity activity, String text) {
        activity.inputText = text;
        return text;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_new);
        ButterKnife.bind(this);

        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        title.setText("智能客服");
        tvRightBtn.setVisibility(View.INVISIBLE);

        editText.addTextChangedListener(new ServiceTextWatcher(this));

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(messages);
        recyclerView.setAdapter(adapter);

        // Each stored row becomes a bean of the same type. Rows with a type outside the four
        // listed are skipped.
        List<ServiceMessage> messageAll = ServiceMessageDaoManager.getInstance().queryServiceMessage();
        if (messageAll != null && messageAll.size() != 0) {
            for (int i = 0; i < messageAll.size(); i++) {
                ServiceMessage message = messageAll.get(i);
                if ("text".equals(message.getType())) {
                    ServiceMessageBean bean = new ServiceMessageBean("text", message.getMsgText(), "", null);
                    messages.add(bean);
                } else if ("my_text".equals(message.getType())) {
                    ServiceMessageBean bean = new ServiceMessageBean("my_text", message.getMsgText(), "", null);
                    messages.add(bean);
                } else if ("img".equals(message.getType())) {
                    ServiceMessageBean bean = new ServiceMessageBean("img", "", message.getMsgImage(), null);
                    messages.add(bean);
                } else if ("problemList".equals(message.getType())) {
                    // The problem list is stored as JSON and is read back here using the type from
                    // ServiceMessageListTypeToken.
                    List msgProblemList = new Gson().fromJson(message.getMsgProblemList(), new ServiceMessageListTypeToken(this).getType());
                    ServiceMessageBean bean = new ServiceMessageBean("problemList", "", "", msgProblemList);
                    messages.add(bean);
                }
            }
        }

        if (messages != null && messages.size() != 0) {
            // Scrolls so the last item is shown. For example, with stored text, text, problemList
            // no greeting is sent, with text, my_text one is sent, and with an empty store one is
            // always sent.
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            if (!messages.get(messages.size() - 1).getType().equals("problemList")) {
                sendMessage("0", "");
            }
        } else {
            sendMessage("0", "");
        }

    }

    /**
     * 追加消息
     */
    public final void appendMessages(List<ServiceMessageBean> newMessages) {
        // Only problemList, text and img items are both shown and stored, with isMyMessage false.
        // Any other type, "my_text" included, is dropped.
        for (int i = 0; i < newMessages.size(); i++) {
            ServiceMessageBean newMessage = newMessages.get(i);
            if ("problemList".equals(newMessage.getType())) {
                ServiceMessageBean message = new ServiceMessageBean("problemList", "", "", newMessage.getMsgProblemList());
                messages.add(message);
                ServiceMessage messageDao = new ServiceMessage();
                messageDao.setIsMyMessage(false);
                messageDao.setType("problemList");
                messageDao.setMsgProblemList(new Gson().toJson(newMessage.getMsgProblemList()));
                ServiceMessageDaoManager.getInstance().insertTranslate(messageDao);
            } else if ("text".equals(newMessage.getType())) {
                ServiceMessageBean message = new ServiceMessageBean("text", newMessage.getMsgText(), "", null);
                messages.add(message);
                ServiceMessage messageDao = new ServiceMessage();
                messageDao.setIsMyMessage(false);
                messageDao.setType("text");
                messageDao.setMsgText(newMessage.getMsgText());
                ServiceMessageDaoManager.getInstance().insertTranslate(messageDao);
            } else if ("img".equals(newMessage.getType())) {
                ServiceMessageBean message = new ServiceMessageBean("img", "", newMessage.getMsgImage(), null);
                messages.add(message);
                ServiceMessage messageDao = new ServiceMessage();
                messageDao.setIsMyMessage(false);
                messageDao.setType("img");
                messageDao.setMsgImage(newMessage.getMsgImage());
                ServiceMessageDaoManager.getInstance().insertTranslate(messageDao);
            }
        }


        // The adapter is notified once after the whole batch, then the view scrolls to the newest
        // item.
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_send:
                // TextUtils.isEmpty treats both null and "" as empty, so a send before any text
                // has been typed stops here.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast("发送消息不能为空");
                    return;
                }
                // Nothing is added to messages here. The list changes only when pushMessages is
                // called.
                sendMessage("1", inputText);
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                editText.setText("");

                InputMethodManager imm = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    /**
     * Each call overwrites `disposable` with the latest request; every request is also tracked so
     * onDestroy can dispose all of them.
     */
    public final void sendMessage(String type, String inputText) {
        // Success goes to ServiceSendConsumer, which gets the type and text that were sent. Errors
        // go to ServiceAccessErrorConsumer, and both are handed this activity.
        disposable = ApiClient.getInstance().queryServiceMessages(type, inputText)
                .subscribe(new ServiceSendConsumer(this, type, inputText), new ServiceAccessErrorConsumer(this));
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The latest request is also inside disposables. Disposing it here and then the whole set
        // has no further effect on it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.dispose();
        // Sticky events stay with EventBus after delivery. Clearing them keeps an old selection
        // from being sent again when this screen next registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because it is sticky, registering in onCreate delivers the most recent posted selection at
     * once, on the main thread, and it is sent as a type "1" message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent event) {
        sendMessage("1", event.getSelectProString());
    }

    /**
     * Static access to the live list itself, not a copy.
     */
    public static List getMessages(ServiceNewActivity activity) {
        return activity.messages;
    }

    /**
     * Static entry point that passes a batch of replies to appendMessages.
     */
    public static void pushMessages(ServiceNewActivity activity, List list) {
        activity.appendMessages(list);
    }
}
