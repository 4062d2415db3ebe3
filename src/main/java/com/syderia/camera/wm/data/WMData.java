/*
 * Supplies the watermark catalogue and per-tag default texts, and persists which watermark tag is
 * selected. getWMData joins three parallel arrays (drawable IDs, tags, names) by index into
 * WaterMarkItemBean items, so the three arrays must keep the same length and order. The getDefault
 * lookups map a tag to a fixed string and fall back to an empty string for tags they do not list;
 * WMUtil uses them when seeding stored edit rows.
 */
package com.syderia.camera.wm.data;

import com.syderia.camera.R;
import com.syderia.camera.data.info.WaterMarkItemBean;
import com.syderia.camera.util.SharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class WMData {
    private static final String KEY_SELECT_WMTAG = "key_select_wmtag";

    /**
     * Falls back to WMTag.Red when nothing has been stored yet.
     */
    public static String getSelectWMTG(){
        return SharedPreUtil.instance().getStringValue(KEY_SELECT_WMTAG, WMTag.Red);
    }

    public static void setSelectWMTG(String selectTag){
        SharedPreUtil.instance().setStringValue(KEY_SELECT_WMTAG, selectTag);
    }

    public static List<WaterMarkItemBean> getWMData(){
        List<WaterMarkItemBean> dataList = new ArrayList<>();

        int[] wmDrawableIDs = getWMDrawableIDs();
        String[] wmTags = getWMTags();
        String[] wmNames = getWMNames();
        // The loop bound is the drawable array, so a shorter tags or names array would throw
        // ArrayIndexOutOfBoundsException; index 2, for example, pairs wm_xcpa with WMTag.XCPZ and
        // the third name.
        for (int i=0;i<wmDrawableIDs.length;i++){
            WaterMarkItemBean bean = new WaterMarkItemBean();
            bean.drawableID = wmDrawableIDs[i];
            bean.name = wmNames[i];
            bean.waterMarkTag = wmTags[i];
            // Every catalogue item is marked editable.
            bean.isEnableEdit = true;

            dataList.add(bean);
        }

        return dataList;
    }

    public static int[] getWMDrawableIDs(){
        return new int[]{R.drawable.wm_red, R.drawable.wm_punchrecord,
                R.drawable.wm_xcpa, R.drawable.wm_punch,
                R.drawable.wm_poject, R.drawable.wm_property,
                R.drawable.wm_build, R.drawable.wm_seealso,
                R.drawable.wm_onduty, R.drawable.wm_dutyrecord};
    }

    public static String[] getWMTags(){
        return new String[]{WMTag.Red, WMTag.PunchRecord,
                WMTag.XCPZ, WMTag.Punch,
                WMTag.Project, WMTag.Property,
                WMTag.Build, WMTag.SeeAlso,
                WMTag.OnDuty, WMTag.DutyRecord};
    }

    public static String[] getWMNames(){
        return new String[]{"日常时间地点", "打卡记录",
                "现场拍照", "考勤打卡",
                "工程记录", "物业检查",
                "工程施工进度", "物业巡检",
                "执勤巡逻", "执勤记录"};
    }

    /**
     * Red and XCPZ are not listed and get an empty string; WMType.showTilte also hides the title
     * row for those two tags.
     */
    public static String getDefaultTitle(String wmTag){
        if (WMTag.PunchRecord.equals(wmTag)){
            return "打卡记录";
        } else if (WMTag.Punch.equals(wmTag)){
            return "考勤打卡";
        } else if (WMTag.Project.equals(wmTag)){
            return "工程记录";
        } else if (WMTag.Property.equals(wmTag)){
            // Property returns a prompt text instead of its catalogue name.
            return "点击输入检查内容";
        } else if (WMTag.Build.equals(wmTag)){
            return "工程施工进度";
        } else if (WMTag.SeeAlso.equals(wmTag)){
            return "物业巡检";
        } else if (WMTag.OnDuty.equals(wmTag)){
            return "执勤巡逻";
        } else if (WMTag.DutyRecord.equals(wmTag)){
            return "执勤记录";
        }else {
            return "";
        }
    }

    /**
     * Only the six tags for which WMType.showQY returns 1 get a label; the other four catalogue
     * tags fall through to an empty string.
     */
    public static String getDefaultQYTitle(String wmTag){
        if (WMTag.Project.equals(wmTag)){
            return "施工区域";
        } else if (WMTag.Property.equals(wmTag)){
            return "检查人员";
        } else if (WMTag.Build.equals(wmTag)){
            return "施工区域";
        } else if (WMTag.SeeAlso.equals(wmTag)){
            return "巡检内容";
        } else if (WMTag.OnDuty.equals(wmTag)){
            return "巡逻内容";
        } else if (WMTag.DutyRecord.equals(wmTag)){
            return "巡逻内容";
        }else {
            return "";
        }
    }

    /**
     * Covers the same six tags as getDefaultQYTitle and pairs with WMType.showNR in the same way.
     */
    public static String getDefaultNRTitle(String wmTag){
        if (WMTag.Project.equals(wmTag)){
            return "施工内容";
        } else if (WMTag.Property.equals(wmTag)){
            return "检查内容";
        } else if (WMTag.Build.equals(wmTag)){
            return "施工内容";
        } else if (WMTag.SeeAlso.equals(wmTag)){
            return "巡检人员";
        } else if (WMTag.OnDuty.equals(wmTag)){
            return "巡逻人员";
        } else if (WMTag.DutyRecord.equals(wmTag)){
            return "巡逻人员";
        }else {
            return "";
        }
    }

    public static String getDefaultAddress(){
        return "我在这里";
    }

    /**
     * The tag argument is not read; every tag gets the same text.
     */
    public static String getDefaultContent(String wmTag){
        return "点击编辑本条内容";
    }
}
