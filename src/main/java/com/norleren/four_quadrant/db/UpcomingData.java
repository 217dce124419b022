/*
 * Carries one schedule row. The getters and setters read and write the fields unchecked, so a
 * month of 13 or a null content is kept as given. The no-argument constructor leaves id null, the
 * numbers 0 and both flags false.
 */
package com.norleren.four_quadrant.db;

/**
 * One to-do item per row. id stays null until the DAO inserts the row and writes back the
 * generated row id.
 */
public class UpcomingData {
    private Long id;
    //日程id
    private long upComingId;
    //日程内容
    private String content;
    //象限type
    private int type;
    /**
     * Year, month and day are kept as separate ints with no range check; nothing here ties them to
     * cur_off_time.
     */
    private int year;
    private int month;
    private int day;
    //截止时间
    private long cur_off_time;
    //是否完成
    private boolean isComplete;
    //是否置顶
    private boolean isTop;

    /**
     * Argument order matches the column order that the DAO's readEntity passes in.
     */
    public UpcomingData(Long id, long upComingId, String content, int type, int year, int month,
            int day, long cur_off_time, boolean isComplete, boolean isTop) {
        this.id = id;
        this.upComingId = upComingId;
        this.content = content;
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
        // cur_off_time is stored as a raw long; its unit is not fixed by this class.
        this.cur_off_time = cur_off_time;
        this.isComplete = isComplete;
        this.isTop = isTop;
    }

    public UpcomingData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUpComingId() {
        return this.upComingId;
    }

    public void setUpComingId(long upComingId) {
        this.upComingId = upComingId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getCur_off_time() {
        return this.cur_off_time;
    }

    public void setCur_off_time(long cur_off_time) {
        this.cur_off_time = cur_off_time;
    }

    /**
     * Boolean getters use the get prefix rather than is, matching the field names isComplete and
     * isTop.
     */
    public boolean getIsComplete() {
        return this.isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

}
