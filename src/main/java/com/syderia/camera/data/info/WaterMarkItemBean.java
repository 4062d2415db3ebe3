package com.syderia.camera.data.info;

/**
 * 水印列表的一项
 */
public class WaterMarkItemBean {
    //预览图
    public int drawableID;
    //名称
    public String name;
    //水印标识 WMTag
    public String waterMarkTag;
    //是否可编辑
    public boolean isEnableEdit;
}
