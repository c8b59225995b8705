/*
 * One class stands behind several small interfaces, and the id byte picks the behavior where a
 * method has more than one. createMap picks a map type by id, and readJson picks which JSON object
 * shape to parse into which builder. The other methods ignore the id: the feature and activity
 * checks return true for any non-null argument, the premium check falls back to false on any
 * throwable, and the two billing callbacks save offer access or pass on entitlements. The static
 * helpers build a message and throw, so none returns normally.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;

import com.torlelio.nextui.appearance.FeatureGate;
import com.torlelio.nextui.appearance.HostPolicy;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class TypedDelegate implements FeatureGate, HostPolicy, AvailabilityCheck, ProductDetailsResponseListener, PurchasesUpdatedListener, Generated, MapConstructor, ActivityPolicy, FlagProvider {
    public final byte id;

    public TypedDelegate(byte b) {
        this.id = b;
    }

    /**
     * The owner argument is not stored; only the id is kept.
     */
    public TypedDelegate(Object owner, byte b) {
        this.id = b;
    }

    public static void throwWithCharSuffix(int value, String prefix, int suffixChar) {
        // suffixChar is appended as a character, so value 5, prefix "n=" and suffix 41 give
        // "n=5)".
        String message = new StringBuilder(prefix).append(value).append((char) suffixChar).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwStreamConversionFailure(Object source, Exception cause) {
        // The message includes the source's string form, and the original exception is kept as the
        // cause.
        String message = "IOException converting stream to byte array: " + source;
        throw new StreamConversionException(message, cause);
    }

    public static void throwFormatFailure(Object value, String prefix) throws FormatException {
        // Unlike the other helpers, this one throws a declared checked FormatException.
        String message = new StringBuilder(prefix).append(value).toString();
        throw new FormatException(message);
    }

    public static void throwChecked(String message) {
        // throws the checked exception without declaring it
        try {
            throw new CheckedFailureException(message);
        } catch (Throwable thrown) {
            // T is inferred from the throw position, so the generic rethrow passes type checking;
            // the cast is erased at run time and the original CheckedFailureException propagates
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public static void throwConcatenated(String prefix, Object first, Object second, Object third, Object fourth) {
        // The four parts are appended with no separators: "bad " with 1, "x", 2 and "y" gives "bad
        // 1x2y".
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public final boolean isEnabled(String flag) {
        // Only null-checks the flag; every non-null flag counts as enabled.
        flag.getClass();
        return true;
    }

    @Override
    public final boolean shouldApply(Activity activity) {
        // Only null-checks the activity; every non-null activity is accepted.
        activity.getClass();
        return true;
    }

    @Override
    public final boolean checkAvailable() {
        Object createFailure;
        try {
            // Any throwable, errors included, becomes a FailureResult3 and maps to false; any
            // other result is cast to Boolean, so a non-Boolean value would throw
            // ClassCastException.
            createFailure = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
        } catch (Throwable th) {
            createFailure = new FailureResult3(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (createFailure instanceof FailureResult3 ? bool : createFailure);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult queryResult) {
        result.getClass();
        List rolloutAssignments = queryResult.getProductDetailsList();
        rolloutAssignments.getClass();
        boolean z = false;
        // Offer access is true only when the response code is 0, the product list is non-empty,
        // and the first product has a subscription offer whose id is one of the three listed;
        // every other case saves false. A first product with offers "base" and "70-percent-offer"
        // gives true.
        if (result.getResponseCode() == 0 && !((Collection) rolloutAssignments).isEmpty()) {
            Object rolloutAssignment = CollectionUtils.firstElement(rolloutAssignments);
            rolloutAssignment.getClass();
            Object variants = ((ProductDetails) rolloutAssignment).getSubscriptionOfferDetails();
            // A null offer list is treated as empty, which leaves the flag false.
            Iterable iterable = (Iterable) (variants == null ? kotlin.collections.CollectionsKt.emptyList() : variants);
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails variant = (ProductDetails.SubscriptionOfferDetails) it.next();
                    if (CollectionUtils.containsElement((Iterable) SetFactory.setOf(new String[]{"50-percent-offer", "70-percent-offer", "90-percent-offer"}), variant.getOfferId())) {
                        z = true;
                        break;
                    }
                }
            }
        }
        kotlinx.coroutines.CoroutineScope contextCoroutineScope = FontCompat.mainScope;
        // With no main scope the method stops at the illegal-state helper, and nothing is saved.
        if (contextCoroutineScope == null) {
            CryptoComponentFactory.throwIllegalStateMessage("Application runtime is not initialized yet.");
            return;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
        // FeatureFlagCoroutine kind 0 is FeatureFlagCoroutine.kt's saveOfferAccess (the "CAN_USE_OFFER" switch).
        final boolean offerAvailable = z;
        // offerAvailable is copied into a final local so the lambda can capture it; the save runs
        // on the Default dispatcher, off the caller's thread.
        CoroutineLauncher.launch(contextCoroutineScope, dispatcher2, null, (scope, continuation) -> FeatureFlagCoroutineKt.saveOfferAccess(offerAvailable, (kotlin.coroutines.Continuation) continuation), 2);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // bindStarted is cleared first, before the null checks, so a null result or list still
        // clears it before the NullPointerException.
        BillingModule.bindStarted.set(false);
        BillingModule billingModule = BillingModule.INSTANCE;
        result.getClass();
        purchases.getClass();
        // The result and purchases are forwarded whatever the response code, so BillingModule must
        // handle failures itself.
        BillingModule.notifyEntitlements(result, purchases);
    }

    @Override
    public final Object createMap() {
        // Ids 14 to 17 give concurrent hash, concurrent sorted, AccessOrderMap and
        // insertion-ordered maps; any other id gives a TreeMap sorted by natural key order.
        switch (this.id) {
            case 14:
                return new ConcurrentHashMap();
            case 15:
                return new ConcurrentSkipListMap();
            case 16:
                return new AccessOrderMap(true);
            case 17:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    /**
     * Each case expects the reader at the start of an object, reads through its end, and skips
     * unknown names so extra fields do not break parsing. Ids 26 and above, and any id not listed,
     * read one generic value instead.
     */
    public Object readJson(JsonReader jsonReader) throws IOException {
        switch (this.id) {
            case 21:
                NativeLibraryBuilder nativeLibraryBuilder = new NativeLibraryBuilder(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "arch":
                            nativeLibraryBuilder.setArch(jsonReader.nextString());
                            break;
                        case "libraryName":
                            nativeLibraryBuilder.setLibraryName(jsonReader.nextString());
                            break;
                        case "buildId":
                            nativeLibraryBuilder.setBuildId(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return nativeLibraryBuilder.build();
            case 22:
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    if (nextName2.equals("filename")) {
                        str = jsonReader.nextString();
                        if (str == null) {
                            Preconditions2.fail("Null filename");
                            return null;
                        }
                    } else if (nextName2.equals("contents")) {
                        // Base64 flag 2 is NO_WRAP; malformed input makes decode throw
                        // IllegalArgumentException.
                        bArr = Base64.decode(jsonReader.nextString(), 2);
                        if (bArr == null) {
                            Preconditions2.fail("Null contents");
                            return null;
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Both fields are required; the message lists each missing one, so a missing
                // filename alone adds " filename" after the prefix.
                if (str != null && bArr != null) {
                    return new FileContents(str, bArr);
                }
                StringBuilder sb = new StringBuilder();
                if (str == null) {
                    sb.append(" filename");
                }
                if (bArr == null) {
                    sb.append(" contents");
                }
                CryptoComponentFactory.throwIllegalStateMessage(Errors.describe("Missing required properties:", sb));
                return null;
            case 23:
                RolloutParameterBuilder rolloutParameterBuilder = new RolloutParameterBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "templateVersion":
                            // templateVersion is read as a long, so a fractional or string value
                            // makes JsonReader throw.
                            rolloutParameterBuilder.setTemplateVersion(jsonReader.nextLong());
                            break;
                        case "parameterKey":
                            rolloutParameterBuilder.setParameterKey(jsonReader.nextString());
                            break;
                        case "rolloutVariant":
                            // rolloutVariant is a nested object parsed inline, and both rolloutId
                            // and variantId must be present for the builder to get a variant.
                            jsonReader.beginObject();
                            String str2 = null;
                            String str3 = null;
                            while (jsonReader.hasNext()) {
                                String nextName4 = jsonReader.nextName();
                                nextName4.getClass();
                                if (nextName4.equals("variantId")) {
                                    str3 = jsonReader.nextString();
                                    if (str3 == null) {
                                        Preconditions2.fail("Null variantId");
                                        return null;
                                    }
                                } else if (nextName4.equals("rolloutId")) {
                                    str2 = jsonReader.nextString();
                                    if (str2 == null) {
                                        Preconditions2.fail("Null rolloutId");
                                        return null;
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            if (str2 != null && str3 != null) {
                                rolloutParameterBuilder.rolloutVariant = new RolloutVariant(str2, str3);
                                break;
                            } else {
                                // Missing ids are named in rolloutId then variantId order,
                                // whatever order the fields came in.
                                StringBuilder sb2 = new StringBuilder();
                                if (str2 == null) {
                                    sb2.append(" rolloutId");
                                }
                                if (str3 == null) {
                                    sb2.append(" variantId");
                                }
                                CryptoComponentFactory.throwIllegalStateMessage(Errors.describe("Missing required properties:", sb2));
                                return null;
                            }
                        case "parameterValue":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 == null) {
                                Preconditions2.fail("Null parameterValue");
                                break;
                            } else {
                                rolloutParameterBuilder.parameterValue = nextString2;
                                break;
                            }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The missing-field check for the outer fields is left to the builder's build
                // method.
                return rolloutParameterBuilder.build();
            case 24:
                ThreadFrameBuilder threadFrameBuilder = new ThreadFrameBuilder(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName5 = jsonReader.nextName();
                    nextName5.getClass();
                    switch (nextName5) {
                        case "importance":
                            threadFrameBuilder.setImportance(jsonReader.nextInt());
                            break;
                        case "frames":
                            // The frames array is read element by element through a new instance
                            // with id 26, which reads each element as a generic JSON value.
                            threadFrameBuilder.setFrames(JsonParsers.parseList(jsonReader, new TypedDelegate((byte) 26)));
                            break;
                        case "name":
                            threadFrameBuilder.setName(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadFrameBuilder.build();
            case 25:
                BinaryImageBuilder binaryImageBuilder = new BinaryImageBuilder(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName6 = jsonReader.nextName();
                    nextName6.getClass();
                    switch (nextName6) {
                        case "baseAddress":
                            binaryImageBuilder.setBaseAddress(jsonReader.nextLong());
                            break;
                        case "size":
                            binaryImageBuilder.setSize(jsonReader.nextLong());
                            break;
                        case "name":
                            binaryImageBuilder.setName(jsonReader.nextString());
                            break;
                        case "uuid":
                            // uuid is Base64 decoded with NO_WRAP and turned into a String using
                            // TextCharsets.DEFAULT, not kept as raw bytes.
                            binaryImageBuilder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), TextCharsets.DEFAULT);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return binaryImageBuilder.build();
            case 26:
                // Id 26 and any unlisted id both read one generic value with no builder.
                return JsonParsers.parseValue(jsonReader);
            default:
                return JsonParsers.parseValue(jsonReader);
        }
    }

    /**
     * Always throws; the RuntimeException return type lets callers write "throw rethrow(x)" so
     * their code paths end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
