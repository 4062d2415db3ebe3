/*
 * Maps a watermark tag to a new instance of the matching BaseWaterMarkView subclass.
 * getWMCurrentView returns null when no Context is given, then getWaterMarkView compares the tag
 * against each WMTag constant in turn and constructs a fresh view on every call; a tag that
 * matches none of them gets a WMEmptyView.
 */
package com.syderia.camera.wm.data;

import android.content.Context;

import com.syderia.camera.wm.view.BaseWaterMarkView;
import com.syderia.camera.wm.view.WMBuildView;
import com.syderia.camera.wm.view.WMDutyRecordView;
import com.syderia.camera.wm.view.WMEmptyView;
import com.syderia.camera.wm.view.WMOnDutyView;
import com.syderia.camera.wm.view.WMProjectView;
import com.syderia.camera.wm.view.WMPropertyView;
import com.syderia.camera.wm.view.WMPunchRecordView;
import com.syderia.camera.wm.view.WMPunchView;
import com.syderia.camera.wm.view.WMRedView;
import com.syderia.camera.wm.view.WMSeeAlsoView;
import com.syderia.camera.wm.view.WMXCPZView;

public class WMViewUtil {
    public static BaseWaterMarkView getWMCurrentView(Context context, String wmTag) {
        // Checked before the tag so a missing Context yields null without building a view.
        if (context == null) {
            return null;
        }

        return getWaterMarkView(context, wmTag);
    }

    /**
     * equals is called on the tag itself, so a null tag throws NullPointerException rather than
     * falling back to WMEmptyView.
     */
    private static BaseWaterMarkView getWaterMarkView(Context context, String wmTag) {
        if (wmTag.equals(WMTag.EMPTY)) {
            return new WMEmptyView(context);

        } else if (wmTag.equals(WMTag.Red)) {
            return new WMRedView(context);

        } else if (wmTag.equals(WMTag.PunchRecord)) {
            return new WMPunchRecordView(context);

        } else if (wmTag.equals(WMTag.XCPZ)) {
            return new WMXCPZView(context);

        } else if (wmTag.equals(WMTag.Punch)) {
            return new WMPunchView(context);

        } else if (wmTag.equals(WMTag.Project)) {
            return new WMProjectView(context);

        } else if (wmTag.equals(WMTag.Property)) {
            return new WMPropertyView(context);

        } else if (wmTag.equals(WMTag.Build)) {
            return new WMBuildView(context);

        } else if (wmTag.equals(WMTag.SeeAlso)) {
            return new WMSeeAlsoView(context);

        }else if (wmTag.equals(WMTag.OnDuty)) {
            return new WMOnDutyView(context);

        }else if (wmTag.equals(WMTag.DutyRecord)) {
            return new WMDutyRecordView(context);
        }

        // Unknown tags land here and get the same empty view as WMTag.EMPTY.
        return new WMEmptyView(context);
    }


}
