/*
 * String keys naming each watermark style; they are stored as the selected tag, used as id
 * prefixes for edit rows, and matched to pick a view. EMPTY is not in WMData's catalogue.
 */
package com.syderia.camera.wm.data;

public class WMTag {
    public static final String EMPTY = "Empty";
    public static final String Red = "Red";
    public static final String PunchRecord = "PunchRecord";
    public static final String XCPZ = "XCPZ";
    public static final String Punch = "Punch";
    public static final String Project = "Project";
    public static final String Property = "Property";
    public static final String Build = "Build";
    public static final String SeeAlso = "SeeAlso";
    public static final String OnDuty= "OnDuty";
    public static final String DutyRecord = "DutyRecord";
}
