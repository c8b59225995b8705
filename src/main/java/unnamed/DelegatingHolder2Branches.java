package unnamed;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import androidx.camera.core.impl.utils.futures.Futures;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.model.ModelLoader;
import androidx.core.app.NotificationCompat;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.audiofx.EnvironmentalReverb;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torlelio.nextui.elements.FloatingToolbarLayout;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import np.NPFog;

/**
 * The kinds R8 merged into DelegatingHolder2 that no code in the tree builds, moved here whole out of
 * DelegatingHolder2: the curve25519 public key (kind 1), the emoji2 EditText helper (3), window insets of the
 * floating toolbar, Glide stream rewinders and source loaders, the markup text visitor, the multimap builder,
 * future completers, the soft-keyboard listener list, the EnvironmentalReverb backend and the byte kinds 17, 19,
 * 23 and the default. DelegatingHolder2 keeps what the tree builds: kinds 14 (GameBoosterHomeFragment's silent
 * switch), 15 (GameModeService's notification) and 24 (the ad footer of the history, bookmarks and downloads lists).
 * Not in compile-list.txt: it stays out of the build; a caller written later builds DelegatingHolder2Branches.
 */
public final class DelegatingHolder2Branches implements InsetsListener, Builder, NodeVisitorCallback, ValueMapper, ValueResolver2, StreamRewinder, AsyncValueMapper, ResultCallback, SourceLoaderFactory, ReverbControl {
    public Object target;
    public byte kind;
    public DelegatingHolder2Branches(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 17 and 19 get a fresh target and kind 23 leaves target null. Any other kind gets a
     * ProbeSettings whose state is OFF.
     */
    public DelegatingHolder2Branches(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.target = new AtomicBoolean(false);
                return;
            case 19:
                this.target = new TaggedWrapper((byte) 5);
                return;
            case 23: return;
            default:
                ProbeSettings ev = new ProbeSettings((byte) 0);
                ev.state = ProbeState.OFF;
                this.target = ev;
        }
    }
    public DelegatingHolder2Branches(Drawable drawable, Uri uri) {
        this.kind = 20;
        this.target = drawable;
    }
    public DelegatingHolder2Branches(EditText editText) {
        this.kind = 3;
        EditTextHelper observer = new EditTextHelper();
        observer.editText = editText;
        InputResponsePublishers textWatcher = new InputResponsePublishers(editText);
        observer.textWatcher = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // Double-checked lazy init; the second check under the lock stops two threads from both
        // building a factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    // Assigned only after the class lookup has been tried, so the outer check
                    // passes only once that attempt is over.
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText built this way shares the one factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance);
        this.target = observer;
    }
    public DelegatingHolder2Branches(NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.kind = 10;
        this.target = recyclerView;
    }
    public DelegatingHolder2Branches(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.kind = 28;
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(inputStream,  pool);
        this.target = stream;
        // 5242880 bytes is 5 MiB. resetStream can rewind here only while no more than that has
        // been read, per the InputStream mark contract.
        stream.mark(5242880);
    }
    /**
     * Only the first 32 bytes are used. The target becomes a kind 0 holder of 20 ints, with x in
     * slots 0 to 9 and y in slots 10 to 19.
     */
    public DelegatingHolder2Branches(byte[] pubkey) {
        this.kind = 1;
        ByteArrays.checkLength(pubkey);
        byte[] key = new byte[32];
        System.arraycopy(pubkey, 0, key, 0, 32);
        // compares the key with the excluded encodings without early exits
        int upper = LittleEndian.readInt(28, key) & 0x7fffffff;
        int[] bound = PointCodec.BOUND;
        int diffBound = bound[7] ^ upper;
        int[] excludedA = PointCodec.EXCLUDED_A;
        int diffA = excludedA[7] ^ upper;
        int[] excludedB = PointCodec.EXCLUDED_B;
        int diffB = excludedB[7] ^ upper;
        for (int j = 6; j > 0; j--) {
            int word = LittleEndian.readInt(j * 4, key);
            upper |= word;
            diffBound |= bound[j] ^ word;
            diffA |= excludedA[j] ^ word;
            diffB |= word ^ excludedB[j];
        }
        int low = LittleEndian.readInt(0, key);
        int valid;
        check: {
            // Adding MIN_VALUE turns the signed compare into an unsigned one, so a low word of 0
            // or 1 is rejected. For example low = 1 gives -2147483647 and is rejected, while low =
            // 2 passes.
            if (upper == 0) {
                int shifted = low + Integer.MIN_VALUE;
                if (shifted < -2147483647 || shifted == -2147483647) {
                    valid = 0;
                    break check;
                }
            }
            // When words 1 to 7 equal the bound, low must be below bound[0] - 1 unsigned. In every
            // other case the key must differ from both excluded encodings in at least one word.
            if (diffBound != 0 || Integer.MIN_VALUE + low < bound[0] - -2147483647) {
                valid = ((excludedA[0] ^ low | diffA) != 0 ? 1 : 0) & ((excludedB[0] ^ low | diffB) == 0 ? 0 : 1);
            } else {
                valid = 0;
            }
        }
        DelegatingHolder2Branches point = null;
        // Decoding runs only for keys that pass the range checks. A failed decode also leaves
        // point null.
        if (valid != 0) {
            CurvePoint decoded = new CurvePoint((byte) 0);
            if (PointCodec.decodePoint(key, false, decoded)) {
                int[] coords = new int[20];
                FieldArrays.copy(0, 0, decoded.x, coords);
                FieldArrays.copy(0, 10, decoded.y, coords);
                point = new DelegatingHolder2Branches(coords, (byte) 0);
            }
        }
        if (point == null) {
            CryptoComponentFactory.throwIllegalArgument("invalid public key");
            throw null;
        }
        this.target = point;
    }

    @Override public av8 onApplyWindowInsets(View view, av8 windowInsets) {
        FloatingToolbarLayout toolbar = (FloatingToolbarLayout) target;
        // Insets are read only when some side is enabled. All four sides are then copied and the
        // insets are returned unconsumed.
        if (toolbar.applyInsetLeft || toolbar.applyInsetRight || toolbar.applyInsetTop || toolbar.applyInsetBottom) {
            InsetsCompat insets = windowInsets.a.h(655);
            toolbar.insetBottom  = insets.bottom;
            toolbar.insetTop = insets.top;
            toolbar.insetRight = insets.right;
            toolbar.insetLeft = insets.left;
            toolbar.applyInsets();
        }
        return windowInsets;
    }
    @Override 
    public ModelLoader createSource(LoaderRegistry options) { 
        return new TaggedSourceLoader((TaggedWrapper) target);
    }
    @Override public void release3          () { 
        ((EnvironmentalReverb) target).release();
    }
    /**
     * The host activity's registry is used when a host is set; otherwise the registry comes from
     * requireActivity.
     */
    @Override public Object map(Object configuration) {
        Fragment baseFragment2 = (Fragment) target;
        FragmentHostBridge host = baseFragment2.host;
        return host != null ? host.activity.registry : baseFragment2.requireActivity().registry;
    }
    /**
     * Wraps the synchronous result of the held mapper in an already-completed future.
     */
    @Override public ListenableFuture2 apply(Object level) {
        return Futures.immediateFuture(((ValueMapper) target).map(level));
    }
    @Override public void closeInput       () { 
        ((RecyclableBufferedInputStream) target).release();
    }
    /**
     * A null target yields a new DefaultCacheState(0) on each call, not a cached one.
     */
    @Override public DefaultCacheState build            () { 
        DefaultCacheState dCache = (DefaultCacheState) target;
        return dCache != null ? dCache : new DefaultCacheState(0);
    }
    /**
     * Text nodes are appended normalised. Block elements and br get a separating space when the
     * buffer is non-empty and ez7.T is false for it. Inline elements with flag 1024 get one only
     * if their subtree holds non-blank text.
     */
    @Override public void onItemChanged(MarkupNode p0, int i) {
        StringBuilder buffer = (StringBuilder) this.target;

        if (p0 instanceof ez7) {
            MarkupElement.appendNormalisedText(buffer, (ez7) p0);
            return;
        }
        if (p0 instanceof MarkupElement) {
            MarkupElement element = (MarkupElement) p0;

            if (buffer.length() > 0) {
                if (!element.isBlock() && !element.nameIs("br")) {
                    if (!element.tag.hasFlag(1024) || element.childNodes.size() <= 0)
                        return;
                    // walks the subtree looking for text that is not blank
                    AtomicBoolean found = new AtomicBoolean(false);
                    MarkupNode node = element;
                    int depth = 0;
                    while (node != null) {
                        int nextAction = 1;
                        int action;
                        if (node instanceof ez7 && !StringsKt.isBlank(((ez7) node).P())) {
                            found.set(true);
                            action = 5;
                        } else {
                            action = 1;
                        }
                        if (action == 5)
                            break;
                        if (action == 1 && node.childCount() > 0) {
                            node = node.childAt(0);
                            depth++;
                            continue;
                        }
                        MarkupNode parent;
                        // Climbs back while at a last child. Depth counts the descent, so the walk
                        // never rises above element.
                        for (; node.nextSibling() == null && depth > 0; node = parent) {
                            if (action == 1 || action == 2)
                                action = 1;
                            parent = node.parent;
                            depth--;
                            if (action == 4)
                                node.remove();
                            action = 1;
                        }
                        if (action != 1 && action != 2)
                            nextAction = action;
                        // Ends once the climb returns to element, so its siblings are never
                        // visited.
                        if (node == element)
                            break;
                        MarkupNode sibling = node.nextSibling();
                        if (nextAction == 4)
                            node.remove();
                        node = sibling;
                    }
                    if (!found.get())
                        return;
                }
                if (!ez7.T(buffer))
                    buffer.append(' ');
            }
        }
    }
    /**
     * After an element, a space is added when its tag has flag 1024 or flag 4, or one direct child
     * is a block. The next sibling must also be text or an element without flag 4.
     */
    @Override public void onItemRangeChanged(MarkupNode p0, int i) {
        StringBuilder buffer = (StringBuilder) this.target;

        if (p0 instanceof MarkupElement) {
            MarkupElement element = (MarkupElement) p0;
            MarkupTag tag = element.tag;
            MarkupNode next = p0.nextSibling();

            boolean shouldBreak = false;
            if (!tag.hasFlag(1024) && (tag.flags & 4) == 0) {
                for (int j = 0; j < element.childNodes.size(); j++) {
                    MarkupNode child = element.childAt(j);
                    
                    if (child instanceof MarkupElement && ((MarkupElement) child).isBlock()) {
                        shouldBreak = true;
                        break;
                    }
                }
                if (!shouldBreak)
                    return;
            }
            if ((next instanceof ez7 
                    || ((next instanceof MarkupElement) && (((MarkupElement) next).tag.flags & 4) == 0))
                && !ez7.T(buffer))
                    buffer.append(' ');
        }
    }
    /**
     * Rewinds to the mark set in the constructor.
     */
    @Override public Object resetStream    () { 
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
        try {
            stream.reset();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return stream;
    }
    public void removeListener(SoftKeyboardObserver softVKObserver) {
        // Retained observers are never removed here.
        if (!softVKObserver.retained) {
            ListenerManager manager = (ListenerManager) this.target;
            ArrayList list = (ArrayList) manager.listeners;
            synchronized (list) {
                ((ArrayList) manager.listeners).remove(softVKObserver);
            }
        }
    }
    public void putMultiValues(Object s, Object... objects) {
        Iterable iterable = Arrays.asList(objects);
        // A null key throws NullPointerException with the values listed, e.g. "null key in entry:
        // null=[a, b]".
        if (s == null) {
            StringBuilder message = new StringBuilder("null key in entry: null=");
            Iterator values = iterable.iterator();
            StringBuilder joined = new StringBuilder("[");
            boolean first = true;
            while (values.hasNext()) {
                if (!first)
                    joined.append(", ");
                joined.append(values.next());
                first = false;
            }
            throw new NullPointerException(message.append(joined.append(']').toString()).toString());
        }
        Iterator it = iterable.iterator();
        // With no values nothing changes, and the map is not created.
        if (it.hasNext()) {
            EntryMap map = (EntryMap) this.target;
            if (map == null) {
                map = EntryMap.create();
                this.target = map;
            }
            SetBuilderBase set = (SetBuilderBase) map.get(s);
            if (set == null) {
                // The values come from Arrays.asList, which is a List, so size is always 4 here.
                int size = iterable instanceof Set ? Math.max(4, ((Set<?>) iterable).size()) : 4;
                // read only so that the class gets initialized
                int initValue = HashSetSizing.INIT_VALUE;
                ri0.k(size, "expectedSize");
                HashSetBuilder ntRef = new HashSetBuilder(size);
                set = ntRef;
                ntRef.table = new Object[HashSetSizing.tableSize(size)];
                EntryMap map1 = (EntryMap) this.target;
                if (map1 == null) {
                    map1 = EntryMap.create();
                    this.target = map1;
                }
                map1.put(s, set);
            }
            while (it.hasNext()) {
                Object next = it.next();
                ri0.j(s, next);
                set.add(next);
            }
        }
    }
    @Override public String getName() { 
        return "EnvironmentalReverb"; 
    }
    @Override public Object resolve(ResolverContext p0) { 
        o63 future = (o63) this.target;
        // ri0.o gets the condition that no completer is set yet, so each future takes only one.
        ri0.o("The result can only set once!", future.b == null);
        future.b = p0;
        return "FutureChain[" + future + "]";
    }
    /**
     * Kinds 13, 21 and 22 forward or close. Every other kind treats target as a FragmentBinding
     * and shuts it down.
     */
    @Override public void onFailure(Throwable p0) {
        switch (kind) {
            case   13: ((ResolverContext) target).setException(p0); break;
            case   21: ((wu3) target).close(); break;
            case   22: ((ClosableHandle) target).close(); break;
            default: {
                FragmentBinding onetBinding1 = (FragmentBinding) target;
                ClickDispatcher2 closeCallable = new ClickDispatcher2(onetBinding1, (byte) 4);
                // The close runs on the main thread. Off it, this call blocks for up to 30000 ms
                // (30 s) and throws on timeout or interruption.
                if (!ThreadChecker.isMainThread()) {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    ri0.o("Unable to post to main thread",
                            mainHandler.post(new DispatchingRunnable(closeCallable, countDownLatch, (byte) 6)));
                    try {
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    } catch (InterruptedException interrupted) {
                        throw new UnsupportedBackendException(interrupted, (byte) 2);
                    }
                } else {
                    closeCallable.run();
                }
                CameraRuntime runtime = (CameraRuntime) onetBinding1.cameraRuntime;
                ListenableFuture2 abstractFuture;
                if (runtime != null) {
                    CameraRepository repository = runtime.repository;
                    ExecutorUtil.execute(repository.executor,  new CallbackAdapter(onetBinding1, (byte) 18));
                    CameraRuntime current = (CameraRuntime) onetBinding1.cameraRuntime;
                    // Pending "retry_token" callbacks are dropped first. Ordinal 0 completes at
                    // once, 1 throws, and 2 or 3 stop the executor and create the shutdown future.
                    // Any later ordinal reuses the existing future.
                    synchronized (current.lock) {
                        current.handler.removeCallbacksAndMessages("retry_token");
                        int state = StateOrdinals.ordinalOf(current.state);
                        if (state != 0) {
                            if (state == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (state == 2 || state == 3) {
                                current.state = 5;
                                CameraRuntime.shutdown(current.executor);
                                current.shutdownFuture = FutureAdapters.create(new ShutdownTask(current, (byte) 11));
                            }
                            abstractFuture = current.shutdownFuture;
                        } else {
                            current.state = 5;
                            abstractFuture = Completables.COMPLETED;
                        }
                    }
                } else abstractFuture = Completables.COMPLETED;
                // The binding is cleared under its own lock only after the shutdown future is
                // known.
                synchronized (onetBinding1.lock) {
                    onetBinding1.initializeFuture = null;
                    onetBinding1.shutdownFuture = abstractFuture;
                    ((HashMap)  onetBinding1.infoMap).clear();
                    ((HashSet)  onetBinding1.useCases).clear();
                }
                onetBinding1.configure(null,  null);
            }
        }
    }
    /**
     * Only kind 13 acts. If set throws, the completer receives that exception instead.
     */
    @Override public void onSuccess(Object object) {
        switch (kind) {
            case   13: {
                ResolverContext completer = (ResolverContext) target;
                try { completer.set(object); }
                catch (Throwable th) { completer.setException(th); }
                break;
            }
            default:
        }
    }
    @Override
    public void setEnabled(boolean p0) {
        ((EnvironmentalReverb) target).setEnabled(p0);
    }
    @Override
    public void setReverbPreset(int p0) {
        // Out-of-range presets take the nearest end, so -3 becomes 0 and 9 becomes 5.
        int z = MathUtils.clamp(p0, 0, 5);
        ReverbProfile[] validPresets = ReverbPresets.PROFILES;
        ReverbProfile funkyPreset = validPresets[z];
        EnvironmentalReverb.Settings settings = new EnvironmentalReverb.Settings();
        settings.roomLevel = funkyPreset.roomLevel;
        settings.roomHFLevel = funkyPreset.roomHFLevel;
        settings.decayTime = funkyPreset.decayTime;
        settings.decayHFRatio = funkyPreset.decayHFRatio;
        settings.reflectionsLevel = funkyPreset.reflectionsLevel;
        settings.reflectionsDelay = funkyPreset.reflectionsDelay;
        settings.reverbLevel = funkyPreset.reverbLevel;
        settings.reverbDelay = funkyPreset.reverbDelay;
        settings.diffusion = funkyPreset.diffusion;
        settings.density = funkyPreset.density;
        ((EnvironmentalReverb) target).setProperties(settings);
    }
}
