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
    public static char[] setDefaultImpl = {};
    public static char asBinder = '\u0003';

    @Override
    public IInterface asBinder(android.os.IBinder iBinder) {
        int i = tick + 63;
        counter = i % 128;
        boolean z = i % 2 != 0;
        IShortcutManager bright = setDefaultImpl(iBinder);
        int i2 = counter + 5;
        tick = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return bright;
        }
        int i3 = 52 / 0;
        return bright;
    }

    public static Flushable asBinder() {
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

    // Decodes an obfuscated string using the setDefaultImpl table of width asBinder.
    private static void decode(byte b, int i, char[] input, java.lang.Object[] result) {
        java.lang.String str;
        synchronized (Mode.LOCK) {
            char[] table = setDefaultImpl;
            char c = asBinder;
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

    public IShortcutManager setDefaultImpl(android.os.IBinder iBinder) {
        int i = counter + 21;
        tick = i % 128;
        boolean z = i % 2 != 0;
        IShortcutManager activity = IShortcutManager.Stub.asInterface(iBinder);
        if (z) {
            int length = ((java.lang.Object[]) null).length;
        }
        int i2 = counter + 19;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            ((Flushable) null).hashCode();
        }
        return activity;
    }

    public boolean onTransact(java.lang.String str, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        int i = counter + 81;
        tick = i % 128;
        boolean requestPinShortcut;
        try {
            if (!PersistableBundle.setDefaultImpl().write().isAllowCreateShortcut()) {
                ArrayIndexOutOfBoundsException.getDefaultImpl("current configuration does not allow the creation of shortcuts");
                int i3 = tick + 117;
                counter = i3 % 128;
                return false;
            }
            requestPinShortcut = ((IShortcutManager) ActivityViewModelLazyKt()).requestPinShortcut(str, shortcutInfo, intentSender);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
        int i2 = tick + 103;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return requestPinShortcut;
    }

    public boolean setDefaultImpl(java.lang.String str, java.util.List<ShortcutInfo> list) {
        int i = tick + 9;
        counter = i % 128;
        try {
            if (PersistableBundle.setDefaultImpl().write().isAllowCreateDynamicShortcut()) {
                int i2 = counter + 91;
                tick = i2 % 128;
                boolean addDynamicShortcuts = ((IShortcutManager) ActivityViewModelLazyKt()).addDynamicShortcuts(str, NotSerializableException.onTransact(list));
                int i3 = counter + 75;
                tick = i3 % 128;
                return addDynamicShortcuts;
            }
            ArrayIndexOutOfBoundsException.getDefaultImpl("current configuration does not allow the creation of dynamic shortcuts");
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
        int i4 = tick + 55;
        counter = i4 % 128;
        return false;
    }

    public java.util.List<ShortcutInfo> asInterface(java.lang.String str) {
        java.util.List<ShortcutInfo> arrayList = new java.util.ArrayList<>();
        collect:
        {
            java.util.List<ShortcutInfo> list;
            boolean z;
            try {
                ParceledListSlice<ShortcutInfo> dynamicShortcuts = ((IShortcutManager) ActivityViewModelLazyKt()).getDynamicShortcuts(ObjectStreamField.onTransact());
                if (dynamicShortcuts == null) {
                    break collect;
                }
                int i = counter + 39;
                tick = i % 128;
                z = i % 2 != 0;
                list = dynamicShortcuts.getList();
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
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
                    if (str.equals(shortcutInfo.getPackage())) {
                        arrayList.add(shortcutInfo);
                    }
                }
                return arrayList;
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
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
