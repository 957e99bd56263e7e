package o;

import android.content.BroadcastReceiver;
import android.os.IBinder;

// Reflective binding to the pending-result members of android.content.BroadcastReceiver.
public class TypeVariable {
    @Error(BroadcastReceiver.PendingResult.class)
    public static EnumConstantNotPresentException<java.lang.Void> setPendingResult;
    public static EnumConstantNotPresentException<BroadcastReceiver.PendingResult> getPendingResult;
    public static java.lang.Class<?> TYPE = Comparable.init(TypeVariable.class, "android.content.BroadcastReceiver");

    // BroadcastReceiver.PendingResult: the token of the broadcast being delivered.
    public static class TaskDescription {
        public static Double<IBinder> mToken;
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, "android.content.BroadcastReceiver$PendingResult");
    }
}
