/*
 * Plain data holder for one configuration entry. Every field is an object type, so values the
 * source leaves out stay null, and getters return them unchanged with no empty-string defaults.
 */
package com.syderia.camera.http.bean;

public class AdUnitBean {

    /**
     * Boxed, so it may be null when the entry has no id.
     */
    private Integer configId;
    private String vestId;
    private String name;
    private String configCode;
    private String channel;
    /**
     * Kept as text, so callers must parse it before using it as a number.
     */
    private String numberVal;
    /**
     * Boxed, so unboxing a null value to a boolean throws NullPointerException.
     */
    private Boolean openFlag;
    private String customParam;
    private String configType;
    private String remark;

    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public String getVestId() {
        return vestId;
    }

    public void setVestId(String vestId) {
        this.vestId = vestId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getNumberVal() {
        return numberVal;
    }

    public void setNumberVal(String numberVal) {
        this.numberVal = numberVal;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals instead of unboxing.
     */
    public Boolean getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(Boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getCustomParam() {
        return customParam;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
