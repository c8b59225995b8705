/*
 * Value holder for one computed camera use-case layout. It holds the app-facing use-case set, the
 * camera-side list split into attach, keep and detach lists, an optional stream sharing and
 * extensions placeholder, per-use-case configs, and two stream-spec query results. equals,
 * hashCode and toString cover all ten fields, so two instances with equal contents compare as
 * equal.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.internal.StreamSpecQueryResult;
import androidx.camera.core.streamsharing.StreamSharing;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    public final StreamSharing streamSharing;
    public final UseCase placeholderForExtensions;
    public final HashMap useCaseConfigs;
    /**
     * This field is required, because the constructor rejects null here.
     */
    public final StreamSpecQueryResult primaryStreamSpecResult;
    /**
     * This field may be null. equals and hashCode both handle that case.
     */
    public final StreamSpecQueryResult secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(LinkedHashSet appUseCases, ArrayList cameraUseCases, ArrayList useCasesToAttach, ArrayList useCasesToKeep, ArrayList useCasesToDetach, StreamSharing streamSharing, UseCase placeholderForExtensions, HashMap useCaseConfigs, StreamSpecQueryResult result1, StreamSpecQueryResult result2) {
        // getClass throws NullPointerException for a null primary result. This is the only
        // argument the constructor checks; the others are stored as given.
        result1.getClass();
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = useCasesToAttach;
        this.cameraUseCasesToKeep = useCasesToKeep;
        this.cameraUseCasesToDetach = useCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = result1;
        this.secondaryStreamSpecResult = result2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalculatedUseCaseInfo) {
                CalculatedUseCaseInfo other = (CalculatedUseCaseInfo) obj;
                // The set comparison ignores order while the list comparisons respect it.
                // Intrinsics.areEqual treats two nulls as equal for the nullable fields.
                if (this.appUseCases.equals(other.appUseCases))
                    if (this.cameraUseCases.equals(other.cameraUseCases))
                        if (this.cameraUseCasesToAttach.equals(other.cameraUseCasesToAttach))
                            if (this.cameraUseCasesToKeep.equals(other.cameraUseCasesToKeep))
                                if (this.cameraUseCasesToDetach.equals(other.cameraUseCasesToDetach))
                                    if (Intrinsics.areEqual(this.streamSharing, other.streamSharing))
                                        if (Intrinsics.areEqual(this.placeholderForExtensions, other.placeholderForExtensions))
                                            if (this.useCaseConfigs.equals(other.useCaseConfigs))
                                                if (Intrinsics.areEqual(this.primaryStreamSpecResult, other.primaryStreamSpecResult))
                                                    if (Intrinsics.areEqual(this.secondaryStreamSpecResult, other.secondaryStreamSpecResult))
                                                        return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Each field folds into a running value that is multiplied by 31. A null nullable field
     * contributes 0. The secondary result is added last with no final multiply.
     */
    public final int hashCode() {
        int sharingHash;
        int placeholderHash;
        int hash = this.appUseCases.hashCode() * 31;
        int hash2 = BitHashing.combineHash(this.cameraUseCases, hash, 31);
        int hash3 = BitHashing.combineHash(this.cameraUseCasesToAttach, hash2, 31);
        int hash4 = BitHashing.combineHash(this.cameraUseCasesToKeep, hash3, 31);
        ArrayList arrayList = this.cameraUseCasesToDetach;

        int hash5 = BitHashing.combineHash(arrayList, hash4, 31);
        if (this.streamSharing == null) {
            sharingHash = 0;
        } else {
            sharingHash = this.streamSharing.hashCode();
        }
        int hash6 = (hash5 + sharingHash) * 31;
        if (this.placeholderForExtensions == null) {
            placeholderHash = 0;
        } else {
            placeholderHash = this.placeholderForExtensions.hashCode();
        }
        int hash7 = (hash6 + placeholderHash) * 31;
        int hash8 = (this.useCaseConfigs.hashCode() + hash7) * 31;
        int hash9 = (this.primaryStreamSpecResult.hashCode() + hash8) * 31;
        // A null secondary result adds nothing, matching equals, which treats two null secondaries
        // as equal.
        if (this.secondaryStreamSpecResult != null) {
            StreamSpecQueryResult result = this.secondaryStreamSpecResult;
            hash9 += result.hashCode();
        }
        return hash9;
    }

    public final String toString() {

        return "CalculatedUseCaseInfo(appUseCases=" + this.appUseCases + ", cameraUseCases=" + this.cameraUseCases + ", cameraUseCasesToAttach=" + this.cameraUseCasesToAttach + ", cameraUseCasesToKeep=" + this.cameraUseCasesToKeep + ", cameraUseCasesToDetach=" + this.cameraUseCasesToDetach + ", streamSharing=" + this.streamSharing + ", placeholderForExtensions=" + this.placeholderForExtensions + ", useCaseConfigs=" + this.useCaseConfigs + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult + ")";
    }
}
