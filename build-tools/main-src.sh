#!/usr/bin/env bash
# Lays out target/main-src, the one source folder that kapt, kotlinc and javac read: src/main/java
# plus the library stand-ins of stubs/libs, less every file that build-tools/excluded-sources.txt
# names (files that don't compile yet; that list only shrinks).
# Usage: main-src.sh <project basedir> <build directory>
set -euo pipefail
BASE=$1
OUT=$2/main-src
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs/libs" ] && cp -r "$BASE/stubs/libs/." "$OUT/"
sed -e '/^[[:space:]]*#/d' -e '/^[[:space:]]*$/d' "$BASE/build-tools/excluded-sources.txt" | while read -r f; do
  rm -f "$OUT/${f#src/main/java/}"
done
