/*
 * Plain data holder for one service message, which ServiceMessageDaoManager inserts and reads back
 * through the session's serviceMessageDao; fields are public and also exposed through
 * getter/setter pairs.
 */
package com.yz.studio.mfpyzs.dao;

public class ServiceMessage {

    /**
     * Boxed Long, so it is null on an object built with the no-arg constructor until set.
     */
    public Long id;
    public String type;
    public String msgText;
    public String msgImage;
    public String msgProblemList;
    /**
     * Defaults to false with the no-arg constructor; its accessors are named getIsMyMessage and
     * setIsMyMessage.
     */
    public boolean isMyMessage;
    public ServiceMessage(Long id, String type, String msgText, String msgImage,
            String msgProblemList, boolean isMyMessage) {
        this.id = id;
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }
    public ServiceMessage() {
    }
    public Long getId() {
        return this.id;
    }
    public boolean getIsMyMessage() {
        return this.isMyMessage;
    }
    public String getMsgImage() {
        return this.msgImage;
    }
    public String getMsgProblemList() {
        return this.msgProblemList;
    }
    public String getMsgText() {
        return this.msgText;
    }
    public String getType() {
        return this.type;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsMyMessage(boolean isMyMessage) {
        this.isMyMessage = isMyMessage;
    }
    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }
    public void setMsgProblemList(String msgProblemList) {
        this.msgProblemList = msgProblemList;
    }
    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }
    public void setType(String type) {
        this.type = type;
    }
}
