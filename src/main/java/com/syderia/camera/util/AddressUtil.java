/*
 * Stores a user-entered address in shared preferences and chooses between it and a default for
 * display. selectAddress opens the address picker directly when location permission is already
 * granted. Otherwise it first shows a hint dialog and then the permission request, keeping the
 * dialog in a static field so its nested callbacks can dismiss it.
 */
package com.syderia.camera.util;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.syderia.camera.R;
import com.syderia.camera.ui.SelectAddressActivity;
import com.syderia.camera.wm.data.WMData;

public class AddressUtil {

    private final static String KEY_CUSTOM_ADDRESS = "key_custom_address";

    public static String getCustomAddress(){
        return SharedPreUtil.instance().getStringValue(KEY_CUSTOM_ADDRESS);
    }

    public static void setCustomAddress(String address){
        SharedPreUtil.instance().setStringValue(KEY_CUSTOM_ADDRESS,address);
    }

    /**
     * A null or empty custom address falls back to WMData's default, so storing an empty string
     * brings the default back.
     */
    public static String getShowAddress(){
        String name = getCustomAddress();
        if (!TextUtils.isEmpty(name)){
            return name;
        }else {
            return WMData.getDefaultAddress();
        }
    }

    public static void selectAddress(FragmentActivity context){
        // Without location permission, the picker opens only after the user agrees in the hint
        // dialog and the permission callback reports success; a denial shows a toast instead.
        if (PermissionUtil.lacksLocationPermissions(context)) {
            permissionHintDialog = new PermissionHintDialog(context, new PermissionHintDialog.onPrivacyDialog() {
                @Override
                public void onPrivacyAgreeClick() {
                    PermissionUtil.checkLocationPermission(context, new PermissionUtil.CallBack() {
                        @Override
                        public void onCallBack(boolean success) {
                            if (success) {
                                SelectAddressActivity.jump(context);
                            } else {
                                ToastUtil.showToast(R.string.Enable_location_permission);
                            }
                            // Dismissing in both branches closes the hint once the request
                            // settles, and the dismiss listener then clears the static field.
                            if (permissionHintDialog != null) {
                                permissionHintDialog.dismiss();
                            }
                        }
                    });
                }
            });
            permissionHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    permissionHintDialog = null;
                }
            });
            permissionHintDialog.show();
        } else {
            SelectAddressActivity.jump(context);
        }

    }

    /**
     * Kept static so the nested callback can reach it, and cleared once it closes. Each call
     * without permission replaces the previous dialog.
     */
    private static PermissionHintDialog permissionHintDialog;
}
