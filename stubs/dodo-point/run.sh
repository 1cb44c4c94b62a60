#!/usr/bin/env bash
# Compiles and starts the Dodo point API stand-in (src/dodopoint/DodoPointServer.java) on 127.0.0.1.
# Usage: stubs/dodo-point/run.sh [PORT]   (PORT defaults to 18444; the app takes
#   -Ddodo.api.url=https://127.0.0.1:PORT/ and must trust localhost.p12's certificate)
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}
OUT=$HERE/target/classes
mkdir -p "$OUT"
javac -d "$OUT" -cp "$GSON" "$HERE/src/dodopoint/DodoPointServer.java"
exec java -cp "$OUT:$GSON" -Ddodo.point.home="$HERE" dodopoint.DodoPointServer "${1:-18444}"
