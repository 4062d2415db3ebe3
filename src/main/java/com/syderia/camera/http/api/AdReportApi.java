/*
 * Describes a form-body request to the event upload endpoint that reports an ad event. Fixed
 * identity fields are sent together with the priority, OAID, ad type and eCPM values supplied
 * through the setters.
 */
package com.syderia.camera.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * desc   : 广告上传的接口
 */
public class AdReportApi implements IRequestApi, IRequestType {

    private String vestId = "YOUR_VEST_ID";
    private String productId = "YOUR_PRODUCT_ID";
    private String version = "1";
    private String channel = "vivo";
    private String osType = "android";
    private String eventType = "1";
    private String pkgName = "com.markphoto.bzldm";

    /**
     * Until their setters are called, the int fields stay 0 and the string fields stay null.
     */
    private int priorityType;
    private String oaid;
    private int adType;
    private String adEcpm;

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }


    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;

    }

    @Override
    public String getApi() {
        return "event/data/upload.do";
    }
}
