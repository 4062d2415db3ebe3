/*
 * Checks the watermark data layer directly, without opening screens. It covers the 60 seeded rows
 * and shows that a second seeding keeps edits. It also covers the view class and field flags of
 * each tag, the custom time in TimeUtil, and the position order of one tag's rows.
 */
package com.syderia.camera.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syderia.camera.AppCase;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.ui.WMEditActivityTest;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMUtil;
import com.syderia.camera.wm.data.WMViewUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rules the watermark data rests on: seeding, per-tag views and types, the custom time and
 * the row order.
 */
public class WMDataRulesTest extends AppCase {

    @Test
    public void seedingWritesSixtyRowsOnlyOnce() throws Exception {
        WMEditActivityTest.seed();
        // Project_3 is seeded with title 施工区域 and both shown and selected, while Red_0 and Punch_5
        // are hidden.
        WMEditInfoBean qy = DBWMEditInfoUtil.findItemData("Project_3");
        assertEquals("施工区域", qy.title);
        assertEquals(1, qy.show);
        assertEquals(1, qy.select);
        assertEquals(0, DBWMEditInfoUtil.findItemData("Red_0").show);
        assertEquals(0, DBWMEditInfoUtil.findItemData("Punch_5").show);

        // a second start seeds nothing, so an edited row stays as it is
        qy.content = "一号楼";
        // The edit is saved before seeding again. With nothing to poll for, a fixed 500 ms wait
        // gives the seeding thread time to run before the count and content are checked.
        DBWMEditInfoUtil.saveItem(qy);
        WMUtil.initWMData();
        Thread.sleep(500);
        assertEquals(60, DBWMEditInfoUtil.getAllData().size());
        assertEquals("一号楼", DBWMEditInfoUtil.findItemData("Project_3").content);
    }

    @Test
    public void eachTagHasItsOwnViewAndType() {
        Context context = RuntimeEnvironment.getApplication();
        // The tags and views arrays are parallel and compared index by index; the unknown tag
        // falls back to WMEmptyView, as EMPTY does.
        String[] tags = {WMTag.EMPTY, WMTag.Red, WMTag.PunchRecord, WMTag.XCPZ, WMTag.Punch,
                WMTag.Project, WMTag.Property, WMTag.Build, WMTag.SeeAlso, WMTag.OnDuty,
                WMTag.DutyRecord, "Unknown"};
        String[] views = {"WMEmptyView", "WMRedView", "WMPunchRecordView", "WMXCPZView",
                "WMPunchView", "WMProjectView", "WMPropertyView", "WMBuildView", "WMSeeAlsoView",
                "WMOnDutyView", "WMDutyRecordView", "WMEmptyView"};
        for (int i = 0; i < tags.length; i++) {
            assertEquals(tags[i], views[i],
                    WMViewUtil.getWMCurrentView(context, tags[i]).getClass().getSimpleName());
        }
        // A null context gives no view rather than an exception.
        assertNull(WMViewUtil.getWMCurrentView(null, WMTag.Red));

        // title hidden for Red and XCPZ; QY, NR and remark also for PunchRecord and Punch
        assertEquals(0, WMType.showTilte(WMTag.XCPZ));
        assertEquals(1, WMType.showTilte(WMTag.Punch));
        // Three flags are summed into one check: 0 for these hidden fields, 3 for the shown ones
        // below.
        assertEquals(0, WMType.showQY(WMTag.PunchRecord) + WMType.showNR(WMTag.Punch)
                + WMType.showRemark(WMTag.Red));
        assertEquals(3, WMType.showQY(WMTag.Build) + WMType.showNR(WMTag.SeeAlso)
                + WMType.showRemark(WMTag.DutyRecord));

        // centred and XCPZ stamp follow the selected tag
        WMData.setSelectWMTG(WMTag.XCPZ);
        assertTrue(WMType.isCenterWMView() && WMType.showXCPZView());
        WMData.setSelectWMTG(WMTag.Red);
        assertTrue(WMType.isCenterWMView());
        assertFalse(WMType.showXCPZView());
        WMData.setSelectWMTG(WMTag.Project);
        assertFalse(WMType.isCenterWMView());
    }

    @Test
    public void customTimeRoundTripsToTheMinute() {
        long time = TimeUtil.getSelectertime("2021-03-04 05:06");
        TimeUtil.setCustomTime(time);
        TimeUtil.initTime();
        assertEquals(2021, TimeUtil.mYear);
        // mMonth is 2 for March, so months count from 0 as in Calendar.
        assertEquals(2, TimeUtil.mMonth);
        assertEquals(4, TimeUtil.mDay);
        assertEquals(5, TimeUtil.mHourOfDay);
        assertEquals(6, TimeUtil.mMinute);
        // 4 March 2021 was a Thursday, so the week name is 星期四.
        assertEquals("星期四", TimeUtil.mWeek);
        assertEquals("2021-03-04 05:06", TimeUtil.getStringTime());
        // The parsed time has zero seconds, so formatting and parsing it again gives the same
        // milliseconds.
        assertEquals(time, TimeUtil.getSelectertime(TimeUtil.getStringTime()));
        assertEquals("2021-03-04 05:06", TimeUtil.getFormateTime());

        // no custom time (0 or negative): the clock
        TimeUtil.setCustomTime(-1);
        TimeUtil.initTime();
        long now = System.currentTimeMillis();
        // The format drops the seconds, so up to about a minute is lost, plus run time; a 2-minute
        // margin covers both.
        assertTrue(Math.abs(now - TimeUtil.getSelectertime(TimeUtil.getStringTime())) < 120_000);
        // Text that cannot be parsed gives 0.
        assertEquals(0, TimeUtil.getSelectertime("not a time"));
    }

    @Test
    public void rowsOfATagComeOrderedByPosition() {
        // Saved out of order, 4, 0, 2, so the result is sorted and does not just follow insertion
        // order.
        int[] positions = {4, 0, 2};
        for (int position : positions) {
            WMEditInfoBean bean = new WMEditInfoBean();
            bean.id = WMUtil.getId(WMTag.Build, position);
            bean.wmTag = WMTag.Build;
            bean.position = position;
            DBWMEditInfoUtil.saveItem(bean);
        }
        // A Punch row at position 1 must stay out of Build's result, so the query filters by tag.
        WMEditInfoBean other = new WMEditInfoBean();
        other.id = WMUtil.getId(WMTag.Punch, 1);
        other.wmTag = WMTag.Punch;
        other.position = 1;
        DBWMEditInfoUtil.saveItem(other);

        List<WMEditInfoBean> rows = DBWMEditInfoUtil.getAllData(WMTag.Build);
        assertEquals(3, rows.size());
        assertEquals(0, rows.get(0).position);
        assertEquals(2, rows.get(1).position);
        assertEquals(4, rows.get(2).position);
    }
}
