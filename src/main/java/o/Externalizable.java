package o;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The manifest receivers of the virtual app, registered at run time in the process that hosts
 * them. A matching broadcast is handed to Looper.scheduleReceiver, which runs the app's receiver on
 * the main thread with the broadcast's pending result.
 */
public final class Externalizable {
    private static final Externalizable INSTANCE = new Externalizable();
    private final List<BroadcastReceiver> registered = new ArrayList<>();
    // Pending results of broadcasts now being delivered, by their token.
    private final Map<IBinder, BroadcastReceiver.PendingResult> pending = new HashMap<>();

    private Externalizable() {
    }

    public static Externalizable getInstance() {
        return INSTANCE;
    }

    /**
     * Registers, on context, every manifest receiver of the package that runs in processName.
     */
    public void registerReceivers(java.lang.String processName, Context context, ApplicationInfo appInfo, int userId) {
        List<ReceiverInfo> receivers = FilterReader.getInstance().getReceiverInfos(appInfo.packageName, processName, userId);
        if (receivers == null) {
            return;
        }
        for (ReceiverInfo receiverInfo : receivers) {
            if (receiverInfo == null || receiverInfo.activityInfo == null || receiverInfo.filters == null) {
                continue;
            }
            ActivityInfo info = receiverInfo.activityInfo;
            ComponentName component = new ComponentName(info.packageName, info.name);
            for (IntentFilter filter : receiverInfo.filters) {
                BroadcastReceiver receiver = new StaticReceiver(processName, component, info.splitName);
                try {
                    context.registerReceiver(receiver, new IntentFilter(filter));
                    synchronized (this.registered) {
                        this.registered.add(receiver);
                    }
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.error(e);
                }
            }
        }
    }

    /**
     * Finishes the broadcast of token when this process delivers it. False when the token is not
     * one of its broadcasts.
     */
    public boolean finishBroadcast(IBinder token) {
        BroadcastReceiver.PendingResult result;
        synchronized (this.pending) {
            result = token == null ? null : this.pending.remove(token);
        }
        if (result == null) {
            return false;
        }
        result.finish();
        return true;
    }

    private final class StaticReceiver extends BroadcastReceiver {
        private final java.lang.String processName;
        private final ComponentName component;
        private final java.lang.String splitName;

        StaticReceiver(java.lang.String processName, ComponentName component, java.lang.String splitName) {
            this.processName = processName;
            this.component = component;
            this.splitName = splitName;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast stays open until the app's receiver has run.
            PendingResult result = goAsync();
            IBinder token = result == null ? null : TypeVariable.TaskDescription.mToken.get(result);
            if (token != null) {
                synchronized (Externalizable.this.pending) {
                    Externalizable.this.pending.put(token, result);
                }
            }
            Looper.getInst().scheduleReceiver(this.processName, this.component, new Intent(intent), result, this.splitName);
        }
    }
}
