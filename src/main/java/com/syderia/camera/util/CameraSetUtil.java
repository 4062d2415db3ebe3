/*
 * Keeps a three-state setting in shared preferences under KEY_DEFINITION_GQ, stored as one of the
 * three VALUE strings. initData seeds it with TYPE2, and setDefinitionGQType advances it one step
 * around the cycle TYPE1, TYPE2, TYPE3. getDefinitionGQType turns the stored value into 0, 1 or 2.
 */
package com.syderia.camera.util;

public class CameraSetUtil {

    public final static String KEY_DEFINITION_GQ = "key_definition_gq";
    public final static String VALUE_DEFINITION_TYPE1 = "value_definition_type1";
    public final static String VALUE_DEFINITION_TYPE2 = "value_definition_type2";
    public final static String VALUE_DEFINITION_TYPE3 = "value_definition_type3";

    public static void initData(){
        // Seeds only when the stored value reads as null, so a value the user already chose is
        // kept.
        if (SharedPreUtil.instance().getStringValue(KEY_DEFINITION_GQ)==null){
            SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE2);
        }
    }

    public static int getDefinitionGQType(){
        String value = SharedPreUtil.instance().getStringValue(KEY_DEFINITION_GQ);
        // A null or unrecognised value maps to 0, the same as TYPE1.
        if (value!=null){
            if (value.equals(VALUE_DEFINITION_TYPE1)){
                return  0;
            }else if (value.equals(VALUE_DEFINITION_TYPE2)){
                return  1;
            }else if (value.equals(VALUE_DEFINITION_TYPE3)){
                return  2;
            }else {
                return  0;
            }
        }else {
            return  0;
        }

    }

    public static void setDefinitionGQType(){
        String value = SharedPreUtil.instance().getStringValue(KEY_DEFINITION_GQ);
        // For example, TYPE3 moves to TYPE1, so the getter goes from 2 to 0; a null or unknown
        // value resets to TYPE2, which gives 1.
        if (value!=null){
            if (value.equals(VALUE_DEFINITION_TYPE1)){
                SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE2);
            }else if (value.equals(VALUE_DEFINITION_TYPE2)){
                SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE3);
            }else if (value.equals(VALUE_DEFINITION_TYPE3)){
                SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE1);
            }else {
                SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE2);
            }
        }else {
            SharedPreUtil.instance().setStringValue(KEY_DEFINITION_GQ,VALUE_DEFINITION_TYPE2);
        }
    }

}
