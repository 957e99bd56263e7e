package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.IInterface;
import android.view.ViewConfiguration;

public final class Flushable extends EOFException {
    private static int counter = 1;
    private static int tick;
    private static Flushable instance;
    public static char[] decodeTable = {};
    public static char decodeWidth = '\u0003';

    @Override
    public IInterface wrap(android.os.IBinder binder) {
        int i = tick + 63;
        counter = i % 128;
        boolean z = i % 2 != 0;
        IShortcutManager service = asInterface(binder);
        int i2 = counter + 5;
        tick = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return service;
        }
        int i3 = 52 / 0;
        return service;
    }

    public static Flushable getInstance() {
        synchronized (Flushable.class) {
            if (instance == null) {
                instance = new Flushable();
            }
        }
        return instance;
    }

    private Flushable() {
        super(message());
    }

    private static java.lang.String message() {
        byte b = (byte) (android.view.View.MeasureSpec.getMode(0) + 116);
        int i = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
        java.lang.Object[] result = new java.lang.Object[1];
        decode(b, i, new char[0], result);
        return ((java.lang.String) result[0]).intern();
    }

    // Decodes an obfuscated string using the decodeTable table of width decodeWidth.
    private static void decode(byte b, int i, char[] input, java.lang.Object[] result) {
        java.lang.String str;
        synchronized (Mode.LOCK) {
            char[] table = decodeTable;
            char c = decodeWidth;
            char[] out = new char[i];
            int end;
            if (i % 2 != 0) {
                end = i - 1;
                out[end] = (char) (input[end] - b);
            } else {
                end = i;
            }
            if (end > 1) {
                Mode.index = 0;
                while (Mode.index < end) {
                    Mode.first = input[Mode.index];
                    Mode.second = input[Mode.index + 1];
                    if (Mode.first == Mode.second) {
                        out[Mode.index] = (char) (Mode.first - b);
                        out[Mode.index + 1] = (char) (Mode.second - b);
                    } else {
                        Mode.firstRow = Mode.first / c;
                        Mode.firstColumn = Mode.first % c;
                        Mode.secondRow = Mode.second / c;
                        Mode.secondColumn = Mode.second % c;
                        if (Mode.firstColumn == Mode.secondColumn) {
                            Mode.firstRow = ((Mode.firstRow + c) - 1) % c;
                            Mode.secondRow = ((Mode.secondRow + c) - 1) % c;
                            int i3 = (Mode.firstRow * c) + Mode.firstColumn;
                            out[Mode.index] = table[i3];
                            int i4 = (Mode.secondRow * c) + Mode.secondColumn;
                            out[Mode.index + 1] = table[i4];
                        } else if (Mode.firstRow == Mode.secondRow) {
                            Mode.firstColumn = ((Mode.firstColumn + c) - 1) % c;
                            Mode.secondColumn = ((Mode.secondColumn + c) - 1) % c;
                            int i5 = (Mode.firstRow * c) + Mode.firstColumn;
                            out[Mode.index] = table[i5];
                            int i6 = (Mode.secondRow * c) + Mode.secondColumn;
                            out[Mode.index + 1] = table[i6];
                        } else {
                            int i7 = (Mode.firstRow * c) + Mode.secondColumn;
                            out[Mode.index] = table[i7];
                            int i8 = (Mode.secondRow * c) + Mode.firstColumn;
                            out[Mode.index + 1] = table[i8];
                        }
                    }
                    Mode.index += 2;
                }
            }
            for (int i2 = 0; i2 < i; i2++) {
                out[i2] ^= 13722;
            }
            str = new java.lang.String(out);
        }
        result[0] = str;
    }

    public IShortcutManager asInterface(android.os.IBinder binder) {
        int i = counter + 21;
        tick = i % 128;
        boolean z = i % 2 != 0;
        IShortcutManager service = IShortcutManager.Stub.asInterface(binder);
        if (z) {
            int length = ((java.lang.Object[]) null).length;
        }
        int i2 = counter + 19;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            ((Flushable) null).hashCode();
        }
        return service;
    }

    public boolean requestPinShortcut(java.lang.String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        int i = counter + 81;
        tick = i % 128;
        boolean requestPinShortcut;
        try {
            if (!PersistableBundle.get().getPackageConfiguration().isAllowCreateShortcut()) {
                ArrayIndexOutOfBoundsException.warn("current configuration does not allow the creation of shortcuts");
                int i3 = tick + 117;
                counter = i3 % 128;
                return false;
            }
            requestPinShortcut = ((IShortcutManager) getService()).requestPinShortcut(packageName, shortcutInfo, intentSender);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
        int i2 = tick + 103;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return requestPinShortcut;
    }

    public boolean addDynamicShortcuts(java.lang.String packageName, java.util.List<ShortcutInfo> shortcuts) {
        int i = tick + 9;
        counter = i % 128;
        try {
            if (PersistableBundle.get().getPackageConfiguration().isAllowCreateDynamicShortcut()) {
                int i2 = counter + 91;
                tick = i2 % 128;
                boolean addDynamicShortcuts = ((IShortcutManager) getService()).addDynamicShortcuts(packageName, NotSerializableException.toParceledListSlice(shortcuts));
                int i3 = counter + 75;
                tick = i3 % 128;
                return addDynamicShortcuts;
            }
            ArrayIndexOutOfBoundsException.warn("current configuration does not allow the creation of dynamic shortcuts");
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        int i4 = tick + 55;
        counter = i4 % 128;
        return false;
    }

    public java.util.List<ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) {
        java.util.List<ShortcutInfo> arrayList = new java.util.ArrayList<>();
        collect:
        {
            java.util.List<ShortcutInfo> list;
            boolean z;
            try {
                ParceledListSlice<ShortcutInfo> dynamicShortcuts = ((IShortcutManager) getService()).getDynamicShortcuts(ObjectStreamField.getPackageName());
                if (dynamicShortcuts == null) {
                    break collect;
                }
                int i = counter + 39;
                tick = i % 128;
                z = i % 2 != 0;
                list = dynamicShortcuts.getList();
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                break collect;
            }
            if (z) {
                int length = ((java.lang.Object[]) null).length;
            }
            if (list == null) {
                break collect;
            }
            int i2 = counter + 101;
            tick = i2 % 128;
            try {
                java.util.Iterator<ShortcutInfo> it = list.iterator();
                if (i2 % 2 != 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
                while (it.hasNext()) {
                    int i3 = tick + 81;
                    counter = i3 % 128;
                    ShortcutInfo shortcutInfo = it.next();
                    if (packageName.equals(shortcutInfo.getPackage())) {
                        arrayList.add(shortcutInfo);
                    }
                }
                return arrayList;
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }
        int i4 = tick + 103;
        counter = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return arrayList;
        }
        int length = ((java.lang.Object[]) null).length;
        return arrayList;
    }
}
