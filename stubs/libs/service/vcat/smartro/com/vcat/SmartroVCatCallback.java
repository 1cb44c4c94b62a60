// Stand-in for the SMARTRO V-CAT service's callback interface (not served by the registry). The
// service reports progress through onServiceEvent and the outcome through onServiceResult, both
// as JSON text and on the service's own thread.
package service.vcat.smartro.com.vcat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SmartroVCatCallback extends IInterface {
    void onServiceEvent(String strEventJSON);

    void onServiceResult(String strResultJSON);

    abstract class Stub extends Binder implements SmartroVCatCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
