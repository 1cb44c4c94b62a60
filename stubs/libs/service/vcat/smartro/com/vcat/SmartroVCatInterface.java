// Stand-in for the SMARTRO V-CAT service interface (not served by the registry). The real service
// lives in the card terminal's own app; this stand-in is served in-process by SmartroVCatService.
package service.vcat.smartro.com.vcat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SmartroVCatInterface extends IInterface {
    /** Takes a JSON request and answers through the callback, never through the return value. */
    void executeService(String strRequestJSON, SmartroVCatCallback callback);

    abstract class Stub extends Binder implements SmartroVCatInterface {
        static final String DESCRIPTOR = "service.vcat.smartro.com.vcat.SmartroVCatInterface";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only an in-process service can be reached: a binder from another process has no
         * interface here and gives null, which the callers treat as a service that is not ready.
         */
        public static SmartroVCatInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SmartroVCatInterface ? (SmartroVCatInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
