/*
 * Defines the key strings and type suffixes used with CommonDataCacheUtils, and tells which keys
 * are ad switches. The suffixes drive the single-argument CommonDataCacheUtils.getData.
 * isGuangGaoKey lets the boolean read force ad switches off once the privacy flag is set.
 */
package com.syderia.camera.util;

import android.text.TextUtils;

public class CommonDataKey {

    /**
     * Matched with contains, so a suffix anywhere in a key picks its type; POSTFIX_OBJECT has no
     * branch in CommonDataCacheUtils.getData(String).
     */
    public static final String POSTFIX_STR = "_str", POSTFIX_INT = "_int", POSTFIX_LONG = "_long",
            POSTFIX_FLOAT = "_float", POSTFIX_DOUBLE = "_double", POSTFIX_BOOL = "_bool", POSTFIX_OBJECT = "_object";         //Key值后缀

    /**
     * 注意：key命名规则：去掉_前的功能变量名+上面定义的后缀
     */


    public static final String FULLSCREENAD_BOOL = "FullScreenAD_bool",       //开屏页广告
            FRISTOPEN_BOOL = "fristopen_bool",            //是否首次打开
            MAINPAGEWINDOWA_BOOL = "MainPageWindowA_bool",   //主页工具广告
            OTHERPAGEWINDOWB_BOOL = "OtherPageWindowB_bool",   //其他工具广告
            OTHERPAGEWINDOWC_BOOL = "OtherPageWindowC_bool",   //其他工具广告
            BANNERAD_BOOL = "BannerAD_bool",
            DOUBLEAD_BOOL = "DoubleAD_bool",
            REWARDA_BOOL = "RewardA_bool",                 //激励v1广告
            REWARDB_BOOL = "RewardB_bool",                 //激励v2广告
            FORCELOADAD_BOOL = "ForceloadAD_bool",           //强制启动加载广告
            NOLEADPAGE_BOOL = "NoLeadpage_bool";

    /*******************解锁相关*****************/
    //存储解锁日期（type1类型）
    public static final String JIESUO_DATE_ONE_STR_TYPE1 = "jiesuo_date_one_type1_str";    //今日前已解锁
    /**
     * The constant names differ from their values here, but the values still end in "_str", so
     * suffix dispatch reads them as Strings.
     */
    public static final String JIESUO_DATE_TWO_STRTYPE1 = "jiesuo_date_two_type1_str";  //今日创建

    //存储解锁日期（type2类型）
    public static final String JIESUO_DATE_ONE_STR_TYPE2 = "jiesuo_date_one_type2_str";    //今日前已解锁
    public static final String JIESUO_DATE_TWO_STRTYPE2 = "jiesuo_date_two_type2_str";  //今日创建

    //存储解锁日期（type3类型）
    public static final String JIESUO_DATE_ONE_STR_TYPE3 = "jiesuo_date_one_type3_str";    //今日前已解锁
    public static final String JIESUO_DATE_TWO_STRTYPE3 = "jiesuo_date_two_type3_str";  //今日创建

    //存储解锁日期（type4类型）
    public static final String JIESUO_DATE_ONE_STR_TYPE4 = "jiesuo_date_one_type4_str";    //今日前已解锁
    public static final String JIESUO_DATE_TWO_STRTYPE4 = "jiesuo_date_two_type4_str";  //今日创建
    // 是否查看过广告协议
    public static final String IS_LOOK_XIEYI_BOOL = "is_look_xieyi";

    //软件版本号
    public static final String VERSION_CODE_INT = "version_code";

    /**
     * This value, like "is_look_xieyi" and "version_code", has no suffix, so it can only be read
     * through a typed getData overload.
     */
    public static final String LOCAL_OAID_STR = "local_oaid";


    /**
     * 判断是否是广告key
     *
     * @param key
     * @return
     */
    public static boolean isGuangGaoKey(String key) {
        // Null and empty keys are never ad keys.
        if (TextUtils.isEmpty(key)) return false;
        // Exact, case-sensitive match against ten of the ad constants. NoLeadpage_bool is not
        // among them, so its value is never forced to false.
        if (key.equals(FULLSCREENAD_BOOL) ||
                key.equals(FRISTOPEN_BOOL) ||
                key.equals(MAINPAGEWINDOWA_BOOL) ||
                key.equals(OTHERPAGEWINDOWB_BOOL) ||
                key.equals(OTHERPAGEWINDOWC_BOOL) ||
                key.equals(BANNERAD_BOOL) ||
                key.equals(DOUBLEAD_BOOL) ||
                key.equals(REWARDA_BOOL) ||
                key.equals(REWARDB_BOOL) ||
                key.equals(FORCELOADAD_BOOL))
            return true;
        return false;
    }
}
