/*
 * Plain data holder for one background-music row; BgMusicDao maps each public field to a BG_MUSIC
 * column and fills objects through either the full constructor or the setters.
 */
package com.yz.studio.mfpyzs.dao;

public class BgMusic {

    /**
     * Primary key for the _id column; it stays null on a new object until
     * BgMusicDao.updateKeyAfterInsert stores the generated row id, and BgMusicDao.hasKey reads
     * null as not yet inserted.
     */
    public Long tableId;

    public String id;
    public String musicType;
    public String name;
    public String description;
    /**
     * score, timeLength and playStatus are primitives, so they default to 0 and map to NOT NULL
     * columns; lastUpdateTime is a boxed Long and may be null.
     */
    public int score;
    public String cover;
    public String musicUrl;
    public int timeLength;
    public Long lastUpdateTime;
    public int playStatus;
    /**
     * Parameter order follows columns 0 to 10 as BgMusicDao.readEntity passes them; reordering it
     * would swap values read back from the database.
     */
    public BgMusic(Long tableId, String id, String musicType, String name,
            String description, int score, String cover, String musicUrl,
            int timeLength, Long lastUpdateTime, int playStatus) {
        this.tableId = tableId;
        this.id = id;
        this.musicType = musicType;
        this.name = name;
        this.description = description;
        this.score = score;
        this.cover = cover;
        this.musicUrl = musicUrl;
        this.timeLength = timeLength;
        this.lastUpdateTime = lastUpdateTime;
        this.playStatus = playStatus;
    }
    /**
     * Leaves every field null or 0 so the object can be filled through setters.
     */
    public BgMusic() {
    }
    public String getCover() {
        return this.cover;
    }
    public String getDescription() {
        return this.description;
    }
    public String getId() {
        return this.id;
    }
    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }
    public String getMusicType() {
        return this.musicType;
    }
    public String getMusicUrl() {
        return this.musicUrl;
    }
    public String getName() {
        return this.name;
    }
    public int getPlayStatus() {
        return this.playStatus;
    }
    public int getScore() {
        return this.score;
    }
    public Long getTableId() {
        return this.tableId;
    }
    public int getTimeLength() {
        return this.timeLength;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }
    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
    public void setScore(int score) {
        this.score = score;
    }
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }
}
