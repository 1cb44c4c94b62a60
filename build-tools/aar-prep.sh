#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aars/<scope>/ into what a plain
# JVM build needs:
#   1. each AAR's classes.jar (and libs/*.jar) is extracted into target/classes (compile and
#      runtime scope) or target/test-classes (test scope), so javac, kotlinc and surefire see them;
#   2. each AAR's res/ is rewritten where aapt2-only syntax would stop aapt (aapt1-compat.pl);
#   3. Debian's aapt links src/main/res with every AAR's res/ against framework-res.apk (API 29)
#      plus framework-ext.apk (the newer framework resources, see framework-ext.sh), writing
#      R.java for the app and for each AAR package (--extra-packages) and a resource apk that
#      Robolectric loads (see com/android/tools/test_config.properties).
# Usage: aar-prep.sh <project basedir> <build directory> <framework-res.apk> <android-all.jar>
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK=$3
ANDROID_ALL=$4
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK_EXT=$OUT/framework-ext.apk
AARS=$OUT/aars
UNPACKED=$OUT/aars-unpacked
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

rm -rf "$UNPACKED"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN" "$UNPACKED"

res_dirs=()
packages=()

for scope_dir in "$AARS"/*/; do
  scope=$(basename "$scope_dir")
  case "$scope" in
    compile|runtime) dest=$OUT/classes ;;
    test) dest=$OUT/test-classes ;;
    *) continue ;;
  esac
  for file in "$scope_dir"*.aar; do
    [ -f "$file" ] || continue
    aar=$UNPACKED/$scope/$(basename "$file" .aar)
    mkdir -p "$aar"
    unzip -qo "$file" -d "$aar"
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
    done
    [ "$scope" = test ] && continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      # AARs are written for aapt2: rewrite the few forms aapt (v1) rejects
      perl "$HERE/aapt1-compat.pl" "$aar/res"
      res_dirs+=(-S "$aar/res")
    fi
    if [ -f "$aar/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

if [ ! -f "$FRAMEWORK_EXT" ] || [ "$ANDROID_ALL" -nt "$FRAMEWORK_EXT" ]; then
  bash "$HERE/framework-ext.sh" "$ANDROID_ALL" "$FRAMEWORK" "$FRAMEWORK_EXT"
fi

# a module descriptor at a class-path root would turn that folder into a module for javac
rm -f "$OUT/classes/module-info.class" "$OUT/test-classes/module-info.class"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
extra=$(printf '%s\n' "${packages[@]}" | grep -vxF "$app_pkg" | sort -u | paste -sd: -)

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

rm -f "$APK"
echo "aapt: $app_pkg + $((${#res_dirs[@]} / 2)) AAR res folders; R classes for $(echo "$extra" | tr : "\n" | wc -l) library packages"
# aapt warns (ResourceType W ...) about the two 'android' tables being merged: harmless, dropped.
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK" -I "$FRAMEWORK_EXT" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK" 2> >(grep -v '^ResourceType W' >&2)
