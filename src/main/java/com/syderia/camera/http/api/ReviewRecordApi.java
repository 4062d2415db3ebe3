/*
 * Describes a form-body request to the review record endpoint, carrying a fixed app ID, a version
 * and the OAID set by the caller.
 */
package com.syderia.camera.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * desc   : 审核记录接口
 */
public class ReviewRecordApi implements IRequestApi, IRequestType {


    // app ID
    private String vestId = "YOUR_VEST_ID";
    /**
     * Stays null until setOaid is called.
     */
    private String oaid;
    private String version = "1";

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;

    }

    @Override
    public String getApi() {
        return "review/reviewRecord.do";
    }
}
