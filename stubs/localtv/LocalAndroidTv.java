// Stand-in for the Android TV that the D-pad remote (DpadActivity) pairs with and drives: a small TV on this machine
// that speaks the remote's two TLS protocols on 127.0.0.1, for runs and tests. It is no part of the app.
//  - Pairing (the polo protocol): varint length-prefixed OuterMessage. It answers the pairing request, options and
//    configuration, then "shows" a 6-hex-digit code (currentPairingCode(), also logged) and accepts the secret only
//    when it was made from that code and both certificates; it then trusts the client's certificate.
//  - Remote: varint length-prefixed RemoteMessage, client certificate required (only paired clients). It sends its
//    configure, set-active and start messages, answers pings, and records every message it receives (received()).
// Start it with LocalAndroidTv.start() (ports are chosen by the system) or from a shell with
//   java -cp <test classpath> localtv.LocalAndroidTv [pairingPort remotePort]
package localtv;

import com.google.protobuf.ByteString;
import com.torlelio.superapp.features.dpad.remote.proto.ConfigurationAck;
import com.torlelio.superapp.features.dpad.remote.proto.Options;
import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage;
import com.torlelio.superapp.features.dpad.remote.proto.PairingRequestAck;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigure;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteDeviceInfo;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteMessage;
import com.torlelio.superapp.features.dpad.remote.proto.RemotePingRequest;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteSetActive;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteSetVolumeLevel;
import com.torlelio.superapp.features.dpad.remote.proto.RemoteStart;
import com.torlelio.superapp.features.dpad.remote.proto.SecretAck;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class LocalAndroidTv implements AutoCloseable {
    /** Feature bits this TV announces in its configure message: key injection, IME, volume, app links. */
    public static final int FEATURES = 622;
    // PKCS12 key store (password "localtv", alias "tv") with this TV's self-signed RSA certificate, made with keytool.
    private static final String KEY_STORE =
            "MIIKvAIBAzCCCmYGCSqGSIb3DQEHAaCCClcEggpTMIIKTzCCBaYGCSqGSIb3DQEHAaCCBZcEggWTMIIFjzCCBYsGCyqGSIb3DQEMCgECoIIFQDCCBTwwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFEbyrpAs2C/GcIxIbr2AVjKCZrywAgInEAIBIDAMBggqhkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQLaRTCq6iG+mEc88FCItGZASCBNAUP0xSKl0HRAKBpc3P1hR2u+lSn5zXtHPrDVsm4ulbBPI9AnjxHoiW24uUTJ7nU00ZBbrpAD6Isbt3ptKhCH7QyyrDJJ4tTp79E+wPI+gPJcx9qf/0xXABhbHq9RshlQ8R0g/Yko1y7TQiCJcHmmh76n8f5qDCgNd6A6r9OXL0q3hyvVa4rrDL1Xam66KQaUJByO2rOM7wlTViM26lxZ1Jycrc+j3uePJRF+vtY8KFA+ozPlYnMtpKiLgAObhyFYnd/TkshIiiqM6kTtznCfyLcRnuvc3zfigxS66AEsc3gv1H4Qs4IJTrdjWdzmC5HIo/fImaz3awve9JpND7lZQ1ao1N7MR4IkjC1CZ9g6go0eCMDiKoY/2dkBcElrE5+O/+kjU7/mEo/C4ZLEtTaIuIYHFJUs69XmfXDn5KD4hlBhbZQaWRqMntDQWn8V0/4bW01CzUfyBrrWRyhC3NRh2tWoTFxkqwx24mOgDpSvGg3CLV0astY0cB9TKJ/PCrJw3NL+Ttwo9mmRs2CgiDcuAPYhE8hIbD3znCI9B1mr/e4pKejMBDqT8ycO7KzdxGQSEDUX8VqIkKaRo56GLeiA0NqWlI8kfHpdFtXe2jhdfoJSTr0tPqnRCbAA3OEaN4AHhqoQ5HRxcTsBLWa9oaBXfZvL7fYfg+mf3Cvl9oAZ5K2jDKmxWfH/xWI144TB9qIcbN+30ZvR5MhTkb33e1jmtTqMM14HHzSIkoSdVLgZzcPoitWo2uQVHpatKEsyFzUD+yhc8swaaBMAvKBHxPIWeqVyQrBTkWClOFJ+b2KiYH2hgrDUbrXv1jQFOsA+R51u2zkHLW7OsQiwZ+tCx5x97bYYrBZhgVo0C02KCNqa6VCJV1FtsEzJOP5y4XKvtptACMG9Yv4s9Z/iNmkm4L2/rPH0zmvuWcjK9yDIlX04lUhbpt77UPVexQoVComEkHdN0tRzqDcPUgdQNcZJs5sw2qzrPNv4F+50Zji+PgH7+EvX6qSsZzIIBqWvKAYGWgGVZG/kLaNzqo/+Gcw6KxtGtEvep35hjnkxMbMLosJ2PcMGWQjO/jwOCJWKP5GM5TtTMK5z1Kdcms9/QrzzxeMMVUGx5h7knkioBVVWSUzfbexzgM4ydo4IP+F/hvCf3y17TmTX58REIBERSWe3HccKunfD1xqag9G3gO//1pop4pSbq4GGWVHjLoUvs+VnjS7k9s8028B1C9pzGE9H1TMZeJ9XpBf2uVc15m6JtqYevnAc0mdkzVi8halhKSIvPigO1+p20/1An6CBMKtcJQvkLCOu4OGQvBqveg16KUTtKibuljgrvsfinSLf0AfJWA7vMj9cLBfHyegzDWY/cpeEDPVOdfLgmMlv6utIhm5YWjX541MFzeosfWQrgq2yS8TA3WwdDKlRY+QAZ2oUQ2VYAWB/eK9anZSrAfwZgVBKSZdkebI9JkeQ+ucr5Fix7HkPVXleTi0wz7zHKMd5L47cXVkofQYSjL6trphSOa2xr3FR85lY3+q/NtP3yqoehR1MoIEGmOf7+LmjCwfkr9LbgJpA4XEgDAzjCWinB/Q6EgfVfQ8i6io4LN4huMsUqYBcjMHFMzHHbQy44AscDK23QqEkIdFJSmOeTPsO9bJtgzyDE4MBMGCSqGSIb3DQEJFDEGHgQAdAB2MCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0MjMxMjQ1NDUwggShBgkqhkiG9w0BBwagggSSMIIEjgIBADCCBIcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQU+pe/02/1PltMNvh2OwEBO6RQr8ACAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBDLAtc3uo9osFehCuN3d2vQgIIEEIq5J1fyZ9WhTDMuC5dNVZKDc9YzaGSisRFsX+HJwJpAPD6f+AlIwbV5FAEkuN8MooETxmEkS7uW7OnY3Us9AaFdpySZDdS0Nf6fB3gy+vg2JD5yiNXy5uF3xkrgpi7p7jmvMc2l//iy+m3E+dZYkqui0H37/aPeO4Ac8IEnW4b8kq4o+AUZNraGCafom/lpG2BAbLcwbCfdABIWTASsDxnFny1SkhzRPGPZLgu18Cvl5Dtj+D9BoL8njopzEPfInosMAmB4BrjaTqwTVX6+Iat1iBjhHmcgt474nRgGTCHrcixylJu74J3+9T/XdZUsRAEWaLxZUyxKiBCbFm6WB7MfU1HHDRWPikhCfmm7pOS2qOLmy5dJ5oEMoAWLe/fKXQdjcPWAdpfjE7wJjMW/gJD1rBhH/rELw3jyK1sITyzoTfIwPi9bhYD0u7Buc6mEF7JM+jev0jeo3qWPFRuzLvdkkcOnlyUs6Buzabw6ej5dvVtPme8K0F/DhLmLetlPa/ZOsAJvDXfoo7ybMUhPINS1AG70UmxP/RbHVScuJMhjwayM6ZTPVP6SuYIJZWJ/kltxS31D/pQYJmj5bdJp64wDY7RT88SI0zdfulRDXoFlSVICp6kh36jt+ha7KCjjGy2p2i4LfKFLF0sLIqxPZmJm1ufsTHHek75jK033WeUSXsF9Ap/hyGcSD4SHBjjZ6IgiNpvfbnM9vA3sqTId0z76vWDEVDzvlSI2rUFdZHPyhALDySqh9yTjjvB/rlm/yDl+75CKAa097pmAGuvixZSEMWZ9kmQNI8PFT8U9S9KFH82R03ZpLsoOlY+HNk2RoxIwy16mdW3eMU7e6wuumqBQAkqLg3uS9EdqM4acAwaH2XlMdQl+Oi3QiKhEYN9caCOm+yVs2kEgPmttnVFzqUmDm00Na/iFH3etq2r7e2TNe+c4V6o9siTKw69KoGhsssnyOCw+/5CV7DYsuH6SVwIn/zLg6eP4cgukjPVNiffI0nUEJr8dkFxNSBs27p3u3MuQlNBhFO/pPh7y1nB08tuEdelgW/03TaGAl/LkWImn9E+8PIpF6DxKZtUookwjp8UNCRNsc0K3X619QV2Y8y1lOMStKVA9lbk4dGciu34PzvM3Ef7oAjafWp62spZXhcnkGIzyQe6dunOlBG0kZmZOl/eRBWeQgYozThJuO7y79ThT3yZFCQ2KV5+/tVgi2PuNYoq/xibFr9S9p6WrU9Oho7I8I4m4aodmEh0VjHwAcZE2SY29mQAkuDB9uQWshtHZFygExhqyflFrMlhF9vACOcHSRTlXAUiGI/xd7BNmyzzHbXyEc5YRBhVjsKz7mQH/i42OHl5qaOu+S2+DvEVfXlMkESo+aSbtEcGxR4m5ME0wMTANBglghkgBZQMEAgEFAAQgpJ2YszaYwYW5gQOI3P5B7fKiX2q5zbWs+ERt/khloUYEFFrPeyt/94lJ3+rx3lN39yzGFvCWAgInEA==";

    private final SecureRandom random = new SecureRandom();
    private final List<X509Certificate> pairedClients = new CopyOnWriteArrayList<>();
    private final List<RemoteMessage> received = new CopyOnWriteArrayList<>();
    private final List<SSLSocket> remoteSockets = new CopyOnWriteArrayList<>();
    private final X509Certificate certificate;
    private final SSLServerSocket pairingServer;
    private final SSLServerSocket remoteServer;
    private volatile String pairingCode;
    private volatile boolean closed;

    private LocalAndroidTv(int pairingPort, int remotePort) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), "localtv".toCharArray());
        certificate = (X509Certificate) keyStore.getCertificate("tv");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "localtv".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[] {new ClientTrust()}, null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        pairingServer = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(pairingPort, 4, loopback);
        pairingServer.setNeedClientAuth(true);
        remoteServer = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(remotePort, 4, loopback);
        remoteServer.setNeedClientAuth(true);
        daemon("local-tv-pairing", this::acceptPairing);
        daemon("local-tv-remote", this::acceptRemote);
    }

    /** Starts a TV on ports the system picks. */
    public static LocalAndroidTv start() throws Exception {
        return new LocalAndroidTv(0, 0);
    }

    public static LocalAndroidTv start(int pairingPort, int remotePort) throws Exception {
        return new LocalAndroidTv(pairingPort, remotePort);
    }

    public String host() {
        return "127.0.0.1";
    }

    public int pairingPort() {
        return pairingServer.getLocalPort();
    }

    public int remotePort() {
        return remoteServer.getLocalPort();
    }

    public X509Certificate certificate() {
        return certificate;
    }

    /** The code the TV shows while a pairing waits for it, or null. */
    public String currentPairingCode() {
        return pairingCode;
    }

    /** Every remote message received from clients, in order. */
    public List<RemoteMessage> received() {
        return new ArrayList<>(received);
    }

    /** Trusts client as a remote that was paired with this TV before. */
    public void rememberPairedClient(X509Certificate client) {
        pairedClients.add(client);
    }

    /** Tells the connected remotes that the volume changed. */
    public void announceVolume(int level, int max, boolean muted) throws IOException {
        RemoteMessage message = RemoteMessage.newBuilder().setRemoteSetVolumeLevel(
                RemoteSetVolumeLevel.newBuilder().setVolumeLevel(level).setVolumeMax(max).setVolumeMuted(muted).build()).build();
        for (SSLSocket socket : remoteSockets) {
            write(socket.getOutputStream(), message.toByteArray());
        }
    }

    /** Drops every open remote session, as a TV that goes to sleep does. */
    public void dropSessions() {
        for (SSLSocket socket : remoteSockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
        remoteSockets.clear();
    }

    @Override
    public void close() throws IOException {
        closed = true;
        dropSessions();
        pairingServer.close();
        remoteServer.close();
    }

    private void acceptPairing() {
        while (!closed) {
            try (SSLSocket socket = (SSLSocket) pairingServer.accept()) {
                pair(socket);
            } catch (Exception e) {
                if (!closed) {
                    log("pairing ended: " + e);
                }
            } finally {
                pairingCode = null;
            }
        }
    }

    private void pair(SSLSocket socket) throws Exception {
        socket.startHandshake();
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        OuterMessage request = OuterMessage.parseDelimitedFrom(in);
        log("pairing request from " + request.getPairingRequest().getClientName());
        reply(out, OuterMessage.newBuilder().setPairingRequestAck(PairingRequestAck.newBuilder().setServerName("Local Android TV").build()));
        OuterMessage options = OuterMessage.parseDelimitedFrom(in);
        reply(out, OuterMessage.newBuilder().setOptions(Options.newBuilder().setPreferredRole(Options.RoleType.ROLE_TYPE_INPUT)
                .addInputEncodings(options.getOptions().getInputEncodings(0)).build()));
        OuterMessage.parseDelimitedFrom(in);
        byte[] nonce = new byte[2];
        random.nextBytes(nonce);
        byte[] expected = secret(client, nonce);
        pairingCode = String.format(Locale.US, "%02X%02X%02X", expected[0] & 0xFF, nonce[0] & 0xFF, nonce[1] & 0xFF);
        log("showing pairing code " + pairingCode);
        reply(out, OuterMessage.newBuilder().setConfigurationAck(ConfigurationAck.newBuilder().build()));
        OuterMessage secret = OuterMessage.parseDelimitedFrom(in);
        if (secret == null || !secret.hasSecret() || !secret.getSecret().getSecret().equals(ByteString.copyFrom(expected))) {
            log("wrong pairing secret");
            OuterMessage.newBuilder().setProtocolVersion(2).setStatus(OuterMessage.Status.STATUS_BAD_SECRET).build().writeDelimitedTo(out);
            out.flush();
            return;
        }
        pairedClients.add(client);
        log("paired " + client.getSubjectX500Principal().getName());
        reply(out, OuterMessage.newBuilder().setSecretAck(SecretAck.newBuilder().setSecret(ByteString.copyFrom(expected)).build()));
    }

    // The secret both sides compute: SHA-256 over the client's RSA modulus and exponent, the TV's, then the code's
    // last two bytes. Its first byte is the code's first two digits.
    private byte[] secret(X509Certificate client, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (X509Certificate cert : new X509Certificate[] {client, certificate}) {
            RSAPublicKey key = (RSAPublicKey) cert.getPublicKey();
            digest.update(unsigned(key.getModulus()));
            digest.update(unsigned(key.getPublicExponent()));
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    private static void reply(OutputStream out, OuterMessage.Builder message) throws IOException {
        message.setProtocolVersion(2).setStatus(OuterMessage.Status.STATUS_OK).build().writeDelimitedTo(out);
        out.flush();
    }

    private void acceptRemote() {
        while (!closed) {
            try {
                SSLSocket socket = (SSLSocket) remoteServer.accept();
                daemon("local-tv-session", () -> session(socket));
            } catch (IOException e) {
                if (!closed) {
                    log("remote accept failed: " + e);
                }
            }
        }
    }

    private void session(SSLSocket socket) {
        try {
            socket.startHandshake();
            if (!pairedClients.contains((X509Certificate) socket.getSession().getPeerCertificates()[0])) {
                log("refused a remote session from an unpaired client");
                return;
            }
            remoteSockets.add(socket);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            write(out, RemoteMessage.newBuilder().setRemoteConfigure(RemoteConfigure.newBuilder().setCode1(FEATURES)
                    .setDeviceInfo(RemoteDeviceInfo.newBuilder().setModel("Local TV").setVendor("localtv").setUnknown1(1)
                            .setUnknown2("1").setPackageName("localtv").setAppVersion("1.0").build()).build()).build().toByteArray());
            while (!closed) {
                RemoteMessage message = RemoteMessage.parseDelimitedFrom(in);
                if (message == null) {
                    break;
                }
                received.add(message);
                log("received " + message.toString().replace('\n', ' '));
                if (message.hasRemoteConfigure()) {
                    write(out, RemoteMessage.newBuilder().setRemoteSetActive(RemoteSetActive.newBuilder().build()).build().toByteArray());
                } else if (message.hasRemoteSetActive()) {
                    write(out, RemoteMessage.newBuilder().setRemoteStart(RemoteStart.newBuilder().setStarted(true).build()).build().toByteArray());
                    write(out, RemoteMessage.newBuilder().setRemotePingRequest(RemotePingRequest.newBuilder().setVal1(1).build()).build().toByteArray());
                }
            }
        } catch (IOException e) {
            if (!closed) {
                log("session ended: " + e);
            }
        } finally {
            remoteSockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    private static synchronized void write(OutputStream out, byte[] bytes) throws IOException {
        int length = bytes.length;
        while ((length & ~0x7F) != 0) {
            out.write((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        out.write(length);
        out.write(bytes);
        out.flush();
    }

    private static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void log(String line) {
        System.out.println("[local-tv] " + line);
    }

    /** Pairing accepts any client certificate; the remote port accepts only paired ones. */
    private final class ClientTrust implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null || chain.length == 0) {
                throw new CertificateException("no client certificate");
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("not a client");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static void main(String[] args) throws Exception {
        LocalAndroidTv tv = args.length == 2 ? start(Integer.parseInt(args[0]), Integer.parseInt(args[1])) : start();
        log("pairing on " + tv.host() + ":" + tv.pairingPort() + ", remote on " + tv.host() + ":" + tv.remotePort());
        Thread.currentThread().join();
    }
}
