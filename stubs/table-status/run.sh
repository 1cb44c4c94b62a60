#!/usr/bin/env bash
# Compiles and starts the table status stand-in (src/tablestatus/TableStatusServer.java) on 127.0.0.1.
# Usage: stubs/table-status/run.sh [PORT]   (PORT defaults to 18443; the app takes
#   -Dtable.status.api.url=https://127.0.0.1:PORT and must trust localhost.p12's certificate)
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}
OUT=$HERE/target/classes
mkdir -p "$OUT"
javac -d "$OUT" -cp "$GSON" "$HERE/src/tablestatus/TableStatusServer.java"
exec java -cp "$OUT:$GSON" -Dtable.status.home="$HERE" tablestatus.TableStatusServer "${1:-18443}"
