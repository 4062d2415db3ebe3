package com.syderia.camera.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水印编辑项：每个水印 6 行（标题、时间、地点、区域、内容、备注）
 */
@Table(name = "wm_edit_info")
public class WMEditInfoBean {

    /**
     * wmTag + "_" + position, see WMUtil.getId.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public String id;

    //水印标识 WMTag
    @Column(name = "wmTag")
    public String wmTag;

    //0-标题 1-时间 2-地点 3-区域 4-内容 5-备注
    @Column(name = "position")
    public int position;

    /**
     * The table does not generate ids, so every row needs its id set by the caller before it is
     * saved.
     */
    @Column(name = "title")
    public String title;

    @Column(name = "content")
    public String content;

    //1-在编辑列表显示 0-不显示
    @Column(name = "show")
    public int show;

    //1-选中 0-未选中 2-必选（不可切换）
    @Column(name = "select")
    public int select;
}
