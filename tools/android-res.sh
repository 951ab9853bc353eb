#!/usr/bin/env bash
# Called by the Maven build (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has copied every AAR to target/aar-files/.
#  0. unzips each AAR to target/aar/<name>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac,
#     kotlinc, surefire and exec see them like any class on the class path;
#  2. copies each AAR's res/ to target/aar-res/, dropping what the API-29
#     framework-res.apk cannot link (-v30+ folders, unknown android: attributes);
#  3. runs Debian's aapt -> target/resources.ap_ and the app's R.java. aapt1 insists on
#     attr being type 0x01, so public.xml's attr type is swapped with 0x01 for aapt and
#     swapped back afterwards (ResTypeSwap.java). Each library package gets a small R
#     whose nested classes extend the app's (library bytecode finds the ids there);
#  4. writes Robolectric's test_config.properties (binary resources) pointing at them.
# usage: android-res.sh <project basedir> <app package> <main res dir> <manifest>
set -euo pipefail
BASE=$1; PKG=$2; RES=$3; MANIFEST=$4
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: needs Debian packages aapt and android-framework-res" >&2; exit 1; }

# 0./1. unpack AARs; classes (stamp per AAR so a rebuild does not unzip again)
mkdir -p "$T/classes" "$T/aar-stamps" "$T/aar"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$T/aar/$n" ] || unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$n" 2>/dev/null || [ -f "$T/aar/$n/AndroidManifest.xml" ]
done
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  [ -f "$T/aar-stamps/$n" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  touch "$T/aar-stamps/$n"
done

# 2.-4. are skipped while nothing they read changed
if [ -f "$T/resources.ap_" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && \
   [ -f "$T/generated-sources/r/${PKG//.//}/R.java" ] && \
   [ -z "$(find "$RES" "$MANIFEST" "$T/aar-files" "$0" "$(dirname "$0")/ResTypeSwap.java" "$(dirname "$0")/r-packages.txt" -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "android-res.sh: resources up to date"; exit 0
fi

# 2. resources, filtered for the API 29 framework
"${AAPT:-aapt}" dump resources "$FW" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/fw-attrs.txt"
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
# app res: copied, so that public.xml can be adapted to aapt1 (attr must be type 0x01)
rm -rf "$T/app-res"; cp -r "$RES" "$T/app-res"
SWAP=$(sed -n 's/.*type="attr"[^>]*id="0x7f\([0-9a-fA-F][0-9a-fA-F]\).*/\1/p' "$T/app-res/values/public.xml" 2>/dev/null | head -1 || true)
if [ -n "$SWAP" ] && [ "$SWAP" != 01 ]; then
  perl -pi -e 's{id="0x7f('"$SWAP"'|01)}{"id=\"0x7f" . ($1 eq "01" ? "'"$SWAP"'" : "01")}gie' "$T/app-res/values/public.xml"
fi
RESARGS=(-S "$T/app-res"); PKGS=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$T/aar-res/$n"
  # resources for API 30+ need a newer framework to link: drop them (Robolectric then
  # uses the base resources on SDK 35)
  find "$T/aar-res/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  RESARGS+=(-S "$T/aar-res/$n")
done
# aapt2 -> aapt1 compatibility and API-29 filtering, in every library XML file:
#  - android:X attributes and style items that API 29 lacks: removed; in a styleable the
#    entry becomes a stand-in app attr android_X, so R.styleable.*_android_X still exists
#  - <id name=".."/>  ->  <item type="id" name=".."/>     (aapt1 has no <id> tag)
#  - <dimen>30%</dimen> -> <item type="dimen">30%</item>  (aapt1: fraction not allowed)
#  - @id/x -> @+id/x in XML files (aapt1 does not collect @+id from overlays)
#  - <macro> (aapt2 only): definitions removed, @macro/x replaced by their value
#  - a declare-styleable naming one attr twice (aapt2 allows it): duplicates removed
#  - format=".." on an android: attr inside a styleable (aapt1: "already defined"): dropped
: > "$T/compat-attrs.txt"
cat "$T"/aar-res/*/values/*.xml | perl -ne 'print "$1\t$2\n" while m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}g' > "$T/macros.txt"
find "$T/aar-res" -name '*.xml' -print0 | xargs -0 perl -i -e '
  BEGIN { undef $/; open(F, "<", "'"$T"'/fw-attrs.txt"); for (split /\n/, <F>) { $k{$_} = 1 } close F;
          open(L, ">>", "'"$T"'/compat-attrs.txt");
          open(F, "<", "'"$T"'/macros.txt"); for (split /\n/, <F>) { my ($n, $v) = split /\t/; $m{$n} = $v } close F }
  while (<>) {
    s{<attr\s+format="[^"]*"\s+name="android:(\w+)"}{<attr name="android:$1"}g;
    s{<attr\s+name="android:(\w+)"\s+format="[^"]*"}{<attr name="android:$1"}g;
    s{<attr\s+name="android:(\w+)"\s*(/>|>.*?</attr>)}{ $k{$1} ? $& : do { print L "$1\n"; "<attr name=\"android_$1\"/>" } }gse;
    s{<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)\s*}{ $k{$1} ? $& : "" }gse;
    s{\s+android:(\w+)="[^"]*"}{ $k{$1} ? $& : "" }ge;
    s{\?android:attr/(\w+)}{ $k{$1} ? $& : "\@null" }ge;
    s{<id\s+name=}{<item type="id" name=}g;
    s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    s{="\@id/}{="\@+id/}g if $ARGV !~ m{/values[^/]*/};
    s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
    for my $i (1..3) { s{\@macro/(\w+)}{ exists $m{$1} ? $m{$1} : $& }ge }
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %seen;
       $b =~ s{<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)\s*}{ $seen{$1}++ ? "" : $& }gse; $b }gse;
    print;
  }'
# styleables keep their R field (e.g. ColorStateListItem_android_lStar, which library code
# reads) through a stand-in app attr "android_lStar" that nothing sets
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  sort -u "$T/compat-attrs.txt" | sed 's|.*|<attr name="android_&" format="reference\|color\|float\|dimension\|string\|integer\|boolean\|fraction"/>|'
  echo '</resources>'; } > "$T/app-res/values/aapt1-compat-attrs.xml"
# the app's own packages whose code reads R under that package's name get the same small R
PKGS+=($(grep -v '^#' "$(dirname "$0")/r-packages.txt"))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 3. aapt: first -S wins, the rest are overlays
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"${AAPT:-aapt}" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RESARGS[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# ... and swap the type ids back in resources.ap_ and R.java (see ResTypeSwap.java)
if [ -n "$SWAP" ] && [ "$SWAP" != 01 ]; then
  java "$(dirname "$0")/ResTypeSwap.java" "$T/resources.ap_" "$T/generated-sources/r" 01 "$SWAP"
fi

# R for each library package: tiny classes whose nested classes extend the app's, so that
# library bytecode (getstatic androidx/appcompat/R$attr.x) finds the app's ids through the
# superclass (aapt's --extra-packages would copy the whole R per package: ~70 MB of Java)
APPR="$T/generated-sources/r/${PKG//.//}/R.java"
sed -i 's/public static final class \([A-Za-z_]*\) {/public static class \1 {/' "$APPR"
INNER=$(sed -n 's/.*public static class \([A-Za-z_]*\) {.*/\1/p' "$APPR")
for p in ${EXTRA//:/ }; do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for c in $INNER; do echo "  public static final class $c extends $PKG.R.$c {}"; done
    echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done

# 4. Robolectric, binary resources mode
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$PKG
EOF
echo "android-res.sh: $(ls "$T"/aar | wc -l) AARs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
