/*
 * Static helpers with no shared state: one turns a JSON object of ad-response fields into an hv
 * value, the others build and adjust drawables and outlines. parseAdResponse starts every field at
 * a default, overwrites it for each recognized key and ignores unknown keys, so a null or empty
 * object yields all defaults. The drawable helpers return their input or null where they have
 * nothing to do, and two of them branch on Build.VERSION.SDK_INT.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class DrawableUtils {
    /**
     * Maps each known key to one constructor argument of hv; only the three nested-object fields
     * and public_error catch their failures, while the other conversions are called directly.
     */
    public static ads_mobile_sdk.hv parseAdResponse(JsonObject arrayData) {
        // Defaults when a key is absent: one renderer, empty strings and objects, an empty URL
        // list, false flags, zero latency, code and interval, and a null error and throttle
        // configuration.
        int maxParallelRenderers = 1;
        TimeUnitHolder seconds = TimeUnitHolder.SECONDS;
        long oneSecond = DelayConversions.toDelay(1, seconds);
        String gwsQueryId = "";
        JsonObject inspectorAdTransactionExtras = new JsonObject();
        boolean isIdless = false;
        long latency = 0L;
        final ArrayList noFillUrls = new ArrayList<>();
        String adapterResponseReplacementKey = "";
        String adRequestPostBody = "";
        String adRequestURL = "";
        String adResponseBody = "";
        JsonObject adResponseHeaders = new JsonObject();
        String analyticsQueryAdEventId = "";
        ads_mobile_sdk.mp publicError = null;
        long refreshInterval = 0L;
        // refreshDelay starts from DelayDispatcher.add(0, oneSecond), unlike refreshInterval,
        // which starts at 0.
        long refreshDelay = DelayDispatcher.add(0L, oneSecond);
        int responseCode = 0;
        JsonObject responseInfoExtras = new JsonObject();
        JsonObject biddingData = new JsonObject();
        boolean isPersistentAdEnabled = false;
        boolean isCrossProcessAdEnabled = false;
        JsonObject throttleConfiguration = null;
        if (arrayData != null) {
            Iterator iterator = arrayData.map.entrySet().iterator();

            // Entries with a null key are skipped.
            while (iterator.hasNext()) {
                Map.Entry item = ((EntryIterator) iterator).nextEntry();
                final String key = (String) item.getKey();
                final JsonElement obj = (JsonElement) item.getValue();
                if (key != null) {
                    switch (key) {
                        case "adRequestUrl":
                            adRequestURL = obj.asString();
                            break;
                        case "is_persistent_ad_enabled":
                            isPersistentAdEnabled = obj.asBoolean();
                            break;
                        // The value goes to bn1.a first; when that gives null, the value is read
                        // as a string and decoded with Gson into a JsonObject. A decode failure is
                        // passed to the ji3.a() tracker, its message, or the exception class name
                        // when the message is null, is appended to the list at e().s, and the
                        // field keeps its default; adResponseHeaders and bidding_data follow the
                        // same pattern.
                        case "inspector_ad_transaction_extras": {
                            JsonObject parsed = ads_mobile_sdk.bn1.a(obj);
                            if (parsed == null) {
                                JsonObject decoded;
                                try {
                                    decoded = (JsonObject) new Gson().e(obj.asString(), new kb8<>(JsonObject.class));
                                } catch (Exception e) {
                                    ads_mobile_sdk.th3 tracker = ads_mobile_sdk.ji3.a();
                                    tracker.a(e);
                                    ArrayList messages = tracker.e().s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    decoded = null;
                                }
                                if (decoded != null) {
                                    inspectorAdTransactionExtras = decoded;
                                }
                                break;
                            }
                            inspectorAdTransactionExtras = parsed;
                            break;
                        }
                        // Each array element is read as a string and parsed with Uri.parse;
                        // non-null results are kept in array order.
                        case "nofill_urls": {
                            ArrayList items = obj.asArray().items;
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                JsonElement w = (JsonElement) items.get(index);
                                final String urlText = w.asString();
                                Uri url = Uri.parse(urlText);
                                if (url != null) {
                                    noFillUrls.add(url);
                                }
                            }
                            break;
                        }
                        case "gws_query_id":
                            gwsQueryId = obj.asString();
                            break;
                        case "is_idless":
                            isIdless = obj.asBoolean();
                            break;
                        // latency is stored as read, with no unit conversion.
                        case "latency":
                            latency = obj.asLong();
                            break;
                        case "max_parallel_renderers":
                            // Replaces the default of 1 renderer.
                            maxParallelRenderers = obj.asInt();
                            break;
                        case "response_code":
                            responseCode = obj.asInt();
                            break;
                        case "adapter_response_replacement_key":
                            adapterResponseReplacementKey = obj.asString();
                            break;
                        case "adResponseHeaders": {
                            JsonObject parsed = ads_mobile_sdk.bn1.a(obj);
                            if (parsed == null) {
                                JsonObject decoded;
                                try {
                                    decoded = (JsonObject) new Gson().e(obj.asString(), new kb8<>(JsonObject.class));
                                } catch (Exception e) {
                                    ads_mobile_sdk.th3 tracker = ads_mobile_sdk.ji3.a();
                                    tracker.a(e);
                                    ArrayList messages = tracker.e().s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    decoded = null;
                                }
                                if (decoded != null) {
                                    adResponseHeaders = decoded;
                                }
                                break;
                            }
                            adResponseHeaders = parsed;
                            break;
                        }
                        case "adResponseBody":
                            adResponseBody = obj.asString();
                            break;
                        case "adRequestPostBody":
                            adRequestPostBody = obj.asString();
                            break;
                        case "analytics_query_ad_event_id":
                            analyticsQueryAdEventId = obj.asString();
                            break;
                        // A JSON null leaves publicError null. Otherwise code and description are
                        // read from the nested object; on success the break skips the reset below,
                        // and any failure, including a null description rejected by
                        // requireNonNull, is recorded like the decode failures and leaves
                        // publicError null.
                        case "public_error": {
                            if (!(obj instanceof NullValue)) {
                                try {
                                    int code = obj.asObject().get("code").asInt();
                                    String description = obj.asObject().get("description").asString();
                                    publicError = new ads_mobile_sdk.mp(Objects.requireNonNull(description), code);
                                    break;
                                } catch (Exception e) {
                                    ads_mobile_sdk.th3 tracker = ads_mobile_sdk.ji3.a();
                                    tracker.a(e);
                                    ArrayList messages = tracker.e().s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                }
                            }
                            publicError = null;
                            break;
                        }
                        // Both refresh keys hold whole seconds: refresh_interval 30 becomes
                        // DelayConversions.toDelay(30, SECONDS) in place of 0, and the load-delay
                        // key replaces the one-second default the same way.
                        case "refresh_interval":
                            refreshInterval = DelayConversions.toDelay(obj.asInt(), seconds);
                            break;
                        case "refresh_load_delay_time_interval":
                            refreshDelay = DelayConversions.toDelay(obj.asInt(), seconds);
                            break;
                        case "response_info_extras":
                            responseInfoExtras = obj.asObject();
                            break;
                        case "is_cross_process_ad_enabled":
                            isCrossProcessAdEnabled = obj.asBoolean();
                            break;
                        case "bidding_data": {
                            JsonObject parsed = ads_mobile_sdk.bn1.a(obj);
                            if (parsed == null) {
                                JsonObject decoded;
                                try {
                                    decoded = (JsonObject) new Gson().e(obj.asString(), new kb8<>(JsonObject.class));
                                } catch (Exception e) {
                                    ads_mobile_sdk.th3 tracker = ads_mobile_sdk.ji3.a();
                                    tracker.a(e);
                                    ArrayList messages = tracker.e().s;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    decoded = null;
                                }
                                if (decoded != null) {
                                    biddingData = decoded;
                                }
                                break;
                            }
                            biddingData = parsed;
                            break;
                        }
                        // Unlike the other object fields, a null from bn1.a is kept, with no
                        // string fallback.
                        case "throttle_configuration":
                            throttleConfiguration = ads_mobile_sdk.bn1.a(obj);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Argument order must match hv's constructor; several arguments are strings or
        // JsonObjects, so a swap would still compile.
        return new ads_mobile_sdk.hv(adapterResponseReplacementKey, adRequestPostBody, adRequestURL, adResponseBody, adResponseHeaders, biddingData, publicError, gwsQueryId, inspectorAdTransactionExtras, isIdless, latency, maxParallelRenderers, noFillUrls, refreshInterval, refreshDelay, responseCode, responseInfoExtras, analyticsQueryAdEventId, isPersistentAdEnabled, throttleConfiguration, isCrossProcessAdEnabled);
    }

    /**
     * Stacks foreground over background. A width or height of -1 means the foreground's intrinsic
     * size, falling back to the background's when that is also -1. If either drawable is null the
     * other is returned, so two nulls return null.
     */
    public static Drawable layerWithSize(Drawable background, Drawable foreground, int width, int height) {
        if (background == null) {
            return foreground;
        } else if (foreground == null) {
            return background;
        } else {
            int computedWidth;
            if (width == -1) {
                computedWidth = foreground.getIntrinsicWidth();
                if (computedWidth == -1) {
                    computedWidth = background.getIntrinsicWidth();
                }
            } else {
                computedWidth = width;
            }

            int computedHeight;
            if (height == -1) {
                computedHeight = foreground.getIntrinsicHeight();
                if (computedHeight == -1) {
                    computedHeight = background.getIntrinsicHeight();
                }
            } else {
                computedHeight = height;
            }

            // A size larger than the background in either dimension is shrunk to fit it, keeping
            // its aspect ratio: with a 100x50 background, 200x200 has ratio 1 below 2, so height
            // becomes 50 and width 50; 300x100 has ratio 3, so width becomes 100 and height 33.
            if (computedWidth > background.getIntrinsicWidth() || computedHeight > background.getIntrinsicHeight()) {
                float fgratio = (float) computedWidth / (float) computedHeight;
                float bgratio = (float) background.getIntrinsicWidth() / (float) background.getIntrinsicHeight();
                if (fgratio >= bgratio) {
                    computedWidth = background.getIntrinsicWidth();
                    computedHeight = (int) ((float) computedWidth / fgratio);
                } else {
                    computedHeight = background.getIntrinsicHeight();
                    computedWidth = (int) ((float) computedHeight * fgratio);
                }
            }

            LayerDrawable result = new LayerDrawable(new Drawable[]{background, foreground});
            // Layer 1 is the foreground, so the computed size and gravity 17 apply to it only.
            result.setLayerSize(1, computedWidth, computedHeight);
            result.setLayerGravity(1, 17);
            return result;
        }
    }

    /**
     * Returns null for null, the same drawable when tint is null, and otherwise the mutated
     * drawable with the tint list and, if given, the mode applied.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        } else {
            Drawable output = drawable;
            if (tint != null) {
                // mutate gives the drawable its own state, so the tint does not reach other
                // drawables sharing its constant state.
                Drawable wrappedOuter = drawable.mutate();
                wrappedOuter.setTintList(tint);
                if (tintMode != null) {
                    wrappedOuter.setTintMode(tintMode);
                }
                return wrappedOuter;
            }
            return output;
        }
    }

    /**
     * Ensures the array holds 16842912 without changing the input: if the scan finds it before any
     * 0, the same array comes back; otherwise a copy gets it in the first 0 slot, or a copy one
     * longer gets it at the end. Examples: {5, 0} gives {5, 16842912}; {5} gives {5, 16842912}.
     */
    public static int[] withCheckedState(int[] state) {
        for (int i = 0; i < state.length; ++i) {
            if (state[i] == 16842912) {
                return state;
            }

            if (state[i] == 0) {
                int[] nonEmptyState = (int[]) state.clone();
                nonEmptyState[i] = 16842912;
                return nonEmptyState;
            }
        }
        int[] extendedState = Arrays.copyOf(state, state.length + 1);
        extendedState[state.length] = 16842912;
        return extendedState;
    }

    /**
     * A ColorDrawable gives a single-color list; on API 29 and later, a drawable accepted by
     * HapticEffects.isVectorDrawable is converted through colorOf and colorStateOf; anything else
     * gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            int[] color = new int[]{((ColorDrawable) drawable).getColor()};
            return ColorStateList.valueOf(color[0]);
        } else if (Build.VERSION.SDK_INT >= 29 && HapticEffects.isVectorDrawable(drawable)) {
            return HapticEffects.colorStateOf(HapticEffects.colorOf(drawable));
        } else {
            return null;
        }
    }

    /**
     * API 30 and later apply any path through OutlineCompat30; on API 29 an
     * IllegalArgumentException from OutlineCompat29 is caught and ignored; below 29 only convex
     * paths are applied and others are skipped.
     */
    public static void applyOutlinePath(Outline target, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlineCompat30.applyPath(target, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                OutlineCompat29.applyPath(target, path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            OutlineCompat29.applyPath(target, path);
        }

    }
}
