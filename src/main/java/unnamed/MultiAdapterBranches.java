package unnamed;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import com.google.common.base.Preconditions;
import kotlin.collections.CollectionsKt;
import androidx.core.view.WindowInsetsCompat;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.ChipGroup;
import com.torlelio.nextui.elements.CollapsingToolbarLayout;
import com.torlelio.nextui.elements.DockedToolbarLayout;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The roles R8 merged into MultiAdapter that no code in the tree builds, moved here whole out of MultiAdapter:
 * window-insets and menu-hover listeners of AppCompat/Material/CoordinatorLayout, ContentInfoCompat, the
 * protobuf-lite writer (kinds 6/7), camera-pipe feature-combination search and quirk lookups, the Glide model
 * loader factory, Crashlytics' settings sends (kind 14 at crash time, 15 at start-up: its only builder,
 * ActivityHolder.applyDataCollection, is in ActivityHolderBranches), the HTTP response callback, stream readers and
 * the constructor kinds 13, 18, 22, 24, 25 and the default. MultiAdapter keeps what the tree builds: kind 9 (bind),
 * 28 (DownloadsAdapter's bitmap cache) and the task-completion setters DeferredTask calls; it throws for these kinds.
 * Not in compile-list.txt: it stays out of the build; a caller written later builds MultiAdapterBranches.
 */
public class MultiAdapterBranches implements
        WindowInsetsListener, MenuHoverListener, ChipCheckedListener, RelativePaddingCallback, HandleSource,
        ContentInfoBuilder, ContentPayload, ZoomRatioSource, DependencyProvider,
        ModelLoaderFactory, BinaryReader, AdRequestInfo, ResponseCallback {
    public final byte type;
    public Object value;

    public MultiAdapterBranches(Object value, byte type) {
        this.type = type;
        this.value = value;
    }


    /**
     * Only codes 13, 18, 24, 25 and 28 build a specific value here; 22 leaves `value` null, and
     * any other code takes the default quirk lookup.
     */
    public MultiAdapterBranches(byte type) {
        this.type = type;

        switch (type) {
            case 13:
                value = new PresetRepository();
                break;
            case 18:
                value = new CryptoManager((byte) 2);
                break;
            case 22:
                break;
            case 24: {
                ComponentList components = DeviceQuirks3.quirks;

                value = (SmallDisplaySizeQuirk) DeviceQuirks3.get().findFirst(SmallDisplaySizeQuirk.class);

                break;
            }
            case 25: {
                Dispatcher dispatcher = DispatcherHolder.DEFAULT;
                DurationUnit unit = DurationUnit.SECONDS;
                // Worked values: initial delay 10 s, max delay 300 s, timeout 10 s, period 2 s,
                // passed in that order.
                long initialDelay = DurationKt.toDuration(10, unit);
                long maxDelay = DurationKt.toDuration(300, unit);
                long timeout = DurationKt.toDuration(10, unit);
                long period = DurationKt.toDuration(2, unit);
                TimingConfig quickConfig = new TimingConfig(
                        ClockSource.DEFAULT, initialDelay, maxDelay, timeout, period
                );
                value = quickConfig;

                break;
            }
            default: {
                ComponentList components = DeviceQuirks3.quirks;

                value = (CloseCameraDeviceOnCameraGraphCloseQuirk) DeviceQuirks3.get().findFirst(CloseCameraDeviceOnCameraGraphCloseQuirk.class);

                break;
            }
        }
    }

    /**
     * Registers itself on the buffer, so later getOrCreate calls for the same buffer return this
     * instance rather than a new one.
     */
    public MultiAdapterBranches(ByteArrayBuffer value) {
        type = 6;
        Preconditions.checkNotNull(value, "output");
        this.value = value;
        value.adapter = this;
    }

    public MultiAdapterBranches(CodedOutput value) {
        type = 7;

        byte[] buffer = HashUtils.EMPTY;

        // A null output is rejected before anything is stored, so `value` is never null for this
        // role.
        if (value == null) {
            Preconditions2.throwNullPointer("output");
            throw null;
        }
        this.value = value;
        value.adapter = this;
    }

    public MultiAdapterBranches(CrashHandlingTask value, String unused) {
        type = 14;
        this.value = value;
    }

    public MultiAdapterBranches(ClipData value, int flags) {
        type = 10;
        this.value = new ContentInfo.Builder(value, flags);
    }

    public MultiAdapterBranches(ContentInfo value) {
        type = 11;
        // Dereferences the argument so a null ContentInfo fails here, before it is wrapped.
        value.getClass();
        this.value = Preconditions.checkNotNull(value);
    }


    /**
     * Reuses the adapter already attached to the buffer, so each buffer has at most one.
     */
    public static MultiAdapterBranches getOrCreate(ByteArrayBuffer input) {
        MultiAdapterBranches cachedCoder = input.adapter;

        return cachedCoder != null ? cachedCoder : new MultiAdapterBranches(input);
    }

    /**
     * Returns null when the use cases satisfy what the feature needs. Otherwise it returns a
     * message naming the use case types that are missing. An unknown feature type fails through
     * throwFailure.
     */
    public static MessageOptions createConfigError(FeatureBase value, List source) {
        Iterable useCases = (Iterable) source;

        boolean containsImageCapture = false;
        for (Object useCase : useCases) {
            if (useCase instanceof ImageCaptureUseCase) {
                containsImageCapture = true;
                break;
            }
        }

        boolean containsPreviewOrVideo = false;
        // From here on, any element that fails the instanceof checks is cast to UseCase, so every
        // element must be a UseCase.
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewUseCase || UseCaseTypes.isVideoCapture((UseCase) useCase)) {
                containsPreviewOrVideo = true;
                break;
            }
        }

        boolean containsStreamingOutput = false;
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewUseCase || useCase instanceof ImageAnalysisUseCase
                    || UseCaseTypes.isVideoCapture((UseCase) useCase)) {
                containsStreamingOutput = true;
                break;
            }
        }

        boolean containsVideoCapture = false;
        for (Object useCase : useCases) {
            if (UseCaseTypes.isVideoCapture((UseCase) useCase)) {
                containsVideoCapture = true;
                break;
            }
        }

        String messageSuffix;

        switch (value.getType().ordinal()) {
            case 0:
                messageSuffix = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;

                messageSuffix = containsPreviewOrVideo ? null : messageSuffix;

                break;

            case 1:
                messageSuffix = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE
                        + " or " + UseCaseType.IMAGE_ANALYSIS;

                messageSuffix = containsStreamingOutput ? null : messageSuffix;

                break;

            case 2:
                // Mode ordinal 2 requires video capture and 3 requires any streaming output; other
                // modes never produce an error.
                switch (((ModeFeature) value).mode.ordinal()) {
                    case 2:
                        messageSuffix = UseCaseType.VIDEO_CAPTURE.toString();

                        messageSuffix = containsVideoCapture ? null : messageSuffix;

                        break;

                    case 3:
                        messageSuffix = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE
                                + " or " + UseCaseType.IMAGE_ANALYSIS;

                        messageSuffix = containsStreamingOutput ? null : messageSuffix;

                        break;

                    default:
                        messageSuffix = null;

                        break;
                }

                break;

            case 3:
                messageSuffix = UseCaseType.IMAGE_CAPTURE.toString();

                messageSuffix = containsImageCapture ? null : messageSuffix;

                break;

            case 4:
                messageSuffix = UseCaseType.VIDEO_CAPTURE.toString();

                messageSuffix = containsVideoCapture ? null : messageSuffix;

                break;

            default:
                ExceptionThrowers.throwFailure();
                return null;
        }

        if (messageSuffix == null)
            return null;

        return new MessageOptions(messageSuffix, value);
    }

    /**
     * Only the first callback is kept. A second call leaves the first in place and fails through
     * throwIllegalState.
     */
    public static void setCallbackIfAbsent(MultiAdapterBranches callbackGroup, DependencyProvider newCallback) {
        DependencyProvider existingCallback = (DependencyProvider) callbackGroup.value;

        if (existingCallback == null) {
            callbackGroup.value = newCallback;
            return;
        }

        Preconditions2.throwIllegalState();
    }

    /**
     * Runs when the pointer moves over an item of a cascading submenu. It cancels everything
     * pending on the popup handler, then schedules the hover action for the menu after the one
     * hovered.
     */
    @Override
    public void forwardEvent(MenuBuilder menu, MenuItem2 item) {
        MenuPopup capturedMenuPopup = (MenuPopup) value;

        Handler menuPopupHandler = capturedMenuPopup.handler;

        menuPopupHandler.removeCallbacksAndMessages(null);

        List<ConfigBundle> popupMenus = capturedMenuPopup.menus;

        int foundIndex = -1;
        for (int i = 0, popupMenusSize = popupMenus.size(); i < popupMenusSize; i++) {
            if (menu == popupMenus.get(i).callback) {
                foundIndex = i;

                break;
            }
        }

        // A menu not shown by this popup schedules nothing.
        if (foundIndex == -1)
            return;

        ConfigBundle nextMenuInfo;
        // For the last menu in the list the next-menu info is null.
        int nextIndex = foundIndex + 1;
        if (nextIndex < popupMenus.size()) {
            nextMenuInfo = popupMenus.get(nextIndex);
        } else {
            nextMenuInfo = null;
        }

        HoverRunnable backgroundOperation = new HoverRunnable(this, nextMenuInfo, item, menu, (byte) 0);

        // Posting with `menu` as the token lets removeCallbacks cancel just this menu's pending
        // action. Example: posted at uptime 5000 ms, it runs at 5200 ms unless cancelled.
        menuPopupHandler.postAtTime(backgroundOperation, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void removeCallbacks(MenuBuilder menu, MenuItem item) {
        ((MenuPopup) value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Handle getCallback() {
        return (Handle) value;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, ArrayList checked) {
        ChipSelectionGroup presenter = (ChipSelectionGroup) value;

        if (presenter.selection.singleSelection) {
            presenter.getCheckedChipId();

            throw null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 8: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) value;

                WindowInsetsCompat windowInsetsCompat;
                // The layout keeps insets only while it fits system windows; otherwise it stores
                // null.
                if (layout.getFitsSystemWindows()) {
                    windowInsetsCompat = insets;
                } else {
                    windowInsetsCompat = null;
                }
                // Relayout happens only when the stored insets actually change, so repeated
                // identical dispatches cost nothing.
                if (!Objects.equals(layout.lastInsets, windowInsetsCompat)) {
                    layout.lastInsets = windowInsetsCompat;
                    layout.requestLayout();
                }

                // The system window insets are returned consumed, so later views in the dispatch
                // do not apply them again.
                return insets.impl.consumeSystemWindowInsets();
            }
            default: {
                WindowInsetsHolder insetsImpl = insets.impl;

                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) value;
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;

                    // A status bar background is drawn only when there is a top inset to fill.
                    coordinatorLayout.mDrawStatusBarBackground = insets.getTop() > 0;

                    // onDraw is skipped only when there is neither a status bar background nor a
                    // view background to draw.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.getBackground() == null);

                    if (!insetsImpl.isConsumed()) {
                        for (int i = 0, childCount = coordinatorLayout.getChildCount(); i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);

                            WeakHashMap tags = ViewCompatTags.tags;

                            if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }

                    coordinatorLayout.requestLayout();
                }

                return insets;
            }
        }
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) value;
    }

    /**
     * Code 16 reads the name option. Every other role delegates to the provider set through
     * setCallbackIfAbsent and fails through throwIllegalState if none was set.
     */
    @Override
    public Object get() {
        byte type = this.type;
        if (type == 16) {
            OptionsConfig context = (OptionsConfig) ((ServiceHolder) value).service.options;

            return new NameWrapper((String) context.config.retrieveOption(OptionsConfig.OPTION_NAME, null));
        }

        Provider value = (DependencyProvider) this.value;

        if (value != null) {
            return value.get();
        }

        Preconditions2.throwIllegalState();

        return null;
    }

    @Override
    public ModelLoader createDecoder(EncoderOptions param) {
        return new SecureModelLoader((CryptoManager) value, (byte) 1);
    }

    /**
     * InputStream.read may return fewer bytes than asked, so reading repeats until `length` bytes
     * arrive or the stream ends. Example: length 8 with 5 bytes left returns 5, and the next call
     * throws EndOfFileException.
     */
    @Override
    public int read2(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int bytesRead = 0;
        while (offset < length) {
            bytesRead = ((InputStream) value).read(buffer, offset, length - offset);

            if (bytesRead == -1) {
                break;
            }

            offset += bytesRead;
        }

        // The method throws only when the stream ended before any byte was read. A zero length
        // returns 0 without reading.
        if (offset == 0 && bytesRead == -1) {
            throw new EndOfFileException();
        }

        return offset;
    }

    /**
     * Include/exclude search over infoCombos: each entry is tried first as included, then as
     * excluded, and the first supported combination wins. With n entries, up to 2^n combinations
     * are checked.
     */
    public UseCaseFailure resolveCombinations(FeatureQuery request, ArrayList infoCombos, int index, List selectedInfos) {
        if (index >= infoCombos.size()) {
            LinkedHashSet resolvedCombo = SetOperations.plus((Set) request.requiredFeatures, (Iterable) selectedInfos);

            List useCases = (List) request.useCases;

            resolvedCombo.toString();
            Objects.toString(useCases);

            // Capacity hint: the combination's size, or 10 if the size is unknown.
            ArrayList formats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolvedCombo, 10));
            for (Object info : resolvedCombo) {
                formats.add(((FeatureBase) info).getType());
            }

            // a combination may hold at most one feature per format
            for (Object entry : (Iterable) CollectionUtils.toList(CollectionUtils.toSet(formats))) {
                ImageFormat format = (ImageFormat) entry;

                ArrayList duplicateFormatFeatures = new ArrayList<>();
                for (Object info : resolvedCombo) {
                    if (((FeatureBase) info).getType() == format) {
                        duplicateFormatFeatures.add(info);
                    }
                }

                // Two features of the same type reject the whole combination.
                if (duplicateFormatFeatures.size() > 1) {
                    return NoOpHolder.INSTANCE;
                }
            }

            CameraDescriptor camera = (CameraDescriptor) value;
            // Validation receives its own wrapper; the result returned on success is built from a
            // new one.
            MultiRoleAdapter failingBindings = new MultiRoleAdapter(resolvedCombo, (byte) 3);

            for (Object item : resolvedCombo) {
                FeatureBase info = (FeatureBase) item;
                if (!info.isSupported(camera, request)) {
                    info.toString();

                    return NoOpHolder.INSTANCE;
                }
            }

            try {
                FeatureValidator.validate(camera, request, failingBindings);
            } catch (IllegalArgumentException | ConfigurationException e) {
                return NoOpHolder.INSTANCE;
            }

            return new SupportedFeature(new MultiRoleAdapter(resolvedCombo, (byte) 3));
        }

        Object currentInfos = infoCombos.get(index);

        UseCaseFailure result = resolveCombinations(request, infoCombos, index + 1, CollectionUtils.plus((Collection) selectedInfos, currentInfos));

        if (result instanceof SupportedFeature) {
            return result;
        }

        // The branch without the current entry runs only when the branch with it found nothing
        // supported.
        return resolveCombinations(request, infoCombos, index + 1, selectedInfos);
    }


    public void writeMessage(int fieldNumber, ByteSequence messageCoder) {
        ((ByteArrayBuffer) value).writeBytes(fieldNumber, messageCoder);
    }

    public void writeEndGroup(int fieldNumber) {
        ((ByteArrayBuffer) value).writeTag(fieldNumber, 4);
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((ByteArrayBuffer) this.value).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((ByteArrayBuffer) this.value).writeFixed64(fieldNumber, value);
    }

    /**
     * Tags 3 and 4 with the same field number bracket the group, matching writeStartGroup and
     * writeEndGroup.
     */
    public void writeGroup(int fieldNumber, Object value, SchemaOperations schema) {
        ByteArrayBuffer output = (ByteArrayBuffer) this.value;

        output.writeTag(fieldNumber, 3);

        schema.writeTo((AbstractMessage) value, output.adapter);

        output.writeTag(fieldNumber, 4);
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.value;

        output.writeTag(fieldNumber, 3);

        schema.writeTo((GeneratedMessage) value, this);

        output.writeTag(fieldNumber, 4);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ((ByteArrayBuffer) this.value).writeUInt64(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Object value, SchemaOperations schema) {
        ByteArrayBuffer output = (ByteArrayBuffer) this.value;

        output.writeTag(fieldNumber, 2);

        // The length prefix is written before the body, so getSerializedSize must equal exactly
        // what writeTo then emits.
        output.writeUInt32NoTag(((AbstractMessage) value).getSerializedSize(schema));

        schema.writeTo((AbstractMessage) value, this);
    }

    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.value;

        output.writeTag(fieldNumber, 2);

        output.writeUInt32NoTag(((GeneratedMessage) value).getSerializedSize(schema));

        schema.writeTo((GeneratedMessage) value, this);
    }

    public void writeStartGroup(int fieldNumber) {
        ((ByteArrayBuffer) this.value).writeTag(fieldNumber, 3);
    }

    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(new MultiAdapterBranches(((ContentInfo.Builder) value).build()));
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    /**
     * An explicit true or false for a side overrides gravity. Example: docked at the bottom, no
     * explicit setting, fitting system windows, bottom inset 48 makes the bottom padding the
     * initial value plus 48, and the top gets nothing.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
        DockedToolbarLayout layout = (DockedToolbarLayout) value;

        Boolean lastBottomInset = layout.applyBottomInset;
        Boolean lastTopInset = layout.applyTopInset;

        // When both sides are explicitly off, the padding is left as it is.
        if (lastTopInset != null && lastBottomInset != null && !lastTopInset && !lastBottomInset) {
            return insets;
        }

        InsetsCompat insetsCompat = insets.impl.getInsets(655);

        int systemBarBottomInset =
                insetsCompat.bottom;

        int systemBarTopInset =
                insetsCompat.top;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // without an explicit setting, the inset is applied on the side the toolbar is docked to
        int gravityTopInset = DockedToolbarLayout.hasGravity(layoutParams, Gravity.TOP)
                && lastTopInset == null && layout.getFitsSystemWindows() ? systemBarTopInset : 0;

        int gravityBottomInset = DockedToolbarLayout.hasGravity(layoutParams, Gravity.BOTTOM)
                && lastBottomInset == null && layout.getFitsSystemWindows() ? systemBarBottomInset : 0;

        int bottomResult = lastBottomInset != null ? (lastBottomInset ? systemBarBottomInset : 0) : gravityBottomInset;

        int topResult = lastTopInset != null ? (lastTopInset ? systemBarTopInset : 0) : gravityTopInset;

        int paddingTop = initialPadding.top += topResult;

        int paddingBottom = initialPadding.bottom += bottomResult;

        view.setPaddingRelative(initialPadding.start, paddingTop, initialPadding.end, paddingBottom);

        return insets;
    }

    @Override
    public int getSourceFlags() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public String toString() {
        switch (type) {
            case 11: {
                return "ContentInfoCompat{" + value + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) value).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) value).setExtras(extras);
    }

    /**
     * Reads a single byte, 0 to 255, and throws EndOfFileException at end of stream rather than
     * returning -1.
     */
    @Override
    public short readShort() throws IOException {
        int byteValue = ((InputStream) value).read();

        if (byteValue == -1) {
            throw new EndOfFileException();
        }

        return (short) byteValue;
    }

    /**
     * Big-endian pair of single bytes: 0x12 then 0x34 gives 0x1234 (4660), so the result never
     * exceeds 65535.
     */
    @Override
    public int readInt() throws IOException {
        int high = readShort() << 8;
        return readShort() | high;
    }

    /**
     * Null settings log a warning and return an already completed task. With code 14, the returned
     * task completes only when both the flush and the send have finished.
     */
    @Override
    public TaskChain sendSettings(Object settings) {
        switch (type) {
            case 14: {
                AppSettings appSettings = (AppSettings) settings;

                CrashHandlingTask task = (CrashHandlingTask) this.value;

                CrashContext crashlyticsController = task.controller;

                if (appSettings == null) {
                    Log
                            .w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);

                    return ClampUtils.forResult(null);
                }

                CrashFilter filter = CrashContext.FILTER;

                return ClampUtils.whenAll(
                        (List) Arrays.asList(new TaskChain[]{
                                crashlyticsController
                                        .flushPendingEvents(), crashlyticsController.reportingCoordinator.sendReports(null, (RequestToken) crashlyticsController.tokenSource.token)}));
            }
            default: {
                AppSettings appSettings = (AppSettings) settings;

                ActivityHolder crashlyticsBackgroundWorker = (ActivityHolder) value;

                if (appSettings == null) {
                    Log
                            .w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);

                    return ClampUtils.forResult(null);
                }

                CrashContext crashlyticsController = (CrashContext) crashlyticsBackgroundWorker.secondary;

                CrashFilter filter = CrashContext.FILTER;

                // This path starts the flush and the send, then completes reportsAction. It
                // returns a finished task without waiting for either.
                crashlyticsController
                        .flushPendingEvents();
                crashlyticsController.reportingCoordinator.sendReports(null, (RequestToken) crashlyticsController.tokenSource.token);
                crashlyticsController.reportsAction.complete(null);

                return ClampUtils.forResult(null);
            }
        }
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) value).setFlags(flags);
    }

    /**
     * Negative and zero counts skip nothing. Example: asking for 10 with 4 bytes left returns 4.
     */
    @Override
    public long skip(long toBeSkipped) throws IOException {
        long bytes = toBeSkipped;

        if (bytes < 0) {
            return 0;
        }

        long remainingSkip = bytes;

        int value;
        while (remainingSkip > 0) {
            long skippedNow = ((InputStream) this.value).skip(remainingSkip);

            // skip may return 0 without the stream having ended, so one byte is read to tell a
            // stall from end of stream.
            if (skippedNow <= 0) {
                value = ((InputStream) this.value).read();

                if (value == -1) {
                    break;
                } else {
                    skippedNow = 1;
                }
            }

            remainingSkip -= skippedNow;
        }

        return bytes - remainingSkip;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((ResponseListener) value).onError(e);
    }

    /**
     * The listener receives exactly one of onError or onSuccess; a parse failure never reaches
     * onSuccess.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ResponseListener listener = (ResponseListener) value;

        ParsedResponse parsed;
        try {
            parsed = ResponseParser.parse(response);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }

        listener.onSuccess(parsed);
    }
}
