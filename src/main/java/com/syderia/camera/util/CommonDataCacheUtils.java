/*
 * Stores and reads app-wide settings in one MMKV instance with ID "CommonData", which every method
 * opens by that ID, so all methods share the same store. Typed putData overloads write primitives
 * and Strings directly, while the Object overload writes a Gson JSON string that getData(key,
 * Class) parses back. Typed getData overloads return the stored value or the caller's default, and
 * the single-argument getData picks the type from a suffix in the key. Boolean reads of ad keys
 * are forced to false once the privacy flag is stored as true.
 */
package com.syderia.camera.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class CommonDataCacheUtils {
    private static final String COMMONDATAKEY = "CommonData";      //通用数据

    /**
     * @param key  通过key的后缀判断value的数据类型
     * @return
     */
    public static Object getData(String key) {
        // Uses contains, not endsWith, and tests the suffixes in this order, so the first match
        // wins: "x_int_str" is read as a String, while "FullScreenAD_bool" fails five checks and
        // reaches decodeBool with default false.
        if (key.contains(CommonDataKey.POSTFIX_STR))
            return getString(key);
        else if (key.contains(CommonDataKey.POSTFIX_INT))
            return getInteger(key);
        else if (key.contains(CommonDataKey.POSTFIX_LONG))
            return getLong(key);
        else if (key.contains(CommonDataKey.POSTFIX_FLOAT))
            return getFloat(key);
        else if (key.contains(CommonDataKey.POSTFIX_DOUBLE))
            return getDouble(key);
        else if (key.contains(CommonDataKey.POSTFIX_BOOL))
            return getBoole(key);
        // Keys with none of the suffixes, such as "is_look_xieyi" or "version_code", end here as
        // an empty String, so read them with a typed overload instead.
        return "";
    }


    public static String getData(String key, String defValue) {
        return getString(key, defValue);
    }

    public static int getData(String key, int defValue) {
        return getInteger(key, defValue);
    }

    public static long getData(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static float getData(String key, float defValue) {
        return getFloat(key, defValue);
    }

    public static double getData(String key, double defValue) {
        return getDouble(key, defValue);
    }

    public static boolean getData(String key, boolean defValue) {
        //是否同意广告协议
        if (CommonDataKey.isGuangGaoKey(key) && CommonDataCacheUtils.getData(CommonDataKey.IS_LOOK_XIEYI_BOOL, false)) {
            return false;
        }
        return getBoole(key, defValue);
    }

    public static <T> T getData(String key, Class<T> clazz) {
        Gson mGson = new Gson();
        // Parses the JSON text written by putData(key, Object); a missing key hands Gson the
        // empty-string default.
        return mGson.fromJson(getString(key), clazz);
    }

    public static void putData(String key, Object value) {
        // A null value leaves any earlier entry under the key in place instead of deleting it.
        if (value == null)  //不保存空数据
            return;
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        Gson mGson = new Gson();
        // Java picks this overload for any argument whose static type is not a primitive or
        // String. A boxed Integer, or a String typed as Object, is therefore stored as JSON text,
        // and a String gets quotes around it.
        mkv.encode(key, mGson.toJson(value));
    }

    public static void putData(String key, boolean value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    public static void putData(String key, int value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    public static void putData(String key, long value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    public static void putData(String key, float value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    public static void putData(String key, double value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    public static void putData(String key, String value) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.encode(key, value);
    }

    private static String getString(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        // These private getters without a caller default read a missing key as "", 0, 0, 0 or
        // false.
        return mkv.decodeString(key, "");
    }

    private static String getString(String key, String defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeString(key, defValue);
    }

    private static int getInteger(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeInt(key, 0);
    }

    private static int getInteger(String key, int defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeInt(key, defValue);
    }

    private static long getLong(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeLong(key, 0);
    }

    private static long getLong(String key, long defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeLong(key, defValue);
    }

    private static float getFloat(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeFloat(key, 0);
    }

    private static float getFloat(String key, float defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeFloat(key, defValue);
    }

    private static double getDouble(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeDouble(key, 0);
    }

    private static double getDouble(String key, double defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeDouble(key, defValue);
    }

    private static boolean getBoole(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeBool(key, false);
    }

    private static boolean getBoole(String key, boolean defValue) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        return mkv.decodeBool(key, defValue);
    }

    public static void clear() {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        // Removes every key in the "CommonData" store, including the privacy flag that gates the
        // ad keys.
        mkv.clearAll();
    }

    public static void remove(String key) {
        MMKV mkv = MMKV.mmkvWithID(COMMONDATAKEY);
        mkv.remove(key);
    }

}
