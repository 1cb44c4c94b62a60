/*
 * Binds to a separate daemon service and exchanges byte-array requests and responses with it
 * through Android Messengers. init must run before getInstance, and jtdmProcess only sends while
 * the binding is up. mBound, the ServiceConnection and the singleton are static and shared, while
 * the service Messenger belongs to the instance. Each request carries its own reply Messenger,
 * whose Handler logs the response and hands it to the caller's callback.
 */
package net.jt.pos.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class JTNetPosManager {
    private final static String TAG = JTNetPosManager.class.getSimpleName ();

    Messenger mService = null;
    /**
     * Static so that isBound can report the connection state without an instance.
     */
    static ServiceConnection mConnection;
    static boolean mBound;
    static JTNetPosManager jtNetPosManager;

    /**
     * When the service disconnects, the connection rebinds on its own using the context captured
     * here.
     */
    JTNetPosManager (Context context) {
        mConnection = new ServiceConnection () {

            public void onServiceConnected (ComponentName className, IBinder service) {
                mService = new Messenger(service);
                mBound = true;
                JTNetLog.e (TAG, "onServiceConnected");
                JTNetLog.textLog("ServiceConnection", "onServiceConnected");
            }

            public void onServiceDisconnected (ComponentName className) {
                mService = null;
                mBound = false;
                JTNetLog.e (TAG, "onServiceDisconnected");
                JTNetLog.textLog("[ServiceConnection]", "onServiceDisconnected");

                connect (context);
            }
        };

        connect (context);
    }

    /**
     * Setting the package makes the intent explicit to the daemon app, and BIND_AUTO_CREATE starts
     * the service if it is not running.
     */
    private void connect (Context context) {
        Intent intent = new Intent ();
        intent.setAction("net.jt.pos.demon.JTNetDemon");
        intent.setPackage ("net.jt.pos.demon");

        context.bindService (intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Only the first call creates and binds; later calls are ignored until destroy clears the
     * instance.
     */
    public static void init (Context context) {
        Log.e("JSKIM", "JTNetPosManager: init");
        if (jtNetPosManager == null) {
            Log.e("JSKIM", "JTNetPosManager: init: null");
            jtNetPosManager = new JTNetPosManager (context);
        }
    }

    public static JTNetPosManager getInstance () {
        if (jtNetPosManager == null) {
            throw new RuntimeException ("init() required!!!");
        }

        return jtNetPosManager;
    }

    public static boolean isBound () {
        return mBound;
    }

    /**
     * Unbinding a connection that is not registered throws IllegalArgumentException, which is
     * logged. The singleton is cleared either way, so the next init binds again.
     */
    public void destroy (Context context) {
        try {
            if (null != context) {
                context.unbindService (mConnection);
            }
        } catch (IllegalArgumentException e) {
            JTNetLog.textLog ("IllegalArgument", "Jar Destroy : " + e.getMessage ());
        }

        mBound = false;
        jtNetPosManager = null;
    }

    public interface RequestCallback {
        public void onResponse (Message message);
    }

    /**
     * The constant names, through name(), are the Bundle keys, so the daemon must use the same
     * strings.
     */
    public static class BUNDLE {
        public enum KEY {
            REQUEST_MSG,
            RESPONSE_MSG,
            MESSENGER,
            IS_DEMON_JOB,
            LIMIT_TIME,
            IS_SIGN_PAD_VIEW_WRITABLE,
            EXCEPTION,
            RESULT
        }
    }

    /**
     * The shorter overloads default arg1 to -1 and isDemonJob to false.
     */
    public void jtdmProcess (int what, byte[] byData, final RequestCallback requestCallback) {
        jtdmProcess (what, byData, false, requestCallback);
    }
    public void jtdmProcess (int what, byte[] byData, int arg1, final RequestCallback requestCallback) {
        jtdmProcess (what, byData, arg1, false, requestCallback);
    }

    public void jtdmProcess (int what, byte[] byData, boolean isDemonJob, final RequestCallback requestCallback) {
        jtdmProcess (what, byData, -1, isDemonJob, requestCallback);
    }

    public void jtdmProcess (int what, byte[] byData, int arg1, boolean isDemonJob, final RequestCallback requestCallback) {
        // When not bound, the request is dropped and the callback is never called.
        if (!mBound) {
            JTNetLog.textLog ("jtdmProcess", "!mBound");
            return;
        }

        Message msg = Message.obtain (null, what, arg1, 0);

        // The Handler is created with the no-argument constructor, so it attaches to the calling
        // thread's Looper, and responses arrive on that thread.
        Messenger messenger = new Messenger (new Handler () {
            @Override
            public void handleMessage (final Message msg) {
                if (null != requestCallback) {
                    try {
                        // The response is logged with the request code under "DAEMON_POS", so
                        // JTNetLog masks it only for code 18. If EUC-KR is unavailable, the
                        // platform charset is used.
                        JTNetLog.textLog(what, "DAEMON_POS", new String (msg.getData().getByteArray(BUNDLE.KEY.RESPONSE_MSG.name()),"euc-kr"));
                    }
                    catch (UnsupportedEncodingException e) {
                        JTNetLog.textLog(what, "DAEMON_POS", new String (msg.getData().getByteArray(BUNDLE.KEY.RESPONSE_MSG.name())));
                    }
                    requestCallback.onResponse (msg);
                } else {
                    JTNetLog.textLog("DAEMON_POS", "requestCallback is null");
                }
            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE.KEY.MESSENGER.name(), messenger);
        bundle.putBoolean(BUNDLE.KEY.IS_DEMON_JOB.name(), isDemonJob);
        bundle.putByteArray(BUNDLE.KEY.REQUEST_MSG.name(), byData);
        msg.setData(bundle);

        try {
            // A request with no payload is logged as its code alone.
            if (byData == null) {
                JTNetLog.textLog(what, "POS_DAEMON", String.format ("Request Code [%d]", what));
            }
            else {
                JTNetLog.textLog (what, "POS_DAEMON", new String (byData, "euc-kr"));
            }
        } catch (UnsupportedEncodingException e) {
            if (byData == null) {
                JTNetLog.textLog(what, "POS_DAEMON", String.format ("Request Code [%d]", what));
            }
            else {
                JTNetLog.textLog (what, "POS_DAEMON", new String (byData));
            }
        }

        try {
            // If the daemon process has died, send throws RemoteException; the error is logged and
            // the callback is not called.
            mService.send (msg);

            return ;
        } catch (RemoteException e) {
            JTNetLog.textLog("POS_DAEMON", "mService Send Remote Exception");
            e.printStackTrace ();
        }

        return ;
    }
}
