/*
 * Bundles a context and a kind byte with several unrelated helpers: archive extraction, a
 * key-store client identity, a reader-mode page for a WebView, URL sharing, and device-care
 * notifications. All five extract methods follow one path. Each makes an ArchiveExtractor tracker,
 * calls checkEntry per entry, confines the entry with resolveEntry, creates directories, and
 * copies data in 8 KiB chunks while reporting byte counts, returning false on any exception.
 * updateAlert keeps alert state in a data store under deviceCareMutex, and checkBatteryAlerts
 * feeds it from the battery broadcast. The companion object holds the shared static pieces: path
 * confinement, key generation, suspendable JavaScript evaluation and directory zipping.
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

/**
 * updateAlert picks its notification texts by the ordinal of this type (0 memory, 1 storage, 2
 * battery low, 3 battery high), so reordering its constants changes which texts are shown.
 */
typealias DeviceAlert = ReminderCategory

/**
 * Both fields are set once in a constructor. The extract methods use neither field directly and
 * pass this instance to ArchiveExtractor instead.
 */
class ClientConfig {

    /**
     * Stored exactly as given; only the first constructor looks at it, to choose its branch.
     */
    val kind: Byte
    /**
     * The first constructor stores the application context here, and the second stores the
     * caller's context unchanged.
     */
    val context: Context

    /**
     * Both branches end by storing context.applicationContext. For kind 22 only, a Preconditions
     * check runs first and throws IllegalArgumentException with the given message if it fails.
     */
    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            22 -> {
                ConcurrentHashMap<Any, Any>()
                com.google.common.base.Preconditions.checkArgument(context != null, "Context cannot be null")
                this.context = context.applicationContext
            }
            else -> {
                this.context = context.applicationContext
            }
        }
    }

    // Keeps the given context as is instead of switching to the application context.
    constructor(context: Context, kind: Byte, unused: Boolean) {
        this.kind = kind
        this.context = context
    }

    /**
     * Returns true only if every entry was written; any exception, including a SecurityException
     * from resolveEntry, is logged and turns into false. Files already written before the failure
     * are left on disk.
     */
    fun extract7z(archive: File, destination: File): Boolean {
        try {
            val tracker = ArchiveExtractor(this, destination)
            // A memory limit of Int.MAX_VALUE kilobytes in effect lifts the library's memory cap
            // when opening the archive.
            val sevenZFile = SevenZFile.builder()
                .setMaxMemoryLimitKb(Int.MAX_VALUE)
                .setFile(archive)
                .get()
            sevenZFile.use {
                var entry = sevenZFile.nextEntry
                while (entry != null) {
                    val name = entry.name
                    // checkEntry runs before the path check, so an entry that is later rejected is
                    // still counted.
                    tracker.checkEntry(name)
                    // A blank or escaping entry name throws here, which aborts the whole
                    // extraction through the catch below.
                    val target = resolveEntry(destination, entry.name)
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        val parentFile = target.parentFile
                        if (parentFile != null) {
                            parentFile.mkdirs()
                        }
                        // Opening the stream truncates any existing file at the target, so a
                        // repeated extraction overwrites earlier output.
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8192)
                            // SevenZFile.read reads from the current entry only, so its data must
                            // be fully copied before nextEntry moves on; -1 marks the end of that
                            // entry.
                            var read = sevenZFile.read(buffer)
                            while (read > 0) {
                                tracker.addExtractedBytes(read)
                                output.write(buffer, 0, read)
                                read = sevenZFile.read(buffer)
                            }
                        }
                    }
                    entry = sevenZFile.nextEntry
                }
            }
            return true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "7z extraction failed", e)
            return false
        }
    }

    /**
     * Does the same as extractTar but decompresses gzip in front of the tar reader. The result is
     * true on success and false, after a log line, on any exception.
     */
    fun extractTarGz(archive: File, destination: File): Boolean {
        try {
            val tracker = ArchiveExtractor(this, destination)
            val fileStream = FileInputStream(archive)
            val bufferedStream = BufferedInputStream(fileStream)
            // If the gzip header is bad, this constructor throws before tarStream.use is reached.
            // Nothing would close the file in that case, so it is closed here and the exception is
            // rethrown to the outer catch.
            val gzipStream = try {
                org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream(bufferedStream)
            } catch (e: Exception) {
                fileStream.close()
                throw e
            }
            // Closing the tar stream through use also closes the gzip, buffered and file streams
            // it wraps.
            val tarStream = TarArchiveInputStream(gzipStream)
            tarStream.use {
                var entry = tarStream.nextEntry
                while (entry != null) {
                    val name = entry.name
                    tracker.checkEntry(name)
                    val target = resolveEntry(destination, entry.name)
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        val parentFile = target.parentFile
                        if (parentFile != null) {
                            parentFile.mkdirs()
                        }
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                // Returns -1 at the end of the current entry, not of the archive;
                                // nextEntry then advances to the next header.
                                val read = tarStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                tracker.addExtractedBytes(read)
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    entry = tarStream.nextEntry
                }
            }
            return true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "Gzip extraction failed", e)
            return false
        }
    }

    /**
     * Works in two passes. The first reads only the entry list, running checkEntry, the size
     * report and resolveEntry on each path. Junrar.extract then writes the archive only if no
     * entry threw, so a rejected entry stops extraction before any file is written.
     */
    fun extractRar(archive: File, destination: File): Boolean {
        try {
            val tracker = ArchiveExtractor(this, destination)
            val entries = Junrar.getContentsDescription(archive)
            for (entry in entries) {
                tracker.checkEntry(entry.path)
                var size = entry.size
                // addExtractedBytes takes an Int, so a 3 GiB entry is reported as 2147483647. The tracker
                // sees declared sizes here, not bytes actually written.
                if (size > 2147483647L) {
                    size = 2147483647L
                }
                tracker.addExtractedBytes(size.toInt())
                // Validates each entry path before the library extracts the archive.
                resolveEntry(destination, entry.path)
            }
            // The library writes every entry itself here. Unlike the other formats, no
            // byte-by-byte reporting happens during the write.
            Junrar.extract(archive, destination)
            return true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "RAR extraction failed", e)
            return false
        }
    }

    /**
     * Reads an uncompressed tar entry by entry. Returns true when all entries are written and
     * false, after logging, on any exception.
     */
    fun extractTar(archive: File, destination: File): Boolean {
        try {
            val tracker = ArchiveExtractor(this, destination)
            // Closing tarStream through use below also closes the buffered and file streams it
            // wraps.
            val tarStream = TarArchiveInputStream(BufferedInputStream(FileInputStream(archive)))
            tarStream.use {
                var entry = tarStream.nextEntry
                while (entry != null) {
                    val name = entry.name
                    tracker.checkEntry(name)
                    val target = resolveEntry(destination, entry.name)
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        val parentFile = target.parentFile
                        if (parentFile != null) {
                            parentFile.mkdirs()
                        }
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                // -1 marks the end of the current entry's data, after which the
                                // loop moves to the next header.
                                val read = tarStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                tracker.addExtractedBytes(read)
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    entry = tarStream.nextEntry
                }
            }
            return true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "TAR extraction failed", e)
            return false
        }
    }

    /**
     * Synchronized on this instance, so two calls on the same ClientConfig cannot both find no
     * entry and generate twice. commonName is used only when a new identity has to be generated;
     * an existing entry under the alias is returned as it is.
     */
    @Synchronized
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
    )
    fun loadClientIdentity(commonName: String): ClientIdentity {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        var entry: KeyStore.PrivateKeyEntry? = null
        // The Android key store must be loaded, with a null parameter, before entries can be read.
        keyStore.load(null)
        val existing = keyStore.getEntry("nextapp_dpad_client_identity_v2", null)
        // Anything under the alias that is not a private-key entry leaves entry null, which leads
        // to generation below.
        if (existing is KeyStore.PrivateKeyEntry) {
            entry = existing
        }
        if (entry == null) {
            entry = generateClientIdentity(commonName)
        }
        // Removes key files left behind by the former file-based identity.
        val filesDir = context.filesDir
        val legacyDir = File(filesDir, "dpad")
        File(legacyDir, "client_key.pem").delete()
        File(legacyDir, "client_cert.pem").delete()
        legacyDir.delete()
        val certificate: Certificate = entry.certificate
        val privateKey: PrivateKey = entry.privateKey
        // The cast throws ClassCastException if the stored certificate is not X.509.
        return ClientIdentity(certificate as X509Certificate, privateKey)
    }

    /**
     * Builds a reader page from the current document and renders it into webView. Sizes scale with
     * the stored font percentage. For example, 150 gives a body of 22×1.5 = 33 px, a heading of 54
     * px and small text of 27 px. A value of 50 gives raw sizes of 11, 18 and 9 px, which are
     * clamped up to 16, 24 and 14.
     */
    suspend fun openReaderMode(webView: BrowserWebView) {
        val fontScale = BrowserPrefs.getInt("browser_reader_font_size", BrowserPrefs.defaultFontSize())
        val scale = fontScale.toFloat()
        val bodySize = (22.0f * scale / 100.0f).toInt().coerceIn(16, 36)
        val headingSize = (36.0f * scale / 100.0f).toInt().coerceIn(24, 54)
        val smallSize = (scale * 18.0f / 100.0f).toInt().coerceIn(14, 30)
        // Ordinals 0 and 1 share the light colours, 2 uses the dark set and 3 the third set. The
        // arguments fill background, text, heading and link in the order the CSS below reads them.
        val colors = when (BrowserPrefs.readerTheme().ordinal) {
            0, 1 -> ColorScheme("#ffffff", "#333333", "#222222", "#5b3cc4")
            2 -> ColorScheme("#121212", "#e0e0e0", "#ffffff", "#bb86fc")
            3 -> ColorScheme("#f4ecd8", "#433422", "#2f2418", "#765b35")
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the SYSTEM theme adds a prefers-color-scheme block, which overrides the chosen
        // colours when the device is in dark mode.
        val darkModeCss = if (BrowserPrefs.readerTheme() == ReaderTheme.SYSTEM) {
            "@media (prefers-color-scheme: dark) {\n    body { background-color: #121212; color: #e0e0e0; }\n    h1 { color: #ffffff; }\n    a { color: #bb86fc; }\n}"
        } else {
            ""
        }
        // The Readability script is loaded on the Default dispatcher, keeping that work off the
        // main thread.
        val readabilityScript = withContext(Dispatchers.Default) {
            ReaderMode.readabilityScript(context)
        }
        // The narrow-screen heading is capped at 42 px; for example, a 54 px heading drops to 42
        // below 600 px width.
        val compactHeadingSize = if (headingSize <= 42) headingSize else 42
        // Kotlin fills the ${...} parts now, while the escaped \${...} parts remain JavaScript
        // template placeholders filled in the page. The script unwraps links, turns headings into
        // paragraphs, strips tabs and newlines, and falls back to the page's own HTML when
        // Readability returns null.
        val script = "\n        (function() {\n            ${readabilityScript}\n            var article = new Readability(document).parse();\n            if (article) {\n                var cleanContent = article.content\n                    .replace(/\\t+/g, '')\n                    .replace(/\\n\\s*/g, '')\n                    .replace(/<a\\b[^>]*>(.*?)<\\/a>/gi, '\$1')\n                    .replace(/<h[1-6][^>]*>/gi, '<p>')\n                    .replace(/<\\/h[1-6]>/gi, '</p>');\n\n                var cleanTitle = article.title.replace(/\\t+/g, '').trim();\n                \n                return `\n                    <html>\n                    <head>\n                        <meta charset='UTF-8'>\n                        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n                        <title>\${cleanTitle}</title>\n                        <style>\n                            body {\n                                font-family: -apple-system, BlinkMacSystemFont, \"Segoe UI\", Roboto, \"Helvetica Neue\", Arial, sans-serif;\n                                font-size: ${bodySize}px;\n                                line-height: 1.6;\n                                padding: 16px;\n                                margin: 0;\n                                color: ${colors.text};\n                                background-color: ${colors.background};\n                                transition: background-color 0.3s, color 0.3s;\n                            }\n                            h1 {\n                                font-size: ${headingSize}px;\n                                margin-bottom: 16px;\n                                color: ${colors.heading};\n                            }\n                            a { color: ${colors.link}; }\n                            img { max-width: 100%; height: auto; }\n                            p { margin-bottom: 16px; }\n                            @media (max-width: 600px) {\n                                body { font-size: ${smallSize}px; padding: 12px; }\n                                h1 { font-size: ${compactHeadingSize}px; }\n                                p { font-size: ${smallSize}px; }\n                            }\n                            ${darkModeCss}\n                        </style>\n                    </head>\n                    <body>\n                        <h1>\${cleanTitle}</h1>\n                        \${cleanContent}\n                    </body>\n                    </html>\n                `;\n            } else {\n                return document.documentElement.innerHTML;\n            }\n        })();\n    ".trimIndent()
        // Rendering switches to the main thread, because WebView calls must be made there.
        withContext(Dispatchers.Main) {
            ReaderMode.render(webView, script)
        }
    }

    /**
     * A null or blank URL only shows a short toast. Otherwise the URL is offered as plain text
     * through a system chooser started from the stored context.
     */
    fun shareUrl(url: String?) {
        if (url != null && !url.isBlank()) {
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TEXT", url)
            context.startActivity(Intent.createChooser(intent, context.getString(NPFog.d(2091191672))))
            return
        }
        Toast.makeText(context, "URL is empty", 0).show()
    }

    /**
     * Takes string paths rather than File objects but otherwise follows the same loop as the other
     * extract methods. It returns false, after logging, on any exception.
     */
    fun extractZip(archivePath: String, destinationPath: String): Boolean {
        try {
            val destination = File(destinationPath)
            val tracker = ArchiveExtractor(this, destination)
            val zipStream = ZipInputStream(BufferedInputStream(FileInputStream(archivePath)))
            zipStream.use {
                while (true) {
                    val nextEntry = zipStream.nextEntry ?: break
                    val name = nextEntry.name
                    tracker.checkEntry(name)
                    val target = resolveEntry(destination, nextEntry.name)
                    if (nextEntry.isDirectory) {
                        target.mkdirs()
                    } else {
                        val parentFile = target.parentFile
                        if (parentFile != null) {
                            parentFile.mkdirs()
                        }
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = zipStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                tracker.addExtractedBytes(read)
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    // Ends the current entry explicitly before nextEntry is asked for the next
                    // one.
                    zipStream.closeEntry()
                }
            }
            return true
        } catch (e: Exception) {
            Log.w("ArchiveOperations", "ZIP extraction failed", e)
            return false
        }
    }

    /**
     * The read-modify-write of the stored alert state runs inside deviceCareMutex, so concurrent
     * calls cannot interleave their edits. A notification is posted only when
     * DeviceAlertState.update returns true, and this happens after the lock is released.
     */
    suspend fun updateAlert(alert: DeviceAlert, active: Boolean) {
        var shouldNotify = false
        deviceCareMutex.withLock {
            context.deviceCareDataStore.edit { prefs ->
                shouldNotify = DeviceAlertState.update(prefs, alert, active)
            }
        }
        if (shouldNotify) {
            val batteryTitle = R.string.battery_notification_title
            // On API 33 and above, posting needs the runtime notification permission; below that,
            // only the app-level enabled switch checked next applies.
            if (Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
            ) {
                val notificationManager = NotificationManagerCompat.from(context)
                if (notificationManager.areNotificationsEnabled()) {
                    val systemService = context.getSystemService(NotificationManager::class.java)
                    // The channel is created on every post. Creating a channel whose id already
                    // exists does not reset the settings the user chose for it.
                    val channel = NotificationChannel("reminder", context.getString(NPFog.d(2091190339)), 4)
                    channel.description = context.getString(NPFog.d(2091190338))
                    systemService!!.createNotificationChannel(channel)
                    // The same id is used as the PendingIntent request code and the notification
                    // id, so each alert has one notification that a later post replaces.
                    val notificationId = alert.notificationId.toInt()
                    val texts = when (alert.ordinal) {
                        0 -> Pair(R.string.memory_notification_title, R.string.memory_notification_msg)
                        1 -> Pair(R.string.storage_notification_title, R.string.storage_notification_msg)
                        2 -> Pair(batteryTitle, R.string.battery_notification_msg_low)
                        3 -> Pair(batteryTitle, R.string.battery_notification_msg_high)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val titleRes = texts.first
                    val messageRes = texts.second
                    val activity = PendingIntent.getActivity(
                        context,
                        notificationId,
                        Intent(context, DeviceCareActivity::class.java),
                        201326592,
                    )
                    val notification = NotificationCompat.Builder(context, "reminder")
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setContentTitle(context.getString(titleRes))
                        .setContentText(context.getString(messageRes))
                        .setPriority(1)
                        .setAutoCancel(true)
                        .setContentIntent(activity)
                        .build()
                    notificationManager.notify(notificationId, notification)
                }
            }
        }
    }

    /**
     * Reads the sticky battery broadcast and reports both battery alerts every time. A condition
     * that has cleared is therefore passed as inactive. For example, level 15 of scale 100 while
     * discharging gives 15 %, which sets BATTERY_LOW, and 160 of 200 while charging gives 80 %,
     * which sets BATTERY_HIGH.
     */
    suspend fun checkBatteryAlerts() {
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        // A null receiver registers nothing and only returns the last sticky battery intent, or
        // null if there is none.
        val intent = context.registerReceiver(null, filter)
        val level = if (intent != null) intent.getIntExtra("level", -1) else -1
        val scale = if (intent != null) intent.getIntExtra("scale", -1) else -1
        val status = if (intent != null) intent.getIntExtra("status", -1) else -1
        // Guards against a missing intent and a zero scale. In those cases percent stays -1, so
        // neither alert is set and both are reported inactive.
        val percent = if (level >= 0 && scale > 0) level * 100 / scale else -1
        // Status 2 is charging, 5 is full.
        val charging = status == 2 || status == 5
        val alerts = buildSet<DeviceAlert> {
            if (charging && percent >= 80) {
                add(DeviceAlert.BATTERY_HIGH)
            }
            if (!charging && percent >= 0 && percent < 21) {
                add(DeviceAlert.BATTERY_LOW)
            }
        }
        updateAlert(DeviceAlert.BATTERY_HIGH, alerts.contains(DeviceAlert.BATTERY_HIGH))
        updateAlert(DeviceAlert.BATTERY_LOW, alerts.contains(DeviceAlert.BATTERY_LOW))
    }

    companion object {

        @JvmStatic
        suspend fun evaluateJavascriptSuspend(view: WebView, script: String) {
            suspendCancellableCoroutine<Unit> { continuation ->
                if (!WebViewUtils.isWebViewUsable(view)) {
                    continuation.resume(Unit)
                } else {
                    val evaluated: Boolean
                    if (!WebViewUtils.isWebViewUsable(view)) {
                        evaluated = false
                    } else {
                        val result = runCatching {
                            if (WebViewUtils.isWebViewUsable(view)) {
                                view.evaluateJavascript(script, ContinuationCallback<String>(continuation, 6))
                            }
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            Log.w(
                                "WebViewCallbackGuard",
                                "evaluateJavascriptSuspend: skipped failed WebView callback",
                                error,
                            )
                        }
                        // A thrown exception leaves evaluated false, so the check below resumes
                        // the caller instead of waiting for a callback that was never registered.
                        evaluated = result.isSuccess
                    }
                    // Resumes here when the callback will not run.
                    if (!evaluated && continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class,
        )
        /**
         * Creates a 2048-bit RSA key pair inside the Android key store under the fixed alias,
         * together with a self-signed certificate. The generated pair is not used directly; the
         * entry is read back so the caller gets the stored key and certificate together.
         */
        fun generateClientIdentity(commonName: String): KeyStore.PrivateKeyEntry {
            val now = System.currentTimeMillis()
            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            // The serial number is the current time in milliseconds. Validity starts 86400000 ms
            // (one day) before now and ends 315360000000 ms, which is 3650 days, after it.
            val spec = KeyGenParameterSpec.Builder("nextapp_dpad_client_identity_v2", 6)
                .setKeySize(2048)
                .setDigests("SHA-256")
                .setSignaturePaddings("PKCS1")
                .setEncryptionPaddings("PKCS1Padding")
                .setCertificateSubject(X500Principal("CN=".plus(commonName)))
                .setCertificateSerialNumber(BigInteger.valueOf(now))
                .setCertificateNotBefore(Date(now - 86400000L))
                .setCertificateNotAfter(Date(now + 315360000000L))
                .setUserAuthenticationRequired(false)
                .build()
            generator.initialize(spec)
            generator.generateKeyPair()
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val entry = keyStore.getEntry("nextapp_dpad_client_identity_v2", null)
            // The cast throws ClassCastException if the alias holds some other kind of entry.
            return entry as KeyStore.PrivateKeyEntry
        }

        // Resolves an archive entry inside the destination and rejects paths that escape it.
        @JvmStatic
        @Throws(IOException::class)
        fun resolveEntry(destination: File, name: String): File {
            // Blank names are rejected with IllegalArgumentException before any path is built.
            if (!name.isBlank()) {
                val canonicalRoot = destination.canonicalFile
                // Canonicalising resolves ".." and symbolic links. For a root of /data/x, the name
                // "../y" becomes /data/y, which fails the prefix test and throws
                // SecurityException.
                val resolved = File(canonicalRoot, name).canonicalFile
                val rootPath = canonicalRoot.path
                val resolvedPath = resolved.path
                if (resolvedPath != rootPath) {
                    // Adding the separator keeps a sibling such as /data/xy from passing as inside
                    // /data/x. A name that resolves to the root itself is accepted.
                    if (!resolvedPath.startsWith(rootPath + File.separator, false)) {
                        throw SecurityException("Archive entry escapes destination: ".plus(name))
                    }
                }
                return resolved
            }
            throw IllegalArgumentException("Archive entry name is blank")
        }

        @JvmStatic
        fun zipDirectory(root: File, rootName: String, zip: ZipOutputStream) {
            val visitedPaths = HashSet<String>()
            val stack = ArrayDeque<ZipDirectoryEntry>()
            stack.add(ZipDirectoryEntry(root, rootName, 0))
            var fileCount = 0
            while (!stack.isEmpty()) {
                val current = stack.removeLast()
                val depth = current.depth
                val entryName = current.name
                // Going past depth 128 reports once and ends the whole walk, not just that branch;
                // entries already written stay in zip.
                if (depth > 128) {
                    Logger2.report("Zip depth limit exceeded at ".plus(entryName))
                    break
                }
                val canonicalFile = current.file.canonicalFile
                if (canonicalFile.isDirectory) {
                    // Visited directories are tracked by canonical path, so a symbolic link
                    // leading back to an ancestor is listed only once instead of looping.
                    if (visitedPaths.add(canonicalFile.path)) {
                        // listFiles returns null when the directory cannot be read, in which case
                        // it is skipped.
                        val files = canonicalFile.listFiles()
                        if (files != null) {
                            val sorted = files.sortedWith(MapToStringFunction(3))
                            // Pushed in reverse so they are taken from the stack in sorted order.
                            for (child in sorted.asReversed()) {
                                stack.add(ZipDirectoryEntry(child, "$entryName/${child.name}", current.depth + 1))
                            }
                        }
                    }
                    continue
                }
                // A path that is neither a directory nor a regular file, such as one that no
                // longer exists, is dropped without a report.
                if (canonicalFile.isFile) {
                    // The counter rises before the check, so the 50001st file is the first one
                    // refused. That file is not written, and the walk stops after a report.
                    if (++fileCount <= 50000) {
                        val buffer = ByteArray(8192)
                        FileInputStream(canonicalFile).use { input ->
                            BufferedInputStream(input).use { buffered ->
                                zip.putNextEntry(ZipEntry(entryName))
                                try {
                                    while (true) {
                                        val read = buffered.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        zip.write(buffer, 0, read)
                                    }
                                } finally {
                                    // Closing the entry in finally keeps the zip stream consistent
                                    // when a read fails. The exception still propagates to the
                                    // caller.
                                    zip.closeEntry()
                                }
                            }
                        }
                        continue
                    }
                    Logger2.report("Zip entry limit exceeded")
                    return
                }
            }
        }
    }
}
