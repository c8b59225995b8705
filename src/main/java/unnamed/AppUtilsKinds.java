package unnamed;

import unnamed.MathUtils;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.Internal;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import androidx.webkit.OutcomeReceiverCompat;
import androidx.webkit.PrefetchException;
import com.torlelio.nextui.elements.TabLayout;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.stream.Collector;
import java.util.stream.Stream;

/*
 * OUT OF THE BUILD (not in compile-list.txt). The members of the R8-merged AppUtils that nothing in the tree calls,
 * moved here whole (the same lines), with the interfaces no caller uses AppUtils as: kotlinx SharingStarted (kind 8,
 * "SharingStarted.Eagerly"), Glide's ModelLoaderFactory, the Play services task continuation (an immutable map of a
 * record: RecordWithMap, MapFunction, ResultMap... exist nowhere; the collector would be Guava's
 * ImmutableMap.toImmutableMap), protobuf's EnumLiteMap, the WebView outcome receiver, a range copier, and the static
 * helpers no one calls (ads SDK varint and time info, Material's tab indicator bounds, a colour scheme builder,
 * CameraX retry limits, a message-map merge). AppUtils keeps its kind, the settings/lifecycle helpers, the ads
 * attestation and the scroll listener (kind 5, ScrollEffectHandler's delegate).
 */
public class AppUtilsKinds implements SharingStarted, ModelLoaderFactory, com.google.android.gms.tasks.Continuation, Internal.EnumLiteMap, OutcomeReceiverCompat, RangeCopier {
	public final byte kind;

	public AppUtilsKinds (byte kind) { this.kind = kind; }

	public static ads_mobile_sdk.vu3 createTimeInfo (long seconds) {
		return ads_mobile_sdk.vu3.a (new ads_mobile_sdk.ut3 (seconds));
	}

	public static void writeVarint (long value, ads_mobile_sdk.au writer, boolean signed) throws IOException {
		
		long[] bitMasks = {};
		
		long first = bitMasks [0];
		
		long mask = (
			((~first & bitMasks [1]) | bitMasks [2])
			+ ((first & bitMasks [3]) | bitMasks [4]) -
			bitMasks [5] + bitMasks [6]
			^ bitMasks [7] % bitMasks [8]
		);
		
		int bitPosition = (IntMixer.mix (1027101999, 1121861623, 2097482120, 23637094) ^ 0x47a381c);
		
		if (signed) {
			value = (value << 1) ^ (value >> 63);
		}
		
		for (int i = 1 ; ; i++) {
			long bits = value & mask;
			value = value >>> 7;
			
			boolean hasMore = ((value != 0) || (i < 0));
			
			int val = (int) bits;
			
			if (hasMore) {
				val = (val | 128) << bitPosition >> bitPosition;
			}
			
			byte b = (byte) val;
			
			((ByteArrayOutputStream) writer.a).write (b);
			
			if (! hasMore) {
				return;
			}
		}
	}

	@NonNull
	public static RectF getViewBounds (TabLayout tabs, View tab) {
		
		if (tab == null) {
			return new RectF ();
		}
		
		if (tabs.isTabIndicatorFullWidth() || !(tab instanceof TabItemView)) {
			return new RectF (tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
		}
		
		TabItemView badge = (TabItemView) tab;
		
			int contentWidth = badge.getContentWidth ();
			int contentHeight = badge.getContentHeight ();
		
			int minWidthDp = 24;
			
			int minWidthPx = (int) CoroutineLauncher.dpToPx (badge.getContext(), minWidthDp);
			
		contentWidth = Math.max (contentWidth, minWidthPx);
		
		int centerX = (tab.getLeft() + tab.getRight ()) / 2;
		
		int centerY = (tab.getTop() + tab.getBottom ()) / 2;
		
		int halfWidth = contentWidth / 2;
		
		int left = centerX - halfWidth;
		int top = centerY - (contentHeight / 2);
		int right = halfWidth + centerX;
		int bottom = (contentHeight / 2) + centerY;
		
		return new RectF (left, top, right, bottom);
	}

	public void interpolateBounds (TabLayout tabs, View startBounds, View endBounds, float fraction, @NonNull Drawable drawable) {
		
		RectF start = getViewBounds (tabs, startBounds);
		RectF end = getViewBounds (tabs, endBounds);
		
		int left = AnimationUtils2.lerpInt ((int) start.left, fraction, (int) end.left);
		int top = drawable.getBounds().top;
		int right = AnimationUtils2.lerpInt ((int) start.right, fraction, (int) end.right);
		int bottom = drawable.getBounds ().bottom;
		
		drawable.setBounds (left, top, right, bottom);
	}

	public static ColorScheme buildColorScheme (ColorInput colorInfo, int colorCount) {
		
		if (colorInfo == null) {
			int defaultColorCount = colorCount;
			
			if (colorCount == 10) {
				int[] defaultColors = ColorScheme.DEFAULT_COLORS;
				defaultColors = Arrays.copyOf (defaultColors, 10);
				return new ColorScheme (defaultColors, 180, 0.2f);
			}
			
			if (defaultColorCount < 0) {
				defaultColorCount = 0;
			}
			
			return new ColorScheme (new int[defaultColorCount], 180, 0.2f);
		}
		
		float intensity = RangeMath.clamp (colorInfo.swatchBrightness, 0f, 1f);
		float variety = RangeMath.clamp (colorInfo.emphasis, 0f, 1f);
		float warmth = RangeMath.clamp (colorInfo.neutrality, 0f, 1f);
		
		float saturation = RangeMath.clamp (1f - (0.75f * warmth), 0.25f, 1f);
		float brightnessValue = Math.max (intensity, 0.85f * variety);
		
		int[] colors = new int[colorCount >= 0 ? colorCount : 0];
		
		if (colorCount <= 5) {
			setClampedValue (colors, 2, 5f * brightnessValue * (1f - (0.25f * warmth)));
			setClampedValue (colors, 3, 8f * brightnessValue * saturation);
			setClampedValue (colors, 4, 9f * variety * saturation * (1f - (0.35f * warmth)));
		} else {
			setClampedValue (colors, 5, 2f * brightnessValue * (1f - (0.3f * warmth)));
			setClampedValue (colors, 6, 5f * brightnessValue * (1f - (0.25f * warmth)));
			setClampedValue (colors, 7, 8f * brightnessValue * saturation);
			setClampedValue (colors, 8, 10f * variety * saturation);
			setClampedValue (colors, 9, 9f * variety * saturation * (1f - (0.35f * warmth)));
		}
		
		int primaryColor = MathUtils.roundToInt ((brightnessValue * 120f) + 170f - (60f * warmth));
		primaryColor = RangeMath.clampInt (primaryColor, 160, 280);
		
		float tolerance = ((0.45f * brightnessValue) + 0.2f) - (0.2f * warmth);
		tolerance = RangeMath.clamp (tolerance, 0f, 0.6f);
		
		return new ColorScheme (colors, primaryColor, tolerance);
	}

	public static void setClampedValue (int[] array, int index, float value) {
		if ((index >= 0) && (index < array.length)) {
			array [index] = MathUtils.roundToInt (value);
		}
	}

	/** Hands the value back unchanged. */
	public int passThrough (int value) {
		return value;
	}

	@Override
	public Flow command (StateFlow subscriptionCount) {
		
		SharingCommand event = SharingCommand.START;
		
		return FlowKt.flowOf (event);
	}

	@Override
	public Internal.EnumLite findValueByNumber (int value) {
		
		ads_mobile_sdk.wg2 population = ads_mobile_sdk.wg2.a (value);
		
		if (population == null) {
			population = ads_mobile_sdk.wg2.USER_POPULATION_UNSPECIFIED;
		}
		
		return population;
	}

	public static boolean needsCameraWorkaround (int deviceType, boolean allowsArPaste) {
		boolean value = false;
		if (allowsArPaste) {
			if ((29 <= Build.VERSION.SDK_INT) && (Build.VERSION.SDK_INT < 33)) {
				if ((deviceType == 1) || (deviceType == 2) || (deviceType == 6)) {
					value = true;
				}
			}
		}
		return value;
	}

	public static boolean checkCameraLimit (int error, int retries, long elapsed, boolean allowLocalAssets, boolean isEmulator, DispatcherHolder maxDelays) {
		long maxDelay;
		
		boolean useWorkaround = needsCameraWorkaround (error, isEmulator);
		
		if (! useWorkaround) {
			maxDelay = CameraRetryLimits.defaultLimit;
			if ((maxDelays != null) && (DispatcherHolder.compare (maxDelay, maxDelays.rawValue) >= 0)) {
				maxDelay = maxDelays.rawValue;
			}
		} else {
			maxDelay = CameraRetryLimits.workaroundLimit;
			if ((maxDelays != null) && (DispatcherHolder.compare (maxDelay, maxDelays.rawValue) >= 0)) {
				maxDelay = maxDelays.rawValue;
			}
		}
		
		boolean allowRetry = DispatcherHolder.compare (elapsed, maxDelay) <= 0;
		
		if (! allowRetry) {
			return false;
		}
		
		switch (error) {
			case 0: {
				if (retries > 1) break;
				return true;
			}
			case 1: {
				if (retries > 1) {
					if (Build.VERSION.SDK_INT < 29) break;
				}
				return true;
			}
			case 2: {
				return true;
			}
			case 3: {
				if ((! allowLocalAssets) || (retries <= 1)) {
					return true;
				}
				break;
			}
			case 4:
			case 5:
			case 6:
			case 7: {
				return true;
			}
			case 8: {
				if (retries > 1) break;
				return true;
			}
			case 11: {
				if (retries > 1) break;
				return true;
			}
			case 10: {
				return false;
			}
			case 12:
			case 13: {
				return false;
			}
			default: {
				Log.e ("", "Unexpected CameraError: " + error);
			}
		}
		return false;
	}

	public static final MessageMap mergeMaps (Object field1, Object field2) {
		
		MessageMap f1 = (MessageMap) field1;
		MessageMap f2 = (MessageMap) field2;
		
		if (! f2.isEmpty()) {
			if (! f1.isMutable) {
				f1 = f1.mutableCopy();
			}
			f1.ensureMutable ();
			if (! f2.isEmpty ()) {
				f1.putAll (f2);
			}
		}
		
		return f1;
	}

	@Override
	public void onResult (Object unit) {
		Void result = (Void) unit;
	}

	@Override
	public void onError (Throwable throwable) {
		((PrefetchException) throwable).getClass ();
	}

	@Override
	public String toString () {
		switch (kind) {
			case 8: {
				return "SharingStarted.Eagerly";
			}
			default: {
				return super.toString ();
			}
		}
	}

	@Override
	public ModelLoader build (MultiModelLoaderFactory options) {
		switch (kind) {
			case 10: {
				return new UriLoader (options.build (Uri.class, InputStream.class), (byte) 0);
			}
			default: {
				return new UriLoader (options.build (ModelRecord.class, InputStream.class), (byte) 1);
			}
		}
	}

	@Override
	public void teardown () {}

	@Override
	public byte[] copyRange (byte[] array, int fromIndex, int length) {
		// Copy the bytes
		byte[] arr = new byte [length];
		System.arraycopy (array, fromIndex, arr, 0, length);
		return arr;
	}

	@Override
	public Object then (Task chain) {
		
		final RecordWithMap record = (RecordWithMap) chain.getResult ();
		
		Stream stream = record.entries.entrySet ().stream ();
		MapFunction keyMapper = new MapFunction ((byte) 0);
		MapFunction valueMapper = new MapFunction ((byte) 1);
		
		final int characteristics = Constants.CHARACTERISTICS;
		
		final ResultMap map = (ResultMap) stream.collect (Collector.of (
			new MapSupplier ((byte) 3),
			new MapAccumulator (keyMapper, valueMapper),
			new MergeOperator ((byte) 3),
			new MapFunction ((byte) 5)
		));
		
		final long version = record.version;
		
		return new MapWrapper (version, map);
	}
}
