/*
 * Holds the ad platform id, key and per-format unit ids, plus an OAID certificate string. Each
 * getter turns a null field into an empty string, so callers can use the values without checking
 * for null. Setters store values exactly as given, null included.
 */
package com.syderia.camera.http.bean;

public class AdConfigInfo {
    /**
     * adId : zhuanyi
     * adKey :
     * kaipingUnit : kaiping
     * kaipingDDUnit : kaipingDD
     * chapingUnit : chaping
     * bannerUnit : banner
     * jiliUnit : jili
     */

    private String adId;
    private String adKey;
    private String kaipingUnit;
    private String kaipingDDUnit;
    private String chapingUnit;
    private String bannerUnit;
    private String jiliUnit;
    /**
     * Not among the fields in the sample above and, like the others, read back as an empty string
     * when unset.
     */
    private String  oaidcertificate;

    /**
     * A field that was never set, or was set to null, comes back as "".
     */
    public String getAdId() {
        return adId == null ? "" : adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdKey() {
        return adKey == null ? "" : adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getKaipingUnit() {
        return kaipingUnit == null ? "" : kaipingUnit;
    }

    public void setKaipingUnit(String kaipingUnit) {
        this.kaipingUnit = kaipingUnit;
    }

    public String getKaipingDDUnit() {
        return kaipingDDUnit == null ? "" :kaipingDDUnit;
    }

    public void setKaipingDDUnit(String kaipingDDUnit) {
        this.kaipingDDUnit = kaipingDDUnit;
    }

    public String getChapingUnit() {
        return chapingUnit == null ? "" :chapingUnit;
    }

    public void setChapingUnit(String chapingUnit) {
        this.chapingUnit = chapingUnit;
    }

    public String getBannerUnit() {
        return bannerUnit == null ? "" : bannerUnit;
    }

    public void setBannerUnit(String bannerUnit) {
        this.bannerUnit = bannerUnit;
    }

    public String getJiliUnit() {
        return jiliUnit == null ? "" : jiliUnit;
    }

    public void setJiliUnit(String jiliUnit) {
        this.jiliUnit = jiliUnit;
    }

    public String getOaidcertificate() {
        return oaidcertificate == null ? "" : oaidcertificate;
    }

    public void setOaidcertificate(String oaidcertificate) {
        this.oaidcertificate = oaidcertificate;
    }
}
