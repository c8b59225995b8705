/*
 * Gathers unrelated static helpers and interface callbacks; the type byte is read only by
 * getInstance, which picks a JCA engine from it. The keystore path runs from createCipherResult
 * into getOrCreateCipher. getOrCreateCipher fetches or creates an AES-GCM key under an alias and
 * returns an encrypting cipher. createCipherResult turns the outcome into a result value and
 * deletes a permanently invalidated key, so the next call makes a new one. The remaining statics
 * decode image data URLs, classify intents and the build channel, and create navigation entries.
 * The instance methods build shared singletons lazily and supply list-preference summaries.
 */
package unnamed;

import androidx.camera.camera2.impl.MeteringRepeating.MeteringRepeatingConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConfigProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import np.NPFog;

public final class CryptoManager implements KeyUpdater, Preference.SummaryProvider, androidx.camera.core.impl.ConfigProvider<androidx.camera.core.impl.Config>, com.google.crypto.tink.subtle.EngineWrapper, MenuBuilder.Callback {
    public static CryptoManager sharedInstance;
    /**
     * Chooses the engine getInstance creates: 9 gives a Cipher, 10 a KeyPairGenerator, and any
     * other value a Signature.
     */
    public final byte type;

    public CryptoManager(byte b) {
        this.type = b;
    }

    public static androidx.navigation.NavBackStackEntry createSession(androidx.navigation.internal.NavContext appServices, androidx.navigation.NavDestination navBackStackEntry, Bundle bundle, androidx.lifecycle.Lifecycle.State lifecycleState2, androidx.navigation.NavViewModelStoreProvider taggedWrapper) {
        // A fresh random UUID string becomes the entry id; the getClass calls throw
        // NullPointerException for a null destination or lifecycle state before create runs.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        navBackStackEntry.getClass();
        lifecycleState2.getClass();
        return androidx.navigation.NavBackStackEntry.Companion.create(appServices, navBackStackEntry, bundle, lifecycleState2, taggedWrapper, uuid, null);
    }

    /**
     * Requires a data:image prefix, a comma, and a head before the first comma that ends in
     * ;base64; the tail after that comma is Base64-decoded with default flags. For example,
     * data:image/png;base64,<payload> passes all three checks and only <payload> is decoded.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf != -1) {
                if (!str.substring(0, indexOf).endsWith(";base64")) {
                    // Each malformed shape goes to throwIllegalArgument with its own message; null
                    // is returned only if that call returns.
                    CryptoComponentFactory.throwIllegalArgument("Not a base64 image data URL.");
                    return null;
                }
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            }
            CryptoComponentFactory.throwIllegalArgument("Missing comma in data URL.");
            return null;
        }
        CryptoComponentFactory.throwIllegalArgument("Not a valid image data URL.");
        return null;
    }

    /**
     * A new key is generated only when the alias has none: 256-bit AES for GCM without padding,
     * usable for encryption and decryption (purpose flags 3) and only after user authentication.
     * The cipher is returned already initialised in encrypt mode (1). A key under the alias that
     * is not a SecretKey fails the cast.
     */
    public static Cipher getOrCreateCipher(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.getClass();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before getKey; the Android keystore takes no input stream,
        // hence null.
        keyStore.load(null);
        Key key = keyStore.getKey(str, null);
        SecretKey secretKey = (SecretKey) key;
        if (secretKey == null) {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(str, 3);
            builder.setBlockModes("GCM");
            builder.setEncryptionPaddings("NoPadding");
            builder.setKeySize(256);
            builder.setUserAuthenticationRequired(true);
            KeyGenParameterSpec build = builder.build();
            build.getClass();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(build);
            secretKey = keyGenerator.generateKey();
            secretKey.getClass();
        }
        cipher.init(1, secretKey);
        return cipher;
    }

    /**
     * KeyPermanentlyInvalidatedException is a subclass of the general exception caught below, so
     * its catch must come first. Any other failure, including one from the keystore or init steps
     * of getOrCreateCipher, becomes CipherInitError.
     */
    public static CipherResult createCipherResult(String str) {
        CipherResult result;
        try {
            result = new CipherSuccess(getOrCreateCipher(str));
        } catch (KeyPermanentlyInvalidatedException unused) {
            Object deleteResult;
            // A deletion failure is wrapped instead of thrown and is only logged, so the caller
            // still gets CipherKeyInvalidated.
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                deleteResult = keyStore;
                keyStore.load(null);
                keyStore.deleteEntry(str);
            } catch (Throwable th) {
                deleteResult = new FailureResult3(th);
            }
            Throwable error = ResultUtils.exceptionOrNull(deleteResult);
            if (error != null) {
                Log.w("CryptographyManager", "deleteKey: failed to remove invalidated key", error);
            }
            return CipherKeyInvalidated.INSTANCE;
        } catch (Exception e) {
            result = new CipherInitError(e);
        }
        return result;
    }

    /**
     * A null intent, or one without an explicit component, gives an empty name and hence NORMAL.
     * Only a class name ending in .OpenIncognito, such as a.b.OpenIncognito, gives INCOGNITO.
     */
    public static BrowsingMode getIntentMode(Intent intent) {
        ComponentName component;
        String name = (intent != null && (component = intent.getComponent()) != null) ? component.getClassName() : null;
        return StringUtils2.endsWith(name != null ? name : "", ".OpenIncognito", false) ? BrowsingMode.INCOGNITO : BrowsingMode.NORMAL;
    }

    /**
     * The input is the fixed literal release, trimmed and lower-cased with Locale.ROOT so the
     * device locale cannot change the match. Each case confirms its hash match with equals:
     * development, dev and debug give DEBUG, alpha gives ALPHA, beta gives BETA and internal gives
     * INTERNAL. Prod, production, release and unknown names keep RELEASE. Traced with release,
     * that case changes nothing, so the result is RELEASE.
     */
    public static ReleaseChannel getBuildType() {
        String lowerCase = StringUtils.trim("release").toString();
        if (lowerCase != null) {
            lowerCase = lowerCase.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
        }
        ReleaseChannel releaseChannel = ReleaseChannel.RELEASE;
        if (lowerCase != null) {
            switch (lowerCase.hashCode()) {
                case -224813765:
                    if (lowerCase.equals("development")) {
                        releaseChannel = ReleaseChannel.DEBUG;
                    }
                    break;
                case 99349:
                    if (lowerCase.equals("dev")) {
                        releaseChannel = ReleaseChannel.DEBUG;
                    }
                    break;
                case 3020272:
                    if (lowerCase.equals("beta")) {
                        releaseChannel = ReleaseChannel.BETA;
                    }
                    break;
                case 3449687:
                    lowerCase.equals("prod");
                    break;
                case 92909918:
                    if (lowerCase.equals("alpha")) {
                        releaseChannel = ReleaseChannel.ALPHA;
                    }
                    break;
                case 95458899:
                    if (lowerCase.equals("debug")) {
                        releaseChannel = ReleaseChannel.DEBUG;
                    }
                    break;
                case 570410685:
                    if (lowerCase.equals("internal")) {
                        releaseChannel = ReleaseChannel.INTERNAL;
                    }
                    break;
                case 1090594823:
                    lowerCase.equals("release");
                    break;
                case 1753018553:
                    lowerCase.equals("production");
                    break;
            }
        }
        return releaseChannel;
    }

    @Override
    public androidx.camera.core.impl.Config getConfig() {
        return new androidx.camera.camera2.impl.MeteringRepeating.MeteringRepeatingConfig();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false reports the item as not handled by this callback.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * A null provider uses the default provider lookup for the algorithm name; a given provider
     * pins the lookup to it.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.type) {
            case 9:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 10:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Uses double-checked locking on this object: the unlocked read returns an existing instance,
     * and the re-read inside the lock stops two threads that both saw null from building two.
     * DownloadManager receives the application context, not the passed one.
     */
    public DownloadManager getImageCache(Context context) {
        context.getClass();
        DownloadManager downloadManager = DownloadManager.instance;
        if (downloadManager == null) {
            synchronized (this) {
                downloadManager = DownloadManager.instance;
                if (downloadManager == null) {
                    downloadManager = new DownloadManager(Objects.requireNonNull(context.getApplicationContext()));
                    DownloadManager.instance = downloadManager;
                }
            }
        }
        return downloadManager;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // The summary is the entry shown for the current value. If the value is not listed, the
        // entries are missing or the entry is empty, a fixed string resource is returned instead.
        // With values [a, b], entries [A, B] and value b, index 1 gives B.
        int index = listPreference.findIndexOfValue(listPreference.getValue());
        CharSequence[] entries;
        CharSequence entry = (index >= 0 && (entries = listPreference.getEntries()) != null) ? entries[index] : null;
        if (TextUtils.isEmpty(entry)) {
            return listPreference.getContext().getString(NPFog.d(2091192105));
        }
        int entryIndex = listPreference.findIndexOfValue(listPreference.getValue());
        if (entryIndex >= 0) {
            CharSequence[] currentEntries = listPreference.getEntries();
            if (currentEntries != null) {
                return currentEntries[entryIndex];
            }
        }
        return null;
    }

    /**
     * Same lazy creation as getImageCache, but ConsentHelper receives the given context as is.
     */
    public ConsentHelper getPreferenceStore(Context context) {
        context.getClass();
        ConsentHelper consentHelper = ConsentHelper.instance;
        if (consentHelper == null) {
            synchronized (this) {
                consentHelper = ConsentHelper.instance;
                if (consentHelper == null) {
                    consentHelper = new ConsentHelper(context);
                    ConsentHelper.instance = consentHelper;
                }
            }
        }
        return consentHelper;
    }
}
