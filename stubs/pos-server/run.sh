#!/usr/bin/env bash
# Compiles and starts the POS API stand-in (src/posserver/PosServer.java) on 127.0.0.1.
# Usage: stubs/pos-server/run.sh [PORT] [--background]
#   PORT defaults to $POS_SERVER_PORT or 18080; the data file is $POS_SERVER_DATA or store.json here.
#   With --background it prints the pid and logs to target/pos-server.log; stop it with kill <pid>.
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
PORT=${1:-${POS_SERVER_PORT:-18080}}
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}
OUT=$HERE/target/classes
mkdir -p "$OUT"
javac -d "$OUT" -cp "$GSON" "$HERE/src/posserver/PosServer.java"
ARGS=(-cp "$OUT:$GSON" -Dpos.server.port="$PORT" -Dpos.server.data="${POS_SERVER_DATA:-$HERE/store.json}" posserver.PosServer)
if [ "${2:-}" = "--background" ]; then
  nohup java "${ARGS[@]}" > "$HERE/target/pos-server.log" 2>&1 &
  echo $!
else
  exec java "${ARGS[@]}"
fi
