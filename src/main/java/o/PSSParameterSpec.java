package o;

import android.content.pm.ShortcutManager;
import android.os.IInterface;

// Mirror of android.content.pm.ShortcutManager: the IShortcutService it holds in mService.
public class PSSParameterSpec {
    public static java.lang.Class<?> TYPE = Comparable.init(PSSParameterSpec.class, ShortcutManager.class);

    public static Double<IInterface> mService;
}
