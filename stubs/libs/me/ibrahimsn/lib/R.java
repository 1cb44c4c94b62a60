// Stand-in for the R class of the CirclesLoadingView library (not served by the registry). The
// stand-in view has no resources of its own; the services read only string.app_name, which is the
// app's own name.
package me.ibrahimsn.lib;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = com.dalrevex.smartdawoom.R.string.app_name;
    }
}
