/*
 * Data holder for a configuration entry, similar to AdUnitBean but without vestId and configType.
 * configId and openFlag are primitives, so when unset they read as 0 and false rather than null.
 */
package com.syderia.camera.http.bean;

public class XuanzeBean {

    /**
     * Reads 0 when no value is set, which cannot be told apart from an id of 0.
     */
    private int configId;
    private String name;
    private String configCode;
    private String channel;
    private String numberVal;
    /**
     * A missing flag reads as false, meaning closed.
     */
    private boolean openFlag;
    private String customParam;
    private String remark;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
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

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getCustomParam() {
        return customParam;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
