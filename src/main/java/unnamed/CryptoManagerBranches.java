package unnamed;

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
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import np.NPFog;

/**
 * The roles R8 merged into CryptoManager that nothing in the tree builds or calls, split out of CryptoManager: the
 * configuration-result, default-options and value-provider factories, the presenter filter, the identity value
 * mapper, the snapshot cache holder and the two constructors no caller uses. CryptoManager keeps what the tree calls
 * (the keystore cipher, data URLs, build type, intent mode, the camera config, menu, engine and summary roles).
 * Not in compile-list.txt: it stays out of the build, since the types it returns exist nowhere.
 */
public final class CryptoManagerBranches implements ConfigResultFactory, DefaultOptionsSource, ValueProviderFactory, ValueMapper, PresenterFilter, ComponentProvider {
    public final byte type;

    public CryptoManagerBranches(AppUtilities appUtilities) {
        this.type = (byte) 29;
    }
    public CryptoManagerBranches(CacheRegistry cacheRegistry, CacheSettings cacheSettings) {
        this.type = (byte) 8;
        new ReentrantLock();
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
    }
    @Override
    public boolean shouldHandle(PresenterState presenterState) {
        return false;
    }
    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public ConfigResult build() {
        return StorageProviders.INSTANCE;
    }

    @Override
    public ValueProvider buildProvider() {
        return DefaultValueProvider.INSTANCE;
    }

    @Override
    public DefaultOptions getDefaultOptions() {
        return DefaultOptions.getDefault();
    }
    public SnapshotCache getSnapshotCache(Context context) {
        context.getClass();
        SnapshotCache snapshotCache = SnapshotCache.instance;
        if (snapshotCache == null) {
            synchronized (this) {
                snapshotCache = SnapshotCache.instance;
                if (snapshotCache == null) {
                    snapshotCache = new SnapshotCache(Objects.requireNonNull(ContextResolver.resolve(context)));
                    SnapshotCache.instance = snapshotCache;
                }
            }
        }
        return snapshotCache;
    }
}
