/*
 * Turns a proxy slot number into the names of empty stub components, and declares those stubs as
 * nested classes, one per slot in each group. suffix writes a slot from FIRST_SLOT to LAST_SLOT as
 * two lowercase hex digits. serviceStub and activityStub append that suffix to a fixed group name,
 * which gives the binary name of a nested class below, and providerAuthority appends it to
 * authorityPrefix. activityStub picks one of eight activity groups from three things: the
 * activity's picture-in-picture flag, its theme (read through isDialog) and its fixed orientation.
 * No mutable state is kept; every method is static and depends only on its arguments and on the
 * package name and app resources it looks up.
 */
package com.calvitia.sdk.proxy;

/**
 * Holds fixed sets of empty component classes. Each class adds nothing to its base and exists only
 * to supply a distinct class name. Anything that refers to a class by name breaks if that class is
 * renamed or removed. A nested class's binary name has the form
 * com.calvitia.sdk.proxy.ComponentProxyStubs$Service01, with a dollar sign before the nested name. No
 * constructor is declared, so this class and every nested class keep the implicit public
 * no-argument constructor. Reflective creation therefore works for each of them. The static methods
 * map a proxy slot (1 to 100) to its stub class names, process name and provider authority.
 */
public final class ComponentProxyStubs {
    /**
     * Lowest index that suffix accepts. Slot 1 gives suffix "01", so no nested class in any group
     * ends in "00", and index 0 is rejected with IllegalArgumentException. Together with LAST_SLOT
     * it bounds every name builder below, because each of them goes through suffix.
     */
    public static final int FIRST_SLOT = 1;
    /**
     * Equals the numeric value of the last suffix in every group below ("64" read as hex, 6 * 16 +
     * 4 = 100). With FIRST_SLOT it gives 100 classes per group. If a group grows or shrinks, this
     * value no longer matches its last class.
     */
    public static final int LAST_SLOT = 100;

    /**
     * The two-digit lowercase hex suffix of slot index (1 gives "01", 100 gives "64").
     */
    public static java.lang.String suffix(int index) {
        // Both bounds are inclusive: 1 and 100 pass, while 0, 101 and any negative value throw.
        // The check runs before formatting, so an out-of-range value never yields a suffix.
        // Without it, 0 would give "00" and 256 would give the three digits "100", and neither
        // matches the suffix of any nested class.
        if (index < FIRST_SLOT || index > LAST_SLOT) {
            // The exception is unchecked, so callers of serviceStub, providerAuthority and
            // activityStub receive it without declaring it. The message carries the rejected
            // value, for example "no proxy slot 101".
            throw new java.lang.IllegalArgumentException("no proxy slot " + index);
        }
        // The %02x pattern writes base 16 with lowercase a to f and pads to two characters with a
        // leading zero: 26 gives "1a", 60 gives "3c" and 99 gives "63". Every value that passes
        // the check is below 0x100 = 256, so the result is always exactly two characters, the same
        // width as the suffix on every nested class name. Locale.ROOT is passed so the call does
        // not use the device's default locale.
        return java.lang.String.format(java.util.Locale.ROOT, "%02x", index);
    }

    // The slot index written in a suffix, read as hex, as suffix writes it.
    public static int slotIndex(java.lang.String suffix) {
        // Reads the text as base 16 after trimming surrounding whitespace, so " 4a " gives 74, and
        // for each n from 1 to 100 slotIndex(suffix(n)) returns n. It also accepts uppercase ("4A"
        // gives 74) and a sign ("-1" gives -1). It returns values that suffix would reject, such
        // as 255 for "ff". A string with a non-hex character throws NumberFormatException, and
        // null throws NullPointerException at trim.
        return java.lang.Integer.parseInt(suffix.trim(), 16);
    }

    // Authorities of the host's stub providers start with this, so they are told from the apps' ones.
    public static java.lang.String authorityPrefix() {
        // Computed again on each call from the package name returned by
        // o.ObjectStreamField.getPackageName(), with ".stub_cp" appended. providerAuthority adds
        // the digits with no separator, so an authority built there is this prefix followed by
        // exactly two hex digits.
        return o.ObjectStreamField.getPackageName() + ".stub_cp";
    }

    /**
     * Authority of slot index. For example, providerAuthority(50) is authorityPrefix() + "32". The
     * two trailing digits are the same as in the nested ContentProvider class of that slot, here
     * ContentProvider32. An index outside FIRST_SLOT to LAST_SLOT throws IllegalArgumentException
     * from suffix.
     */
    public static java.lang.String providerAuthority(int index) {
        // Java evaluates the concatenation left to right: authorityPrefix() runs first and suffix
        // second. So the prefix is built even when the index is then rejected.
        return authorityPrefix() + suffix(index);
    }

    /**
     * Binary name of the service stub of slot index. For example, serviceStub(60) returns
     * "com.calvitia.sdk.proxy.ComponentProxyStubs$Service3c". Class.forName expects this dollar
     * form, not the dotted source form, so the string can be passed to it directly.
     */
    public static java.lang.String serviceStub(int index) {
        // getName() follows the outer class if it is renamed or moved, but "Service" is a literal.
        // If the nested Service classes are renamed and this literal is not, every returned name
        // points at no class.
        return ComponentProxyStubs.class.getName() + "$Service" + suffix(index);
    }

    /**
     * The activity stub of slot index whose group fits info: picture-in-picture, dialog-like
     * (floating or translucent theme) or plain, each fixed to landscape, portrait or neither.
     */
    public static java.lang.String activityStub(int index, android.content.pm.ActivityInfo info) {
        // Starts empty and stays empty for any orientation not listed in the switch. An empty
        // value selects a group with no orientation word: ActivityPIP, ActivityDialog or Activity.
        java.lang.String orientation = "";
        // This is the first use of info, so a null info throws NullPointerException before any
        // group is chosen or any index is checked.
        switch (info.screenOrientation) {
            // All four landscape variants map to the same word, so a sensor, reverse or user
            // landscape activity gets the same stub group as a fixed landscape one. The stub name
            // records only Landscape, Portrait or nothing, never which variant was asked for.
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                orientation = "Landscape";
                break;
            // The portrait variants collapse the same way. For a dialog-like activity this value
            // is later dropped, because the dialog branch keeps only Landscape.
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                orientation = "Portrait";
                break;
            // Every other value lands here and leaves orientation empty. This includes
            // SCREEN_ORIENTATION_UNSPECIFIED, SCREEN_ORIENTATION_SENSOR, SCREEN_ORIENTATION_BEHIND
            // and SCREEN_ORIENTATION_LOCKED.
            default:
                break;
        }
        // Each of the three branches below assigns it, so it is definitely set when the final name
        // is joined.
        java.lang.String group;
        // Picture-in-picture takes priority over the theme: a PIP activity with a floating theme
        // still gets a PIP group. Because of the else-if, isDialog and its resource lookup run
        // only when the PIP bit is clear.
        if (supportsPictureInPicture(info)) {
            // Yields ActivityPIP, ActivityPIPLandscape or ActivityPIPPortrait; all three
            // orientation choices have a PIP group. Example: PIP bit set with
            // SCREEN_ORIENTATION_SENSOR_LANDSCAPE gives "ActivityPIPLandscape".
            group = "ActivityPIP" + orientation;
        } else if (isDialog(info)) {
            // There is no portrait dialog group.
            group = "ActivityDialog" + ("Landscape".equals(orientation) ? orientation : "");
        } else {
            // Used when the activity is neither PIP nor dialog-like, giving Activity,
            // ActivityLandscape or ActivityPortrait. This branch is also taken when isDialog
            // cannot read the theme, since it then returns false.
            group = "Activity" + orientation;
        }
        // Joins the outer binary name, a dollar sign, the group and the slot suffix. Trace: PIP
        // bit set, SCREEN_ORIENTATION_USER_PORTRAIT and index 74 give group "ActivityPIPPortrait"
        // and suffix "4a", so the result ends in "$ActivityPIPPortrait4a". The index is checked
        // only here, after any theme lookup, so a bad index still pays for that lookup before
        // IllegalArgumentException is thrown.
        return ComponentProxyStubs.class.getName() + "$" + group + suffix(index);
    }

    // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE, a hidden flag.
    private static boolean supportsPictureInPicture(android.content.pm.ActivityInfo info) {
        // Tests a single bit of info.flags: 0x400000 = 1 << 22 = 4194304. All other flag bits are
        // ignored, so an activity counts as PIP exactly when that bit is set.
        return (info.flags & 0x400000) != 0;
    }

    // Floating or translucent theme of the activity, read from the app's own resources.
    private static boolean isDialog(android.content.pm.ActivityInfo info) {
        // ActivityInfo.getThemeResource returns the activity's own theme or, when that is 0, the
        // theme of its application. An activity without its own theme is therefore judged by the
        // app-wide one.
        int theme = info.getThemeResource();
        // Zero means neither the activity nor its application names a theme. The method returns
        // false before doing any resource lookup.
        if (theme == 0) {
            return false;
        }
        // One try covers the resource lookup, the theme building and the attribute read, so a
        // failure at any of these steps gives the same false answer.
        try {
            // The theme id comes from info, which describes one app's package. It is therefore
            // resolved against that package's resources, fetched through o.Looper.getInst() by
            // info.packageName.
            android.content.res.Resources resources = o.Looper.getInst().getResources(info.packageName);
            // Without resources for the package the theme cannot be read, and the activity is
            // treated as not dialog-like.
            if (resources == null) {
                return false;
            }
            // A new Theme is built on every call and nothing is cached, so repeated calls for the
            // same activity repeat the lookup and the style application.
            android.content.res.Resources.Theme appTheme = resources.newTheme();
            // force = true lets values from the style replace any already in the theme, so the
            // attributes read next come from this style and the styles it inherits from.
            appTheme.applyStyle(theme, true);
            // The order of this array fixes the indices read below: index 0 is windowIsFloating
            // and index 1 is windowIsTranslucent. Adding an attribute means reading it at its own
            // new index.
            android.content.res.TypedArray array = appTheme.obtainStyledAttributes(
                    new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
            try {
                // The activity is dialog-like if either attribute is true; an attribute the style
                // does not define reads as the default false. Example: a floating style with
                // translucency unset gives true || false = true, so activityStub picks an
                // ActivityDialog group.
                return array.getBoolean(0, false) || array.getBoolean(1, false);
            } finally {
                // Runs after the return value is computed, so the TypedArray is recycled on the
                // normal path and also if getBoolean throws. The array must not be used after this
                // point.
                array.recycle();
            }
        } catch (java.lang.Exception e) {
            // Any failure is swallowed and reported as not dialog-like, for example
            // Resources.NotFoundException for a theme id the package does not have. activityStub
            // then falls back to the plain Activity groups instead of throwing.
            return false;
        }
    }

    /**
     * Service group, Service01 through Service64, all on StubService. The suffix is the index
     * written as two lowercase hex digits. Index 1 is 01, 9 is 09, 10 is 0a, 16 is 10, and 100 is
     * 64. There are no gaps, so the group has LAST_SLOT - FIRST_SLOT + 1 = 100 classes.
     */
    public static final class Service01 extends StubService {
    }
    /**
     * Like every nested class here, Service02 has no body and differs from its neighbours only in
     * its name. serviceStub(2) returns its binary name, which ends in "$Service02".
     */
    public static final class Service02 extends StubService {
    }
    public static final class Service03 extends StubService {
    }
    public static final class Service04 extends StubService {
    }
    public static final class Service05 extends StubService {
    }
    public static final class Service06 extends StubService {
    }
    public static final class Service07 extends StubService {
    }
    public static final class Service08 extends StubService {
    }
    public static final class Service09 extends StubService {
    }
    public static final class Service0a extends StubService {
    }
    /**
     * 0b is 11 in hex, so serviceStub(11) names this class. The suffixes 0a to 0f cover slots 10
     * to 15, the only slots below 16 whose suffix contains a letter.
     */
    public static final class Service0b extends StubService {
    }
    public static final class Service0c extends StubService {
    }
    public static final class Service0d extends StubService {
    }
    public static final class Service0e extends StubService {
    }
    public static final class Service0f extends StubService {
    }
    public static final class Service10 extends StubService {
    }
    public static final class Service11 extends StubService {
    }
    public static final class Service12 extends StubService {
    }
    public static final class Service13 extends StubService {
    }
    public static final class Service14 extends StubService {
    }
    public static final class Service15 extends StubService {
    }
    public static final class Service16 extends StubService {
    }
    public static final class Service17 extends StubService {
    }
    public static final class Service18 extends StubService {
    }
    public static final class Service19 extends StubService {
    }
    /**
     * 1a = 1 * 16 + 10 = 26. So serviceStub(26) returns this class's name, and slotIndex("1a")
     * gives 26 back.
     */
    public static final class Service1a extends StubService {
    }
    public static final class Service1b extends StubService {
    }
    public static final class Service1c extends StubService {
    }
    public static final class Service1d extends StubService {
    }
    public static final class Service1e extends StubService {
    }
    public static final class Service1f extends StubService {
    }
    public static final class Service20 extends StubService {
    }
    public static final class Service21 extends StubService {
    }
    public static final class Service22 extends StubService {
    }
    public static final class Service23 extends StubService {
    }
    public static final class Service24 extends StubService {
    }
    public static final class Service25 extends StubService {
    }
    public static final class Service26 extends StubService {
    }
    public static final class Service27 extends StubService {
    }
    public static final class Service28 extends StubService {
    }
    public static final class Service29 extends StubService {
    }
    /**
     * 2a = 2 * 16 + 10 = 42. Sorted as text, Service2a comes after Service29 and before Service2b,
     * which matches numeric order because every suffix is two lowercase hex digits and '9' sorts
     * before 'a'.
     */
    public static final class Service2a extends StubService {
    }
    public static final class Service2b extends StubService {
    }
    public static final class Service2c extends StubService {
    }
    public static final class Service2d extends StubService {
    }
    public static final class Service2e extends StubService {
    }
    public static final class Service2f extends StubService {
    }
    public static final class Service30 extends StubService {
    }
    public static final class Service31 extends StubService {
    }
    public static final class Service32 extends StubService {
    }
    public static final class Service33 extends StubService {
    }
    public static final class Service34 extends StubService {
    }
    public static final class Service35 extends StubService {
    }
    public static final class Service36 extends StubService {
    }
    public static final class Service37 extends StubService {
    }
    public static final class Service38 extends StubService {
    }
    public static final class Service39 extends StubService {
    }
    public static final class Service3a extends StubService {
    }
    public static final class Service3b extends StubService {
    }
    public static final class Service3c extends StubService {
    }
    public static final class Service3d extends StubService {
    }
    public static final class Service3e extends StubService {
    }
    public static final class Service3f extends StubService {
    }
    /**
     * 40 in hex is 4 * 16 = 64, so this is the stub of slot 64, not slot 40. Reading a suffix as a
     * decimal number gives the right slot only for slots 1 to 9.
     */
    public static final class Service40 extends StubService {
    }
    public static final class Service41 extends StubService {
    }
    public static final class Service42 extends StubService {
    }
    public static final class Service43 extends StubService {
    }
    public static final class Service44 extends StubService {
    }
    public static final class Service45 extends StubService {
    }
    public static final class Service46 extends StubService {
    }
    public static final class Service47 extends StubService {
    }
    public static final class Service48 extends StubService {
    }
    public static final class Service49 extends StubService {
    }
    /**
     * 4a = 4 * 16 + 10 = 74, the same slot as in the activityStub trace that ends in
     * ActivityPIPPortrait4a. serviceStub(74) names this class.
     */
    public static final class Service4a extends StubService {
    }
    public static final class Service4b extends StubService {
    }
    public static final class Service4c extends StubService {
    }
    public static final class Service4d extends StubService {
    }
    public static final class Service4e extends StubService {
    }
    public static final class Service4f extends StubService {
    }
    public static final class Service50 extends StubService {
    }
    public static final class Service51 extends StubService {
    }
    public static final class Service52 extends StubService {
    }
    public static final class Service53 extends StubService {
    }
    public static final class Service54 extends StubService {
    }
    public static final class Service55 extends StubService {
    }
    public static final class Service56 extends StubService {
    }
    public static final class Service57 extends StubService {
    }
    public static final class Service58 extends StubService {
    }
    public static final class Service59 extends StubService {
    }
    public static final class Service5a extends StubService {
    }
    public static final class Service5b extends StubService {
    }
    public static final class Service5c extends StubService {
    }
    public static final class Service5d extends StubService {
    }
    public static final class Service5e extends StubService {
    }
    public static final class Service5f extends StubService {
    }
    public static final class Service60 extends StubService {
    }
    public static final class Service61 extends StubService {
    }
    public static final class Service62 extends StubService {
    }
    /**
     * 63 = 6 * 16 + 3 = 99, the next-to-last slot; only Service64 follows it.
     */
    public static final class Service63 extends StubService {
    }
    /**
     * The last Service class. Its suffix 64 is hex for 100, the value of LAST_SLOT.
     */
    public static final class Service64 extends StubService {
    }

    /**
     * Content provider group, ContentProvider01 through ContentProvider64, all extending
     * StubContentProvider, with the same 100 suffixes as the Service group. The authority from
     * providerAuthority ends in the same two digits as the class of that slot: slot 15 gives
     * ContentProvider0f and an authority ending in "0f".
     */
    public static final class ContentProvider01 extends StubContentProvider {
    }
    public static final class ContentProvider02 extends StubContentProvider {
    }
    public static final class ContentProvider03 extends StubContentProvider {
    }
    public static final class ContentProvider04 extends StubContentProvider {
    }
    public static final class ContentProvider05 extends StubContentProvider {
    }
    public static final class ContentProvider06 extends StubContentProvider {
    }
    public static final class ContentProvider07 extends StubContentProvider {
    }
    public static final class ContentProvider08 extends StubContentProvider {
    }
    public static final class ContentProvider09 extends StubContentProvider {
    }
    public static final class ContentProvider0a extends StubContentProvider {
    }
    public static final class ContentProvider0b extends StubContentProvider {
    }
    public static final class ContentProvider0c extends StubContentProvider {
    }
    public static final class ContentProvider0d extends StubContentProvider {
    }
    public static final class ContentProvider0e extends StubContentProvider {
    }
    public static final class ContentProvider0f extends StubContentProvider {
    }
    public static final class ContentProvider10 extends StubContentProvider {
    }
    public static final class ContentProvider11 extends StubContentProvider {
    }
    /**
     * 12 = 1 * 16 + 2 = 18, so providerAuthority(18) ends in "12", the same digits as this class
     * name.
     */
    public static final class ContentProvider12 extends StubContentProvider {
    }
    public static final class ContentProvider13 extends StubContentProvider {
    }
    public static final class ContentProvider14 extends StubContentProvider {
    }
    public static final class ContentProvider15 extends StubContentProvider {
    }
    public static final class ContentProvider16 extends StubContentProvider {
    }
    public static final class ContentProvider17 extends StubContentProvider {
    }
    public static final class ContentProvider18 extends StubContentProvider {
    }
    public static final class ContentProvider19 extends StubContentProvider {
    }
    public static final class ContentProvider1a extends StubContentProvider {
    }
    public static final class ContentProvider1b extends StubContentProvider {
    }
    public static final class ContentProvider1c extends StubContentProvider {
    }
    public static final class ContentProvider1d extends StubContentProvider {
    }
    public static final class ContentProvider1e extends StubContentProvider {
    }
    public static final class ContentProvider1f extends StubContentProvider {
    }
    public static final class ContentProvider20 extends StubContentProvider {
    }
    public static final class ContentProvider21 extends StubContentProvider {
    }
    public static final class ContentProvider22 extends StubContentProvider {
    }
    public static final class ContentProvider23 extends StubContentProvider {
    }
    public static final class ContentProvider24 extends StubContentProvider {
    }
    public static final class ContentProvider25 extends StubContentProvider {
    }
    public static final class ContentProvider26 extends StubContentProvider {
    }
    public static final class ContentProvider27 extends StubContentProvider {
    }
    /**
     * 28 = 2 * 16 + 8 = 40. The suffix string "28" names slot 40 here, not slot 28.
     */
    public static final class ContentProvider28 extends StubContentProvider {
    }
    public static final class ContentProvider29 extends StubContentProvider {
    }
    public static final class ContentProvider2a extends StubContentProvider {
    }
    public static final class ContentProvider2b extends StubContentProvider {
    }
    public static final class ContentProvider2c extends StubContentProvider {
    }
    public static final class ContentProvider2d extends StubContentProvider {
    }
    public static final class ContentProvider2e extends StubContentProvider {
    }
    public static final class ContentProvider2f extends StubContentProvider {
    }
    public static final class ContentProvider30 extends StubContentProvider {
    }
    public static final class ContentProvider31 extends StubContentProvider {
    }
    public static final class ContentProvider32 extends StubContentProvider {
    }
    public static final class ContentProvider33 extends StubContentProvider {
    }
    public static final class ContentProvider34 extends StubContentProvider {
    }
    public static final class ContentProvider35 extends StubContentProvider {
    }
    public static final class ContentProvider36 extends StubContentProvider {
    }
    public static final class ContentProvider37 extends StubContentProvider {
    }
    public static final class ContentProvider38 extends StubContentProvider {
    }
    public static final class ContentProvider39 extends StubContentProvider {
    }
    public static final class ContentProvider3a extends StubContentProvider {
    }
    public static final class ContentProvider3b extends StubContentProvider {
    }
    public static final class ContentProvider3c extends StubContentProvider {
    }
    public static final class ContentProvider3d extends StubContentProvider {
    }
    public static final class ContentProvider3e extends StubContentProvider {
    }
    /**
     * 3f = 3 * 16 + 15 = 63, the last suffix before the first digit rolls over to 4 with
     * ContentProvider40, slot 64.
     */
    public static final class ContentProvider3f extends StubContentProvider {
    }
    public static final class ContentProvider40 extends StubContentProvider {
    }
    public static final class ContentProvider41 extends StubContentProvider {
    }
    public static final class ContentProvider42 extends StubContentProvider {
    }
    public static final class ContentProvider43 extends StubContentProvider {
    }
    public static final class ContentProvider44 extends StubContentProvider {
    }
    public static final class ContentProvider45 extends StubContentProvider {
    }
    public static final class ContentProvider46 extends StubContentProvider {
    }
    public static final class ContentProvider47 extends StubContentProvider {
    }
    public static final class ContentProvider48 extends StubContentProvider {
    }
    public static final class ContentProvider49 extends StubContentProvider {
    }
    public static final class ContentProvider4a extends StubContentProvider {
    }
    public static final class ContentProvider4b extends StubContentProvider {
    }
    public static final class ContentProvider4c extends StubContentProvider {
    }
    public static final class ContentProvider4d extends StubContentProvider {
    }
    public static final class ContentProvider4e extends StubContentProvider {
    }
    public static final class ContentProvider4f extends StubContentProvider {
    }
    public static final class ContentProvider50 extends StubContentProvider {
    }
    public static final class ContentProvider51 extends StubContentProvider {
    }
    /**
     * 52 = 5 * 16 + 2 = 82, so providerAuthority(82) returns authorityPrefix() + "52".
     */
    public static final class ContentProvider52 extends StubContentProvider {
    }
    public static final class ContentProvider53 extends StubContentProvider {
    }
    public static final class ContentProvider54 extends StubContentProvider {
    }
    public static final class ContentProvider55 extends StubContentProvider {
    }
    public static final class ContentProvider56 extends StubContentProvider {
    }
    public static final class ContentProvider57 extends StubContentProvider {
    }
    public static final class ContentProvider58 extends StubContentProvider {
    }
    public static final class ContentProvider59 extends StubContentProvider {
    }
    public static final class ContentProvider5a extends StubContentProvider {
    }
    public static final class ContentProvider5b extends StubContentProvider {
    }
    public static final class ContentProvider5c extends StubContentProvider {
    }
    public static final class ContentProvider5d extends StubContentProvider {
    }
    public static final class ContentProvider5e extends StubContentProvider {
    }
    public static final class ContentProvider5f extends StubContentProvider {
    }
    public static final class ContentProvider60 extends StubContentProvider {
    }
    public static final class ContentProvider61 extends StubContentProvider {
    }
    public static final class ContentProvider62 extends StubContentProvider {
    }
    /**
     * 63 = 6 * 16 + 3 = 99, one slot before the last; ContentProvider64 is slot 100.
     */
    public static final class ContentProvider63 extends StubContentProvider {
    }
    /**
     * The last ContentProvider class. Its suffix 64 is hex for 100, the value of LAST_SLOT.
     */
    public static final class ContentProvider64 extends StubContentProvider {
    }

    /**
     * PIP portrait group. activityStub picks it when bit 0x400000 of info.flags is set and
     * screenOrientation is one of the four portrait values. The theme is never read for these
     * activities, so a floating theme does not move one out of this group. Example: index 3 gives
     * ActivityPIPPortrait03.
     */
    public static final class ActivityPIPPortrait01 extends StubActivity {
    }
    public static final class ActivityPIPPortrait02 extends StubActivity {
    }
    public static final class ActivityPIPPortrait03 extends StubActivity {
    }
    public static final class ActivityPIPPortrait04 extends StubActivity {
    }
    public static final class ActivityPIPPortrait05 extends StubActivity {
    }
    public static final class ActivityPIPPortrait06 extends StubActivity {
    }
    public static final class ActivityPIPPortrait07 extends StubActivity {
    }
    public static final class ActivityPIPPortrait08 extends StubActivity {
    }
    public static final class ActivityPIPPortrait09 extends StubActivity {
    }
    public static final class ActivityPIPPortrait0a extends StubActivity {
    }
    public static final class ActivityPIPPortrait0b extends StubActivity {
    }
    public static final class ActivityPIPPortrait0c extends StubActivity {
    }
    public static final class ActivityPIPPortrait0d extends StubActivity {
    }
    public static final class ActivityPIPPortrait0e extends StubActivity {
    }
    public static final class ActivityPIPPortrait0f extends StubActivity {
    }
    public static final class ActivityPIPPortrait10 extends StubActivity {
    }
    public static final class ActivityPIPPortrait11 extends StubActivity {
    }
    public static final class ActivityPIPPortrait12 extends StubActivity {
    }
    public static final class ActivityPIPPortrait13 extends StubActivity {
    }
    public static final class ActivityPIPPortrait14 extends StubActivity {
    }
    public static final class ActivityPIPPortrait15 extends StubActivity {
    }
    public static final class ActivityPIPPortrait16 extends StubActivity {
    }
    public static final class ActivityPIPPortrait17 extends StubActivity {
    }
    public static final class ActivityPIPPortrait18 extends StubActivity {
    }
    public static final class ActivityPIPPortrait19 extends StubActivity {
    }
    public static final class ActivityPIPPortrait1a extends StubActivity {
    }
    public static final class ActivityPIPPortrait1b extends StubActivity {
    }
    public static final class ActivityPIPPortrait1c extends StubActivity {
    }
    public static final class ActivityPIPPortrait1d extends StubActivity {
    }
    public static final class ActivityPIPPortrait1e extends StubActivity {
    }
    public static final class ActivityPIPPortrait1f extends StubActivity {
    }
    /**
     * 20 = 2 * 16 = 32, so a PIP portrait activity placed in slot 32 gets this class.
     */
    public static final class ActivityPIPPortrait20 extends StubActivity {
    }
    public static final class ActivityPIPPortrait21 extends StubActivity {
    }
    public static final class ActivityPIPPortrait22 extends StubActivity {
    }
    public static final class ActivityPIPPortrait23 extends StubActivity {
    }
    public static final class ActivityPIPPortrait24 extends StubActivity {
    }
    public static final class ActivityPIPPortrait25 extends StubActivity {
    }
    public static final class ActivityPIPPortrait26 extends StubActivity {
    }
    public static final class ActivityPIPPortrait27 extends StubActivity {
    }
    public static final class ActivityPIPPortrait28 extends StubActivity {
    }
    public static final class ActivityPIPPortrait29 extends StubActivity {
    }
    public static final class ActivityPIPPortrait2a extends StubActivity {
    }
    public static final class ActivityPIPPortrait2b extends StubActivity {
    }
    public static final class ActivityPIPPortrait2c extends StubActivity {
    }
    public static final class ActivityPIPPortrait2d extends StubActivity {
    }
    public static final class ActivityPIPPortrait2e extends StubActivity {
    }
    public static final class ActivityPIPPortrait2f extends StubActivity {
    }
    public static final class ActivityPIPPortrait30 extends StubActivity {
    }
    public static final class ActivityPIPPortrait31 extends StubActivity {
    }
    public static final class ActivityPIPPortrait32 extends StubActivity {
    }
    public static final class ActivityPIPPortrait33 extends StubActivity {
    }
    public static final class ActivityPIPPortrait34 extends StubActivity {
    }
    public static final class ActivityPIPPortrait35 extends StubActivity {
    }
    public static final class ActivityPIPPortrait36 extends StubActivity {
    }
    public static final class ActivityPIPPortrait37 extends StubActivity {
    }
    public static final class ActivityPIPPortrait38 extends StubActivity {
    }
    public static final class ActivityPIPPortrait39 extends StubActivity {
    }
    public static final class ActivityPIPPortrait3a extends StubActivity {
    }
    public static final class ActivityPIPPortrait3b extends StubActivity {
    }
    public static final class ActivityPIPPortrait3c extends StubActivity {
    }
    public static final class ActivityPIPPortrait3d extends StubActivity {
    }
    public static final class ActivityPIPPortrait3e extends StubActivity {
    }
    public static final class ActivityPIPPortrait3f extends StubActivity {
    }
    public static final class ActivityPIPPortrait40 extends StubActivity {
    }
    public static final class ActivityPIPPortrait41 extends StubActivity {
    }
    public static final class ActivityPIPPortrait42 extends StubActivity {
    }
    public static final class ActivityPIPPortrait43 extends StubActivity {
    }
    public static final class ActivityPIPPortrait44 extends StubActivity {
    }
    public static final class ActivityPIPPortrait45 extends StubActivity {
    }
    public static final class ActivityPIPPortrait46 extends StubActivity {
    }
    public static final class ActivityPIPPortrait47 extends StubActivity {
    }
    public static final class ActivityPIPPortrait48 extends StubActivity {
    }
    public static final class ActivityPIPPortrait49 extends StubActivity {
    }
    public static final class ActivityPIPPortrait4a extends StubActivity {
    }
    public static final class ActivityPIPPortrait4b extends StubActivity {
    }
    public static final class ActivityPIPPortrait4c extends StubActivity {
    }
    public static final class ActivityPIPPortrait4d extends StubActivity {
    }
    public static final class ActivityPIPPortrait4e extends StubActivity {
    }
    public static final class ActivityPIPPortrait4f extends StubActivity {
    }
    /**
     * 50 = 5 * 16 = 80. This is the stub for slot 80, reached with the PIP bit set and a portrait
     * orientation such as SCREEN_ORIENTATION_REVERSE_PORTRAIT.
     */
    public static final class ActivityPIPPortrait50 extends StubActivity {
    }
    public static final class ActivityPIPPortrait51 extends StubActivity {
    }
    public static final class ActivityPIPPortrait52 extends StubActivity {
    }
    public static final class ActivityPIPPortrait53 extends StubActivity {
    }
    public static final class ActivityPIPPortrait54 extends StubActivity {
    }
    public static final class ActivityPIPPortrait55 extends StubActivity {
    }
    public static final class ActivityPIPPortrait56 extends StubActivity {
    }
    public static final class ActivityPIPPortrait57 extends StubActivity {
    }
    public static final class ActivityPIPPortrait58 extends StubActivity {
    }
    public static final class ActivityPIPPortrait59 extends StubActivity {
    }
    public static final class ActivityPIPPortrait5a extends StubActivity {
    }
    public static final class ActivityPIPPortrait5b extends StubActivity {
    }
    public static final class ActivityPIPPortrait5c extends StubActivity {
    }
    public static final class ActivityPIPPortrait5d extends StubActivity {
    }
    public static final class ActivityPIPPortrait5e extends StubActivity {
    }
    public static final class ActivityPIPPortrait5f extends StubActivity {
    }
    public static final class ActivityPIPPortrait60 extends StubActivity {
    }
    public static final class ActivityPIPPortrait61 extends StubActivity {
    }
    public static final class ActivityPIPPortrait62 extends StubActivity {
    }
    public static final class ActivityPIPPortrait63 extends StubActivity {
    }
    /**
     * Last of the PIP portrait group, slot 100. suffix(101) throws before any longer name could be
     * formed.
     */
    public static final class ActivityPIPPortrait64 extends StubActivity {
    }

    /**
     * PIP landscape group: the PIP bit is set and the orientation is one of the four landscape
     * values, such as SCREEN_ORIENTATION_REVERSE_LANDSCAPE. Example: index 1 gives
     * ActivityPIPLandscape01.
     */
    public static final class ActivityPIPLandscape01 extends StubActivity {
    }
    public static final class ActivityPIPLandscape02 extends StubActivity {
    }
    public static final class ActivityPIPLandscape03 extends StubActivity {
    }
    public static final class ActivityPIPLandscape04 extends StubActivity {
    }
    public static final class ActivityPIPLandscape05 extends StubActivity {
    }
    public static final class ActivityPIPLandscape06 extends StubActivity {
    }
    public static final class ActivityPIPLandscape07 extends StubActivity {
    }
    public static final class ActivityPIPLandscape08 extends StubActivity {
    }
    public static final class ActivityPIPLandscape09 extends StubActivity {
    }
    public static final class ActivityPIPLandscape0a extends StubActivity {
    }
    public static final class ActivityPIPLandscape0b extends StubActivity {
    }
    public static final class ActivityPIPLandscape0c extends StubActivity {
    }
    public static final class ActivityPIPLandscape0d extends StubActivity {
    }
    public static final class ActivityPIPLandscape0e extends StubActivity {
    }
    public static final class ActivityPIPLandscape0f extends StubActivity {
    }
    public static final class ActivityPIPLandscape10 extends StubActivity {
    }
    public static final class ActivityPIPLandscape11 extends StubActivity {
    }
    public static final class ActivityPIPLandscape12 extends StubActivity {
    }
    public static final class ActivityPIPLandscape13 extends StubActivity {
    }
    public static final class ActivityPIPLandscape14 extends StubActivity {
    }
    public static final class ActivityPIPLandscape15 extends StubActivity {
    }
    public static final class ActivityPIPLandscape16 extends StubActivity {
    }
    public static final class ActivityPIPLandscape17 extends StubActivity {
    }
    public static final class ActivityPIPLandscape18 extends StubActivity {
    }
    public static final class ActivityPIPLandscape19 extends StubActivity {
    }
    public static final class ActivityPIPLandscape1a extends StubActivity {
    }
    public static final class ActivityPIPLandscape1b extends StubActivity {
    }
    public static final class ActivityPIPLandscape1c extends StubActivity {
    }
    public static final class ActivityPIPLandscape1d extends StubActivity {
    }
    public static final class ActivityPIPLandscape1e extends StubActivity {
    }
    public static final class ActivityPIPLandscape1f extends StubActivity {
    }
    public static final class ActivityPIPLandscape20 extends StubActivity {
    }
    public static final class ActivityPIPLandscape21 extends StubActivity {
    }
    public static final class ActivityPIPLandscape22 extends StubActivity {
    }
    public static final class ActivityPIPLandscape23 extends StubActivity {
    }
    public static final class ActivityPIPLandscape24 extends StubActivity {
    }
    public static final class ActivityPIPLandscape25 extends StubActivity {
    }
    public static final class ActivityPIPLandscape26 extends StubActivity {
    }
    public static final class ActivityPIPLandscape27 extends StubActivity {
    }
    public static final class ActivityPIPLandscape28 extends StubActivity {
    }
    /**
     * 29 = 2 * 16 + 9 = 41, so slot 41 with the PIP bit and SCREEN_ORIENTATION_LANDSCAPE resolves
     * to this class.
     */
    public static final class ActivityPIPLandscape29 extends StubActivity {
    }
    public static final class ActivityPIPLandscape2a extends StubActivity {
    }
    public static final class ActivityPIPLandscape2b extends StubActivity {
    }
    public static final class ActivityPIPLandscape2c extends StubActivity {
    }
    public static final class ActivityPIPLandscape2d extends StubActivity {
    }
    public static final class ActivityPIPLandscape2e extends StubActivity {
    }
    public static final class ActivityPIPLandscape2f extends StubActivity {
    }
    public static final class ActivityPIPLandscape30 extends StubActivity {
    }
    public static final class ActivityPIPLandscape31 extends StubActivity {
    }
    public static final class ActivityPIPLandscape32 extends StubActivity {
    }
    public static final class ActivityPIPLandscape33 extends StubActivity {
    }
    public static final class ActivityPIPLandscape34 extends StubActivity {
    }
    public static final class ActivityPIPLandscape35 extends StubActivity {
    }
    public static final class ActivityPIPLandscape36 extends StubActivity {
    }
    public static final class ActivityPIPLandscape37 extends StubActivity {
    }
    public static final class ActivityPIPLandscape38 extends StubActivity {
    }
    public static final class ActivityPIPLandscape39 extends StubActivity {
    }
    public static final class ActivityPIPLandscape3a extends StubActivity {
    }
    public static final class ActivityPIPLandscape3b extends StubActivity {
    }
    public static final class ActivityPIPLandscape3c extends StubActivity {
    }
    public static final class ActivityPIPLandscape3d extends StubActivity {
    }
    public static final class ActivityPIPLandscape3e extends StubActivity {
    }
    public static final class ActivityPIPLandscape3f extends StubActivity {
    }
    public static final class ActivityPIPLandscape40 extends StubActivity {
    }
    public static final class ActivityPIPLandscape41 extends StubActivity {
    }
    public static final class ActivityPIPLandscape42 extends StubActivity {
    }
    public static final class ActivityPIPLandscape43 extends StubActivity {
    }
    public static final class ActivityPIPLandscape44 extends StubActivity {
    }
    public static final class ActivityPIPLandscape45 extends StubActivity {
    }
    public static final class ActivityPIPLandscape46 extends StubActivity {
    }
    public static final class ActivityPIPLandscape47 extends StubActivity {
    }
    public static final class ActivityPIPLandscape48 extends StubActivity {
    }
    public static final class ActivityPIPLandscape49 extends StubActivity {
    }
    public static final class ActivityPIPLandscape4a extends StubActivity {
    }
    public static final class ActivityPIPLandscape4b extends StubActivity {
    }
    public static final class ActivityPIPLandscape4c extends StubActivity {
    }
    public static final class ActivityPIPLandscape4d extends StubActivity {
    }
    public static final class ActivityPIPLandscape4e extends StubActivity {
    }
    public static final class ActivityPIPLandscape4f extends StubActivity {
    }
    public static final class ActivityPIPLandscape50 extends StubActivity {
    }
    public static final class ActivityPIPLandscape51 extends StubActivity {
    }
    public static final class ActivityPIPLandscape52 extends StubActivity {
    }
    public static final class ActivityPIPLandscape53 extends StubActivity {
    }
    public static final class ActivityPIPLandscape54 extends StubActivity {
    }
    public static final class ActivityPIPLandscape55 extends StubActivity {
    }
    public static final class ActivityPIPLandscape56 extends StubActivity {
    }
    public static final class ActivityPIPLandscape57 extends StubActivity {
    }
    public static final class ActivityPIPLandscape58 extends StubActivity {
    }
    public static final class ActivityPIPLandscape59 extends StubActivity {
    }
    public static final class ActivityPIPLandscape5a extends StubActivity {
    }
    public static final class ActivityPIPLandscape5b extends StubActivity {
    }
    public static final class ActivityPIPLandscape5c extends StubActivity {
    }
    public static final class ActivityPIPLandscape5d extends StubActivity {
    }
    public static final class ActivityPIPLandscape5e extends StubActivity {
    }
    public static final class ActivityPIPLandscape5f extends StubActivity {
    }
    public static final class ActivityPIPLandscape60 extends StubActivity {
    }
    public static final class ActivityPIPLandscape61 extends StubActivity {
    }
    public static final class ActivityPIPLandscape62 extends StubActivity {
    }
    public static final class ActivityPIPLandscape63 extends StubActivity {
    }
    /**
     * Slot 100 of the PIP landscape group; no index accepted by suffix goes past it.
     */
    public static final class ActivityPIPLandscape64 extends StubActivity {
    }

    /**
     * PIP group with no orientation word. It is picked when the PIP bit is set and
     * screenOrientation is in neither list, for example SCREEN_ORIENTATION_UNSPECIFIED or
     * SCREEN_ORIENTATION_SENSOR. Example: index 1 gives ActivityPIP01.
     */
    public static final class ActivityPIP01 extends StubActivity {
    }
    public static final class ActivityPIP02 extends StubActivity {
    }
    public static final class ActivityPIP03 extends StubActivity {
    }
    public static final class ActivityPIP04 extends StubActivity {
    }
    public static final class ActivityPIP05 extends StubActivity {
    }
    public static final class ActivityPIP06 extends StubActivity {
    }
    public static final class ActivityPIP07 extends StubActivity {
    }
    public static final class ActivityPIP08 extends StubActivity {
    }
    public static final class ActivityPIP09 extends StubActivity {
    }
    public static final class ActivityPIP0a extends StubActivity {
    }
    public static final class ActivityPIP0b extends StubActivity {
    }
    public static final class ActivityPIP0c extends StubActivity {
    }
    public static final class ActivityPIP0d extends StubActivity {
    }
    public static final class ActivityPIP0e extends StubActivity {
    }
    public static final class ActivityPIP0f extends StubActivity {
    }
    public static final class ActivityPIP10 extends StubActivity {
    }
    public static final class ActivityPIP11 extends StubActivity {
    }
    public static final class ActivityPIP12 extends StubActivity {
    }
    public static final class ActivityPIP13 extends StubActivity {
    }
    public static final class ActivityPIP14 extends StubActivity {
    }
    public static final class ActivityPIP15 extends StubActivity {
    }
    public static final class ActivityPIP16 extends StubActivity {
    }
    public static final class ActivityPIP17 extends StubActivity {
    }
    public static final class ActivityPIP18 extends StubActivity {
    }
    public static final class ActivityPIP19 extends StubActivity {
    }
    public static final class ActivityPIP1a extends StubActivity {
    }
    public static final class ActivityPIP1b extends StubActivity {
    }
    public static final class ActivityPIP1c extends StubActivity {
    }
    public static final class ActivityPIP1d extends StubActivity {
    }
    public static final class ActivityPIP1e extends StubActivity {
    }
    public static final class ActivityPIP1f extends StubActivity {
    }
    public static final class ActivityPIP20 extends StubActivity {
    }
    public static final class ActivityPIP21 extends StubActivity {
    }
    public static final class ActivityPIP22 extends StubActivity {
    }
    public static final class ActivityPIP23 extends StubActivity {
    }
    public static final class ActivityPIP24 extends StubActivity {
    }
    public static final class ActivityPIP25 extends StubActivity {
    }
    public static final class ActivityPIP26 extends StubActivity {
    }
    public static final class ActivityPIP27 extends StubActivity {
    }
    public static final class ActivityPIP28 extends StubActivity {
    }
    public static final class ActivityPIP29 extends StubActivity {
    }
    public static final class ActivityPIP2a extends StubActivity {
    }
    /**
     * 2b = 2 * 16 + 11 = 43, so a PIP activity with no fixed orientation in slot 43 gets this
     * class.
     */
    public static final class ActivityPIP2b extends StubActivity {
    }
    public static final class ActivityPIP2c extends StubActivity {
    }
    public static final class ActivityPIP2d extends StubActivity {
    }
    public static final class ActivityPIP2e extends StubActivity {
    }
    public static final class ActivityPIP2f extends StubActivity {
    }
    public static final class ActivityPIP30 extends StubActivity {
    }
    public static final class ActivityPIP31 extends StubActivity {
    }
    public static final class ActivityPIP32 extends StubActivity {
    }
    public static final class ActivityPIP33 extends StubActivity {
    }
    public static final class ActivityPIP34 extends StubActivity {
    }
    public static final class ActivityPIP35 extends StubActivity {
    }
    public static final class ActivityPIP36 extends StubActivity {
    }
    public static final class ActivityPIP37 extends StubActivity {
    }
    public static final class ActivityPIP38 extends StubActivity {
    }
    public static final class ActivityPIP39 extends StubActivity {
    }
    public static final class ActivityPIP3a extends StubActivity {
    }
    public static final class ActivityPIP3b extends StubActivity {
    }
    public static final class ActivityPIP3c extends StubActivity {
    }
    public static final class ActivityPIP3d extends StubActivity {
    }
    public static final class ActivityPIP3e extends StubActivity {
    }
    public static final class ActivityPIP3f extends StubActivity {
    }
    public static final class ActivityPIP40 extends StubActivity {
    }
    public static final class ActivityPIP41 extends StubActivity {
    }
    public static final class ActivityPIP42 extends StubActivity {
    }
    public static final class ActivityPIP43 extends StubActivity {
    }
    public static final class ActivityPIP44 extends StubActivity {
    }
    public static final class ActivityPIP45 extends StubActivity {
    }
    public static final class ActivityPIP46 extends StubActivity {
    }
    public static final class ActivityPIP47 extends StubActivity {
    }
    public static final class ActivityPIP48 extends StubActivity {
    }
    public static final class ActivityPIP49 extends StubActivity {
    }
    public static final class ActivityPIP4a extends StubActivity {
    }
    public static final class ActivityPIP4b extends StubActivity {
    }
    public static final class ActivityPIP4c extends StubActivity {
    }
    public static final class ActivityPIP4d extends StubActivity {
    }
    public static final class ActivityPIP4e extends StubActivity {
    }
    public static final class ActivityPIP4f extends StubActivity {
    }
    public static final class ActivityPIP50 extends StubActivity {
    }
    public static final class ActivityPIP51 extends StubActivity {
    }
    public static final class ActivityPIP52 extends StubActivity {
    }
    public static final class ActivityPIP53 extends StubActivity {
    }
    public static final class ActivityPIP54 extends StubActivity {
    }
    public static final class ActivityPIP55 extends StubActivity {
    }
    public static final class ActivityPIP56 extends StubActivity {
    }
    public static final class ActivityPIP57 extends StubActivity {
    }
    public static final class ActivityPIP58 extends StubActivity {
    }
    public static final class ActivityPIP59 extends StubActivity {
    }
    public static final class ActivityPIP5a extends StubActivity {
    }
    public static final class ActivityPIP5b extends StubActivity {
    }
    public static final class ActivityPIP5c extends StubActivity {
    }
    public static final class ActivityPIP5d extends StubActivity {
    }
    public static final class ActivityPIP5e extends StubActivity {
    }
    public static final class ActivityPIP5f extends StubActivity {
    }
    public static final class ActivityPIP60 extends StubActivity {
    }
    public static final class ActivityPIP61 extends StubActivity {
    }
    public static final class ActivityPIP62 extends StubActivity {
    }
    public static final class ActivityPIP63 extends StubActivity {
    }
    /**
     * Slot 100 of the ActivityPIP group, the last name activityStub can build for a PIP activity
     * without a fixed orientation.
     */
    public static final class ActivityPIP64 extends StubActivity {
    }

    /**
     * Dialog landscape group: the PIP bit is clear, isDialog is true and the orientation is a
     * landscape value. Example: a translucent style with SCREEN_ORIENTATION_SENSOR_LANDSCAPE and
     * index 1 gives ActivityDialogLandscape01.
     */
    public static final class ActivityDialogLandscape01 extends StubActivity {
    }
    public static final class ActivityDialogLandscape02 extends StubActivity {
    }
    public static final class ActivityDialogLandscape03 extends StubActivity {
    }
    public static final class ActivityDialogLandscape04 extends StubActivity {
    }
    public static final class ActivityDialogLandscape05 extends StubActivity {
    }
    public static final class ActivityDialogLandscape06 extends StubActivity {
    }
    public static final class ActivityDialogLandscape07 extends StubActivity {
    }
    public static final class ActivityDialogLandscape08 extends StubActivity {
    }
    public static final class ActivityDialogLandscape09 extends StubActivity {
    }
    public static final class ActivityDialogLandscape0a extends StubActivity {
    }
    public static final class ActivityDialogLandscape0b extends StubActivity {
    }
    public static final class ActivityDialogLandscape0c extends StubActivity {
    }
    public static final class ActivityDialogLandscape0d extends StubActivity {
    }
    public static final class ActivityDialogLandscape0e extends StubActivity {
    }
    public static final class ActivityDialogLandscape0f extends StubActivity {
    }
    public static final class ActivityDialogLandscape10 extends StubActivity {
    }
    public static final class ActivityDialogLandscape11 extends StubActivity {
    }
    public static final class ActivityDialogLandscape12 extends StubActivity {
    }
    public static final class ActivityDialogLandscape13 extends StubActivity {
    }
    public static final class ActivityDialogLandscape14 extends StubActivity {
    }
    public static final class ActivityDialogLandscape15 extends StubActivity {
    }
    public static final class ActivityDialogLandscape16 extends StubActivity {
    }
    public static final class ActivityDialogLandscape17 extends StubActivity {
    }
    public static final class ActivityDialogLandscape18 extends StubActivity {
    }
    public static final class ActivityDialogLandscape19 extends StubActivity {
    }
    public static final class ActivityDialogLandscape1a extends StubActivity {
    }
    public static final class ActivityDialogLandscape1b extends StubActivity {
    }
    public static final class ActivityDialogLandscape1c extends StubActivity {
    }
    public static final class ActivityDialogLandscape1d extends StubActivity {
    }
    public static final class ActivityDialogLandscape1e extends StubActivity {
    }
    public static final class ActivityDialogLandscape1f extends StubActivity {
    }
    public static final class ActivityDialogLandscape20 extends StubActivity {
    }
    public static final class ActivityDialogLandscape21 extends StubActivity {
    }
    public static final class ActivityDialogLandscape22 extends StubActivity {
    }
    public static final class ActivityDialogLandscape23 extends StubActivity {
    }
    public static final class ActivityDialogLandscape24 extends StubActivity {
    }
    public static final class ActivityDialogLandscape25 extends StubActivity {
    }
    public static final class ActivityDialogLandscape26 extends StubActivity {
    }
    public static final class ActivityDialogLandscape27 extends StubActivity {
    }
    public static final class ActivityDialogLandscape28 extends StubActivity {
    }
    public static final class ActivityDialogLandscape29 extends StubActivity {
    }
    public static final class ActivityDialogLandscape2a extends StubActivity {
    }
    public static final class ActivityDialogLandscape2b extends StubActivity {
    }
    public static final class ActivityDialogLandscape2c extends StubActivity {
    }
    public static final class ActivityDialogLandscape2d extends StubActivity {
    }
    public static final class ActivityDialogLandscape2e extends StubActivity {
    }
    public static final class ActivityDialogLandscape2f extends StubActivity {
    }
    public static final class ActivityDialogLandscape30 extends StubActivity {
    }
    public static final class ActivityDialogLandscape31 extends StubActivity {
    }
    public static final class ActivityDialogLandscape32 extends StubActivity {
    }
    /**
     * 33 = 3 * 16 + 3 = 51, so a floating or translucent landscape activity in slot 51 gets this
     * class.
     */
    public static final class ActivityDialogLandscape33 extends StubActivity {
    }
    public static final class ActivityDialogLandscape34 extends StubActivity {
    }
    public static final class ActivityDialogLandscape35 extends StubActivity {
    }
    public static final class ActivityDialogLandscape36 extends StubActivity {
    }
    public static final class ActivityDialogLandscape37 extends StubActivity {
    }
    public static final class ActivityDialogLandscape38 extends StubActivity {
    }
    public static final class ActivityDialogLandscape39 extends StubActivity {
    }
    public static final class ActivityDialogLandscape3a extends StubActivity {
    }
    public static final class ActivityDialogLandscape3b extends StubActivity {
    }
    public static final class ActivityDialogLandscape3c extends StubActivity {
    }
    public static final class ActivityDialogLandscape3d extends StubActivity {
    }
    public static final class ActivityDialogLandscape3e extends StubActivity {
    }
    public static final class ActivityDialogLandscape3f extends StubActivity {
    }
    public static final class ActivityDialogLandscape40 extends StubActivity {
    }
    public static final class ActivityDialogLandscape41 extends StubActivity {
    }
    public static final class ActivityDialogLandscape42 extends StubActivity {
    }
    public static final class ActivityDialogLandscape43 extends StubActivity {
    }
    public static final class ActivityDialogLandscape44 extends StubActivity {
    }
    public static final class ActivityDialogLandscape45 extends StubActivity {
    }
    public static final class ActivityDialogLandscape46 extends StubActivity {
    }
    public static final class ActivityDialogLandscape47 extends StubActivity {
    }
    public static final class ActivityDialogLandscape48 extends StubActivity {
    }
    public static final class ActivityDialogLandscape49 extends StubActivity {
    }
    public static final class ActivityDialogLandscape4a extends StubActivity {
    }
    public static final class ActivityDialogLandscape4b extends StubActivity {
    }
    public static final class ActivityDialogLandscape4c extends StubActivity {
    }
    public static final class ActivityDialogLandscape4d extends StubActivity {
    }
    public static final class ActivityDialogLandscape4e extends StubActivity {
    }
    public static final class ActivityDialogLandscape4f extends StubActivity {
    }
    public static final class ActivityDialogLandscape50 extends StubActivity {
    }
    public static final class ActivityDialogLandscape51 extends StubActivity {
    }
    public static final class ActivityDialogLandscape52 extends StubActivity {
    }
    public static final class ActivityDialogLandscape53 extends StubActivity {
    }
    public static final class ActivityDialogLandscape54 extends StubActivity {
    }
    public static final class ActivityDialogLandscape55 extends StubActivity {
    }
    public static final class ActivityDialogLandscape56 extends StubActivity {
    }
    public static final class ActivityDialogLandscape57 extends StubActivity {
    }
    public static final class ActivityDialogLandscape58 extends StubActivity {
    }
    public static final class ActivityDialogLandscape59 extends StubActivity {
    }
    public static final class ActivityDialogLandscape5a extends StubActivity {
    }
    public static final class ActivityDialogLandscape5b extends StubActivity {
    }
    public static final class ActivityDialogLandscape5c extends StubActivity {
    }
    public static final class ActivityDialogLandscape5d extends StubActivity {
    }
    public static final class ActivityDialogLandscape5e extends StubActivity {
    }
    public static final class ActivityDialogLandscape5f extends StubActivity {
    }
    public static final class ActivityDialogLandscape60 extends StubActivity {
    }
    public static final class ActivityDialogLandscape61 extends StubActivity {
    }
    public static final class ActivityDialogLandscape62 extends StubActivity {
    }
    public static final class ActivityDialogLandscape63 extends StubActivity {
    }
    /**
     * Slot 100 of the dialog landscape group.
     */
    public static final class ActivityDialogLandscape64 extends StubActivity {
    }

    /**
     * Dialog group with no orientation word. activityStub sends two kinds of dialog-like activity
     * here: those with no listed orientation and those fixed to portrait, because the dialog
     * branch drops "Portrait". Example: a floating portrait activity at index 1 gets
     * ActivityDialog01.
     */
    public static final class ActivityDialog01 extends StubActivity {
    }
    public static final class ActivityDialog02 extends StubActivity {
    }
    public static final class ActivityDialog03 extends StubActivity {
    }
    public static final class ActivityDialog04 extends StubActivity {
    }
    public static final class ActivityDialog05 extends StubActivity {
    }
    public static final class ActivityDialog06 extends StubActivity {
    }
    public static final class ActivityDialog07 extends StubActivity {
    }
    public static final class ActivityDialog08 extends StubActivity {
    }
    public static final class ActivityDialog09 extends StubActivity {
    }
    public static final class ActivityDialog0a extends StubActivity {
    }
    public static final class ActivityDialog0b extends StubActivity {
    }
    public static final class ActivityDialog0c extends StubActivity {
    }
    public static final class ActivityDialog0d extends StubActivity {
    }
    public static final class ActivityDialog0e extends StubActivity {
    }
    public static final class ActivityDialog0f extends StubActivity {
    }
    public static final class ActivityDialog10 extends StubActivity {
    }
    public static final class ActivityDialog11 extends StubActivity {
    }
    public static final class ActivityDialog12 extends StubActivity {
    }
    public static final class ActivityDialog13 extends StubActivity {
    }
    public static final class ActivityDialog14 extends StubActivity {
    }
    public static final class ActivityDialog15 extends StubActivity {
    }
    public static final class ActivityDialog16 extends StubActivity {
    }
    public static final class ActivityDialog17 extends StubActivity {
    }
    public static final class ActivityDialog18 extends StubActivity {
    }
    public static final class ActivityDialog19 extends StubActivity {
    }
    public static final class ActivityDialog1a extends StubActivity {
    }
    public static final class ActivityDialog1b extends StubActivity {
    }
    public static final class ActivityDialog1c extends StubActivity {
    }
    public static final class ActivityDialog1d extends StubActivity {
    }
    public static final class ActivityDialog1e extends StubActivity {
    }
    public static final class ActivityDialog1f extends StubActivity {
    }
    public static final class ActivityDialog20 extends StubActivity {
    }
    public static final class ActivityDialog21 extends StubActivity {
    }
    public static final class ActivityDialog22 extends StubActivity {
    }
    public static final class ActivityDialog23 extends StubActivity {
    }
    public static final class ActivityDialog24 extends StubActivity {
    }
    public static final class ActivityDialog25 extends StubActivity {
    }
    public static final class ActivityDialog26 extends StubActivity {
    }
    public static final class ActivityDialog27 extends StubActivity {
    }
    public static final class ActivityDialog28 extends StubActivity {
    }
    public static final class ActivityDialog29 extends StubActivity {
    }
    public static final class ActivityDialog2a extends StubActivity {
    }
    public static final class ActivityDialog2b extends StubActivity {
    }
    public static final class ActivityDialog2c extends StubActivity {
    }
    public static final class ActivityDialog2d extends StubActivity {
    }
    public static final class ActivityDialog2e extends StubActivity {
    }
    public static final class ActivityDialog2f extends StubActivity {
    }
    public static final class ActivityDialog30 extends StubActivity {
    }
    public static final class ActivityDialog31 extends StubActivity {
    }
    public static final class ActivityDialog32 extends StubActivity {
    }
    public static final class ActivityDialog33 extends StubActivity {
    }
    public static final class ActivityDialog34 extends StubActivity {
    }
    public static final class ActivityDialog35 extends StubActivity {
    }
    public static final class ActivityDialog36 extends StubActivity {
    }
    public static final class ActivityDialog37 extends StubActivity {
    }
    public static final class ActivityDialog38 extends StubActivity {
    }
    /**
     * 39 = 3 * 16 + 9 = 57, so slot 57 for a dialog-like activity that is not landscape maps here.
     */
    public static final class ActivityDialog39 extends StubActivity {
    }
    public static final class ActivityDialog3a extends StubActivity {
    }
    public static final class ActivityDialog3b extends StubActivity {
    }
    public static final class ActivityDialog3c extends StubActivity {
    }
    public static final class ActivityDialog3d extends StubActivity {
    }
    public static final class ActivityDialog3e extends StubActivity {
    }
    public static final class ActivityDialog3f extends StubActivity {
    }
    public static final class ActivityDialog40 extends StubActivity {
    }
    public static final class ActivityDialog41 extends StubActivity {
    }
    public static final class ActivityDialog42 extends StubActivity {
    }
    public static final class ActivityDialog43 extends StubActivity {
    }
    public static final class ActivityDialog44 extends StubActivity {
    }
    public static final class ActivityDialog45 extends StubActivity {
    }
    public static final class ActivityDialog46 extends StubActivity {
    }
    public static final class ActivityDialog47 extends StubActivity {
    }
    public static final class ActivityDialog48 extends StubActivity {
    }
    public static final class ActivityDialog49 extends StubActivity {
    }
    public static final class ActivityDialog4a extends StubActivity {
    }
    public static final class ActivityDialog4b extends StubActivity {
    }
    public static final class ActivityDialog4c extends StubActivity {
    }
    public static final class ActivityDialog4d extends StubActivity {
    }
    public static final class ActivityDialog4e extends StubActivity {
    }
    public static final class ActivityDialog4f extends StubActivity {
    }
    public static final class ActivityDialog50 extends StubActivity {
    }
    public static final class ActivityDialog51 extends StubActivity {
    }
    public static final class ActivityDialog52 extends StubActivity {
    }
    public static final class ActivityDialog53 extends StubActivity {
    }
    public static final class ActivityDialog54 extends StubActivity {
    }
    public static final class ActivityDialog55 extends StubActivity {
    }
    public static final class ActivityDialog56 extends StubActivity {
    }
    public static final class ActivityDialog57 extends StubActivity {
    }
    public static final class ActivityDialog58 extends StubActivity {
    }
    public static final class ActivityDialog59 extends StubActivity {
    }
    public static final class ActivityDialog5a extends StubActivity {
    }
    public static final class ActivityDialog5b extends StubActivity {
    }
    public static final class ActivityDialog5c extends StubActivity {
    }
    public static final class ActivityDialog5d extends StubActivity {
    }
    public static final class ActivityDialog5e extends StubActivity {
    }
    public static final class ActivityDialog5f extends StubActivity {
    }
    public static final class ActivityDialog60 extends StubActivity {
    }
    public static final class ActivityDialog61 extends StubActivity {
    }
    public static final class ActivityDialog62 extends StubActivity {
    }
    public static final class ActivityDialog63 extends StubActivity {
    }
    /**
     * Slot 100 of the ActivityDialog group; a portrait dialog-like activity in slot 100 also lands
     * here.
     */
    public static final class ActivityDialog64 extends StubActivity {
    }

    /**
     * Plain landscape group. The PIP bit is clear, isDialog is false (including the false it
     * returns when the theme cannot be read), and the orientation is landscape, such as
     * SCREEN_ORIENTATION_USER_LANDSCAPE.
     */
    public static final class ActivityLandscape01 extends StubActivity {
    }
    public static final class ActivityLandscape02 extends StubActivity {
    }
    public static final class ActivityLandscape03 extends StubActivity {
    }
    public static final class ActivityLandscape04 extends StubActivity {
    }
    public static final class ActivityLandscape05 extends StubActivity {
    }
    public static final class ActivityLandscape06 extends StubActivity {
    }
    public static final class ActivityLandscape07 extends StubActivity {
    }
    public static final class ActivityLandscape08 extends StubActivity {
    }
    public static final class ActivityLandscape09 extends StubActivity {
    }
    public static final class ActivityLandscape0a extends StubActivity {
    }
    public static final class ActivityLandscape0b extends StubActivity {
    }
    public static final class ActivityLandscape0c extends StubActivity {
    }
    public static final class ActivityLandscape0d extends StubActivity {
    }
    public static final class ActivityLandscape0e extends StubActivity {
    }
    public static final class ActivityLandscape0f extends StubActivity {
    }
    public static final class ActivityLandscape10 extends StubActivity {
    }
    public static final class ActivityLandscape11 extends StubActivity {
    }
    public static final class ActivityLandscape12 extends StubActivity {
    }
    public static final class ActivityLandscape13 extends StubActivity {
    }
    public static final class ActivityLandscape14 extends StubActivity {
    }
    public static final class ActivityLandscape15 extends StubActivity {
    }
    public static final class ActivityLandscape16 extends StubActivity {
    }
    public static final class ActivityLandscape17 extends StubActivity {
    }
    public static final class ActivityLandscape18 extends StubActivity {
    }
    public static final class ActivityLandscape19 extends StubActivity {
    }
    public static final class ActivityLandscape1a extends StubActivity {
    }
    public static final class ActivityLandscape1b extends StubActivity {
    }
    public static final class ActivityLandscape1c extends StubActivity {
    }
    public static final class ActivityLandscape1d extends StubActivity {
    }
    public static final class ActivityLandscape1e extends StubActivity {
    }
    public static final class ActivityLandscape1f extends StubActivity {
    }
    public static final class ActivityLandscape20 extends StubActivity {
    }
    public static final class ActivityLandscape21 extends StubActivity {
    }
    public static final class ActivityLandscape22 extends StubActivity {
    }
    public static final class ActivityLandscape23 extends StubActivity {
    }
    public static final class ActivityLandscape24 extends StubActivity {
    }
    public static final class ActivityLandscape25 extends StubActivity {
    }
    public static final class ActivityLandscape26 extends StubActivity {
    }
    public static final class ActivityLandscape27 extends StubActivity {
    }
    public static final class ActivityLandscape28 extends StubActivity {
    }
    public static final class ActivityLandscape29 extends StubActivity {
    }
    public static final class ActivityLandscape2a extends StubActivity {
    }
    public static final class ActivityLandscape2b extends StubActivity {
    }
    public static final class ActivityLandscape2c extends StubActivity {
    }
    public static final class ActivityLandscape2d extends StubActivity {
    }
    public static final class ActivityLandscape2e extends StubActivity {
    }
    public static final class ActivityLandscape2f extends StubActivity {
    }
    /**
     * 30 = 3 * 16 = 48, so a plain landscape activity in slot 48 gets this class.
     */
    public static final class ActivityLandscape30 extends StubActivity {
    }
    public static final class ActivityLandscape31 extends StubActivity {
    }
    public static final class ActivityLandscape32 extends StubActivity {
    }
    public static final class ActivityLandscape33 extends StubActivity {
    }
    public static final class ActivityLandscape34 extends StubActivity {
    }
    public static final class ActivityLandscape35 extends StubActivity {
    }
    public static final class ActivityLandscape36 extends StubActivity {
    }
    public static final class ActivityLandscape37 extends StubActivity {
    }
    public static final class ActivityLandscape38 extends StubActivity {
    }
    public static final class ActivityLandscape39 extends StubActivity {
    }
    public static final class ActivityLandscape3a extends StubActivity {
    }
    public static final class ActivityLandscape3b extends StubActivity {
    }
    public static final class ActivityLandscape3c extends StubActivity {
    }
    public static final class ActivityLandscape3d extends StubActivity {
    }
    public static final class ActivityLandscape3e extends StubActivity {
    }
    public static final class ActivityLandscape3f extends StubActivity {
    }
    public static final class ActivityLandscape40 extends StubActivity {
    }
    public static final class ActivityLandscape41 extends StubActivity {
    }
    public static final class ActivityLandscape42 extends StubActivity {
    }
    public static final class ActivityLandscape43 extends StubActivity {
    }
    public static final class ActivityLandscape44 extends StubActivity {
    }
    public static final class ActivityLandscape45 extends StubActivity {
    }
    public static final class ActivityLandscape46 extends StubActivity {
    }
    public static final class ActivityLandscape47 extends StubActivity {
    }
    public static final class ActivityLandscape48 extends StubActivity {
    }
    public static final class ActivityLandscape49 extends StubActivity {
    }
    public static final class ActivityLandscape4a extends StubActivity {
    }
    public static final class ActivityLandscape4b extends StubActivity {
    }
    public static final class ActivityLandscape4c extends StubActivity {
    }
    public static final class ActivityLandscape4d extends StubActivity {
    }
    public static final class ActivityLandscape4e extends StubActivity {
    }
    public static final class ActivityLandscape4f extends StubActivity {
    }
    public static final class ActivityLandscape50 extends StubActivity {
    }
    public static final class ActivityLandscape51 extends StubActivity {
    }
    public static final class ActivityLandscape52 extends StubActivity {
    }
    public static final class ActivityLandscape53 extends StubActivity {
    }
    public static final class ActivityLandscape54 extends StubActivity {
    }
    public static final class ActivityLandscape55 extends StubActivity {
    }
    public static final class ActivityLandscape56 extends StubActivity {
    }
    public static final class ActivityLandscape57 extends StubActivity {
    }
    public static final class ActivityLandscape58 extends StubActivity {
    }
    public static final class ActivityLandscape59 extends StubActivity {
    }
    public static final class ActivityLandscape5a extends StubActivity {
    }
    public static final class ActivityLandscape5b extends StubActivity {
    }
    public static final class ActivityLandscape5c extends StubActivity {
    }
    public static final class ActivityLandscape5d extends StubActivity {
    }
    public static final class ActivityLandscape5e extends StubActivity {
    }
    public static final class ActivityLandscape5f extends StubActivity {
    }
    public static final class ActivityLandscape60 extends StubActivity {
    }
    public static final class ActivityLandscape61 extends StubActivity {
    }
    public static final class ActivityLandscape62 extends StubActivity {
    }
    public static final class ActivityLandscape63 extends StubActivity {
    }
    /**
     * Slot 100 of the plain landscape group.
     */
    public static final class ActivityLandscape64 extends StubActivity {
    }

    /**
     * Plain portrait group: the PIP bit is clear, the activity is not dialog-like and the
     * orientation is portrait. Example: index 1 with SCREEN_ORIENTATION_PORTRAIT gives
     * ActivityPortrait01.
     */
    public static final class ActivityPortrait01 extends StubActivity {
    }
    public static final class ActivityPortrait02 extends StubActivity {
    }
    public static final class ActivityPortrait03 extends StubActivity {
    }
    public static final class ActivityPortrait04 extends StubActivity {
    }
    public static final class ActivityPortrait05 extends StubActivity {
    }
    public static final class ActivityPortrait06 extends StubActivity {
    }
    public static final class ActivityPortrait07 extends StubActivity {
    }
    public static final class ActivityPortrait08 extends StubActivity {
    }
    public static final class ActivityPortrait09 extends StubActivity {
    }
    public static final class ActivityPortrait0a extends StubActivity {
    }
    public static final class ActivityPortrait0b extends StubActivity {
    }
    public static final class ActivityPortrait0c extends StubActivity {
    }
    public static final class ActivityPortrait0d extends StubActivity {
    }
    public static final class ActivityPortrait0e extends StubActivity {
    }
    public static final class ActivityPortrait0f extends StubActivity {
    }
    public static final class ActivityPortrait10 extends StubActivity {
    }
    public static final class ActivityPortrait11 extends StubActivity {
    }
    public static final class ActivityPortrait12 extends StubActivity {
    }
    public static final class ActivityPortrait13 extends StubActivity {
    }
    public static final class ActivityPortrait14 extends StubActivity {
    }
    public static final class ActivityPortrait15 extends StubActivity {
    }
    public static final class ActivityPortrait16 extends StubActivity {
    }
    public static final class ActivityPortrait17 extends StubActivity {
    }
    public static final class ActivityPortrait18 extends StubActivity {
    }
    public static final class ActivityPortrait19 extends StubActivity {
    }
    public static final class ActivityPortrait1a extends StubActivity {
    }
    public static final class ActivityPortrait1b extends StubActivity {
    }
    public static final class ActivityPortrait1c extends StubActivity {
    }
    public static final class ActivityPortrait1d extends StubActivity {
    }
    public static final class ActivityPortrait1e extends StubActivity {
    }
    public static final class ActivityPortrait1f extends StubActivity {
    }
    public static final class ActivityPortrait20 extends StubActivity {
    }
    public static final class ActivityPortrait21 extends StubActivity {
    }
    public static final class ActivityPortrait22 extends StubActivity {
    }
    public static final class ActivityPortrait23 extends StubActivity {
    }
    public static final class ActivityPortrait24 extends StubActivity {
    }
    public static final class ActivityPortrait25 extends StubActivity {
    }
    public static final class ActivityPortrait26 extends StubActivity {
    }
    public static final class ActivityPortrait27 extends StubActivity {
    }
    public static final class ActivityPortrait28 extends StubActivity {
    }
    public static final class ActivityPortrait29 extends StubActivity {
    }
    public static final class ActivityPortrait2a extends StubActivity {
    }
    public static final class ActivityPortrait2b extends StubActivity {
    }
    public static final class ActivityPortrait2c extends StubActivity {
    }
    public static final class ActivityPortrait2d extends StubActivity {
    }
    public static final class ActivityPortrait2e extends StubActivity {
    }
    public static final class ActivityPortrait2f extends StubActivity {
    }
    public static final class ActivityPortrait30 extends StubActivity {
    }
    public static final class ActivityPortrait31 extends StubActivity {
    }
    public static final class ActivityPortrait32 extends StubActivity {
    }
    public static final class ActivityPortrait33 extends StubActivity {
    }
    public static final class ActivityPortrait34 extends StubActivity {
    }
    public static final class ActivityPortrait35 extends StubActivity {
    }
    /**
     * 36 = 3 * 16 + 6 = 54, so a plain portrait activity in slot 54 gets this class.
     */
    public static final class ActivityPortrait36 extends StubActivity {
    }
    public static final class ActivityPortrait37 extends StubActivity {
    }
    public static final class ActivityPortrait38 extends StubActivity {
    }
    public static final class ActivityPortrait39 extends StubActivity {
    }
    public static final class ActivityPortrait3a extends StubActivity {
    }
    public static final class ActivityPortrait3b extends StubActivity {
    }
    public static final class ActivityPortrait3c extends StubActivity {
    }
    public static final class ActivityPortrait3d extends StubActivity {
    }
    public static final class ActivityPortrait3e extends StubActivity {
    }
    public static final class ActivityPortrait3f extends StubActivity {
    }
    public static final class ActivityPortrait40 extends StubActivity {
    }
    public static final class ActivityPortrait41 extends StubActivity {
    }
    public static final class ActivityPortrait42 extends StubActivity {
    }
    public static final class ActivityPortrait43 extends StubActivity {
    }
    public static final class ActivityPortrait44 extends StubActivity {
    }
    public static final class ActivityPortrait45 extends StubActivity {
    }
    public static final class ActivityPortrait46 extends StubActivity {
    }
    public static final class ActivityPortrait47 extends StubActivity {
    }
    public static final class ActivityPortrait48 extends StubActivity {
    }
    public static final class ActivityPortrait49 extends StubActivity {
    }
    public static final class ActivityPortrait4a extends StubActivity {
    }
    public static final class ActivityPortrait4b extends StubActivity {
    }
    public static final class ActivityPortrait4c extends StubActivity {
    }
    public static final class ActivityPortrait4d extends StubActivity {
    }
    public static final class ActivityPortrait4e extends StubActivity {
    }
    public static final class ActivityPortrait4f extends StubActivity {
    }
    public static final class ActivityPortrait50 extends StubActivity {
    }
    public static final class ActivityPortrait51 extends StubActivity {
    }
    public static final class ActivityPortrait52 extends StubActivity {
    }
    public static final class ActivityPortrait53 extends StubActivity {
    }
    public static final class ActivityPortrait54 extends StubActivity {
    }
    public static final class ActivityPortrait55 extends StubActivity {
    }
    public static final class ActivityPortrait56 extends StubActivity {
    }
    public static final class ActivityPortrait57 extends StubActivity {
    }
    public static final class ActivityPortrait58 extends StubActivity {
    }
    public static final class ActivityPortrait59 extends StubActivity {
    }
    public static final class ActivityPortrait5a extends StubActivity {
    }
    public static final class ActivityPortrait5b extends StubActivity {
    }
    public static final class ActivityPortrait5c extends StubActivity {
    }
    public static final class ActivityPortrait5d extends StubActivity {
    }
    public static final class ActivityPortrait5e extends StubActivity {
    }
    public static final class ActivityPortrait5f extends StubActivity {
    }
    public static final class ActivityPortrait60 extends StubActivity {
    }
    public static final class ActivityPortrait61 extends StubActivity {
    }
    public static final class ActivityPortrait62 extends StubActivity {
    }
    public static final class ActivityPortrait63 extends StubActivity {
    }
    /**
     * Slot 100 of the plain portrait group.
     */
    public static final class ActivityPortrait64 extends StubActivity {
    }

    /**
     * Activity group: 100 empty final StubActivity subclasses, numbered 01 to 64 in hex.
     * "Activity" followed by two hex digits matches only this group. Every other Activity group
     * puts more letters between "Activity" and the digits. In all there are 8 Activity groups of
     * 100, making 800 StubActivity subclasses, plus 100 services and 100 content providers.
     */
    public static final class Activity01 extends StubActivity {
    }
    /**
     * activityStub returns this name for index 2 when the PIP bit is clear, isDialog is false and
     * orientation stays empty, for example with SCREEN_ORIENTATION_BEHIND.
     */
    public static final class Activity02 extends StubActivity {
    }
    public static final class Activity03 extends StubActivity {
    }
    public static final class Activity04 extends StubActivity {
    }
    public static final class Activity05 extends StubActivity {
    }
    public static final class Activity06 extends StubActivity {
    }
    public static final class Activity07 extends StubActivity {
    }
    public static final class Activity08 extends StubActivity {
    }
    public static final class Activity09 extends StubActivity {
    }
    public static final class Activity0a extends StubActivity {
    }
    public static final class Activity0b extends StubActivity {
    }
    public static final class Activity0c extends StubActivity {
    }
    public static final class Activity0d extends StubActivity {
    }
    public static final class Activity0e extends StubActivity {
    }
    /**
     * 0f = 15, the largest slot whose suffix starts with 0. The next class, Activity10, is slot
     * 16.
     */
    public static final class Activity0f extends StubActivity {
    }
    public static final class Activity10 extends StubActivity {
    }
    public static final class Activity11 extends StubActivity {
    }
    public static final class Activity12 extends StubActivity {
    }
    public static final class Activity13 extends StubActivity {
    }
    public static final class Activity14 extends StubActivity {
    }
    public static final class Activity15 extends StubActivity {
    }
    public static final class Activity16 extends StubActivity {
    }
    public static final class Activity17 extends StubActivity {
    }
    public static final class Activity18 extends StubActivity {
    }
    public static final class Activity19 extends StubActivity {
    }
    public static final class Activity1a extends StubActivity {
    }
    public static final class Activity1b extends StubActivity {
    }
    public static final class Activity1c extends StubActivity {
    }
    public static final class Activity1d extends StubActivity {
    }
    public static final class Activity1e extends StubActivity {
    }
    /**
     * 1f = 1 * 16 + 15 = 31, so slotIndex("1f") gives 31 and suffix(31) gives "1f" back.
     */
    public static final class Activity1f extends StubActivity {
    }
    public static final class Activity20 extends StubActivity {
    }
    public static final class Activity21 extends StubActivity {
    }
    public static final class Activity22 extends StubActivity {
    }
    public static final class Activity23 extends StubActivity {
    }
    public static final class Activity24 extends StubActivity {
    }
    public static final class Activity25 extends StubActivity {
    }
    public static final class Activity26 extends StubActivity {
    }
    public static final class Activity27 extends StubActivity {
    }
    public static final class Activity28 extends StubActivity {
    }
    public static final class Activity29 extends StubActivity {
    }
    public static final class Activity2a extends StubActivity {
    }
    public static final class Activity2b extends StubActivity {
    }
    public static final class Activity2c extends StubActivity {
    }
    public static final class Activity2d extends StubActivity {
    }
    public static final class Activity2e extends StubActivity {
    }
    public static final class Activity2f extends StubActivity {
    }
    public static final class Activity30 extends StubActivity {
    }
    public static final class Activity31 extends StubActivity {
    }
    public static final class Activity32 extends StubActivity {
    }
    public static final class Activity33 extends StubActivity {
    }
    public static final class Activity34 extends StubActivity {
    }
    public static final class Activity35 extends StubActivity {
    }
    public static final class Activity36 extends StubActivity {
    }
    public static final class Activity37 extends StubActivity {
    }
    public static final class Activity38 extends StubActivity {
    }
    public static final class Activity39 extends StubActivity {
    }
    public static final class Activity3a extends StubActivity {
    }
    public static final class Activity3b extends StubActivity {
    }
    public static final class Activity3c extends StubActivity {
    }
    public static final class Activity3d extends StubActivity {
    }
    public static final class Activity3e extends StubActivity {
    }
    public static final class Activity3f extends StubActivity {
    }
    /**
     * 40 = 4 * 16 = 64, so this is slot 64 of the plain group, reached with no PIP bit, no dialog
     * theme and an orientation outside both lists.
     */
    public static final class Activity40 extends StubActivity {
    }
    public static final class Activity41 extends StubActivity {
    }
    public static final class Activity42 extends StubActivity {
    }
    public static final class Activity43 extends StubActivity {
    }
    public static final class Activity44 extends StubActivity {
    }
    public static final class Activity45 extends StubActivity {
    }
    public static final class Activity46 extends StubActivity {
    }
    public static final class Activity47 extends StubActivity {
    }
    public static final class Activity48 extends StubActivity {
    }
    public static final class Activity49 extends StubActivity {
    }
    public static final class Activity4a extends StubActivity {
    }
    public static final class Activity4b extends StubActivity {
    }
    public static final class Activity4c extends StubActivity {
    }
    public static final class Activity4d extends StubActivity {
    }
    public static final class Activity4e extends StubActivity {
    }
    public static final class Activity4f extends StubActivity {
    }
    public static final class Activity50 extends StubActivity {
    }
    public static final class Activity51 extends StubActivity {
    }
    public static final class Activity52 extends StubActivity {
    }
    public static final class Activity53 extends StubActivity {
    }
    public static final class Activity54 extends StubActivity {
    }
    /**
     * 55 = 5 * 16 + 5 = 85. Reading the suffix as decimal 55 would point to a different class,
     * Activity37.
     */
    public static final class Activity55 extends StubActivity {
    }
    public static final class Activity56 extends StubActivity {
    }
    public static final class Activity57 extends StubActivity {
    }
    public static final class Activity58 extends StubActivity {
    }
    public static final class Activity59 extends StubActivity {
    }
    public static final class Activity5a extends StubActivity {
    }
    public static final class Activity5b extends StubActivity {
    }
    public static final class Activity5c extends StubActivity {
    }
    public static final class Activity5d extends StubActivity {
    }
    public static final class Activity5e extends StubActivity {
    }
    public static final class Activity5f extends StubActivity {
    }
    public static final class Activity60 extends StubActivity {
    }
    public static final class Activity61 extends StubActivity {
    }
    public static final class Activity62 extends StubActivity {
    }
    /**
     * 63 = 6 * 16 + 3 = 99, the next-to-last plain activity stub.
     */
    public static final class Activity63 extends StubActivity {
    }
    /**
     * The last class in the file. Like every group, the Activity group ends at suffix 64, which is
     * hex for 100, the value of LAST_SLOT.
     */
    public static final class Activity64 extends StubActivity {
    }
}
