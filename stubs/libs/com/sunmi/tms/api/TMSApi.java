// Stand-in for the Sunmi TMS SDK (com.sunmi.tms.api, not served by the registry), a device
// management service found only on Sunmi devices. Here it is a plain stand-in over the Android
// platform: "connecting" succeeds at once on the main thread on a device made by SUNMI (elsewhere the
// service is not there and nothing answers), device info comes from
// android.os.Build, and device actions use the platform calls the app is allowed to make (a call
// the platform refuses throws, which the callers catch and log).
package com.sunmi.tms.api;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

public class TMSApi {
    private Context context;
    private TMSServiceConnection connection;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void connect(Context context, TMSServiceConnection connection) {
        if (!"SUNMI".equalsIgnoreCase(Build.MANUFACTURER)) return;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connection = connection;
        mainHandler.post(() -> {
            if (this.connection == connection) connection.onServiceConnected();
        });
    }

    public void disconnect() {
        TMSServiceConnection old = connection;
        connection = null;
        if (old != null) mainHandler.post(old::onServiceDisconnected);
    }

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public DeviceManager getDeviceManager() {
        return new DeviceManager(requireContext());
    }

    public SoftwareManager getSoftwareManager() {
        return new SoftwareManager(requireContext());
    }

    private Context requireContext() {
        if (connection == null || context == null) throw new IllegalStateException("TMS service is not connected");
        return context;
    }

    public static class DeviceInfo {
        public String getModel() {
            return Build.MODEL;
        }

        /** Reading the serial needs a privileged permission; without it the platform's "unknown" is returned. */
        @SuppressWarnings("deprecation")
        public String getSerialNo() {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                return Build.SERIAL;
            }
        }

        public String getManufacture() {
            return Build.MANUFACTURER;
        }

        public String getBrand() {
            return Build.BRAND;
        }

        public String getAndroidOSVersion() {
            return Build.VERSION.RELEASE;
        }

        /** Only a Sunmi OS has a version of its own; elsewhere this is the platform build id. */
        public String getSunmiOsVersion() {
            return Build.DISPLAY;
        }

        public String getSdkVersion() {
            return String.valueOf(Build.VERSION.SDK_INT);
        }
    }

    public static class DeviceManager {
        private final Context context;

        DeviceManager(Context context) {
            this.context = context;
        }

        /** Needs the REBOOT permission, which only system apps get; otherwise this throws. */
        public void powerReboot() {
            ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).reboot(null);
        }

        /** The platform offers apps no shutdown call. */
        public void shutdown() {
            throw new UnsupportedOperationException("Shutdown is only available through the Sunmi TMS service");
        }

        /** Locks the screen, which turns it off; needs the app to be a device admin, otherwise this throws. */
        public void toSleep() {
            ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).lockNow();
        }

        /** Turns the screen on by taking a short wake lock that wakes the device. */
        @SuppressWarnings("deprecation")
        public void toWakeUp() {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock lock = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TMSApi:wakeUp");
            lock.acquire(3000L);
        }
    }

    public static class SoftwareManager {
        private final Context context;

        SoftwareManager(Context context) {
            this.context = context;
        }

        /** Ends the package's background processes (KILL_BACKGROUND_PROCESSES permission). */
        public void killApp(String packageName) {
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(packageName);
        }
    }
}
