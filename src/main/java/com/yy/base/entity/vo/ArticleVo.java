/*
 * Serializable holder for server-provided texts: the two protocol HTML bodies, the friend tip, the
 * agreement and permission titles, the agree and refuse button labels, and the logout text. Gson
 * builds it from decrypted JSON in GetUrlUtils and ProtocolPresenter, and it is turned back into
 * JSON for AppUtil's cache.
 */
package com.yy.base.entity.vo;

import java.io.Serializable;

public class ArticleVo implements Serializable {

    /**
     * 隐私协议
     */
    private String secrecyProtocol;
    /**
     * 用户协议
     */
    private String userProtocol;
    /**
     * 交友警告
     */
    private String friendTip;
    /**
     * 用户协议标题
     */
    private String pactTipTitle;
    /**
     * 用户权限管理标题
     */
    private String userAuthTipTitle;
    /**
     * 用户权限管理
     */
    private String userAuthTip;
    /**
     * 同意按钮文案
     */
    private String agreeButtonTitle;
    /**
     * 拒绝按钮文案
     */
    private String refuseButtonTitle;
    /**
     * 注销标题
     */
    private String logoutTitle;
    /**
     * 注销详情说明
     */
    private String logoutDesc;

    /**
     * Gson calls this no-argument constructor when one exists, so any key absent from the JSON
     * keeps its empty string and the getters return non-null text.
     */
    public ArticleVo() {
        this.secrecyProtocol = "";
        this.userProtocol = "";
        this.friendTip = "";
        this.pactTipTitle = "";
        this.userAuthTipTitle = "";
        this.userAuthTip = "";
        this.agreeButtonTitle = "";
        this.refuseButtonTitle = "";
        this.logoutTitle = "";
        this.logoutDesc = "";
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    /**
     * Rendered by ProtocolActivity when protocolType is PRIVACY.
     */
    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    /**
     * Rendered by ProtocolActivity for every other protocolType, including 0.
     */
    public String getUserProtocol() {
        return userProtocol;
    }

    /**
     * Like every setter here it stores the argument as given, null included, replacing the empty
     * default.
     */
    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }
}
