/*
 * This machine's XMPP server for the app's chat (Debian's prosody, configured by stubs/xmpp): starts it once per
 * JVM (stubs/xmpp/start.sh on a free port, data in a fresh directory under /tmp, stopped at exit), makes the JVM
 * trust its self-signed certificate (javax.net.ssl.trustStore: the JDK's CAs plus it) and points the app at its
 * port (system property link.xmpp.port). With -Dxmpp.data=DIR (and -Dxmpp.port, default 5222) it attaches to a
 * server already started by start.sh with that directory instead. The REST server replacement (ChatApi) drives
 * it through prosody's admin socket: Lua run in the server, see run().
 */
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Starts or attaches to one prosody XMPP server per JVM and lets the REST server replacement run
 * Lua inside it. start() caches the instance in running. It waits up to 20 seconds for the client
 * port to accept and for the admin Unix socket in the data directory to open. It then writes a
 * PKCS12 trust store holding the JDK's CAs plus the server's cert.pem, and sets that store and
 * link.xmpp.port as system properties. run() sends escaped Lua over the admin stream and reads
 * until a repl-result element arrives, throwing when its type is error.
 */
public final class XmppServer {
    public static final String DOMAIN = "localhost";
    public static final String MUC_DOMAIN = "conference." + DOMAIN;
    public static final String HOST = "127.0.0.1";
    private static final Pattern RESULT = Pattern.compile("<repl-result(?: type=['\"](\\w+)['\"])?\\s*(?:/>|>(.*?)</repl-result>)", Pattern.DOTALL);

    private static XmppServer running;

    public final int port;
    public final File dataDir;
    private final Process process;
    private SocketChannel admin;
    private InputStream adminIn;
    private OutputStream adminOut;

    private XmppServer(int port, File dataDir, Process process) {
        this.port = port;
        this.dataDir = dataDir;
        this.process = process;
    }

    /** The server of this JVM, started (or attached to) on the first call. */
    public static synchronized XmppServer start() throws IOException {
        if (running != null) return running;
        String attach = System.getProperty("xmpp.data");
        XmppServer server;
        if (attach != null) {
            server = new XmppServer(Integer.getInteger("xmpp.port", 5222), new File(attach), null);
        } else {
            File dir = Files.createTempDirectory("link-xmpp-").toFile();
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            File script = new File(System.getProperty("xmpp.stubs", "stubs/xmpp"), "start.sh").getAbsoluteFile();
            Process process = new ProcessBuilder("sh", script.getPath(), dir.getPath(), String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(new File(dir, "start.out")).start();
            server = new XmppServer(port, dir, process);
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        server.awaitReady();
        server.trustCertificate();
        System.setProperty("link.xmpp.port", String.valueOf(server.port));
        running = server;
        return server;
    }

    private void awaitReady() throws IOException {
        long deadline = System.currentTimeMillis() + 20_000;
        IOException last = null;
        while (System.currentTimeMillis() < deadline) {
            if (process != null && !process.isAlive()) break;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(HOST, port), 500);
                openAdmin();
                return;
            } catch (IOException e) {
                last = e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
        throw new IOException("XMPP server did not start (is Debian's prosody installed?); see " + new File(dataDir, "start.out")
                + " and " + new File(dataDir, "prosody.log"), last);
    }

    private void openAdmin() throws IOException {
        admin = SocketChannel.open(StandardProtocolFamily.UNIX);
        admin.connect(UnixDomainSocketAddress.of(new File(dataDir, "prosody.sock").getPath()));
        adminIn = Channels.newInputStream(admin);
        adminOut = Channels.newOutputStream(admin);
        adminOut.write(("<?xml version='1.0'?><stream:stream xmlns:stream='http://etherx.jabber.org/streams'"
                + " xml:lang='en' xmlns='xmpp:prosody.im/admin' id=''>").getBytes(StandardCharsets.UTF_8));
        adminOut.flush();
    }

    /** A trust store with the JDK's CAs and this server's certificate, made the JVM's default. */
    private void trustCertificate() throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
            if (cacerts.isFile()) {
                KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(cacerts)) {
                    jdk.load(in, null);
                }
                for (String alias : java.util.Collections.list(jdk.aliases())) {
                    store.setCertificateEntry(alias, jdk.getCertificate(alias));
                }
            }
            try (InputStream in = new FileInputStream(new File(dataDir, "cert.pem"))) {
                store.setCertificateEntry("link-xmpp", CertificateFactory.getInstance("X.509").generateCertificate(in));
            }
            File file = new File(dataDir, "truststore.p12");
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Runs a Lua chunk in the server (its value, if any, is returned as text); a Lua error throws. */
    public synchronized String run(String lua) throws IOException {
        String escaped = lua.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        adminOut.write(("<repl-input>&gt;" + escaped + "</repl-input>").getBytes(StandardCharsets.UTF_8));
        adminOut.flush();
        StringBuilder received = new StringBuilder();
        byte[] buffer = new byte[4096];
        while (true) {
            Matcher matcher = RESULT.matcher(received);
            if (matcher.find()) {
                String text = matcher.group(2) == null ? "" : unescape(matcher.group(2));
                if ("error".equals(matcher.group(1))) throw new IOException("XMPP server: " + text + " in " + lua);
                return text;
            }
            int n = adminIn.read(buffer);
            if (n < 0) throw new IOException("XMPP admin socket closed");
            received.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
    }

    /** A Lua string literal of the value. */
    public static String lua(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static String unescape(String xml) {
        return xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&amp;", "&");
    }

    public synchronized void stop() {
        try {
            if (admin != null) admin.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        // An attached server (xmpp.data set) is left running and its directory is kept. Only a
        // server this class started is destroyed, and its temporary directory is deleted deepest
        // paths first, so each directory is empty when it is removed.
        if (process == null) return;
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        try (Stream<Path> files = Files.walk(dataDir.toPath())) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // a temporary directory left behind
        }
    }

    /** Starts the server and keeps it running: prints the settings the app's JVM needs. */
    public static void main(String[] args) throws IOException, InterruptedException {
        XmppServer server = start();
        System.out.println("XMPP server on " + HOST + ":" + server.port + " (domain " + DOMAIN + "), app JVM settings: -Dlink.xmpp.port="
                + server.port + " -Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore")
                + " -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12");
        if (server.process != null) server.process.waitFor();
    }
}
