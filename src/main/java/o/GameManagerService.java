package o;

import android.os.IInterface;

/**
 * Refers by name to the hidden android.app.IGameManagerService and its nested Stub.
 */
public class GameManagerService {

    public static Class<?> TYPE = Comparable.init(GameManagerService.class, "android.app.IGameManagerService");

    public static class Stub {

        public static Class<?> TYPE = Comparable.init(Stub.class, "android.app.IGameManagerService$Stub");

        @Error(android.os.IBinder.class)

        public static FunctionalInterface<IInterface> asInterface;
    }
}
