// Stand-in for the Sunmi TMS SDK's connection callback (com.sunmi.tms.api, not served by the
// registry).
package com.sunmi.tms.api;

public interface TMSServiceConnection {
    void onServiceConnected();

    void onServiceDisconnected();
}
