#!/usr/bin/env bash
# Starts (or stops) the real servers the push and log tests talk to, each on 127.0.0.1 only, with
# its state under target/test-servers:
#   RabbitMQ (Debian rabbitmq-server)  AMQP 127.0.0.1:5672, user guest/guest, vhost /
#                                      (its own epmd on port 4370, so stopping it leaves nothing)
#   Mosquitto (Debian mosquitto)       MQTT 127.0.0.1:1883, plain TCP, anonymous
#   FTP (Debian python3-pyftpdlib)     127.0.0.1:2121, the app's BuildConfig FTP user and password,
#                                      uploads land in target/test-servers/ftp
# Usage: build-tools/test-servers.sh start|stop   (run from the project folder)
set -euo pipefail
cd "$(dirname "$0")/.."
DIR=$PWD/target/test-servers
export HOME=$DIR/rabbitmq            # the Erlang cookie lives here, for rabbitmqctl too
export ERL_EPMD_PORT=4370 ERL_EPMD_ADDRESS=127.0.0.1
export RABBITMQ_SERVER_ADDITIONAL_ERL_ARGS='-kernel inet_dist_use_interface {127,0,0,1}'
export RABBITMQ_NODENAME=unionorder-test@localhost
export RABBITMQ_NODE_IP_ADDRESS=127.0.0.1 RABBITMQ_NODE_PORT=5672 RABBITMQ_DIST_PORT=25672
export RABBITMQ_MNESIA_BASE=$DIR/rabbitmq/mnesia RABBITMQ_LOG_BASE=$DIR/rabbitmq/log
export RABBITMQ_PID_FILE=$DIR/rabbitmq/rabbitmq.pid RABBITMQ_ENABLED_PLUGINS_FILE=$DIR/rabbitmq/enabled_plugins
export RABBITMQ_CONFIG_FILE=$DIR/rabbitmq/rabbitmq
FTP_USER=$(sed -n 's/.*FTP_USER = "\(.*\)";/\1/p' src/main/java/com/dalrevex/smartdawoom/BuildConfig.java)
FTP_PASS=$(sed -n 's/.*FTP_PASS = "\(.*\)";/\1/p' src/main/java/com/dalrevex/smartdawoom/BuildConfig.java)

wait_port() { # host port what
  for _ in $(seq 1 120); do
    (exec 3<>"/dev/tcp/$1/$2") 2>/dev/null && return 0
    sleep 0.5
  done
  echo "$3 did not start" >&2; return 1
}

start() {
  stop 2>/dev/null || true
  mkdir -p "$DIR/rabbitmq/log" "$DIR/ftp"
  echo '[].' > "$RABBITMQ_ENABLED_PLUGINS_FILE"
  printf 'loopback_users = none\nlisteners.tcp.default = 127.0.0.1:5672\n' > "$RABBITMQ_CONFIG_FILE.conf"
  /usr/lib/rabbitmq/bin/rabbitmq-server > "$DIR/rabbitmq/log/stdout.log" 2>&1 &
  printf 'listener 1883 127.0.0.1\nallow_anonymous true\nuser root\n' > "$DIR/mosquitto.conf"
  mosquitto -c "$DIR/mosquitto.conf" > "$DIR/mosquitto.log" 2>&1 &
  echo $! > "$DIR/mosquitto.pid"
  /usr/bin/python3 -m pyftpdlib -i 127.0.0.1 -p 2121 -w -d "$DIR/ftp" -u "$FTP_USER" -P "$FTP_PASS" \
    > "$DIR/ftp.log" 2>&1 &
  echo $! > "$DIR/ftp.pid"
  /usr/lib/rabbitmq/bin/rabbitmqctl -q wait --timeout 120 "$RABBITMQ_PID_FILE" >/dev/null
  wait_port 127.0.0.1 5672 RabbitMQ
  wait_port 127.0.0.1 1883 Mosquitto
  wait_port 127.0.0.1 2121 FTP
}

stop() {
  if [ -f "$RABBITMQ_PID_FILE" ]; then
    /usr/lib/rabbitmq/bin/rabbitmqctl -q shutdown >/dev/null 2>&1 || kill "$(cat "$RABBITMQ_PID_FILE")" 2>/dev/null || true
    rm -f "$RABBITMQ_PID_FILE"
  fi
  epmd -port "$ERL_EPMD_PORT" -kill >/dev/null 2>&1 || true
  for f in "$DIR/mosquitto.pid" "$DIR/ftp.pid"; do
    [ -f "$f" ] && { kill "$(cat "$f")" 2>/dev/null || true; rm -f "$f"; }
  done
  return 0
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
