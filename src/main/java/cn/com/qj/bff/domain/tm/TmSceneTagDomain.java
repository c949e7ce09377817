/*
 * Holds one tag row tied to a scene. It pairs the scene's code and parent code with a tag type
 * (code, parent code, type, sort, name) and a chosen value code and text, plus create and modify
 * times, a memo, a data state and a tenant code. Every String setter trims the text and keeps null
 * as null, so " A01 " is stored as "A01". The Date and Integer setters store their arguments as
 * given. Unlike the scene classes, it neither extends BaseDomain nor is Serializable, and it has
 * no column labels.
 */
package cn.com.qj.bff.domain.tm;

import java.util.Date;

public class TmSceneTagDomain {
    /**
     * Integer id, stored as given; null is allowed.
     */
    private Integer sceneTagId;

    private String sceneTagCode;

    private String sceneCode;

    private String scenePcode;

    private String scenetagtypeValueCode;

    private String scenetagtypeCode;

    private String scenetagtypePcode;

    private String scenetagtypeType;

    /**
     * The sort key is held as text, so if it is compared as a string "10" orders before "9".
     */
    private String scenetagtypeSort;

    private String scenetagtypeName;

    private String scenetagtypeValueText;

    /**
     * Timestamps are stored as the reference handed in, with no normalising.
     */
    private Date gmtCreate;

    private Date gmtModified;

    private String memo;

    /**
     * Data state is stored untouched, unlike the String fields, which are trimmed.
     */
    private Integer dataState;

    private String tenantCode;


    public Integer getSceneTagId() {
        return sceneTagId;
    }

    public void setSceneTagId(Integer sceneTagId) {
        this.sceneTagId = sceneTagId;
    }

    public String getSceneTagCode() {
        return sceneTagCode;
    }

    public void setSceneTagCode(String sceneTagCode) {
        // Trims before storing, so whitespace around a code never reaches the field. A blank
        // string becomes empty, not null.
        this.sceneTagCode = sceneTagCode == null ? null : sceneTagCode.trim();
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode == null ? null : sceneCode.trim();
    }

    public String getScenePcode() {
        return scenePcode;
    }

    public void setScenePcode(String scenePcode) {
        this.scenePcode = scenePcode == null ? null : scenePcode.trim();
    }

    public String getScenetagtypeValueCode() {
        return scenetagtypeValueCode;
    }

    public void setScenetagtypeValueCode(String scenetagtypeValueCode) {
        this.scenetagtypeValueCode = scenetagtypeValueCode == null ? null : scenetagtypeValueCode.trim();
    }

    public String getScenetagtypeCode() {
        return scenetagtypeCode;
    }

    public void setScenetagtypeCode(String scenetagtypeCode) {
        this.scenetagtypeCode = scenetagtypeCode == null ? null : scenetagtypeCode.trim();
    }

    public String getScenetagtypePcode() {
        return scenetagtypePcode;
    }

    public void setScenetagtypePcode(String scenetagtypePcode) {
        this.scenetagtypePcode = scenetagtypePcode == null ? null : scenetagtypePcode.trim();
    }

    public String getScenetagtypeType() {
        return scenetagtypeType;
    }

    public void setScenetagtypeType(String scenetagtypeType) {
        this.scenetagtypeType = scenetagtypeType == null ? null : scenetagtypeType.trim();
    }

    public String getScenetagtypeSort() {
        return scenetagtypeSort;
    }

    public void setScenetagtypeSort(String scenetagtypeSort) {
        this.scenetagtypeSort = scenetagtypeSort == null ? null : scenetagtypeSort.trim();
    }

    public String getScenetagtypeName() {
        return scenetagtypeName;
    }

    public void setScenetagtypeName(String scenetagtypeName) {
        this.scenetagtypeName = scenetagtypeName == null ? null : scenetagtypeName.trim();
    }

    public String getScenetagtypeValueText() {
        return scenetagtypeValueText;
    }

    public void setScenetagtypeValueText(String scenetagtypeValueText) {
        this.scenetagtypeValueText = scenetagtypeValueText == null ? null : scenetagtypeValueText.trim();
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        // The memo is trimmed too, so leading spaces or a trailing newline from the caller are
        // dropped.
        this.memo = memo == null ? null : memo.trim();
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        // The tenant code is trimmed like the other codes, so " T1" and "T1" end up as the same
        // stored value.
        this.tenantCode = tenantCode == null ? null : tenantCode.trim();
    }
}
