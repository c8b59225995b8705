/*
 * Immutable value describing a mediation ad response: adapter class name, response id, extras,
 * loaded ad source info and all ad source responses. equals and hashCode cover all five fields,
 * and toString renders the object as JSON with Gson, using the @SerializedName labels as keys.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.List;
import java.util.Objects;

public final class MediationResponse {
   @SerializedName("Mediation Adapter Class Name")
    private final String mediationAdapterClassName;
   @SerializedName("Response ID")
    private final String responseId;
   @SerializedName("Response Extras")
   private final Bundle responseExtras;
   @SerializedName("Loaded Ad Source Response Info")
   private final AdSourceResponseInfo loadedAdSourceResponseInfo;
   @SerializedName("Ad Source Responses")
    private final List<AdSourceResponseInfo> adSourceResponses;

   public MediationResponse(String mediationAdapterClassName, String responseId, Bundle responseExtras,
         AdSourceResponseInfo loadedAdSourceResponseInfo, List adSourceResponses) {
      // getClass() throws NullPointerException when adSourceResponses is null; the other arguments
      // are not checked.
      adSourceResponses.getClass();
      this.mediationAdapterClassName = mediationAdapterClassName;
      this.responseId = responseId;
      this.responseExtras = responseExtras;
      this.loadedAdSourceResponseInfo = loadedAdSourceResponseInfo;
      this.adSourceResponses = adSourceResponses;
   }

   public List getAdSourceResponses() {
      return this.adSourceResponses;
   }

   public String getMediationAdapterClassName() {
      return this.mediationAdapterClassName;
   }

   public String getResponseId() {
      return this.responseId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MediationResponse)) {
         return false;
      } else {
         MediationResponse other2 = (MediationResponse) other;
         if(!Intrinsics.areEqual(this.mediationAdapterClassName, other2.mediationAdapterClassName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.responseId, other2.responseId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.responseExtras, other2.responseExtras)) {
            // Reached when the extras differ. Bundle does not override equals, so extras compare
            // by identity, and two responses are equal only when they share the same extras
            // instance.
            return false;
         } else if(!Intrinsics.areEqual(this.loadedAdSourceResponseInfo, other2.loadedAdSourceResponseInfo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.adSourceResponses, other2.adSourceResponses)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the name's hash, then repeatedly multiplies by 31 and adds the next field's
      // hash, using 0 for a null name, id or loaded info. With those three fields null, extras
      // hash e and list hash l, the result is e*961 + l.
      int partHash = 0;
      String mediationAdapterClassName = this.mediationAdapterClassName;
      int result;
      if(mediationAdapterClassName == null) {
         result = 0;
      } else {
         result = mediationAdapterClassName.hashCode();
      }

      String responseId = this.responseId;
      if(responseId != null) {
         partHash = responseId.hashCode();
      }

      result = (result * 31 + partHash) * 31 + this.responseExtras.hashCode();
      AdSourceResponseInfo loadedAdSourceResponseInfo = this.loadedAdSourceResponseInfo;
      if(loadedAdSourceResponseInfo == null) {
         partHash = 0;
      } else {
         partHash = loadedAdSourceResponseInfo.hashCode();
      }

      return (result * 31 + partHash) * 31 + this.adSourceResponses.hashCode();
   }

   @Override
   public String toString() {
      // A new builder and Gson are created on each call. The bundle adapter factory lets Bundle
      // extras serialize, IDENTITY naming keeps field names unless they are annotated, and
      // serializeNulls writes null fields as JSON null instead of omitting them.
      GsonBuilder gson = new GsonBuilder();
      gson.registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory());
      FieldNamingPolicy strategy = FieldNamingPolicy.IDENTITY;
      Objects.requireNonNull(strategy);
      gson.setFieldNamingPolicy(strategy);
      gson.serializeNulls();
      Gson gsonConstructed = gson.create();
      return gsonConstructed.toJson(this);
   }
}
