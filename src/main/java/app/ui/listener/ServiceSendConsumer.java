/*
 * Handles the reply to a customer service message. An empty or missing reply list shows a failure
 * toast and records nothing. Otherwise, for type 1, the user's own text is added to the on-screen
 * list and stored in the database. In every successful case the reply strings are then pushed to
 * the activity.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ServiceNewActivity;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;
import com.yz.studio.mfpyzs.bean.v2model.ResultV2;
import com.yz.studio.mfpyzs.dao.ServiceMessage;
import com.yz.studio.mfpyzs.dao.ServiceMessageDaoManager;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ServiceSendConsumer implements Consumer {
    public final ServiceNewActivity activity;
    public final String type;
    public final String text;

    public ServiceSendConsumer(ServiceNewActivity activity, String type, String text) {
        this.activity = activity;
        this.type = type;
        this.text = text;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResultV2 response = (ResultV2) value;
        List<String> messages = (List<String>) response.getModel();
        if(messages == null || messages.size() == 0) {
            ToastUtils.showToast("访问失败");
            return;
        }
        // Type 1 is the user's typed text. Other types skip storing the outgoing message but still
        // push the replies.
        if(type.equals("1")) {
            ServiceMessageBean serviceMessageBean = new ServiceMessageBean("my_text", text, "", null);
            ServiceNewActivity.getMessages(activity).add(serviceMessageBean);
            ServiceMessage serviceMessage = new ServiceMessage();
            serviceMessage.setIsMyMessage(true);
            serviceMessage.setType("my_text");
            serviceMessage.setMsgText(text);
            ServiceMessageDaoManager.getInstance().insertTranslate(serviceMessage);
        }
        // Pushed only after the user's own message has been added to the list.
        ServiceNewActivity.pushMessages(activity, messages);
    }
}
