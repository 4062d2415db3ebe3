/*
 * Describes a request to the same common-config endpoint as AdUnitApi, with the cached OAID in the
 * query but no configType parameter.
 */
package com.syderia.camera.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;

/**
 * desc   : 开关 首次启动获取接口
 */
public final class SwitchJieKo implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        // The OAID is looked up again on each call, so a value cached after startup is used; an
        // empty string is sent when none is stored.
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=1&" +
                "oaid="+CommonDataCacheUtils.getData(CommonDataKey.LOCAL_OAID_STR,"");
    }

    @Override
    public BodyType getBodyType() {
        return  BodyType.JSON;
    }
}
