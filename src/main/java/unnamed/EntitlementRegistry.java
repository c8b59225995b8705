/*
 * Builds a fixed list of entitlements, each pairing a package name with a product id and the set
 * of packages that unlock it, and answers lookups by package name. The list is built once, during
 * class initialization, through createEntitlement. findEntitlement scans the list in order, and
 * findProductId turns a miss into an empty string.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.List;

public abstract class EntitlementRegistry {
    public static final List entitlements = CollectionsKt.listOf(new Entitlement[]{
            createEntitlement("com.aospstudio.burnfix", "entitlement.burninfixer.v1"),
            createEntitlement("com.aospstudio.care", "entitlement.devicecare.v1"),
            createEntitlement("com.aospstudio.quicksearch", "entitlement.quicksearch.v1"),
            createEntitlement("com.soundwave", "entitlement.soundwave.v1"),
            createEntitlement("com.aospstudio.center", "entitlement.devicecenter.v1"),
            createEntitlement("com.aospstudio.scanner", "entitlement.barcodescanner.v1"),
            createEntitlement("com.aospstudio.downloader", "entitlement.downloader.v1"),
            createEntitlement("com.aospstudio.tvsearch", "entitlement.quicksearchtv.v1"),
            createEntitlement("com.soundwave.tv", "entitlement.soundwavetv.v1")});

    /**
     * Precondition: str is not null, because a switch on a null String throws
     * NullPointerException.
     */
    public static Entitlement createEntitlement(String str, String str2) {
        // reading the field makes sure ProductCatalog is initialized first
        List products = ProductCatalog.products;
        // The two cases that only break keep this initial value; the default case replaces it with
        // an empty string.
        String plusPackage = "com.soundwave.plus";
        switch (str) {
            case "com.aospstudio.care":
                plusPackage = "com.aospstudio.care.plus";
                break;
            case "com.aospstudio.tvsearch":
                plusPackage = "com.aospstudio.tvsearch.plus";
                break;
            case "com.aospstudio.quicksearch":
                plusPackage = "com.aospstudio.quicksearch.plus";
                break;
            case "com.aospstudio.downloader":
                plusPackage = "com.aospstudio.downloader.plus";
                break;
            case "com.aospstudio.center":
                plusPackage = "com.aospstudio.center.plus";
                break;
            case "com.soundwave.tv":
                break;
            case "com.soundwave":
                break;
            default:
                plusPackage = "";
                break;
        }
        // The shared package is added first, and LinkedHashSet keeps insertion order, so it always
        // iterates first; adding the same package twice leaves one copy.
        Set<String> builder = new LinkedHashSet<>();
        builder.add("com.aospstudio.plus");
        // A blank value means there is no per-app package, so a name that reaches the default case
        // ends up with a one-element set.
        if (!StringsKt.isBlank(plusPackage)) {
            builder.add(plusPackage);
        }
        Set<String> unlockingPackages = Collections.unmodifiableSet(builder);
        return new Entitlement(str, str2, unlockingPackages);
    }

    /**
     * Linear scan that returns the first entitlement whose packageName equals str, or null if none
     * matches; a null str matches nothing because equals(null) is false.
     */
    public static final Entitlement findEntitlement(String str) {
        Object next;
        Iterator it = entitlements.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Entitlement) next).packageName.equals(str)) {
                break;
            }
        }
        return (Entitlement) next;
    }

    /**
     * Returns the matched productId, or an empty string when nothing matches or the id is null, so
     * callers never receive null.
     */
    public static final String findProductId(String str) {
        String str2;
        Entitlement entitlement = findEntitlement(str);
        if (entitlement != null) {
            str2 = entitlement.productId;
        } else {
            str2 = null;
        }
        return str2 == null ? "" : str2;
    }
}
