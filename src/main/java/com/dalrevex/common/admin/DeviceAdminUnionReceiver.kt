/*
 * Device admin receiver that overrides nothing and only holds a tag string.
 */
package com.dalrevex.common.admin

import android.app.admin.DeviceAdminReceiver

class DeviceAdminUnionReceiver  : DeviceAdminReceiver() {

        var tag = "DeviceAdminUnionReceiver"
}
