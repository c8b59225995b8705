package unnamed;

import okio.ByteString;
import okio.Buffer;
import okio.BufferedSource;
import kotlin.collections.EmptyList;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * The roles R8 merged into ActivityHolder that nothing in the tree builds or calls, split out of ActivityHolder:
 * camera-pipe's zoom/crop source and camera-session callbacks, a DNS message reader, an extended FAB's size, the
 * byte-buffer, GIF and keyed-lock pools, a signer, Crashlytics' data-collection start, the export and typeface
 * callbacks, the camera opener and an ECDSA key builder, with their constructors. ActivityHolder keeps the roles its
 * callers use (the equalizer's focus helper, the review prompt, the animation and pool pairs).
 * Not in compile-list.txt: it stays out of the build, since most of its classes exist nowhere.
 */
public final class ActivityHolderBranches implements ZoomRatioSource, CaptureSource, ExportCallback,
        ComponentProvider, SizedLayout {
    public Object primary;
    public Object secondary;

    /**
     * Codes 6, 7, 12 and 17 build specific pairs. Any other value takes the default branch, which
     * is also what the nested holder for 6 gets through 5.
     */
    public ActivityHolderBranches(byte b) {
        kotlin.collections.EmptyList emptyList = EmptyList.INSTANCE;
        switch (b) {
            case 6:
                final vw0 builder = new vw0();
                builder.value = WindowInsetsHelper2.wrapObject(emptyList);
                this.primary = builder;
                this.secondary = new ActivityHolderBranches((byte) 5);
                break;
            case 7:
                this.primary = new ByteBuffer[8];
                this.secondary = new boolean[8];
                break;
            case 12:
                this.primary = new HashMap();
                this.secondary = new GifStatePool((byte) 1);
                break;
            case 17:
                this.primary = new SignerState((byte) 0);
                break;
            default:
                this.primary = new CameraSession();
                this.secondary = WindowInsetsHelper2.wrapObject(emptyList);
                break;
        }
    }
    public ActivityHolderBranches(final int n) {
        this.secondary = new byte[n];
        final Logger logger = ByteArrayBuffer.LOGGER;
        final byte[] array = (byte[]) this.secondary;
        this.primary = new ByteArrayBuffer(n, array);
    }
    public ActivityHolderBranches(final ExportJob exportJob) {
        this.primary = exportJob;
    }
    public ActivityHolderBranches(final CameraStreamConfig cameraStreamConfig) {
        final CameraDeviceInfo deviceInfo = (CameraDeviceInfo) cameraStreamConfig.deviceInfo;
        this.primary = new OutputSource(cameraStreamConfig, deviceInfo.getStreamInfo().getOutputSource(), -1L, true);
        this.secondary = new SessionSource(cameraStreamConfig, deviceInfo.getStreamInfo().getSessionInfo(), -1L, true);
    }
    /**
     * The argument order is reversed from the two-argument constructor; the boolean only selects
     * this overload.
     */
    public ActivityHolderBranches(final Object secondary, final Object primary, final boolean b) {
        this.secondary = secondary;
        this.primary = primary;
    }
    @Override
    public float getMaxZoomRatio() {
        final androidx.camera.camera2.pipe.CameraMetadata cameraInfo = ((SourceHolder) this.primary).info;
        final Object value = cameraInfo.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        final Float n = (Float) ((value != null) ? value : 1.0f);
        final float floatValue = n;
        // Treats a zero max zoom, and the smallest subnormal, as invalid. A missing key also
        // yields 1.0.
        if (Math.abs(floatValue) < Math.ulp(Math.abs(floatValue)) * 2.0) {
            final boolean loggable = LogLevel2.isLoggable(5, "CXCP");
            if (loggable) {
                Log.w("CXCP", "Invalid max zoom ratio of " + n + " detected, defaulting to 1.0f");
            }
            return 1.0f;
        }
        return floatValue;
    }
    public DnsMessage parseMessage() throws ProtocolException, UnknownHostException {
        final BufferedSource dnsReader = (BufferedSource)this.secondary;
        // Header fields come in this order: id, flags, then the question, answer, authority and
        // additional counts. The counts are read as unsigned 16-bit values.
        final short short1 = dnsReader.readShort();
        final short short2 = dnsReader.readShort();
        final int n = dnsReader.readShort() & 0xFFFF;
        final int n2 = dnsReader.readShort() & 0xFFFF;
        final int n3 = dnsReader.readShort() & 0xFFFF;
        final int n4 = dnsReader.readShort() & 0xFFFF;
        final ArrayList<DnsQuestion> list = new ArrayList<DnsQuestion>(n);
        for (int i = 0; i < n; ++i) {
            list.add(new DnsQuestion(readName(dnsReader), dnsReader.readShort(), dnsReader.readShort()));
        }
        final ArrayList<DnsRecord> list2 = new ArrayList<DnsRecord>(n2);
        for (int j = 0; j < n2; ++j) {
            final DnsRecord record = readRecord(dnsReader);
            // Records of unsupported types come back null and are dropped, so the lists can be
            // shorter than the header counts.
            if (record != null) {
                list2.add(record);
            }
        }
        final ArrayList<DnsRecord> list3 = new ArrayList<DnsRecord>(n3);
        for (int k = 0; k < n3; ++k) {
            final DnsRecord record2 = readRecord(dnsReader);
            if (record2 != null) {
                list3.add(record2);
            }
        }
        final ArrayList<DnsRecord> list4 = new ArrayList<DnsRecord>(n4);
        for (int l = 0; l < n4; ++l) {
            final DnsRecord record3 = readRecord(dnsReader);
            if (record3 != null) {
                list4.add(record3);
            }
        }
        // Every byte of the record section must be consumed; any leftover bytes fail the parse.
        if (dnsReader.exhausted()) {
            final BufferedSource dnsReader2 = (BufferedSource)this.primary;
            final TimeZone timeZone = okhttp3.internal.Util.UTC;
            // The primary reader holds the whole message for name-pointer lookups. It is drained
            // only after a successful parse.
            while (!dnsReader2.exhausted()) {
                dnsReader2.skip(dnsReader2.buffer().size());
            }
            return new DnsMessage(short1, short2, list, list2, list3, list4);
        }
        throw new ProtocolException("unexpected trailing data in message");
    }
    public String readName(BufferedSource dnsReader) throws ProtocolException {
        final Buffer buffer2 = new Buffer();
        int n = Integer.MAX_VALUE;
        while (true) {
            final byte byte1 = dnsReader.readByte();
            final int n2 = byte1 & 0xC0;
            final int n3 = byte1 & 0x3F;
            if (n2 != 0) {
                // Top bits 01 and 10 are reserved label types. 00 is a plain label whose low 6
                // bits give its length, and 11 is a pointer.
                if (n2 == 64 || n2 == 128) {
                    throw new ProtocolException("unsupported label type");
                }
                if (n2 != 192) {
                    continue;
                }
                // compressed name: continue at an earlier offset of the whole message
                final int n5 = (dnsReader.readByte() & 0xFF) | n3 << 8;
                // Each pointer must target an offset strictly below the previous one, starting
                // from Integer.MAX_VALUE. Pointer chains therefore always move backwards and
                // cannot loop.
                if (n5 >= n) {
                    throw new ProtocolException("malformed DNS message");
                }
                // Offsets are taken from the primary reader's position, which parseMessage leaves
                // at the message start until it drains it at the end. Peeking leaves that reader
                // unconsumed.
                final BufferedSource peek = ((BufferedSource)this.primary).peek();
                peek.skip(n5);
                n = n5;
                dnsReader = peek;
                continue;
            }
            if (n3 == 0) {
                return buffer2.readUtf8();
            }
            if (buffer2.size() > 0L) {
                buffer2.writeByte(46);
            }
            long n7;
            // A label may arrive over several partial reads, so the loop runs until all n3 bytes
            // are copied.
            for (long n6 = n3; n6 > 0L; n6 -= n7) {
                n7 = dnsReader.read(buffer2, n6);
                if (n7 == -1L) {
                    Checks.reportInvalid(new java.io.EOFException());
                    return null;
                }
            }
        }
    }
    /**
     * Reads one resource record: owner name, type, class, TTL and data length. Only class IN (1)
     * records of type A (1), AAAA (28) and HTTPS (65) are decoded. Any other record has its data
     * skipped and yields null.
     */
    public DnsRecord readRecord(final BufferedSource dnsReader) throws ProtocolException, UnknownHostException {
        Objects.requireNonNull(dnsReader);
        final String name = readName(dnsReader);
        final short short1 = dnsReader.readShort();
        final short short2 = dnsReader.readShort();
        // The TTL is kept as a signed int.
        final int int1 = dnsReader.readInt();
        final long n = dnsReader.readShort() & 0xFFFF;
        if (short2 == 1 && short1 == 1) {
            // A records must carry exactly 4 bytes and AAAA records exactly 16, matching what
            // getByAddress accepts.
            if (n != 4L) {
                throw new ProtocolException("unexpected record length");
            }
            final InetAddress byAddress = InetAddress.getByAddress(dnsReader.readByteArray(4L));
            return new AddressRecord(name, int1, Objects.requireNonNull(byAddress));
        }
        else if (short2 == 1 && short1 == 28) {
            if (n != 16L) {
                throw new ProtocolException("unexpected record length");
            }
            final InetAddress byAddress2 = InetAddress.getByAddress(dnsReader.readByteArray(16L));
            return new AddressRecord(name, int1, Objects.requireNonNull(byAddress2));
        }
        else {
            if (short2 == 1 && short1 == 65) {
                List<String> alpnList = null;
                boolean noDefaultAlpn = false;
                // HTTPS data is read through a source limited to the record's n bytes. isExhausted
                // below therefore marks the end of this record, not of the message.
                final okio.internal.FixedLengthSource fixedLengthSource = new okio.internal.FixedLengthSource(dnsReader, n, false);
                final okio.RealBufferedSource buffer = new okio.RealBufferedSource(fixedLengthSource);
                // Layout: priority, then the target name, then key/value parameters until the
                // record data ends.
                final short short3 = buffer.readShort();
                final String name2 = readName(buffer);
                int n2 = -1;
                ByteString byteString = null;
                // The port stays 443 when the record has no port parameter.
                int port = 443;
                List<InetAddress> list = null;
                while (!buffer.exhausted()) {
                    final int n3 = buffer.readShort() & 0xFFFF;
                    // parameter keys must be strictly ascending
                    if (n3 <= n2) {
                        throw new ProtocolException("malformed HTTPS resource record");
                    }
                    final long n4 = buffer.readShort() & 0xFFFF;
                    long n5 = 0L;
                    switch (n3) {
                        case 0: {
                            // mandatory holds a list of 2-byte keys, so its length must be even.
                            // Each listed key must be one this parser knows, 0 to 6.
                            if (n4 % 2L != 0L) {
                                throw new ProtocolException("malformed HTTPS / mandatory");
                            }
                            final NumericRange progression = _Ranges.progression(2L, _Ranges.lengthOf(n4));
                            long n11 = progression.first;
                            final long b4 = progression.last;
                            final long c4 = progression.step;
                            if ((c4 > 0L && n11 <= b4) || (c4 < 0L && b4 <= n11)) {
                                while (true) {
                                    final int n12 = buffer.readShort() & 0xFFFF;
                                    if (n12 < 0 || n12 >= 7) {
                                        throw new ProtocolException(StringFormatter.format(n12, "unsupported HTTPS mandatory parameter "));
                                    }
                                    if (n11 == b4) {
                                        break;
                                    }
                                    n11 += c4;
                                }
                            }
                            break;
                        }
                        case 1: {
                            alpnList = new ArrayList<String>();
                            // alpn is a run of length-prefixed strings, and n5 counts the bytes
                            // used. For example, "h2" and "h3" take 1+2 and 1+2 bytes, so n4 must
                            // be 6. An entry running past n4 is rejected.
                            while (n5 < n4) {
                                final long n10 = buffer.readByte() & 0xFF;
                                n5 += 1L + n10;
                                if (n5 > n4) {
                                    throw new ProtocolException("malformed HTTPS / alpn");
                                }
                                alpnList.add(buffer.readUtf8(n10));
                            }
                            break;
                        }
                        case 2: {
                            // no-default-alpn must carry no value.
                            if (n4 != 0L) {
                                throw new ProtocolException("malformed HTTPS / no-default-alpn");
                            }
                            noDefaultAlpn = true;
                            break;
                        }
                        case 3: {
                            if (n4 != 2L) {
                                throw new ProtocolException("malformed HTTPS / port");
                            }
                            port = buffer.readShort() & 0xFFFF;
                            break;
                        }
                        case 4: {
                            // Because keys ascend, ipv6hint (6) can only follow this key. IPv4
                            // hints therefore always precede IPv6 hints in the shared list.
                            final ArrayList<InetAddress> list4 = new ArrayList<InetAddress>();
                            list = list4;
                            if (n4 % 4L != 0L) {
                                throw new ProtocolException("malformed HTTPS / ipv4hint");
                            }
                            final NumericRange progression2 = _Ranges.progression(4L, _Ranges.lengthOf(n4));
                            long n8 = progression2.first;
                            final long b2 = progression2.last;
                            final long c2 = progression2.step;
                            if ((c2 > 0L && n8 <= b2) || (c2 < 0L && b2 <= n8)) {
                                while (true) {
                                    list4.add(InetAddress.getByAddress(buffer.readByteArray(4L)));
                                    if (n8 == b2) {
                                        break;
                                    }
                                    n8 += c2;
                                }
                            }
                            break;
                        }
                        case 5: {
                            // This value is kept as raw bytes, unparsed.
                            byteString = buffer.readByteString(n4);
                            break;
                        }
                        case 6: {
                            if (list == null) {
                                list = new ArrayList<InetAddress>();
                            }
                            if (n4 % 16L != 0L) {
                                throw new ProtocolException("malformed HTTPS / ipv6hint");
                            }
                            final NumericRange progression = _Ranges.progression(16L, _Ranges.lengthOf(n4));
                            long n7 = progression.first;
                            final long b = progression.last;
                            final long c = progression.step;
                            if ((c > 0L && n7 <= b) || (c < 0L && b <= n7)) {
                                while (true) {
                                    list.add(InetAddress.getByAddress(buffer.readByteArray(16L)));
                                    if (n7 == b) {
                                        break;
                                    }
                                    n7 += c;
                                }
                            }
                            break;
                        }
                        default: {
                            // Keys above 6 are skipped by their length, which keeps the reader
                            // aligned on the next key.
                            buffer.skip(n4);
                            break;
                        }
                    }
                    n2 = n3;
                }
                // no-default-alpn is valid only alongside an explicit alpn list. Without that
                // flag, http/1.1 is appended to any alpn list lacking it. A record with no alpn
                // keeps a null list.
                if (noDefaultAlpn) {
                    if (alpnList == null) {
                        throw new ProtocolException("malformed HTTPS / no-default-alpn");
                    }
                }
                else if (alpnList != null && !alpnList.contains("http/1.1")) {
                    alpnList.add("http/1.1");
                }
                // Without address hints the record gets zd2.a rather than null.
                return new HttpsRecord(name, int1, short3 & 0xFFFF, name2, alpnList, port, list == null ? EmptyList.INSTANCE : list, byteString);
            }
            dnsReader.skip(n);
            return null;
        }
    }
    @Override
    public void onFailure(final Throwable t) {
        final int type = ((androidx.camera.core.processing.SurfaceEdge)this.primary).getTargets();
        // Cancellation is ignored only for target type 2. All other failures, including
        // cancellations of other targets, are logged.
        if (type == 2 && t instanceof CancellationException) {
            return;
        }
        LogLevel2.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + androidx.camera.core.processing.TargetUtils.getHumanReadableName(type), t);
    }
    @Override
    public void onSuccess(final Object o) {
        ((SurfaceReceiver)((ProcessorHolder)this.secondary).receiver).deliver((SurfaceResult)o);
    }

    @Override
    public DeferredTaskRunner createCropRegionRequest(final QueryDataSource queryDataSource) {
        Objects.requireNonNull(queryDataSource);
        return queryDataSource.observeIds(CaptureKeys.of(CaptureRequest.SCALER_CROP_REGION));
    }
    @Override
    public eh7 getSessionInfo() {
        return (SessionSource)this.secondary;
    }
    @Override
    public float getDefaultZoom() {
        return 1.0f;
    }
    @Override
    public DeferredTaskRunner createZoomRequest(float zoomRatio, final QueryDataSource queryDataSource) {
        Objects.requireNonNull(queryDataSource);
        final Rect rect = (Rect)this.secondary;
        // A zero ratio becomes 1.0 so the divisions below never divide by zero.
        if (Math.abs(zoomRatio) < Math.ulp(Math.abs(zoomRatio)) * 2.0) {
            final boolean loggable = LogLevel2.isLoggable(5, "CXCP");
            if (loggable) {
                Log.w("CXCP", "ZoomCompat: ".concat("Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f"));
            }
            zoomRatio = 1.0f;
        }
        // This builds a centered crop. For example, a 4000x3000 region at zoom 2 gives 2000x1500
        // starting at (1000, 750); coordinates are truncated to int.
        final float n2 = rect.width() / zoomRatio;
        final float n3 = rect.height() / zoomRatio;
        final float n4 = (rect.width() - n2) / 2.0f;
        final float n5 = (rect.height() - n3) / 2.0f;
        final Rect rect2 = new Rect((int)n4, (int)n5, (int)(n4 + n2), (int)(n5 + n3));
        return queryDataSource.observeWithMapper(Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, rect2), androidx.camera.core.impl.Config.OptionPriority.OPTIONAL);
    }
    @Override
    public int getMarginEnd() {
        return ((ExtendedFloatingActionButton)this.secondary).marginEnd;
    }
    @Override
    public OutputTarget getOutputSource() {
        return (OutputSource)this.primary;
    }

    public ByteArrayBuffer getSource() {
        return (ByteArrayBuffer)this.primary;
    }

    @Override
    public int getHeight() {
        final View view = ((LayoutHost)this.primary).view;
        final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)this.secondary;
        final int layoutHeight = extendedFloatingActionButton.layoutHeight;
        // A layoutHeight of -1 (MATCH_PARENT) takes the parent's height minus its vertical padding
        // and this button's vertical margins, unless there is no View parent or the parent wraps
        // content. 0 and -2 use the host view's measured height; any other value is returned as
        // is.
        if (layoutHeight != -1) {
            if (layoutHeight != 0 && layoutHeight != -2) {
                return layoutHeight;
            }
            return view.getMeasuredHeight();
        }
        if (!(extendedFloatingActionButton.getParent() instanceof View)) {
            return view.getMeasuredHeight();
        }
        final View view2 = (View)extendedFloatingActionButton.getParent();
        final ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        if (layoutParams != null && layoutParams.height == -2) {
            return view.getMeasuredHeight();
        }
        final int n = view2.getPaddingTop() + view2.getPaddingBottom();
        final ViewGroup.MarginLayoutParams marginLayoutParams;
        int n3;
        if (extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginLayoutParams = (ViewGroup.MarginLayoutParams)extendedFloatingActionButton.getLayoutParams()) != null) {
            n3 = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }
        else {
            n3 = 0;
        }
        // For example, a parent 800 high with padding 16+16 and margins 8+8 gives 752.
        return view2.getHeight() - n3 - n;
    }
    @Override
    public int getWidth() {
        final LayoutHost layoutHost = (LayoutHost)this.primary;
        final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)this.secondary;
        // Uses the parent's width minus horizontal padding and margins. It falls back to the
        // host's default size when there is no View parent or the parent wraps its width.
        if (!(extendedFloatingActionButton.getParent() instanceof View)) {
            return layoutHost.getDefaultSize();
        }
        final View view = (View)extendedFloatingActionButton.getParent();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return layoutHost.getDefaultSize();
        }
        final int n = view.getPaddingLeft() + view.getPaddingRight();
        final ViewGroup.MarginLayoutParams marginLayoutParams;
        int n3;
        if (extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginLayoutParams = (ViewGroup.MarginLayoutParams)extendedFloatingActionButton.getLayoutParams()) != null) {
            n3 = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        }
        else {
            n3 = 0;
        }
        return view.getWidth() - n3 - n;
    }
    @Override
    public int getSpacing() {
        return ((ExtendedFloatingActionButton)this.secondary).spacing;
    }
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int n2;
        // Width is MATCH_PARENT; a layoutHeight of 0 becomes WRAP_CONTENT (-2).
        final int n = n2 = ((ExtendedFloatingActionButton)this.secondary).layoutHeight;
        if (n == 0) {
            n2 = -2;
        }
        return new ViewGroup.LayoutParams(-1, n2);
    }

    /**
     * The reader uses the array held in secondary, the same one given to the buffer by the int
     * constructor. The buffer is cleared before the reader is handed out.
     */
    public BufferReader openReader() {
        ((ByteArrayBuffer)this.primary).clear();
        return new BufferReader((byte[])this.secondary);
    }

    /**
     * Marks a pooled buffer as free again. It pairs with the 8 buffers and in-use flags made by
     * the byte constructor with 7.
     */
    public synchronized void releaseBuffer(final ByteBuffer byteBuffer) {
        Objects.requireNonNull(byteBuffer);
        final ByteBuffer[] array = (ByteBuffer[])this.primary;
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            // Buffers are matched by identity, not equals. A buffer that is not from this pool is
            // ignored.
            if (array[i] == byteBuffer) {
                ((boolean[])this.secondary)[i] = false;
                return;
            }
        }
    }

    public void releaseKeyedLock(final String s) {
        final LockedCounter lockedCounter;
        // Lock counters are reference counted per key. The count drops under this monitor; at zero
        // the counter leaves the map and returns to the pool, which keeps at most 10.
        synchronized (this) {
            lockedCounter = (LockedCounter) ((HashMap)this.primary).get(s);
            Checks.checkNotNull(lockedCounter, "Argument must not be null");
            final int count = lockedCounter.count;
            // Releasing a key whose count is already 0 throws. A key with no counter fails the
            // null check above.
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + lockedCounter.count);
            }
            lockedCounter.count = count - 1;
            if (lockedCounter.count == 0) {
                final LockedCounter lockedCounter2 = (LockedCounter) ((HashMap)this.primary).remove(s);
                if (!lockedCounter2.equals(lockedCounter)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockedCounter + ", but actually removed: " + lockedCounter2 + ", safeKey: " + s);
                }
                final GifStatePool gifStatePool = (GifStatePool)this.secondary;
                synchronized (gifStatePool.items) {
                    if (gifStatePool.items.size() < 10) {
                        gifStatePool.items.offer(lockedCounter2);
                    }
                }
            }
        }
        // The key's lock is unlocked after leaving this monitor, so unlocking never happens while
        // the map's monitor is held.
        lockedCounter.lock.unlock();
    }
    public void writeSignedData(final int n, final byte[] array) throws IOException {
        ((SignerState)this.primary).write(array, 0, n);
    }

    public boolean verifySignature(final byte[] array) {
        // Verification needs a verifier from setVerifier; the byte constructor with 17 leaves
        // secondary null.
        if (this.secondary != null) {
            return ((SignerState)this.primary).verify((DelegatingHolder2)this.secondary, array);
        }
        CryptoComponentFactory.throwIllegalStateMessage("Ed25519Signer not initialised for verification");
        return false;
    }

    /**
     * Setting a verifier resets the signer state and drops any bytes already written, so write
     * data only after this call.
     */
    public void setVerifier(final DelegatingHolder2 verifier) {
        this.secondary = verifier;
        ((ThreadHolder)ThreadState.threadLocal.get()).getClass();
        ((SignerState)this.primary).reset();
    }
    /**
     * Both fields are cleared, so a repeated call does nothing. Animators are cancelled first so
     * they cannot overwrite the reset values; visibility 8 is GONE.
     */
    public void resetProgress() {
        this.secondary = null;
        final ProgressState progressState = (ProgressState)this.primary;
        if (progressState != null) {
            final ProgressBar progressBar = progressState.progressBar;
            final ValueAnimator progressAnimator = progressState.progressAnimator;
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            final ValueAnimator hideAnimator = progressState.hideAnimator;
            if (hideAnimator != null) {
                hideAnimator.cancel();
            }
            progressState.fraction = 0.0f;
            progressBar.setAlpha(1.0f);
            progressBar.setScaleY(1.0f);
            progressBar.setProgress(0);
            progressBar.setVisibility(8);
        }
        this.primary = null;
    }
    @Override
    public TaskChain applyDataCollection(final Object o) {
        // false deletes the session files and every report directory, resets the store and returns
        // an already-completed task. true records consent, then chains the worker task onto
        // primary.
        final boolean b = (boolean)o;
        final CrashContext crashContext = (CrashContext)this.secondary;
        if (!b) {
            final SessionStore sessionStore = crashContext.sessionStore;
            final java.io.FileFilter filter = CrashContext.sessionFileFilter;
            final Iterator<File> iterator = SessionStore.asList(((File)sessionStore.directory).listFiles(filter)).iterator();
            while (iterator.hasNext()) {
                iterator.next().delete();
            }
            final SessionStore store2 = ((FileCleaner)crashContext.cleanerHolder.cleaner).sessionStore;
            FileCleaner.deleteAll(SessionStore.asList(((File)store2.reportsDirectory).listFiles()));
            FileCleaner.deleteAll(SessionStore.asList(((File)store2.priorityReportsDirectory).listFiles()));
            FileCleaner.deleteAll(SessionStore.asList(((File)store2.nativeReportsDirectory).listFiles()));
            crashContext.store.reset(null);
            return ClampUtils.completed(null);
        }
        if (b) {
            ((ResultSource)crashContext.dataCollection.consentResult).setResult(null);
            return ((TaskChain)this.primary).then((RequestToken)crashContext.workerHolder.token, new MultiAdapterBranches(this, (byte)15));
        }
        CryptoComponentFactory.throwIllegalStateMessage("An invalid data collection token was used.");
        return null;
    }

    public void lockFile() throws IOException {
        final String s = (String)this.primary;
        // If a channel is already held the call does nothing, so repeated calls do not reopen the
        // file.
        if (this.secondary != null) {
            return;
        }
        try {
            final File file = new File(s);
            final File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // FileOutputStream truncates an existing file. lock() blocks until an exclusive lock
            // is granted.
            final FileChannel channel = new FileOutputStream(file).getChannel();
            this.secondary = channel;
            if (channel != null) {
                channel.lock();
            }
        }
        catch (Throwable e) {
            // On any failure the channel is closed and cleared so a later call can try again. The
            // failure is then handed to Failures.reportFailure.
            final AbstractInterruptibleChannel channel = (FileChannel)this.secondary;
            if (channel != null) {
                channel.close();
            }
            this.secondary = null;
            Failures.reportFailure(Errors.buildMessage("Unable to lock file: '", s, "'."), e);
        }
    }
    public void finishExport(final String s) {
        final ExportJob exportJob = (ExportJob)this.primary;
        Outcome outcome;
        // The outcome is tagged with the Long in secondary when present, otherwise UNKNOWN.
        if (this.secondary != null) {
            outcome = TagSetter.tagged(i17.f, (Long)this.secondary);
        }
        else {
            outcome = Outcome.UNKNOWN;
        }
        if (exportJob.ended) {
            CryptoComponentFactory.throwIllegalStateMessage("Recording already ended");
            return;
        }
        // ended is set before the reason is checked. A call with a null or empty reason still
        // marks the job ended, and any later call is refused.
        exportJob.ended = true;
        if (s != null && !s.isEmpty()) {
            exportJob.finish(s, outcome);
            return;
        }
        CryptoComponentFactory.throwIllegalArgument("The export failed but no failure reason was provided");
    }
    public void dispatchAvailability(final TypefaceResult typefaceResult) {
        final java.util.concurrent.Executor taskExecutor = (java.util.concurrent.Executor)this.secondary;
        final CompositeHandler compositeHandler = (CompositeHandler)this.primary;
        final int fontResId = typefaceResult.fontResId;
        // A fontResId of 0 delivers the typeface. Any other value goes to ErrorTask with that
        // value.
        if (fontResId == 0) {
            final Typeface typeface = typefaceResult.typeface;
            taskExecutor.execute(new FontResultTask(compositeHandler, typeface, (byte)2));
            return;
        }
        taskExecutor.execute(new ErrorTask(compositeHandler, fontResId, (byte)1));
    }
    public void notifyConfigured(final String s) {
        Objects.requireNonNull(s);
        // The session name is only null-checked. Every registered callback receives the same
        // CameraSession.
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((List<CameraCaptureSession.StateCallback>)((CallbackList)this.secondary).value).iterator();
        while (iterator.hasNext()) {
            iterator.next().onConfigured((CameraSession)this.primary);
        }
    }
    public void notifyConfigureFailed(final String s) {
        Objects.requireNonNull(s);
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((List<CameraCaptureSession.StateCallback>)((CallbackList)this.secondary).value).iterator();
        while (iterator.hasNext()) {
            iterator.next().onConfigureFailed((CameraSession)this.primary);
        }
    }
    public void notifyClosed(final String s) {
        Objects.requireNonNull(s);
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((List<CameraCaptureSession.StateCallback>)((CallbackList)this.secondary).value).iterator();
        while (iterator.hasNext()) {
            iterator.next().onClosed((CameraSession)this.primary);
        }
    }
    public void openCamera(final String s, final CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        final CameraManager value = (CameraManager)((CameraManagerProvider)this.primary).get();
        final String concat = TraceNames.forCamera(s).concat("#openCamera");
        // endSection runs in finally, so the trace section closes even when openCamera throws.
        try {
            Trace.beginSection(concat);
            Objects.requireNonNull(value);
            final Executor executor = (Executor)((AppHolder)this.secondary).executor.getValue();
            Objects.requireNonNull(executor);
            value.openCamera(s, executor, stateCallback);
        }
        finally {
            Trace.endSection();
        }
    }
    public ModelAdapter buildPrivateKey() {
        final EcdsaKeyPair keyPair = (EcdsaKeyPair)this.primary;
        if (keyPair == null) {
            DebugLog2.logError("Cannot build without a ecdsa public key");
            return null;
        }
        if (this.secondary != null) {
            final BigInteger b = (BigInteger)((TaggedWrapper)this.secondary).target;
            final ECPoint publicPoint = keyPair.publicPoint;
            final CurveParams curveParams = keyPair.keySpec.params;
            final BigInteger order = curveParams.spec.getOrder();
            // The private scalar must lie in 1..order-1. A value outside that range is rejected
            // before any curve math.
            if (b.signum() > 0 && b.compareTo(order) < 0) {
                final ECParameterSpec spec2 = curveParams.spec;
                // Only P-256, P-384 and P-521 parameters are accepted.
                if (!EllipticCurveMath.matches(spec2, EllipticCurveMath.P256) && !EllipticCurveMath.matches(spec2, EllipticCurveMath.P384) && !EllipticCurveMath.matches(spec2, EllipticCurveMath.P521)) {
                    DebugLog2.logError("spec must be NIST P256, P384 or P521");
                    return null;
                }
                if (b.signum() != 1) {
                    DebugLog2.logError("k must be positive");
                    return null;
                }
                if (b.compareTo(spec2.getOrder()) < 0) {
                    final EllipticCurve curve = spec2.getCurve();
                    final ECPoint generator = spec2.getGenerator();
                    EllipticCurveMath.validatePoint(generator, curve);
                    final BigInteger a = spec2.getCurve().getA();
                    final BigInteger fieldOrder = EllipticCurveMath.fieldOrder(curve);
                    // Montgomery ladder computing k * G in Jacobian coordinates
                    JacobianPoint jacobianPoint = EllipticCurveMath.toJacobian(ECPoint.POINT_INFINITY, fieldOrder);
                    JacobianPoint jacobianPoint2 = EllipticCurveMath.toJacobian(generator, fieldOrder);
                    // Invariant: jacobianPoint2 always equals jacobianPoint plus G. The loop
                    // starts at bitLength, one bit above the top set bit, so the first step only
                    // turns the pair into (infinity, G). For k = 5 (binary 101) the pairs go (O,
                    // G), (G, 2G), (2G, 3G), (5G, 6G).
                    for (int i = b.bitLength(); i >= 0; --i) {
                        if (b.testBit(i)) {
                            jacobianPoint = EllipticCurveMath.add(jacobianPoint, jacobianPoint2, a, fieldOrder);
                            jacobianPoint2 = EllipticCurveMath.doublePoint(jacobianPoint2, a, fieldOrder);
                        }
                        else {
                            jacobianPoint2 = EllipticCurveMath.add(jacobianPoint, jacobianPoint2, a, fieldOrder);
                            jacobianPoint = EllipticCurveMath.doublePoint(jacobianPoint, a, fieldOrder);
                        }
                    }
                    ECPoint pointAtInfinity2;
                    // A Z of 0 marks the point at infinity. Otherwise the point is converted to
                    // affine as x = X/Z² and y = Y/Z³, mod fieldOrder.
                    if (jacobianPoint.z.equals(BigInteger.ZERO)) {
                        pointAtInfinity2 = ECPoint.POINT_INFINITY;
                    }
                    else {
                        final BigInteger modInverse = jacobianPoint.z.modInverse(fieldOrder);
                        final BigInteger mod = modInverse.multiply(modInverse).mod(fieldOrder);
                        pointAtInfinity2 = new ECPoint(jacobianPoint.x.multiply(mod).mod(fieldOrder), jacobianPoint.y.multiply(mod).mod(fieldOrder).multiply(modInverse).mod(fieldOrder));
                    }
                    EllipticCurveMath.validatePoint(pointAtInfinity2, curve);
                    // The key pair is built only when k times G reproduces the stored public
                    // point. Any other result is rejected as an invalid private value.
                    if (pointAtInfinity2.equals(publicPoint)) {
                        return new ModelAdapter((EcdsaKeyPair)this.primary, (TaggedWrapper)this.secondary);
                    }
                    DebugLog2.logError("Invalid private value");
                    return null;
                }
                DebugLog2.logError("k must be smaller than the order of the generator");
                return null;
            }
            else {
                DebugLog2.logError("Invalid private value");
            }
        }
        else {
            DebugLog2.logError("Cannot build without a private value");
        }
        return null;
    }
}
