/*
 * Plain data holder for one sound recording: title, chosen background music, file paths of the
 * recorded and mixed audio, two volume levels, a share link and two status fields, each with a
 * getter/setter pair that stores and returns the value unchanged.
 */
package com.yz.studio.mfpyzs.dao;

public class SoundRecord {

    /**
     * Boxed Long, so it can be null; the other numeric and boolean fields are primitives and
     * default to 0, 0.0 or false with the no-arg constructor.
     */
    public Long tableId;
    public String title;
    public String bgName;//背景音名称
    public String bgMusic;
    public String mixMusicPath;//合成音文件路径
    public String recordPath;//录制音文件路径
    /**
     * Held as a String, not a number, so any duration format is stored as given.
     */
    public String musicTime;
    public double textVolume; //人声音量
    public double bgVolume;//背景音音量
    public String shareUrl;
    /**
     * Its accessors are named getIsShowEdit and setIsShowEdit.
     */
    public boolean isShowEdit;
    public int playStatus;
    /**
     * Assigns all twelve fields in parameter order; swapping two String or double arguments at a
     * call site compiles but stores values in the wrong fields.
     */
    public SoundRecord(Long tableId, String title, String bgName, String bgMusic,
            String mixMusicPath, String recordPath, String musicTime,
            double textVolume, double bgVolume, String shareUrl,
            boolean isShowEdit, int playStatus) {
        this.tableId = tableId;
        this.title = title;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.mixMusicPath = mixMusicPath;
        this.recordPath = recordPath;
        this.musicTime = musicTime;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.shareUrl = shareUrl;
        this.isShowEdit = isShowEdit;
        this.playStatus = playStatus;
    }
    public SoundRecord() {
    }
    public String getBgMusic() {
        return this.bgMusic;
    }
    public String getBgName() {
        return this.bgName;
    }
    public double getBgVolume() {
        return this.bgVolume;
    }
    public boolean getIsShowEdit() {
        return this.isShowEdit;
    }
    public String getMixMusicPath() {
        return this.mixMusicPath;
    }
    public String getMusicTime() {
        return this.musicTime;
    }
    public int getPlayStatus() {
        return this.playStatus;
    }
    public String getRecordPath() {
        return this.recordPath;
    }
    public String getShareUrl() {
        return this.shareUrl;
    }
    public Long getTableId() {
        return this.tableId;
    }
    public double getTextVolume() {
        return this.textVolume;
    }
    public String getTitle() {
        return this.title;
    }
    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }
    public void setBgName(String bgName) {
        this.bgName = bgName;
    }
    /**
     * No range check is made, so any double, negative or above 1, is stored as given.
     */
    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }
    public void setIsShowEdit(boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
    }
    public void setMixMusicPath(String mixMusicPath) {
        this.mixMusicPath = mixMusicPath;
    }
    public void setMusicTime(String musicTime) {
        this.musicTime = musicTime;
    }
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
    public void setTextVolume(double textVolume) {
        this.textVolume = textVolume;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
