/*
 * A general-purpose string-carrying value whose byte type selects its behaviour. It serves as a
 * shared named constant, a PlayCore log prefix, a keystore alias for HMAC signing, a join
 * separator, a handler-thread name, a text matcher and a promotion-view binder. The content string
 * is its one piece of mutable state: constructors fill it from arguments, process ids or fixed
 * values, and setters and converters read or replace it. Logging methods format arguments under
 * Locale.US and put content in front, and hmacSign creates the keystore key on first use. The type
 * also decides toString, which returns content only for types 0 to 8 and 17.
 */
package unnamed;
import kotlin.Unit;
import unnamed.FeatureFlags;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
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

public final class PlayCoreTaskHelper implements CharSequenceMatcher, ValueHolder3 {
   /**
    * Named constants grouped by type byte 0 to 8. The same name, such as TINK or NO_PREFIX,
    * appears under several types, so identity rather than content tells them apart. Because every
    * type here is in the 0 to 8 range, toString prints the name.
    */
   public static final PlayCoreTaskHelper SHA256 = new PlayCoreTaskHelper("SHA256", (byte)0, false);
   public static final PlayCoreTaskHelper SHA384 = new PlayCoreTaskHelper("SHA384", (byte)0, false);
   public static final PlayCoreTaskHelper SHA512 = new PlayCoreTaskHelper("SHA512", (byte)0, false);
   public static final PlayCoreTaskHelper IEEE_P1363 = new PlayCoreTaskHelper("IEEE_P1363", (byte)1, false);
   public static final PlayCoreTaskHelper DER = new PlayCoreTaskHelper("DER", (byte)1, false);
   public static final PlayCoreTaskHelper TINK_PREFIX = new PlayCoreTaskHelper("TINK", (byte)2, false);
   public static final PlayCoreTaskHelper CRUNCHY = new PlayCoreTaskHelper("CRUNCHY", (byte)2, false);
   public static final PlayCoreTaskHelper LEGACY = new PlayCoreTaskHelper("LEGACY", (byte)2, false);
   public static final PlayCoreTaskHelper NO_PREFIX = new PlayCoreTaskHelper("NO_PREFIX", (byte)2, false);
   public static final PlayCoreTaskHelper FLAT = new PlayCoreTaskHelper("FLAT", (byte)3, false);
   public static final PlayCoreTaskHelper HALF_OPENED = new PlayCoreTaskHelper("HALF_OPENED", (byte)3, false);
   public static final PlayCoreTaskHelper FOLD = new PlayCoreTaskHelper("FOLD", (byte)4, false);
   public static final PlayCoreTaskHelper HINGE = new PlayCoreTaskHelper("HINGE", (byte)4, false);
   public static final PlayCoreTaskHelper ENABLED = new PlayCoreTaskHelper("ENABLED", (byte)5, false);
   public static final PlayCoreTaskHelper DISABLED = new PlayCoreTaskHelper("DISABLED", (byte)5, false);
   public static final PlayCoreTaskHelper DESTROYED = new PlayCoreTaskHelper("DESTROYED", (byte)5, false);
   public static final PlayCoreTaskHelper TINK_SUFFIX = new PlayCoreTaskHelper("TINK", (byte)6, false);
   public static final PlayCoreTaskHelper NO_PREFIX_ALT = new PlayCoreTaskHelper("NO_PREFIX", (byte)6, false);
   public static final PlayCoreTaskHelper ASSUME_AES_GCM = new PlayCoreTaskHelper("ASSUME_AES_GCM", (byte)7, false);
   public static final PlayCoreTaskHelper ASSUME_XCHACHA20POLY1305 = new PlayCoreTaskHelper("ASSUME_XCHACHA20POLY1305", (byte)7, false);
   public static final PlayCoreTaskHelper ASSUME_CHACHA20POLY1305 = new PlayCoreTaskHelper("ASSUME_CHACHA20POLY1305", (byte)7, false);
   public static final PlayCoreTaskHelper ASSUME_AES_CTR_HMAC = new PlayCoreTaskHelper("ASSUME_AES_CTR_HMAC", (byte)7, false);
   public static final PlayCoreTaskHelper ASSUME_AES_EAX = new PlayCoreTaskHelper("ASSUME_AES_EAX", (byte)7, false);
   public static final PlayCoreTaskHelper ASSUME_AES_GCM_SIV = new PlayCoreTaskHelper("ASSUME_AES_GCM_SIV", (byte)7, false);
   public static final PlayCoreTaskHelper TINK_LEGACY = new PlayCoreTaskHelper("TINK", (byte)8, false);
   public static final PlayCoreTaskHelper NO_PREFIX_LEGACY = new PlayCoreTaskHelper("NO_PREFIX", (byte)8, false);
   public static final Object lock = new Object();
   /**
    * Set at construction and never changed; it selects constructor and toString behaviour.
    */
   public final byte type;
   /**
    * Mutable, and some constructors leave it null until a setter runs; toContent, toIdentifier,
    * copyProductType and toPurchaseToken reject that null.
    */
   public String content;

   public PlayCoreTaskHelper(String content, byte type) {
      this.type = type;
      // Types 24 and 27 put the process UID and PID in front, so content "Tag" becomes "UID: [uid]
      // PID: [pid] Tag". Any other type stores content as given and throws NullPointerException
      // for null.
      switch(type) {
      case 24:
         this.content = Errors.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
               .concat(content);
         return;
      case 27:
         this.content = Errors.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
               .concat(content);
         return;
      default:
         if (content == null) {
            throw new NullPointerException();
         } else {
            this.content = content;
         }
      }
   }

   public String getValue() {
      return this.content;
   }

   public void errorLog(String message, Object... args) {
      // Level 6 is Log.ERROR; the message is formatted only when that level is enabled for the
      // PlayCore tag.
      if (Log.isLoggable("PlayCore", 6)) {
         Log.e("PlayCore", formatLog(this.content, message, args));
      }
   }

   public void errorLogWithException(Exception exception, String message, Object... args) {
      if (Log.isLoggable("PlayCore", 6)) {
         Log.e("PlayCore", formatLog(this.content, message, args), exception);
      }
   }

   public void debugLog(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 4)) {
         formatLog(this.content, message, args);
      }
   }

   public void debugFormatted(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 4)) {
         formatLogMessage(this.content, message, args);
      }
   }

   public void warn(String message) {
      // Level 5 is Log.WARN. Unlike warnMessage, the message is appended as is, so a % in it is
      // never treated as a format specifier.
      if (Log.isLoggable("PlayCore", 5)) {
         String prefix = this.content;
         StringBuilder builder = new StringBuilder(prefix);
         Log.w("PlayCore", builder.append(" : ").append(message).toString());
      }
   }

   public void warnMessage(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 5)) {
         Log.w("PlayCore", formatLog(this.content, message, args));
      }
   }

   public void warnLog(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 5)) {
         String prefix = this.content;
         String formatted = formatLogMessage(prefix, message, args);
         Log.w("PlayCore", formatted);
      }
   }

   public void verboseLog(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 3)) {
         formatLog(this.content, message, args);
      }
   }

   /**
    * With no args the message is left untouched, so literal % signs survive. On a bad pattern the
    * error is logged and the args are appended in brackets instead: "n=%d" with args ["x"] becomes
    * "n=%d [x]", which Errors.joinWithSeparator then places after the prefix with " : ".
    */
   public static String formatLog(String prefix, String message, Object... args) {
      if(args.length > 0) {
         try {
            message = String.format(Locale.US, message, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format ".concat(message), e);
            String joinedArgs = TextUtils.join(", ", args);
            message = StringJoiner2.join(message, " [", joinedArgs, "]");
         }
      }

      return Errors.joinWithSeparator(prefix, " : ", message);
   }

   /**
    * Same formatting and recovery steps as formatLog, including the bracketed fallback for a
    * pattern that does not match its args.
    */
   public static String formatLogMessage(String prefix, String message, Object... args) {
      if(args.length > 0) {
         try {
            message = String.format(Locale.US, message, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format ".concat(message), e);
            String joinedArgs = TextUtils.join(", ", args);
            message = StringJoiner2.join(message, " [", joinedArgs, "]");
         }
      }

      return Errors.joinWithSeparator(prefix, " : ", message);
   }

   /**
    * Signs the UTF-8 bytes of the message with HMAC-SHA256 and returns Base64 text. Any failure,
    * including a key that is missing and cannot be created, yields null rather than an exception.
    */
   public String hmacSign(String message) {
      Object fallback = null;

      Object result;
      try {
         Mac mac = Mac.getInstance("HmacSHA256");
         Object keyResult;
         try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Content is the keystore alias; the key is created on the first call and found on
            // later ones.
            Key storedKey = keyStore.getKey(this.content, null);
            if(storedKey instanceof SecretKey) {
               keyResult = (SecretKey) storedKey;
            } else {
               keyResult = null;
            }

            if(keyResult == null) {
               keyResult = this.createHmacKey();
            }
         } catch (Throwable e) {
            keyResult = new FailureResult3(e);
         }

         // A failed key lookup or creation becomes null here, and the method returns null before
         // initializing the Mac.
         SecretKey key = (SecretKey) (keyResult instanceof FailureResult3 ? null : keyResult);
         if(key == null) {
            return null;
         }

         mac.init(key);
         Base64.Encoder encoder = Base64.getEncoder();
         // Encoding explicitly as UTF-8 makes the signature of a given text independent of the
         // platform default charset.
         byte[] bytes = message.getBytes(kotlin.text.Charsets.UTF_8);
         result = encoder.encodeToString(mac.doFinal(bytes));
      } catch (Throwable e) {
         result = new FailureResult3(e);
      }

      return (String) (!(result instanceof FailureResult3) ? result : fallback);
   }

   public SecretKey createHmacKey() {
      Object result;
      try {
         // Creates and stores a new HMAC-SHA256 key under the content alias in AndroidKeyStore,
         // usable for signing and verifying with SHA-256; any failure returns null.
         KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
         // 12 = PURPOSE_SIGN | PURPOSE_VERIFY
         generator.init(new KeyGenParameterSpec.Builder(this.content, 12).setDigests("SHA-256").build());
         result = generator.generateKey();
      } catch (Throwable e) {
         result = new FailureResult3(e);
      }
      return (SecretKey) (result instanceof FailureResult3 ? null : result);
   }

   /**
    * Null goes to Failures.throwNullPointer and content is left unchanged; setIdentifier follows
    * the same rule.
    */
   public void setContent(String content) {
      if(content != null) {
         this.content = content;
         return;
      }
      Failures.throwNullPointer("Null content");
   }

   public PlayCoreTaskHelper(byte type) {
      this.type = type;
      // Type 23 uses the application's package name, type 26 a UID/PID-prefixed verification tag,
      // and every other type a fixed ledger name.
      switch(type) {
      case 23: {
         BaseApplication application = BaseApplication.instance;
         this.content = FontCompat.packageNameOf(application);
         return;
      }
      case 26:
         this.content = Errors.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
               .concat("PhoneskyVerificationUtils");
         return;
      default:
         this.content = "torlelio_intelligence_quota_ledger";
         return;
      }
   }

   // Always type 9: the label is resolved through PackageResolver only when the message is enabled,
   // otherwise it is used raw. Type 9 (a config message's label) is built by ConfigMessageLabels.forMessage.

   public ContentValue toContent() {
      // Null content goes to throwIllegalStateMessage instead of building a value; toIdentifier
      // does the same with its own message.
      String content = this.content;
      if(content != null) {
         return new ContentValue(content);
      }
      CryptoComponentFactory.throwIllegalStateMessage("Missing required properties: content");
      return null;
   }

   public IdentifierValue toIdentifier() {
      String content = this.content;
      if(content != null) {
         return new IdentifierValue(content);
      }
      CryptoComponentFactory.throwIllegalStateMessage("Missing required properties: identifier");
      return null;
   }

   /**
    * Stores content and type as given, with no null check and no UID/PID prefix; the boolean only
    * selects this overload.
    */
   public PlayCoreTaskHelper(String content, byte type, boolean unused) {
      this.type = type;
      this.content = content;
   }

   public void setIdentifier(String identifier) {
      if(identifier != null) {
         this.content = identifier;
         return;
      }
      Failures.throwNullPointer("Null identifier");
   }

   /**
    * Copies content into a new instance of type 22, which toString does not print as content.
    */
   public PlayCoreTaskHelper(PlayCoreTaskHelper source) {
      this.type = (byte) 22;
      this.content = source.content;
   }

   /**
    * Null content is rejected with an illegal-argument message before any copy is made.
    */
   public PlayCoreTaskHelper copyProductType() {
      if(this.content != null) {
         return new PlayCoreTaskHelper(this);
      }
      CryptoComponentFactory.throwIllegalArgumentMessage("Product type must be set");
      return null;
   }

   public void setSubscriptionProductType() {
      this.content = "subs";
   }

   public void setRawValue(String value) {
      this.content = value;
   }

   public PlayCoreTaskHelper toPurchaseToken() {
      String content = this.content;
      if(content != null) {
         // Builds a type 11 instance through the content-less constructor and then copies content,
         // so the result carries the same string under a different type.
         PlayCoreTaskHelper token = new PlayCoreTaskHelper((byte)11, false);
         token.content = content;
         return token;
      }
      CryptoComponentFactory.throwIllegalArgumentMessage("Purchase token must be set");
      return null;
   }

   /**
    * Type 20 with ", " as content, ready to act as the separator for appendTo.
    */
   public static PlayCoreTaskHelper newSeparatorInstance() {
      return new PlayCoreTaskHelper(", ", (byte)20, false);
   }

   public static PlayCoreTaskHelper newTypeTwentyOneInstance() {
      return new PlayCoreTaskHelper((byte)21, false);
   }

   public static PlayCoreTaskHelper newTypeTenInstance() {
      return new PlayCoreTaskHelper((byte)10, false);
   }

   /**
    * Leaves content null, so it must be set before any method that reads it.
    */
   public PlayCoreTaskHelper(byte type, boolean unused) {
      this.type = type;
   }

   @Override
   public String toString() {
      // Types 0 to 8 and 17 print their content; every other type falls back to Object.toString,
      // which gives the class name and hash code.
      switch(this.type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 17:
         return this.content;
      default:
         return super.toString();
      }
   }

   @Override
   public Object get() {
      // Each call starts a new thread named after content, with priority 10, and returns a Handler
      // on its looper. The thread keeps running until the caller quits that looper.
      HandlerThread thread = new HandlerThread(this.content, 10);
      thread.start();
      return new Handler(thread.getLooper());
   }

   public void appendTo(StringBuilder builder, Iterable source) {
      this.appendIterator(builder, source.iterator());
   }

   /**
    * Joins elements with content as the separator: elements a, b, c with content ", " append "a,
    * b, c". A null element throws NullPointerException, and an empty iterator appends nothing.
    */
   public void appendIterator(StringBuilder builder, Iterator iterator) {
      try {
         if(iterator.hasNext()) {
            Object first = iterator.next();
            Objects.requireNonNull(first);
            ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());

            while(iterator.hasNext()) {
               ((Appendable) builder).append((CharSequence) this.content);
               Object next = iterator.next();
               Objects.requireNonNull(next);
               ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
            }
         }
      } catch (IOException e) {
         // StringBuilder's append does not throw IOException; the catch exists only because of the
         // Appendable signature.
         CryptoComponentFactory.throwAssertion(e);
      }
   }

   @Override
   public boolean matchRange(CharSequence sequence, int start, int end, GlyphLookup glyph) {
      // Compares only the range from start to end against content, returning false on a match and
      // true otherwise. On a match cachedFlag keeps its low two bits and gains the 4 bit, so 11
      // (binary 1011) becomes 7 (binary 0111).
      if(TextUtils.equals(sequence.subSequence(start, end), this.content)) {
         // keep the low two bits and set the exclusion flag
         glyph.cachedFlag = glyph.cachedFlag & 3 | 4;
         return false;
      }
      return true;
   }

   @Override
   public Object createState() {
      // Returns this same instance, so any state created this way is shared rather than copied.
      return this;
   }

   public Unit bindPromotionViews(
      Context context,
      View view,
      View view1,
      View view2
   ) {
      // When content equals the fixed package name, view and view1 are hidden and view2 is left
      // alone. Otherwise visibility follows the flag and the user preference.
      if (!this.content.equals("com.torlelio.superapp")) {
         JobScope jobScope = ServiceLocator.getJobScope();
         ServiceLocator.getDefaults();
         FeatureFlag featureFlag = PromoConfigKeys.SUPERAPP_ENABLED;
         featureFlag.getClass();
         FeatureFlags flagStore = FeatureFlags.INSTANCE;
         // The flag is read twice, and enable ends true only when both reads are true.
         boolean flagValue = (Boolean)FeatureFlags.get(featureFlag);

         boolean enable = false;
         if (flagValue) {
            flagValue = (Boolean)FeatureFlags.get(featureFlag);

            if (flagValue) {
               enable = true;
            }
         }

         jobScope.getClass();
         // A stored hidePromotion of true hides the views even when the flag is on; the default is
         // false.
         boolean isHiddenByUser = DataStoreManager.INSTANCE.getBoolean("hidePromotion", false);
         view.setVisibility(!enable || isHiddenByUser ? View.GONE : View.VISIBLE);
         view.getVisibility();
         // Listeners are attached whatever the visibility, so a later change in visibility needs
         // no rebinding.
         view.setOnClickListener(new ClickHandler(context, (byte) 23));
         view1.setOnClickListener(new PromoClickHandler(context, view2, view, view1, jobScope));
         // view2 is optional, while view and view1 must be non-null.
         if (view2 != null) {
            view2.setVisibility(!enable || isHiddenByUser ? View.GONE : View.VISIBLE);
         }
      } else {
         view.setVisibility(View.GONE);
         view1.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }
}
