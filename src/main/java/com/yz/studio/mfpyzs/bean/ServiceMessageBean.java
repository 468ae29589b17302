/*
 * Builds one chat message for a multi-type list and maps its msgType string to an integer view
 * type through getItemType. BaseRecyclerViewAdapterHelper's multi-item adapters call getItemType
 * to choose a row layout. Calling setType later changes the layout that row gets.
 */
package com.yz.studio.mfpyzs.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServiceMessageBean implements MultiItemEntity {

    /**
     * The string keys that getItemType compares msgType against, with exact, case-sensitive
     * matching.
     */
    public static final String TEXT = "text";
    public static final String MY_TEXT = "my_text";
    public static final String IMG = "img";
    public static final String PROBLEM_LIST = "problemList";

    /**
     * The integer view types that getItemType returns, one for each string key above.
     */
    public static final int TYPE_MSG_TEXT = 0;//文本
    public static final int TYPE_IMAGE = 1;//图片
    public static final int TYPE_PROBLEM_LIST = 2;//常见问题列表
    public static final int TYPE_MY_MSG_TEXT = 3;//文本


    public String msgType;
    public String msgText;
    public String msgImage;
    public List<String> msgProblemList;

    /**
     * The constructor stores its arguments without checks, so unused parts such as msgImage on a
     * text message can be null.
     */
    public ServiceMessageBean(String type, String msgText, String msgImage, List<String> msgProblemList) {
        this.msgType = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    /**
     * The checks run in order, and any unmatched string falls back to TYPE_MSG_TEXT. For example,
     * "video" is shown as a text row. msgType must not be null, because equals is called on it.
     */
    @Override
    public int getItemType() {
        if (msgType.equals(TEXT))
            return TYPE_MSG_TEXT;
        else if (msgType.equals(IMG))
            return TYPE_IMAGE;
        else if (msgType.equals(PROBLEM_LIST))
            return TYPE_PROBLEM_LIST;
        else if (msgType.equals(MY_TEXT))
            return TYPE_MY_MSG_TEXT;
        else
            return TYPE_MSG_TEXT;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }

    public String getMsgText() {
        return msgText;
    }

    /**
     * Returns the raw msgType string, not the integer from getItemType.
     */
    public String getType() {
        return msgType;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public void setMsgProblemList(List<String> msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setType(String type) {
        this.msgType = type;
    }
}
