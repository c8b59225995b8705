package unnamed;

import kotlin.Unit;
import unnamed.FeatureFlags;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.torlelio.superapp.app.BaseApplication;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Base64;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

/**
 * The roles R8 merged into PlayCoreTaskHelper that nothing in the tree calls, split out of PlayCoreTaskHelper: Play
 * Core's remote call (TaskAction.accept: nobody calls a TaskAction), the step failure (ErrorSupplier.fail: nobody
 * holds an ErrorSupplier) and the unused static value key. PlayCoreTaskHelper keeps its log, key, product-type,
 * promotion and matcher roles.
 * Not in compile-list.txt: it stays out of the build, since Play Core's binder classes exist nowhere.
 */
public final class PlayCoreTaskHelperBranches implements TaskAction, ErrorSupplier {
   public final byte type;
   public String content;

   public PlayCoreTaskHelperBranches(String content, byte type) {
      this.content = content;
      this.type = type;
   }

   public static volatile ValueKey valueKey;
   /**
    * Sends the content to the bound service. The binder callback completes the given completion
    * source.
    */
   @Override
   public void accept(Object clientObject, Object sourceObject) {
      byte type = this.type;
      com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) sourceObject;
      ServiceClient client = (ServiceWrapper) clientObject;
      switch(type) {
      // Type 28 uses transaction code 11 and writes two more strings after the content: an empty
      // one, then a null one. The field order must match what the service reads.
      case 28: {
         int value = RemoteCallConfig.value;
         TaskCompletionListener listener = new TaskCompletionListener(completionSource);
         BinderProxy3 service = (BinderSession) client.getService();
         String content = this.content;
         Parcel parcel = service.obtainParcelWithToken();
         ParcelWriter.writeCallback(parcel, listener);
         parcel.writeString(content);
         parcel.writeString("");
         parcel.writeString(null);
         service.transactVoid(parcel, 11);
         return;
      }
      default: {
         int value = RemoteCallConfig.value;
         TaskCompletionListener listener = new TaskCompletionListener(completionSource);
         BinderProxy3 service = (BinderSession) client.getService();
         String content = this.content;
         Parcel parcel = service.obtainParcelWithToken();
         ParcelWriter.writeCallback(parcel, listener);
         parcel.writeString(content);
         // All other types send only the content, under transaction code 5.
         service.transactVoid(parcel, 5);
         return;
      }
      }
   }
   @Override
   public Object fail() {
      // Always throws, with the content as the message.
      throw new DeferredError(this.content, 0);
   }
}
