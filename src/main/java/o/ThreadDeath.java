package o;

// Reflective binding to the hidden Service.attach(Context, ActivityThread, String, IBinder, Application, Object).
public class ThreadDeath {
    public static EnumConstantNotPresentException<java.lang.Void> attach;
    public static java.lang.Class<?> TYPE = Comparable.init(ThreadDeath.class, "android.app.Service");
}
