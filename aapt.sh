#!/bin/sh
# Compiles the resources with Debian's aapt (v1); the pom runs it at generate-sources as
#   sh aapt.sh FRAMEWORK_RES_APK
# - The res of each AAR copied to target/aar is unzipped to target/aar-res and rewritten where it uses
#   syntax that only aapt2 reads (<id>, <macro>, fraction dimens, attrs and resources of API 30+, which
#   the API 29 framework-res.apk lacks), then compiled with src/main/res into target/resources.ap_,
#   the resource table that Robolectric reads.
# - R.java comes from aapt's symbol list: the app's R (package of the manifest) holds every symbol, as
#   on Android; each library's R holds its own symbols with their final ids. Packages whose R the
#   sources already hold are left to them.
set -e
FW=$1
T=target
R=$T/generated-sources/r
rm -rf $T/aar-res $R $T/r-txt
mkdir -p $T/aar-res $R $T/r-txt
S=""
for f in $T/aar/*.aar; do
    d=$T/aar-res/$(basename $f .aar)
    unzip -q -o $f 'res/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
    if [ -d $d/res ]; then S="$S -S $d/res"; fi
done
rm -rf $T/aar-res/*/res/*-v3[0-9]*
M=$T/aar-res/macros.sed
find $T/aar-res -name '*.xml' -path '*/values*' -exec grep -ho '<macro name="[^"]*">[^<]*</macro>' {} + \
    | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s%@macro/\1\\([^a-z0-9_]\\)%\2\\1%g|' > $M || true
find $T/aar-res -name '*.xml' -exec sed -i -f $M -e 's|<id name=|<item type="id" name=|g' \
    -e 's|<macro name="[^"]*">[^<]*</macro>||g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
find $T/aar-res -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
# aapt v1 wants no type id below the attr type that public.xml pins: each type that only the
# libraries have is pinned above the app's highest one, by one of its resources
mkdir -p $T/aar-res/pins/res/values
cat $T/aar-res/*/R.txt | awk -v used="$(grep -o 'type="[a-z]*"' src/main/res/values/public.xml | cut -d'"' -f2)" \
    -v n=$(($(grep -o 'id="0x7f[0-9a-f]*' src/main/res/values/public.xml | cut -c9-10 | sort | tail -1 | sed 's/^/0x/') + 1)) '
    BEGIN { split(used, u, "\n"); for (i in u) seen[u[i]] = 1; seen["styleable"] = 1; print "<resources>" }
    $1 == "int" && !($2 in seen) { seen[$2] = 1; printf "<public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", $2, $3, n++ }
    END { print "</resources>" }' > $T/aar-res/pins/res/values/public.xml
S="$S -S $T/aar-res/pins/res"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I $FW \
    -F $T/resources.ap_ -J $T/r-txt --output-text-symbols $T/r-txt
# r_java PACKAGE SYMBOLS: writes R.java of PACKAGE for the symbols listed (type and name), final ids
r_java() {
    dir=$R/$(echo $1 | tr . /)
    [ -f src/main/java/$(echo $1 | tr . /)/R.java ] && return 0
    mkdir -p $dir
    sort -k2,2 -s $2 | awk -v pkg=$1 'NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
        FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
        { k = $2 " " $3; if (!(k in val)) next
          if ($2 != t) { if (t != "") print "    }"; t = $2; print "    public static final class " t " {" }
          print "        public static final " $1 " " $3 " = " val[k] ";" }
        END { if (t != "") print "    }"; print "}" }' $T/r-txt/R.txt - > $dir/R.java
}
r_java $(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1) $T/r-txt/R.txt
for d in $T/aar-res/*/; do
    if [ -s $d/R.txt ]; then r_java $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1) $d/R.txt; fi
done
