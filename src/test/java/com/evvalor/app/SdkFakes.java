package com.evvalor.app;

import android.os.Binder;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.AuthenticationRequiredException;
import o.EOFException;
import o.FilePermission;
import o.FilterReader;
import o.IVirtualActivityManager;

/**
 * Stands in for the SDK server's virtual package manager and virtual activity manager, which
 * cannot start here (README, "What cannot run here"): each fake is put straight into its client
 * (FilterReader, FilePermission), answers the methods given to it, records every call, and gives
 * the default value (null, false, 0) for the others. reset() takes the fakes out again, since the
 * clients are static and outlive a test.
 */
public final class SdkFakes {
    /** Answers of the fake virtual package manager, by method name. */
    public final Map<String, Object> packages = new HashMap<>();
    /** Answers of the fake virtual activity manager, by method name. */
    public final Map<String, Object> activities = new HashMap<>();
    /** The calls to either fake, in order: the method name, then the arguments. */
    public final List<Object[]> calls = new ArrayList<>();

    public SdkFakes install() throws Exception {
        inject(FilterReader.getInstance(), AuthenticationRequiredException.class, packages);
        inject(FilePermission.getInstance(), IVirtualActivityManager.class, activities);
        return this;
    }

    /** The arguments of the last call of method, or null when it was not called. */
    public Object[] last(String method) {
        Object[] found = null;
        for (Object[] call : calls) {
            if (call[0].equals(method)) {
                found = call;
            }
        }
        return found;
    }

    public static void reset() throws Exception {
        serviceField().set(FilterReader.getInstance(), null);
        serviceField().set(FilePermission.getInstance(), null);
    }

    private <T> void inject(EOFException client, Class<T> type, Map<String, Object> answers) throws Exception {
        Binder binder = new Binder();
        Object fake = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return binder;
            }
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            Object answer = answers.get(method.getName());
            if (answer == null && method.getReturnType() == boolean.class) {
                return false;
            }
            if (answer == null && method.getReturnType() == int.class) {
                return 0;
            }
            return answer;
        });
        serviceField().set(client, fake);
    }

    private static Field serviceField() throws Exception {
        Field field = EOFException.class.getDeclaredField("service");
        field.setAccessible(true);
        return field;
    }
}
