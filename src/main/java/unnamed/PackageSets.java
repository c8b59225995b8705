/*
 * Holds two fixed package-name sets for membership checks: one with a single package and one with
 * nine; ArraysKt.toSet drops duplicates.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class PackageSets {
    public static final Set centerPackage = SetsKt.setOf("com.aospstudio.center");
    public static final Set superAppPackages = ArraysKt.toSet(new String[]{"com.torlelio.superapp",
            "com.aospstudio.burnfix", "com.aospstudio.care", "com.aospstudio.downloader", "com.aospstudio.plus",
            "com.aospstudio.quicksearch", "com.aospstudio.tvsearch", "com.soundwave", "com.soundwave.tv"});
}
