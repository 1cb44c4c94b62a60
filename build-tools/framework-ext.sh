#!/usr/bin/env bash
# Debian's framework-res.apk is Android 10 (API 29). AndroidX and Material resources name newer
# framework resources (android:lStar, @android:color/system_accent1_500, ...). This builds a small
# supplement apk, package "android", holding every public framework attr/color/dimen/... that the
# android-all jar (API 35) declares in android.R but framework-res.apk lacks, each at its real ID.
# aapt is then given both: -I framework-res.apk -I framework-ext.apk.
# Usage: framework-ext.sh <android-all.jar> <framework-res.apk> <output apk>
set -euo pipefail

ANDROID_ALL=$1
FRAMEWORK=$2
OUT_APK=$3
WORK=$(dirname "$OUT_APK")/framework-ext
rm -rf "$WORK"
mkdir -p "$WORK/res/values"

# names framework-res.apk has, as "type/name" (style names with '_' for '.', as in android.R)
aapt dump resources "$FRAMEWORK" \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1\/\2/p' \
  | tr '.' '_' | sort -u > "$WORK/have.txt"

types="attr id style string dimen color array drawable integer bool fraction plurals"
classes=()
for t in $types; do classes+=("android.R\$$t"); done

# "type name id" for every public constant of android.R in android-all
javap -constants -cp "$ANDROID_ALL" "${classes[@]}" | awk '
  /^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t); sub(/\{.*/, "", t); next }
  /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n = $5; v = $7; sub(/;$/, "", v); print t, n, v }
' > "$WORK/all.txt"

{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  while read -r type name id; do
    grep -qxF "$type/$name" "$WORK/have.txt" && continue
    hex=$(printf '0x%08x' "$id")
    res=$name
    [ "$type" = style ] && res=${name//_/.}
    case "$type" in
      attr) echo "  <attr name=\"$res\"/>" ;;
      id) echo "  <item type=\"id\" name=\"$res\"/>" ;;
      style) echo "  <style name=\"$res\"/>" ;;
      string) echo "  <string name=\"$res\"></string>" ;;
      dimen) echo "  <dimen name=\"$res\">0dp</dimen>" ;;
      color) echo "  <color name=\"$res\">#00000000</color>" ;;
      array) echo "  <array name=\"$res\"/>" ;;
      drawable) echo "  <drawable name=\"$res\">#00000000</drawable>" ;;
      integer) echo "  <integer name=\"$res\">0</integer>" ;;
      bool) echo "  <bool name=\"$res\">false</bool>" ;;
      fraction) echo "  <fraction name=\"$res\">0%</fraction>" ;;
      plurals) echo "  <plurals name=\"$res\"><item quantity=\"other\"></item></plurals>" ;;
      *) continue ;;
    esac
    echo "  <public type=\"$type\" name=\"$res\" id=\"$hex\"/>"
  done < "$WORK/all.txt"
  echo '</resources>'
} > "$WORK/res/values/framework-ext.xml"

cat > "$WORK/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF

aapt package -f -x -M "$WORK/AndroidManifest.xml" -S "$WORK/res" -F "$OUT_APK"
echo "framework-ext: $(grep -c '<public ' "$WORK/res/values/framework-ext.xml") resources added to API 29's"
