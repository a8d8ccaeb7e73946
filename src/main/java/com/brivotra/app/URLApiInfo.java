/*
 * Constant endpoint addresses and a page size, all built by string concatenation at class load.
 * Forum endpoints hang off ServerAddress_Base plus a version segment, game endpoints off
 * FiveAddress, and app-store endpoints off AppIP. Because every field is a compile-time constant,
 * callers get the values inlined, so edits here only take effect in classes that are recompiled.
 */
package com.brivotra.app;

/**
 * 链接 api
 */
public interface URLApiInfo {

    /** ip地址 */
    public static final String baseIP = "bbs.forum.example";

    /** 服务器路径 */
    public static final String huaiShangWang = "http://www.portal.example/";
    public static final String ServerAddress_Base = "https://" + baseIP
            + "/mocuz";

    public static final String ServerAddress = ServerAddress_Base + "/2.2";
    // 房贷转接接口
    public static final String sendFang = "http://house.estate.example/article/mocuz/index.php?m=api&a=getarticlelist";
    /** 微信登录的url */
    public static final String weixin_Login_Url = (ServerAddress + "/index.php?mod=wechatcheck");
    /** 微信注册的url */
    public static final String weixin_Zhuce_Url = (ServerAddress + "/index.php?mod=wechatlogin");
    /** qq登录接口 */
    public static final String qq_Login_Url = (ServerAddress + "/index.php?mod=member_internet");
    /** sq webview */
    public static final String qqWebClient = ServerAddress
            + "/index.php?mod=connect&op=qq_redirect";

    public static final String checkReg = ServerAddress + "/index.php?mod=checkreg";
    /** 准备发帖api */
    public static final String newthread = ServerAddress + "/index.php?mod=newthread";
    /** 评论接口 */
    public static final String reply = ServerAddress + "/index.php?mod=";
    /** 发表评论 */
    public static final String sendPost = ServerAddress
            + "/index.php?mod=post";
    /** 获取帖子全部评论 */
    public static final String forum_thread = ServerAddress + "/index.php?mod=forum_thread";

    // 积分兑换物品URL
    public static final String jifenPresent = ServerAddress
            + "/plugin.php?id=mocuz_app_exchange:goods&act=list";

    /**
     * A page size of 20. As a primitive constant it is copied into callers at compile time, so
     * changing it needs those callers rebuilt.
     */
    public static final int perPage = 20;

    /**
     * Uses the mod value getnewscat on the versioned forum path.
     */
    public static final String getnewscat = ServerAddress
            + "/index.php?mod=getnewscat";

    /**
     * Uses the mod value push_message on the versioned forum path.
     */
    public static final String push_message = ServerAddress + "/index.php?mod=push_message";

    /**
     * Uses the mod value praisethread on the versioned forum path.
     */
    public static final String praisethread = ServerAddress + "/index.php?mod=praisethread";

    /**
     * Uses the mod value getsharecat on the versioned forum path.
     */
    public static final String getsharecat = ServerAddress
            + "/index.php?mod=getsharecat";

    /**
     * Carries two query parameters, mod=haodaibao and action=login, so callers that add parameters
     * have to append them with "&".
     */
    public static final String haodaibao = ServerAddress
            + "/index.php?mod=haodaibao&action=login";
    /** 我的位置信息 */
    public static final String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";
    /** 黑名单 */
    public static final String near_black_Url = ServerAddress + "/index.php?mod=blacklist";
    /** 被黑名单 */
    public static final String near_beblack_Url = ServerAddress
            + "/index.php?mod=blackfriend";
    /** 根据id 获得好友 */
    public static final String near_getFriend_Url = ServerAddress
            + "/index.php?mod=space";
    /** 最近的人 */
    public static final String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";

    /** 更新位置信息 */
    public final static String near_ibs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";
    /** 更新位置信息 */
    public final static String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";
    // 天气预报
    public final static String weatherget = "http://www.platform.example/weather/index?areacode=";
    // 官方活动列表
    public final static String official_huodong = "http://www.platform.example/activity_api/get_activity_list";
    // 用户活动列表
    public final static String hotHuoDongUrl = "http://www.platform.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";
    // 签到
    public final static String qiandao_sign = ServerAddress+"/index.php?mod=qiandao_sign&ishtml=1";

    /******************************************** 游戏接口 *******************************************************/
    public final static String FiveAddress = ServerAddress_Base + "/card/index.php?";
    public final static String FiveMainInfo_URL = FiveAddress + "/api/index";// 游戏首页
    /**下属列表*/
    public final static String FiveListInfo_URL = FiveAddress+"/api/shop/detail";
    /*** 登录接口*/
    public final static String Five_LOGIN = FiveAddress+"/shopadmin/index/login";

    /*** 开通*/
    public final static String Five_OPEN = FiveAddress +"/api/user/cardcreate";

    /*** 五货 推广赚钱 兑换列表*/
    public final static String Five_GETLIST = FiveAddress +"/api/shop/get_list";

    /*** 五货 金币数量*/
    public final static String Five_CARDINFO = FiveAddress +"/api/card/info";

    /*** 五货 商户信息*/
    public final static String SHOP_INFO = FiveAddress +"/shopadmin/index/info";

    /*** 五货 修改密码*/
    public final static String SHOP_EDPWD = FiveAddress +"/shopadmin/index/password";
    /*** 五货 点赞*/
    public final static String SHOP_PRAISE = FiveAddress +"/api/shop/praise";

    /*** 五货 获取订单号*/
    public final static String SHOP_GETORDER = FiveAddress +"/api/user/createOrder";

    /*** 五货 支付*/
    public final static String SHOP_PAY = FiveAddress +"/api/user/pay";

    /*** 五货 使用记录*/
    public final static String SHOP_RECORD = FiveAddress +"/shopadmin/index/record";
    /*** 五货 核销*/
    public final static String SHOP_ACTCODE = FiveAddress +"/api/user/code";

    /*** 五货 获列表*/
    public final static String SHOP_CASTINFO = FiveAddress +"/shopadmin/index/orderlist";
    /*** 五货 获列表*/
    public final static String Five_HLEVEL = FiveAddress +"/api/shop/get_level2_list";
    /*** 五货 购买激活 卡列表*/
    public final static String CARD_BUYCARD = FiveAddress +"/api/user/card_record";
    /*** 五货 购买记录列表*/
    public final static String CARD_BUY = FiveAddress +"/api/user/buy_record";


		/*********************************************应用商店*********************************************************/
    public final static String AppIP = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";
    // 首页的url
    public static final String GameIndex_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetIndexList";
    /**
     * AppIP ends in "act/", so the appended name becomes the last path segment, for example
     * ".../mod/app/act/GetAppCategoryList".
     */
    public static final String GameFenLei_URL = AppIP + "GetAppCategoryList";
    /**
     * Resolves to the AppIP prefix followed by GetAppInfo.
     */
    public static final String GetAppDetial_URL = AppIP + "GetAppInfo";
    /**
     * Resolves to the AppIP prefix followed by GetAppCommentList.
     */
    public static final String GetPinLin_URL = AppIP+"GetAppCommentList";
    /**
     * Resolves to the AppIP prefix followed by AddAppComment.
     */
    public static final String GetPinLin_Send_URL = AppIP+"AddAppComment";
    /**
     * Resolves to the AppIP prefix followed by GetAppTopicList.
     */
    public static final String GetZHuanTiList = AppIP+"GetAppTopicList";
    /**
     * Resolves to the AppIP prefix followed by GetAppTopicInfo.
     */
    public static final String GetZHuanTiInfo = AppIP+"GetAppTopicInfo";
    /**
     * Resolves to the AppIP prefix followed by GetAppList.
     */
    public static final String NewArrivals_URL = AppIP+"GetAppList";
}
