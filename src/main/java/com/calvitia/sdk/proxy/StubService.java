package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.HashMap;
import java.util.Map;

import o.FileDescriptor;
import o.Looper;

/**
 * Base of the service stubs. A stub in the slot of a virtual app's process hosts that app's
 * services: each stub intent carries the real intent and the ServiceInfo (see wrap); the service is
 * created once through Looper.createService and gets the calls meant for it.
 */
public abstract class StubService extends Service {
    public static final java.lang.String EXTRA_INTENT = "_calvitia_intent_";
    public static final java.lang.String EXTRA_SERVICE_INFO = "_calvitia_service_info_";
    private final Map<ComponentName, Service> services = new HashMap<>();

    /**
     * The intent that reaches the service described by info through the stub of slot stubId.
     */
    public static Intent wrap(Context context, int stubId, Intent intent, ServiceInfo info) {
        Intent stub = new Intent();
        stub.setClassName(context.getPackageName(), ComponentProxyStubs.serviceStub(stubId));
        stub.putExtra(EXTRA_INTENT, intent);
        stub.putExtra(EXTRA_SERVICE_INFO, info);
        return stub;
    }

    private static Intent realIntent(Intent stub) {
        return stub == null ? null : stub.getParcelableExtra(EXTRA_INTENT);
    }

    // The hosted service the stub intent names, created on first use; null when it names none.
    private Service serviceFor(Intent stub) {
        ServiceInfo info = stub == null ? null : stub.getParcelableExtra(EXTRA_SERVICE_INFO);
        if (info == null) {
            return null;
        }
        ComponentName component = new ComponentName(info.packageName, info.name);
        synchronized (this.services) {
            Service service = this.services.get(component);
            if (service == null) {
                service = Looper.getInst().createService(info, new Binder());
                this.services.put(component, service);
                FileDescriptor.getInstance().addService(new RunningServiceInfoEx(component,
                        info.processName != null ? info.processName : info.packageName,
                        android.os.Process.myPid(), android.os.Process.myUid(),
                        Looper.getInst().hasInit() ? Looper.getInst().getVirtualClientUid() : 0));
            }
            return service;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Service service = serviceFor(intent);
        if (service == null) {
            return START_NOT_STICKY;
        }
        return service.onStartCommand(realIntent(intent), flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Service service = serviceFor(intent);
        return service == null ? null : service.onBind(realIntent(intent));
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Service service = serviceFor(intent);
        return service != null && service.onUnbind(realIntent(intent));
    }

    @Override
    public void onDestroy() {
        synchronized (this.services) {
            for (Map.Entry<ComponentName, Service> entry : this.services.entrySet()) {
                try {
                    entry.getValue().onDestroy();
                } catch (java.lang.Exception e) {
                    o.ArrayIndexOutOfBoundsException.error(e);
                }
                FileDescriptor.getInstance().removeService(entry.getKey());
            }
            this.services.clear();
        }
        super.onDestroy();
    }
}
