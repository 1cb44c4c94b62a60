/*
 * Reads the device's model, maker, brand and OS release straight from android.os.Build, and takes
 * the app's version name from the package manager through the Context it holds.
 */
package com.dalrevex.common.util.etc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device and app facts that the logs, the status reports and the model checks read
 * (CTD-7000, CTD-8000, OrderPAD 3, ...).
 */
public class DeviceInformation {
    /**
     * Only getAppVersion uses the context.
     */
    private final Context context;

    public DeviceInformation(Context context) {
        this.context = context;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceOs() {
        return Build.VERSION.RELEASE;
    }

    public int getDeviceSdk() {
        return Build.VERSION.SDK_INT;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app asks for its own package, so this lookup is not expected to fail; if it
            // does, the version reads as "".
            return "";
        }
    }
}
