/*
 * Shared constants: ARouter route paths, remote config addresses, intent extra keys, the protocol
 * type codes and the four quadrant type codes.
 */
package com.yy.base;

public class Constant {

    /**
     * ARouter的所有路由信息跳转地址都放这里统一管理
     */
    public static final String APP_MAIN_ACTIVITY = "/app/main_activity";
    public static final String APP_GUIDE_ACTIVITY = "/app/guide_activity";
    public static final String APP_JOIN_ACTIVITY = "/app/join_activity";
    public static final String APP_PROTOCOL="/module_login_register/protocol";

    public static final String SETTING_SKIN_LIST_ACTIVITY = "/setting/skin_list_activity";
    public static final String SETTING_CHANGED_SKIN_ACTIVITY = "/setting/changed_skin_activity";

    public static final String SETTING_USER_GUIDANCE_ACTIVITY = "/setting/user_guidance_activity";

    public static final String SETTING_FEEDBACK_ACTIVITY = "/setting/feedback_activity";

    //四象限
    public static final String FOUR_QUADRANT_TODAY_UPCOMING_ACTIVITY = "/four_quadrant/today_upcoming_activity";
    public static final String FOUR_QUADRANT_CREATE_UPCOMING_ACTIVITY = "/four_quadrant/create_upcoming_activity";

    /**
     * 代理地址
     */
    public static String PROXY_SERVER_URL1="https://assets-one.example/icon/config-1.png";
    public static String PROXY_SERVER_URL2 = "https://assets-two.example/icon/config-2.png";
    /**
     * These addresses are not final, and GetUrlUtils.getProtocol reads PROXY_SERVER_PROTOCOL each
     * time it runs, so a reassignment changes where the next request goes.
     */
    public static String PROXY_SERVER_PROTOCOL = "https://assets-three.example/icon/p/protocol.jpg";

    //用户升级下载地址
    public static final String DOWNLOAD_URL = "download_url";

    public static final String IS_DOWNLOAD = "download";

    public static final String IMAGE_URL = "image_url";

    //用户协议与隐私政策
    public static final String PROTOCOL_TYPE = "PROTOCOL_TYPE";
    /**
     * ProtocolActivity shows the privacy text only for 1; any other value, not just 0, selects the
     * user agreement.
     */
    public static final int PRIVACY = 1;
    public static final int AGREEMENT = 0;

    /**
     * Quadrant codes run from 1 to 4; these fields are not final, so code can reassign them.
     */
    public static int UPCOMING_TYPE_URGENT_IMPORTANT = 4;//紧急且重要

    public static int UPCOMING_TYPE_IMPORTANT = 2;//重要不紧急

    public static int UPCOMING_TYPE_URGENT = 3;//紧急不重要

    public static int UPCOMING_TYPE_GENERAL = 1;//不紧急不重要
}
