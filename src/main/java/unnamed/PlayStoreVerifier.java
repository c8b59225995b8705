/*
 * Checks that the installed Play Store package is enabled and signed, hashing each signing
 * certificate with SHA-256 for the checks in the loop. Warnings go through the shared logger. Each
 * failure path returns false with a warning: package missing, package disabled, no signatures, or
 * no certificate accepted in the loop.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PlayStoreVerifier {
    public static final PlayCoreTaskHelper logger = new PlayCoreTaskHelper((byte) 26);

    public static boolean isPlayStoreValid(Context context) {
        Signature[] signatures;
        try {
            // getApplicationInfo throws NameNotFoundException when the package isn't installed,
            // which the catch below handles.
            if (!context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                logger.warn("Play Store package is disabled.");
                return false;
            }
            // 64: request the package signatures
            signatures = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("Play Store package is not found.");
            return false;
        }
        // A null or an empty signature array both fall through to the unsigned warning.
        if (signatures != null) {
            int length = signatures.length;
            if (length != 0) {
                // Collects every computed hash, empty ones included, for the final warning.
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < length; i++) {
                    byte[] byteArray = signatures[i].toByteArray();
                    // Starts empty, so with no SHA-256 provider an empty entry is still logged and
                    // the checks below are skipped.
                    String str2 = "";
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        messageDigest.update(byteArray);
                        // 11: URL-safe, no padding, no line wraps
                        str2 = Base64.encodeToString(messageDigest.digest(), 11);
                    } catch (NoSuchAlgorithmException e) {
                        // no digest available; the hash stays empty
                    }
                    arrayList.add(str2);
                    if (str2.isEmpty()) {
                        continue;
                    }
                    if ("".equals(str2)) {
                        return true;
                    }
                    String tags = Build.TAGS;
                    if ((tags.contains("dev-keys") || tags.contains("test-keys")) && "".equals(str2)) {
                        return true;
                    }
                }
                // Joins the hashes with commas and no trailing separator; hashes a and b give a,
                // b.
                StringBuilder sb = new StringBuilder();
                Iterator it = arrayList.iterator();
                if (it.hasNext()) {
                    while (true) {
                        sb.append((CharSequence) it.next());
                        if (!it.hasNext()) {
                            break;
                        }
                        sb.append((CharSequence) ", ");
                    }
                }
                logger.warn("Play Store package certs are not valid. Found these sha256 certs: [" + sb.toString() + "].");
                return false;
            }
        }
        logger.warn("Play Store package is not signed -- possibly self-built package. Could not verify.");
        return false;
    }
}
