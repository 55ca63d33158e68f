-- Stand-in for the app's chat server (the production one can't be had): Debian's prosody, configured for the
-- app's chat as this machine's XMPP server. start.sh writes the paths and the port into a generated config
-- that includes this file. Users, rooms and memberships are made by the REST server replacement through the
-- admin socket (stubs/server/java/stubserver/XmppServer.java).

run_as_root = true -- CI runs as root; a normal user needs nothing
interfaces = { "127.0.0.1" }
s2s_ports = { }
authentication = "internal_hashed"
storage = "internal"
c2s_require_encryption = true
allow_registration = false
smacks_enabled_s2s = false

modules_enabled = {
	"roster"; "saslauth"; "tls"; "disco";
	"smacks";   -- stream management (XEP-0198): the app needs stanza acknowledgements
	"ping"; "version"; "offline"; "time";
	"admin_shell"; -- the REST server replacement's way in (admin socket)
}
modules_disabled = { "s2s"; "s2s_auth_certs" }

VirtualHost "localhost"

-- The rooms: persistent and members-only, made and changed by the REST server replacement only.
Component "conference.localhost" "muc"
	restrict_room_creation = true
	muc_room_locking = false
	muc_room_default_public = false
	muc_room_default_persistent = true
	muc_room_default_members_only = true
	muc_room_default_history_length = 20
	-- A destroyed room leaves no tombstone: a later server replacement in the same run makes its rooms again.
	muc_tombstones = false
