/*
 * Tests the key-value settings store. The untyped read picks a type from the key's suffix, and ad
 * flags read false once the agreement-read flag is stored. An object put stores JSON that a later
 * null put does not erase. The camera flash type starts at 0 and keeps what is set. AppCase resets
 * static state after each test, so each test starts from an empty store.
 */
package com.syderia.camera;

import com.syderia.camera.http.bean.AdConfigInfo;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;
import com.syderia.camera.wm.data.CameraData;

import org.junit.Assert;
import org.junit.Test;

/** Job 12: the settings store. */
public class SettingsStoreTest extends AppCase {

    @Test
    public void untypedReadPicksTheTypeByKeySuffix() {
        CommonDataCacheUtils.putData("name_str", "abc");
        CommonDataCacheUtils.putData("count_int", 5);
        CommonDataCacheUtils.putData("time_long", 7L);
        CommonDataCacheUtils.putData("scale_float", 1.5f);
        CommonDataCacheUtils.putData("ratio_double", 2.25);
        CommonDataCacheUtils.putData("open_bool", true);
        CommonDataCacheUtils.putData("plain", "x");

        Assert.assertEquals("abc", CommonDataCacheUtils.getData("name_str"));
        // The untyped read returns boxed values, so each check compares matching box types; an
        // Integer 5 against a Long 5L would fail.
        Assert.assertEquals(5, CommonDataCacheUtils.getData("count_int"));
        Assert.assertEquals(7L, CommonDataCacheUtils.getData("time_long"));
        // 1.5f and 2.25 are exact in binary, so equality of the boxed Float and Double holds.
        Assert.assertEquals(1.5f, CommonDataCacheUtils.getData("scale_float"));
        Assert.assertEquals(2.25, CommonDataCacheUtils.getData("ratio_double"));
        Assert.assertEquals(true, CommonDataCacheUtils.getData("open_bool"));
        // no known suffix reads as ""; missing typed keys read their zero value
        Assert.assertEquals("", CommonDataCacheUtils.getData("plain"));
        // "missing_int" was never stored, yet it reads 0 rather than null.
        Assert.assertEquals(0, CommonDataCacheUtils.getData("missing_int"));
    }

    @Test
    public void adKeysReadFalseOnceTheAgreementWasRead() {
        CommonDataCacheUtils.putData(CommonDataKey.BANNERAD_BOOL, true);
        CommonDataCacheUtils.putData(CommonDataKey.FORCELOADAD_BOOL, true);
        CommonDataCacheUtils.putData(CommonDataKey.NOLEADPAGE_BOOL, true);
        // Before the agreement flag is stored, the stored true wins over the false default.
        Assert.assertTrue(CommonDataCacheUtils.getData(CommonDataKey.BANNERAD_BOOL, false));

        // WebViewActivity stores the flag under this name
        CommonDataCacheUtils.putData("is_look_xieyi", true);
        // The default passed is true, so false here comes from the store's rule, not from the
        // default.
        Assert.assertFalse(CommonDataCacheUtils.getData(CommonDataKey.BANNERAD_BOOL, true));
        Assert.assertFalse(CommonDataCacheUtils.getData(CommonDataKey.FORCELOADAD_BOOL, true));
        // not an ad key: its stored value stays
        Assert.assertTrue(CommonDataCacheUtils.getData(CommonDataKey.NOLEADPAGE_BOOL, false));
    }

    @Test
    public void objectPutStoresJsonAndNullPutKeepsTheEntry() {
        // A key that was never stored reads null through the typed object read.
        Assert.assertNull(CommonDataCacheUtils.getData("config_object", AdConfigInfo.class));
        AdConfigInfo config = new AdConfigInfo();
        config.setAdId("app-1");
        CommonDataCacheUtils.putData("config_object", (Object) config);
        // The cast picks the Object overload, and null through it leaves the earlier JSON in
        // place, as the read below shows.
        CommonDataCacheUtils.putData("config_object", (Object) null);
        Assert.assertEquals("app-1",
                CommonDataCacheUtils.getData("config_object", AdConfigInfo.class).getAdId());
    }

    @Test
    public void cameraFlashTypeStartsOffAndIsKept() {
        // Nothing was stored before this read, so 0 is the starting value.
        Assert.assertEquals(0, CameraData.getFlashType());
        CameraData.setFlashType(2);
        Assert.assertEquals(2, CameraData.getFlashType());
    }
}
