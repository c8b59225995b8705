package unnamed
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.functions.Function0
import unnamed.CollectionUtils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.firebase.components.ComponentRegistrar
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.Executors

/**
 * Shared implementation of several small interfaces; [kind] selects the behaviour of the
 * members that differ between instances.
 */
class TypedFactory2(
    @JvmField val kind: Byte,
) :
    ValueSerializer,
    ComponentsProcessor,
    NumberMapper,
    CameraManagerProvider,
    Builder,
    ActivityCallback,
    BundleReader,
    ValueProvider,
    Resolver2 {
    override val defaultValue: Any
        get() = DataStoreOps.emptyPreferences()

    override fun readFrom(stream: FileInputStream): Any {
        val byteArray: PreferencesProto.PreferenceMap
        try {
            byteArray = PreferencesProto.PreferenceMap.parseFrom(stream)
        } catch (e: ProtoParseException) {
            // Any parse failure is rethrown as FailureResult3, with the parse error kept as its
            // cause.
            throw FailureResult3("Unable to parse preferences proto.", e)
        }
        val zs = emptyArray<Preferences.Pair>()
        // The working snapshot is built with false and passes checkMutable before the loop starts
        // setting entries on it.
        val preferencesImpl = MutablePreferences(false)
        val fields = zs.copyOf()
        preferencesImpl.checkMutable()
        val size = fields.size
        if (size > 0) throw NullPointerException()
        for (entry in byteArray.preferencesMap().entries) {
            val name = entry.key
            val value = entry.value
            val v = value.valueCaseNumber()
            var byteArray4: ByteArray
            // A value case of 0 is mapped to -1 and rejected as null; any other number goes
            // through the ordinal table before being matched.
            when (if (v == 0) -1 else ValueCaseMapping.cases[EnumOrdinals.ordinalOf(v)]) {
                -1 -> throw FailureResult3("Value case is null.", null)
                1 -> preferencesImpl.set(Preferences.Key(name), value.booleanValue())
                2 -> preferencesImpl.set(Preferences.Key(name), value.floatValue())
                3 -> preferencesImpl.set(Preferences.Key(name), value.doubleValue())
                4 -> preferencesImpl.set(Preferences.Key(name), value.integerValue())
                5 -> preferencesImpl.set(Preferences.Key(name), value.longValue())
                6 -> preferencesImpl.set(Preferences.Key(name), value.stringValue())
                7 -> {
                    val f = Preferences.Key(name)
                    val x = value.stringSetValue().stringsList()
                    preferencesImpl.set(f, CollectionUtils.toSet(x))
                }

                8 -> {
                    val f = Preferences.Key(name)
                    val n = value.bytesValue()
                    val size2 = n.size()
                    // Empty byte values share ByteArrays.EMPTY instead of allocating a new
                    // zero-length array. Non-empty ones are copied into a fresh array, for example
                    // 12 bytes into ByteArray(12).
                    if (size2 == 0) {
                        byteArray4 = ByteArrays.EMPTY
                    } else {
                        byteArray4 = ByteArray(size2)
                        n.copyTo(size2, byteArray4)
                    }
                    preferencesImpl.set(f, byteArray4)
                }

                9 -> throw FailureResult3("Value not set.", null)
                else -> EmptyStateHandler.unmatchedBranch()
            }
        }
        // The entries are copied into a LinkedHashMap, so the returned snapshot keeps the order in
        // which they were read, and later changes to the working snapshot do not reach it.
        return MutablePreferences(
            LinkedHashMap(preferencesImpl.asMap()),
            true,
        )
    }

    override fun writeTo(o: Any, xc: StreamWriter) {
        val map = (o as MutablePreferences).asMap()
        val builder = PreferencesProto.PreferenceMap.newBuilder()
        for (entry in map.entries) {
            val name = entry.key as Preferences.Key
            val value = entry.value
            val a = name.name
            val w: PreferencesProto.Value
            if (value is Boolean) {
                val z1 = PreferencesProto.Value.newBuilder()
                // copyOnWrite comes before every change to instance. Each builder here builds
                // exactly one StoredValue.
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setBoolean(value)
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is Float) {
                val z1 = PreferencesProto.Value.newBuilder()
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setFloat(
                    value.toFloat(),
                )
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is Double) {
                val z1 = PreferencesProto.Value.newBuilder()
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setDouble(
                    value.toDouble(),
                )
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is Int) {
                val z1 = PreferencesProto.Value.newBuilder()
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setInteger(value)
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is Long) {
                val z1 = PreferencesProto.Value.newBuilder()
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setLong(value)
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is String) {
                val z1 = PreferencesProto.Value.newBuilder()
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setString(value)
                w =
                    z1.build() as PreferencesProto.Value
            } else if (value is Set<*>) {
                val z1 = PreferencesProto.Value.newBuilder()
                val p = PreferencesProto.StringSet.newBuilder()
                p.copyOnWrite()
                (p.instance as PreferencesProto.StringSet).addAllStrings(
                    value as Iterable<*>,
                )
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setStringSet(
                    p.build() as PreferencesProto.StringSet,
                )
                w =
                    z1.build() as PreferencesProto.Value
            } else {
                // Any type other than the ones above stops the whole write before anything is
                // written to xc. A null value fails at the !! with a NullPointerException.
                if (value !is ByteArray) {
                    StateErrors.fail(
                        "PreferencesSerializer does not support type: " +
                            value!!.javaClass.name,
                    )
                    return
                }
                val z1 = PreferencesProto.Value.newBuilder()
                val byteString =
                    ByteChunk.copyFrom(value, 0, value.size)
                z1.copyOnWrite()
                (z1.instance as PreferencesProto.Value).setBytes(byteString)
                w =
                    z1.build() as PreferencesProto.Value
            }
            builder.copyOnWrite()
            (builder.instance as PreferencesProto.PreferenceMap).mutablePreferencesMap().put(a, w)
        }
        val i: ProtoMessage = builder.build() as PreferencesProto.PreferenceMap
        val b =
            i.computeSize(
                null,
            )
        // The output buffer is capped at 4096 bytes. A 10000-byte message uses a 4096-byte buffer,
        // and a 300-byte message uses 300.
        val dF =
            if (b > 4096) 4096 else b
        val output =
            ProtoOutput(
                xc,
                dF,
            )
        i.writeTo(output)
        // The final flush is needed. Without it, bytes still held in the buffer never reach xc.
        if (output.bufferedCount > 0) output.flushBuffer()
    }

    override fun forNumber(i: Int): Any {
        val km: Any?
        if (kind.toInt() == 17) {
            // With kind 17, numbers that ProtoStatus does not know return UNRECOGNIZED instead of
            // null.
            km = ads_mobile_sdk.ProtoStatus.forNumber(i)
            return km ?: ads_mobile_sdk.ProtoStatus.UNRECOGNIZED
        }
        // Every other kind maps only 0 to TAG_UNKNOWN. Any other number, for example 3, yields
        // UNRECOGNIZED.
        val a =
            (
                if (i != 0
                ) {
                    null
                } else {
                    ads_mobile_sdk
                        .ProtoTag.TAG_UNKNOWN
                }
            )
        return a ?: ads_mobile_sdk.ProtoTag.UNRECOGNIZED
    }

    override fun onActivityCreated(activity: Activity) {}

    override fun wrapComponents(registrar: ComponentRegistrar): List<ComponentEntry> {
        val list = ArrayList<ComponentEntry>()
        for (component in registrar.components) {
            var w = component as ComponentEntry
            val a = w.name
            // Only named components are rebuilt, with a NamedComponentFactory in place of their
            // own factory. Unnamed ones pass through unchanged, and the list keeps the registrar's
            // order.
            if (a != null) {
                val la = NamedComponentFactory(a, w, 0.toByte())
                // typeFlag is carried over as 1 for true and 0 for false.
                w = ComponentEntry(a, w.providedTypes, w.dependencies, w.instantiation, if (w.typeFlag) 1 else 0, la, w.events)
            }
            list.add(w)
        }
        return list
    }

    override fun build(): BuildResult = BuildResult()

    /**
     * Kind 20 builds the three-dependency component. Every other kind builds the Context-only one.
     */
    override fun resolve(qd1: ConfigHolder3): Any =
        if (kind.toInt() == 20) {
            CompositeComponent(
                qd1.get(
                    PrimaryDependency::class.java,
                ) as PrimaryDependency,
                qd1.get(
                    SecondaryDependency::class.java,
                ) as SecondaryDependency,
                qd1.get(
                    TertiaryDependency::class.java,
                ) as TertiaryDependency,
            )
        } else {
            ContextComponent(
                qd1.get(
                    Context::class.java,
                ) as Context,
            )
        }

    override fun parseNotificationData(pkb1: TaskChain): Any? {
        // The payload must be a Bundle, or this cast throws. A missing "notification_data" entry
        // gives null.
        val parcelable: Intent? =
            ((pkb1.payload()) as Bundle).getParcelable<Intent>("notification_data")
        return if (parcelable != null) NotificationIntentData(parcelable) else null
    }

    /**
     * Each call creates a new single-thread executor.
     */
    override fun get(): Any = ExecutorHolder(Executors.newSingleThreadExecutor(), 0.toByte())

    /**
     * Re-runs every waiting download, refreshes its notification and reports it, then asks the
     * scheduler to expedite the transfer work.
     */
    suspend fun expediteDownloads(application: Application, s: String) {
        if (!(FlagReader.read(FeatureFlags.downloadsFlag) as Boolean)) {
            return
        }
        val dao = DownloadDatabase.callback.getDownloadDatabase(application).downloadDao()
        val list = dao.findByStatus(DownloadStatus.WAITING)
        if (list.isEmpty()) {
            return
        }
        val notifier = DownloadProgressNotifier(application)
        for (item in list) {
            // The step runs before the item is read back, so the notifier shows the state after
            // the step. Items that are no longer found are not shown, but they are still reported.
            WorkRunner.run(application, ExpediteDownloadStep(dao, item, null, 0.toByte()))
            val updated = dao.findById(item.id)
            if (updated != null) {
                notifier.update(updated)
            }
            logDownloadEvent(item)
        }
        // Without a scheduler the method stops after reporting. A failure to expedite is only
        // logged and never propagates.
        val scheduler = WorkHost.scheduler ?: return
        val failure = runCatching {
            scheduler.expedite(TagSets.of("quicksearch.download.transfer"))
        }.exceptionOrNull()
        if (failure != null) {
            Log.w("AppHost", "expediteDownloads: skipped", failure)
        }
    }

    /**
     * Reports every stored download in one of the tracked states that is not currently
     * downloading.
     */
    suspend fun syncDownloadState(application: Application) {
        if (!(FlagReader.read(FeatureFlags.downloadsFlag) as Boolean)) {
            return
        }
        val dao = DownloadDatabase.callback.getDownloadDatabase(application).downloadDao()
        val list = dao.findByStatuses(ActiveStates.getActiveStates() as Collection<DownloadStatus>)
        if (list.isNotEmpty()) {
            // The service is started only when at least one active download exists. Items that are
            // already DOWNLOADING are not reported again.
            DownloadServiceStarter.start(application)
            val pending = list.filter { it.status != DownloadStatus.DOWNLOADING }
            for (item in pending) {
                logDownloadEvent(item)
            }
        }
    }

    override fun toString(): String =
        when (kind.toInt()) {
            16 -> {
                // The hash is shown in hex, so a hashCode of 255 gives "ff".
                val s = hashCode().toString(16)
                "CreationExtras.Key@$s<${tg6.a(Application::class.java).c()}>"
            }

            else -> super.toString()
        }

    companion object {
        /**
         * These are shared instances for kinds 1, 2, 4, 5 and 19.
         */
        @JvmField
        val ONE: TypedFactory2 = TypedFactory2(1)

        @JvmField
        val TWO: TypedFactory2 = TypedFactory2(2)

        @JvmField
        val FOUR: TypedFactory2 = TypedFactory2(4)

        @JvmField
        val FIVE: TypedFactory2 = TypedFactory2(5)

        @JvmField
        val NINETEEN: TypedFactory2 = TypedFactory2(19)

        @JvmStatic
        fun createDataStore(
            r: ValueSerializer,
            xq: PolymorphicAdapter,
            je: CoroutineScopeHolder,
            i: Function0<*>,
        ): DataStoreFile {
            val callback0 = emptyList<Any?>()
            // If the native library cannot be loaded, because of a link error or a security error,
            // DataStoreVersionHolder(6) takes the place of SettingsSerializer. Everything else
            // passed to DataStoreFile is the same in both cases.
            try {
                System.loadLibrary("datastore_shared_counter")
            } catch (e: UnsatisfiedLinkError) {
                return DataStoreFile(
                    KeyedLoader(
                        r,
                        DataStoreVersionHolder(6.toByte()),
                        i,
                    ),
                    CaptureKeys.singletonListOf(
                        Temp90(CollectionUtils.plusElement(callback0, callback0), null, 2.toByte()),
                    ),
                    xq,
                    CaptureKeys.scopeOf(
                        je,
                    ),
                )
            } catch (e: SecurityException) {
                return DataStoreFile(
                    KeyedLoader(
                        r,
                        DataStoreVersionHolder(6.toByte()),
                        i,
                    ),
                    CaptureKeys.singletonListOf(
                        Temp90(CollectionUtils.plusElement(callback0, callback0), null, 2.toByte()),
                    ),
                    xq,
                    CaptureKeys.scopeOf(
                        je,
                    ),
                )
            }
            return DataStoreFile(
                KeyedLoader(
                    r,
                    SettingsSerializer(
                        je,
                        2.toByte(),
                    ),
                    i,
                ),
                CaptureKeys.singletonListOf(
                    Temp90(CollectionUtils.plusElement(callback0, callback0), null, 2.toByte()),
                ),
                xq,
                CaptureKeys.scopeOf(
                    je,
                ),
            )
        }

        @JvmStatic
        fun logDownloadEvent(event: DownloadItem) {
            TransferEvents.publish(
                DownloadTransferPayload(
                    event.id,
                    event.url,
                    event.fileName,
                    event.mimeType,
                    event.filePath,
                    event.category
                        .name,
                ),
            )
        }

        /**
         * Ensures that the parent directory for the given file exists and is a directory.
         * If a file with the expected directory name exists, it is deleted first.
         */
        @JvmStatic
        fun ensureParentDirectory(file: File) {
            // A file with no parent needs no directory.
            val parentFile: File = file.getParentFile() ?: return
            if (parentFile.exists() && !parentFile.isDirectory()) {
                // A conflicting plain file is deleted only when it is named "firebaseSessions".
                // Any other non-directory stays in place, so createDirectories fails and the
                // failure is rethrown as an IOException.
                if (parentFile.getName() == "firebaseSessions") {
                    if (!parentFile.delete()) {
                        EmptyStateHandler.throwIoFailure(
                            parentFile,
                            "Failed to delete conflicting file: ",
                        )
                        return
                    }
                }
            }
            if (!parentFile.isDirectory()) {
                try {
                    Files.createDirectories(parentFile.toPath())
                } catch (e2: Exception) {
                    // The cause is kept so the underlying filesystem error stays visible.
                    throw IOException("Failed to create directory: $parentFile", e2)
                }
            }
        }
    }
}
