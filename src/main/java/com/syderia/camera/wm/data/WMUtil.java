/*
 * Seeds the database with default edit rows for every watermark tag on first run. initWMData
 * checks DBWMEditInfoUtil for existing rows and, only when none exist, starts a background thread
 * that writes six rows per tag, one per position constant, so the ten catalogue tags yield sixty
 * rows. Each row's id is the tag and position joined by an underscore, and its title, content and
 * show flag come from WMData and WMType.
 */
package com.syderia.camera.wm.data;

import android.util.Log;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;

import java.util.List;

public class WMUtil {
    // 0-Title; 1-Time; 2-Address; 3-QY; 4-NR; 5-Remark;
    public static final int WMDATA_POSITION_TITLE = 0;
    public static final int WMDATA_POSITION_TIME = 1;
    public static final int WMDATA_POSITION_ADDRESS = 2;
    public static final int WMDATA_POSITION_QY = 3;
    public static final int WMDATA_POSITION_NR = 4;
    public static final int WMDATA_POSITION_REMARK = 5;

    public static void initWMData(){
        List<WMEditInfoBean> beans = DBWMEditInfoUtil.getAllData();
        // A null or empty list counts as nothing stored; if even one row exists, nothing is
        // seeded, so missing tags or positions are not filled in.
        if (beans == null || beans.size() == 0){
            // Seeding runs on a new thread, so initWMData returns before any row is written and
            // callers cannot wait on it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    private static void initData(){
        String[] tags = WMData.getWMTags();
        // Positions are written in order 0 to 5 for each tag before moving on to the next tag.
        for (int i=0;i<tags.length;i++){
            String wmTag = tags[i];
            initWMTitle(wmTag, WMDATA_POSITION_TITLE);
            initWMTime(wmTag, WMDATA_POSITION_TIME);
            initWMAddress(wmTag, WMDATA_POSITION_ADDRESS);
            initWMQY(wmTag, WMDATA_POSITION_QY);
            initWMNR(wmTag, WMDATA_POSITION_NR);
            initWMRemark(wmTag, WMDATA_POSITION_REMARK);
        }
    }

    private static void initWMTitle(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "主标题";
        wmEditInfoBean.content = WMData.getDefaultTitle(wmTag);
        wmEditInfoBean.show = WMType.showTilte(wmTag);
        // select is 2 for the title, time and address rows, 1 for the QY and NR rows and 0 for the
        // remark row.
        wmEditInfoBean.select = 2;

        Log.e("ceshi", "initWMTitle: wmEditInfoBean.id = "+wmEditInfoBean.id );
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    private static void initWMTime(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "时       间";
        wmEditInfoBean.content = "";
        // Time and address rows are shown for every tag; their content starts empty.
        wmEditInfoBean.show = 1;
        wmEditInfoBean.select = 2;
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    private static void initWMAddress(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "地       点";
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = 1;
        wmEditInfoBean.select = 2;
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    private static void initWMQY(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        // For Red, PunchRecord, XCPZ and Punch the title is empty and show is 0, since WMData and
        // WMType list the same six tags.
        wmEditInfoBean.title = WMData.getDefaultQYTitle(wmTag);
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.showQY(wmTag);
        wmEditInfoBean.select = 1;
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    private static void initWMNR(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = WMData.getDefaultNRTitle(wmTag);
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.showNR(wmTag);
        wmEditInfoBean.select = 1;
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    private static void initWMRemark(String wmTag, int position){
        WMEditInfoBean wmEditInfoBean = new WMEditInfoBean();
        wmEditInfoBean.id = getId(wmTag, position);
        wmEditInfoBean.wmTag = wmTag;
        wmEditInfoBean.position = position;
        wmEditInfoBean.title = "备       注";
        wmEditInfoBean.content = "";
        wmEditInfoBean.show = WMType.showRemark(wmTag);
        wmEditInfoBean.select = 0;
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);
    }

    /**
     * Builds the row key, for example Project and 3 give Project_3; the same tag and position
     * always map to the same id.
     */
    public static String getId(String wmTag, int position){
        return wmTag+"_"+position;
    }
}
