/*
 * Holds the ad configuration in one static field that initAdConfig sets, and returns its unit ids
 * and keys through static getters. initAdConfig must run first, because until then every getter
 * dereferences a null field and throws NullPointerException.
 */
package com.syderia.camera.util;

import com.syderia.camera.http.bean.AdConfigInfo;

public class AdUnitUtils {
    private static AdConfigInfo adConfigInfo;

    /**
     * Replaces any earlier configuration, and every later getter call reads the new one.
     */
    public static void initAdConfig(AdConfigInfo info){
        adConfigInfo = info;
    }
    public static String getBannerUnit(int flag){
        return adConfigInfo.getBannerUnit();
    }
    public static String getChapingUnit(int flag){
        return adConfigInfo.getChapingUnit();
    }
    public static String getJiliUnit(int flag){
        return adConfigInfo.getJiliUnit();
    }
    public static String getKaipingUnit() {
        return adConfigInfo.getKaipingUnit();
    }
    public static String getKaipingDDUnit() {
        return adConfigInfo.getKaipingDDUnit();
    }
    public static String getADId() {
        return adConfigInfo.getAdId();
    }
    public static String getADKey() {
        return adConfigInfo.getAdKey();
    }
    public static String getOaidcertificate() {
        return adConfigInfo.getOaidcertificate();
    }
}
