/*
 * The library roles that R8 merged into ClientConfig, split out of ClientConfig.kt so that the app's
 * roles there (archive extraction and zipping, the d-pad client identity, the Device Care alerts,
 * evaluateJavascriptSuspend) compile: Glide's ModelLoaderFactory (G), a dagger/javax Provider of
 * datatransport and Play services clients (get, kinds 14, 18, 19), Play Core's hsdp service factory
 * (zza) and the Service constructor of kind 21. They implement and build the libraries' private
 * classes (u25, ib3, sca, js7, b45, mv, ux4, kya, n6, ...), which the served libraries keep private.
 * Nothing in the app calls them. This file is not in compile-list.txt and stays out of the build.
 */
package unnamed
import com.bumptech.glide.load.model.ModelLoader
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetFileDescriptor
import android.net.ConnectivityManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import com.github.junrar.Junrar
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import com.torlelio.superapp.R
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.security.auth.x500.X500Principal
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream

class ClientConfigInternals : u25, ib3, sca, js7 {

    val kind: Byte
    val context: Context

    constructor(service: Service) {
        kind = 21
        val applicationContext = service.applicationContext
        hw9.R(applicationContext)
        context = applicationContext
    }

    /**
     * Kinds 2, 3 and 4 build the same mv, and 6 to 8 differ only in the ux4 argument. Any kind not
     * listed gets the InputStream variant.
     */
    override fun G(factory: b45): ModelLoader {
        return when (kind.toInt()) {
            2 -> mv(context, this)
            3 -> mv(context, this)
            4 -> mv(context, this)
            6 -> ux4(context, 0)
            7 -> ux4(context, 1)
            8 -> ux4(context, 2)
            11 -> mv(context, factory.t(Int::class.javaObjectType, AssetFileDescriptor::class.java))
            else -> mv(context, factory.t(Int::class.javaObjectType, InputStream::class.java))
        }
    }

    override fun get(): Any? {
        when (kind.toInt()) {
            14 -> return context.getSystemService("connectivity") as ConnectivityManager?
            18 -> {
                kya.j
                val builder = n6()
                builder.a = context
                // Each n6 slot gets a default only while it is still null. The casts below need
                // all five slots set.
                if (builder.b == null) {
                    builder.b = kya.m
                }
                if (builder.c == null) {
                    val builderContext = builder.a as Context
                    // The three-argument constructor keeps builderContext as given instead of
                    // switching to its application context.
                    builder.c = gqa.b(ClientConfig(builderContext, 19, false))
                }
                if (builder.d == null) {
                    builder.d = aya(builder, 1)
                }
                if (builder.e == null) {
                    val builderContext = builder.a as Context
                    val list = ArrayList<pgb>()
                    val client = ClientConfig(builderContext, 22)
                    val clientEntry = leb(client)
                    ConcurrentHashMap<Any, Any>()
                    Collections.addAll(list, *arrayOf<pgb>(clientEntry, dfb()))
                    builder.e = gqa.b(eu(list))
                }
                if (builder.f == null) {
                    builder.f = aya(builder, 0)
                }
                val builderContext = builder.a as Context
                val first = builder.b as js7
                val second = builder.c as js7
                val third = builder.d as aya
                val fourth = builder.e as js7
                val fifth = builder.f as aya
                return kya(builderContext, first, second, third, fourth, fifth)
            }
            19 -> {
                kya.j
                val first = ul.a
                val second = cc3.c
                val third = aga.a
                return h2b(rua(context, third, first, second))
            }
            else -> {
                yza.a
                return sxa.e(context)
            }
        }
    }

    override fun zza(): Any? {
        return HsdpDeepLinkServiceFactory.`_lambda$createInternal$1`(context)
    }
}

/**
 * ClientConfig's per-page script injection, split out with the library roles: nothing calls it, and the policy it
 * reads (state, delayMs, DisabledState) and the script source ScriptInjection.scriptFor(context, url, policy) exist
 * nowhere (the tree's PerformancePolicy is the WebView switch set of WebViewConfigLoader, without these members), nor
 * which AdFlags switch guards it. It waits on those; not built.
 */
class ClientConfigScriptInjection(val context: Context) {

    suspend fun injectScript(webView: WebView, url: String, policy: PerformancePolicy) {
        // Nothing is loaded or evaluated when the flag is off or the policy is disabled.
        if (!AdFlags.enabled) {
            return
        }
        if (policy.state == DisabledState.DISABLED) {
            return
        }
        val script = withContext(Dispatchers.IO) {
            ScriptInjection.scriptFor(context, url, policy)
        } ?: return
        val delayMs = policy.delayMs
        // A delay of zero or less means run immediately.
        if (delayMs > 0L) {
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
        withContext(Dispatchers.Main) {
            evaluateJavascriptSuspend(webView, script)
        }
    }
}
