/*
 * Describes the common-config request, whose parameters are all carried in the URL query. These
 * are fixed values, the cached OAID and configType=1.
 */
package com.syderia.camera.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;

/**
 * desc   : 广告单元的接口
 */
public final class AdUnitApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        // The OAID is read from the cache on each call and becomes an empty string when nothing is
        // stored.
        return "config/getCommonConfig.do" +
                "?vestId=YOUR_VEST_ID&version=1&" +
                "oaid=" + CommonDataCacheUtils.getData(CommonDataKey.LOCAL_OAID_STR,"")
                + "&configType=1";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
