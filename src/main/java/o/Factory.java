package o;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Client of the SDK's own broadcast service (IBroadcastManager, served by VirtualReceiverManager):
 * receivers registered by action name, and intents sent to them. Failures are logged.
 */
public class Factory extends EOFException {
    private static Factory instance;

    public static Factory getInstance() {
        synchronized (Factory.class) {
            if (instance == null) {
                instance = new Factory();
            }
            return instance;
        }
    }

    private Factory() {
        super("broadcast");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        return IBroadcastManager.Stub.asInterface(binder);
    }

    /** The receiver gets every intent whose action is one of actions; an empty array registers nothing. */
    public void registerReceiver(BroadcastBehavior.Activity receiver, String[] actions) {
        try {
            ((IBroadcastManager) getService()).registerReceiver(actions, receiver);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void unregisterReceiver(BroadcastBehavior.Activity receiver) {
        try {
            ((IBroadcastManager) getService()).unregisterReceiver(receiver);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Delivery is asynchronous: this returns before the receivers run. */
    public void sendBroadcast(Intent intent) {
        try {
            ((IBroadcastManager) getService()).sendBroadcast(intent, false);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }
}
