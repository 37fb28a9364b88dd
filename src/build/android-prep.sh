#!/bin/bash
# Android build glue for Maven (run by exec-maven-plugin in generate-sources).
#  1. unzips every AAR that maven-dependency-plugin copied (transitively) into
#     target/aar-files (main scope) and target/aar-test-files (test scope)
#  2. explodes each AAR's classes.jar and libs/*.jar into target/classes
#     (main) or target/test-classes (test), so javac and surefire see them
#  3. runs aapt (v1) on app res + every AAR's res -> R.java + resources apk
#  4. writes com/android/tools/test_config.properties for Robolectric
# usage: android-prep.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

x() { # unzip $1 into $2 (unzip is much faster than one JVM per archive; jar is the fallback)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
explode() { # $1 = dir with *.aar, $2 = unpack root, $3 = class output dir
  local src=$1 root=$2 classes=$3 f name d j
  mkdir -p "$root" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d=$root/$name
    rm -rf "$d" && mkdir -p "$d"
    x "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      x "$j" "$classes"
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
explode "$OUT/aar-files" "$OUT/aar" "$OUT/classes"
explode "$OUT/aar-test-files" "$OUT/aar-test" "$OUT/test-classes"

# aapt1 cannot read some things that aapt2-era AARs contain; rewrite the
# unpacked copies (never the app's own res):
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (inside
#    declare-styleable aapt1 takes a format on an android: attr as a redefinition)
for v in "$OUT"/aar/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
         -e 's#<id name="\([^"]*\)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
         -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
         -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' "$v"
done

#  - "@id/x" -> "@+id/x" in layouts: aapt2 accepts a reference to an id that the
#    same file declares further down, aapt1 does not (material >= 1.3.0)
for v in "$OUT"/aar/*/res/layout*/*.xml "$OUT"/aar/*/res/xml*/*.xml; do
  if [ -f "$v" ]; then sed -i 's#"@id/#"@+id/#g' "$v"; fi
done

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
res_args=(-S "$BASE/src/main/res")      # first -S wins; libraries are overlays
declare -A lib_rtxt=()                  # library package -> its R.txt file(s)
for d in "$OUT"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs an R class only if its R.txt lists symbols
  if [ -z "$pkg" ] || [ ! -s "$d/R.txt" ] || [ "$pkg" = "$APP_PKG" ]; then continue; fi
  # R classes written by hand in src/main/java (androidx.cardview, ...) are kept
  if [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ]; then continue; fi
  lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $d/R.txt"
done
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

rm -rf "$GEN" "$OUT/r-txt" && mkdir -p "$GEN" "$OUT/r-txt"
# the app's modules each import an R of their own package: each gets the whole app R
extra_args=(--extra-packages com.brasarix.worksheet.main:com.brasarix.worksheet.login:org.ixlario.app.lib.common:org.ixlario.app.library.base:lorderen.jsbridge)
if [ "${R_MODE:-rtxt}" = extra-packages ]; then
  # aapt writes the complete app R into every library package (~2 MB each)
  extra_args=(--extra-packages "${extra_args[1]}:$(printf '%s\n' "${!lib_rtxt[@]}" | sort | paste -sd: -)")
fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --output-text-symbols "$OUT/r-txt" "${extra_args[@]}" \
  -F "$APK"
# default: library R classes hold only the symbols each library's R.txt lists,
# with the app's ids (what AGP does; 4 MB of R sources instead of ~90 MB)
if [ "${R_MODE:-rtxt}" = extra-packages ]; then lib_rtxt=(); fi
for pkg in "${!lib_rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASE/src/build/lib-r.awk" "$OUT/r-txt/R.txt" \
      <(sort -u ${lib_rtxt[$pkg]} | sort -s -k2,2) > "$GEN/${pkg//.//}/R.java"
done
echo "aapt: $((${#res_args[@]} / 2)) res dirs; R.java for $APP_PKG and $(( $(find "$GEN" -name R.java | wc -l) - 1 )) library packages (R_MODE=${R_MODE:-rtxt})"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
P
