/*
 * Decides layout and row visibility per watermark tag. The first two methods read the persisted
 * selection from WMData, while the show methods take a tag and return 1 to show a row or 0 to hide
 * it; WMUtil stores those ints as the show field of each seeded row.
 */
package com.syderia.camera.wm.data;

public class WMType {
    public static boolean isCenterWMView(){
        String tag = WMData.getSelectWMTG();
        if (WMTag.Red.equals(tag) || WMTag.XCPZ.equals(tag)){
            return true;
        }
        return false;
    }

    public static boolean showXCPZView(){
        String selectTag = WMData.getSelectWMTG();
        if (WMTag.XCPZ.equals(selectTag)){
            return true;
        }
        return false;
    }

    public static int showTilte(String wmTag){
        if (WMTag.Red.equals(wmTag) || WMTag.XCPZ.equals(wmTag)){
            return 0;
        }
        return 1;
    }

    /**
     * showQY, showNR and showRemark share one rule: Red, PunchRecord, XCPZ and Punch hide the row,
     * and any other tag, including unknown ones, shows it.
     */
    public static int showQY(String wmTag){
        if (WMTag.Red.equals(wmTag) || WMTag.PunchRecord.equals(wmTag) ||
                WMTag.XCPZ.equals(wmTag) || WMTag.Punch.equals(wmTag)){
            return 0;
        }
        return 1;
    }

    public static int showNR(String wmTag){
        if (WMTag.Red.equals(wmTag) || WMTag.PunchRecord.equals(wmTag) ||
                WMTag.XCPZ.equals(wmTag) || WMTag.Punch.equals(wmTag)){
            return 0;
        }
        return 1;
    }

    public static int showRemark(String wmTag){
        if (WMTag.Red.equals(wmTag) || WMTag.PunchRecord.equals(wmTag) ||
                WMTag.XCPZ.equals(wmTag) || WMTag.Punch.equals(wmTag)){
            return 0;
        }
        return 1;
    }
}
