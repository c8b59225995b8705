/*
 * Completes a pairing handshake over a PairingConnection and returns a PairedTvDevice record on
 * success. The code typed by the user is cleaned and checked, then its tail bytes are hashed
 * together with both certificates' RSA keys. Its first two characters must match the first digest
 * byte. The digest is sent as the secret, and the reply must echo the same bytes. The record is
 * filled from the connection's label, device and port.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage;
import com.torlelio.superapp.features.dpad.remote.proto.Secret;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class PairingSecretTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingConnection params;
    public final String pairingCode;

    public PairingSecretTask(PairingConnection params, String pairingCode, Continuation continuation) {
        super(2, continuation);
        this.params = params;
        this.pairingCode = pairingCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PairingSecretTask(params, pairingCode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast fails. The copy's PairedTvDevice is returned.
        return ((PairingSecretTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            ResultKt.throwOnFailure(o);
            final PairingConnection params = this.params;
            params.connect();
            final PairingLabel serviceInfo = params.label;
            final Device device = params.device;
            final Certificate caCertificate = params.clientCertificate;
            final X509Certificate leafCertificate = params.serverCertificate;
            final String pairingCode = this.pairingCode;
            String s = null;
            pairingCode.getClass();
            final Pattern compile = Pattern.compile("[^0-9A-Fa-f]");
            compile.getClass();
            // Every character outside 0-9 and A-F, in either case, is dropped. The rest is
            // upper-cased with Locale.US so the device locale cannot change it; for example,
            // "ab-12 cd" becomes "AB12CD".
            final String replaceAll = compile.matcher(pairingCode).replaceAll("");
            replaceAll.getClass();
            final Locale us = Locale.US;
            us.getClass();
            final String upperCase = replaceAll.toUpperCase(us);
            upperCase.getClass();
            // Any other count of hex characters after cleaning, such as "AB12C", fails with
            // PairingException before any hashing.
            if (upperCase.length() != 6) {
                s = "The pairing code must contain exactly 6 hexadecimal characters.";
            }
            if (s != null) {
                throw new PairingException(s, null);
            }
            // The characters after the first two go through StringUtils.splitIntoChars. Each piece
            // is parsed in base 16 and narrowed to a byte, and the result becomes the last input
            // to the hash.
            final ArrayList splitIntoChars = StringUtils.splitIntoChars(upperCase.substring(2));
            final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitIntoChars, 10));
            final Iterator iterator = splitIntoChars.iterator();
            while (iterator.hasNext()) {
                final String s2 = (String) iterator.next();
                RadixChecks.checkRadix(16);
                list.add(Byte.valueOf((byte)Integer.parseInt(s2, 16)));
            }
            final byte[] byteArray = CollectionUtils.toByteArray(list);
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The hash order is fixed: client modulus, client exponent, server modulus, server
            // exponent, then the code bytes. Each key part is added as unsigned bytes. Both keys
            // must be RSA, or the casts throw ClassCastException.
            final BigInteger modulus = ((RSAPublicKey) caCertificate.getPublicKey()).getModulus();
            modulus.getClass();
            instance.update(BigIntegerBytes.toUnsignedBytes(modulus));
            final BigInteger publicExponent = ((RSAPublicKey) caCertificate.getPublicKey()).getPublicExponent();
            publicExponent.getClass();
            instance.update(BigIntegerBytes.toUnsignedBytes(publicExponent));
            final BigInteger modulus2 = ((RSAPublicKey) leafCertificate.getPublicKey()).getModulus();
            modulus2.getClass();
            instance.update(BigIntegerBytes.toUnsignedBytes(modulus2));
            final BigInteger publicExponent2 = ((RSAPublicKey) leafCertificate.getPublicKey()).getPublicExponent();
            publicExponent2.getClass();
            instance.update(BigIntegerBytes.toUnsignedBytes(publicExponent2));
            instance.update(byteArray);
            final byte[] digest = instance.digest();
            final String substring = upperCase.substring(0, 2);
            RadixChecks.checkRadix(16);
            // For "AB12CD" the check value is 0xAB, which is 171. The first digest byte, read
            // unsigned with & 0xFF, must equal it or the code is rejected.
            final int int1 = Integer.parseInt(substring, 16);
            digest.getClass();
            if (digest.length == 0) {
                Preconditions2.checkNotEmpty("Array is empty.");
                return null;
            }
            if ((digest[0] & 0xFF) != int1) {
                throw new PairingException("The pairing code was rejected by the TV.", null);
            }
            // The reply carries protocol version 2, status OK and the full 32-byte SHA-256 digest
            // as its secret.
            final OuterMessage build = OuterMessage.newBuilder().setProtocolVersion(2).setStatus(OuterMessage.Status.STATUS_OK).setSecret(Secret.newBuilder().setSecret(ByteString.copyFrom(digest, 0, digest.length)).build()).build();
            build.getClass();
            params.send(build);
            // The secret ack in the message returned by expect must hold exactly the digest bytes.
            // On a mismatch the connection is closed before PairingException is thrown.
            if (!Intrinsics.areEqual(params.expect(new TaskDispatcher2((byte) 5)).getSecretAck().getSecret(), ByteString.copyFrom(digest, 0, digest.length))) {
                params.disconnect();
                throw new PairingException("The TV rejected the pairing secret.", null);
            }
            params.disconnect();
            String format;
            // A blank label name falls back to the device name.
            if (StringUtils.isBlank(serviceInfo.name)) {
                format = device.name;
            }
            else {
                format = serviceInfo.name;
            }
            String id;
            if (serviceInfo.id == null) {
                // With no label id, the id is built from service type, host and MAC address joined
                // with "|".
                id = StringFormatter.format(device.serviceType, "|", device.host, "|", device.macAddress).toString();
            }
            else {
                id = serviceInfo.id;
            }
            final String id2 = id;
            final String macAddress = device.macAddress;
            Integer value;
            // The device port is used when it is positive; zero or a negative value falls back to
            // 6466. serverPort comes from the connection instead.
            if (device.port > 0) {
                value = device.port;
            }
            else {
                value = null;
            }
            int intValue;
            if (value != null) {
                intValue = value;
            }
            else {
                intValue = 6466;
            }
            final int serverPort = params.port;
            final String host = device.host;
            final String serviceType = device.serviceType;
            // The TV's MAC address from its certificate, which may be null, unlike id2 above.
            final String id3 = serviceInfo.id;
            // The fingerprint is taken from the server certificate, and the record is stamped with
            // the current wall-clock time in milliseconds.
            final String fingerprint = CertificateFingerprint.fingerprint(leafCertificate);
            final long currentTimeMillis = System.currentTimeMillis();
            return new PairedTvDevice(id2, format, host, intValue, serverPort, device.serviceName, serviceType, id3, fingerprint, currentTimeMillis);
        } catch (Throwable throwable) {
            // Every throwable, including checked ones such as NoSuchAlgorithmException, is
            // rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
