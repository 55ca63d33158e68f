#!/bin/sh
# Starts this machine's XMPP server for the app's chat (Debian's prosody, see prosody.cfg.lua) in the
# foreground: stubs/xmpp/start.sh [DATA_DIR] [PORT]   (default /tmp/link-xmpp and 5222)
# It makes a self-signed certificate for "localhost" at the first start (DATA_DIR/cert.pem: the JVM must trust
# it, see stubserver.XmppServer), listens on 127.0.0.1:PORT with STARTTLS required, and opens the admin socket
# DATA_DIR/prosody.sock that the REST server replacement drives. Stop it with Ctrl-C or SIGTERM.
set -eu
DATA=${1:-/tmp/link-xmpp}
PORT=${2:-5222}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$DATA"
if [ ! -f "$DATA/cert.pem" ]; then
	openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=localhost" \
		-addext "subjectAltName=DNS:localhost,DNS:conference.localhost" \
		-keyout "$DATA/key.pem" -out "$DATA/cert.pem" 2>/dev/null
fi
cat > "$DATA/prosody.cfg.lua" <<CFG
data_path = "$DATA"
pidfile = "$DATA/prosody.pid"
admin_socket = "$DATA/prosody.sock"
c2s_ports = { $PORT }
log = { info = "$DATA/prosody.log" }
certificates = "$DATA"
ssl = { key = "$DATA/key.pem"; certificate = "$DATA/cert.pem" }
Include "$HERE/prosody.cfg.lua"
CFG
exec prosody -F --config "$DATA/prosody.cfg.lua"
