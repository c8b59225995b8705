/*
 * Value holder that bundles five optional callbacks: a file chooser client, a WebViewClient, a
 * no-argument function and two one-argument functions. The constructor takes a bit mask that says
 * which arguments to drop to null. equals, hashCode and toString all cover the same five fields in
 * the same order, so two holders are equal exactly when every field is equal.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebViewClient;

public final class WebDelegates {
   public final FileChooserClient listener;
   public final WebViewClient delegate;
   public final Function0 hostActivityProvider;
   public final Function1 beforeHttpNavigation;
   public final Function1 onAuthenticationRejected;

   /**
    * Mask bits are 1 listener, 2 delegate, 4 hostActivityProvider, 8 beforeHttpNavigation and 16
    * onAuthenticationRejected. Mask 6 nulls delegate and hostActivityProvider and keeps the other
    * three, while mask 0 keeps all five.
    */
   public WebDelegates(FileChooserClient listener, WebViewClient delegate, Function0 hostActivityProvider, CallbackAdapter beforeHttpNavigation, Function1 onAuthenticationRejected, int defaultsMask) {
      // Each set bit in the mask leaves the matching argument unset
      FileChooserClient listenerValue = (defaultsMask & 1) != 0 ? null : listener;
      WebViewClient delegateValue = (defaultsMask & 2) != 0 ? null : delegate;
      Function0 providerValue = (defaultsMask & 4) != 0 ? null : hostActivityProvider;
      // beforeHttpNavigation arrives as a CallbackAdapter and is stored as a Function1, which
      // compiles only because a CallbackAdapter is a Function1.
      CallbackAdapter navigationValue = (defaultsMask & 8) != 0 ? null : beforeHttpNavigation;
      Function1 rejectedValue = (defaultsMask & 16) != 0 ? null : onAuthenticationRejected;
      this.listener = listenerValue;
      this.delegate = delegateValue;
      this.hostActivityProvider = providerValue;
      this.beforeHttpNavigation = navigationValue;
      this.onAuthenticationRejected = rejectedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebDelegates)) {
         return false;
      } else {
         WebDelegates delegates = (WebDelegates)other;
         // Fields are compared with the null-safe areEqual, so two nulls match. Function fields
         // compare by their own equals, which for lambdas without an override means identity.
         if (!Intrinsics.areEqual(this.listener, delegates.listener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.delegate, delegates.delegate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hostActivityProvider, delegates.hostActivityProvider)) {
            return false;
         } else if (!Intrinsics.areEqual(this.beforeHttpNavigation, delegates.beforeHttpNavigation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onAuthenticationRejected, delegates.onAuthenticationRejected);
         }
      }
   }

   @Override
   public final int hashCode() {
      // rejectedHash starts at 0, so a null last field adds nothing, the same null-to-0 rule the
      // other fields follow.
      int rejectedHash = 0;
      FileChooserClient listener = this.listener;
      int listenerHash;
      if (listener == null) {
         listenerHash = 0;
      } else {
         listenerHash = listener.hashCode();
      }

      WebViewClient delegate = this.delegate;
      int delegateHash;
      if (delegate == null) {
         delegateHash = 0;
      } else {
         delegateHash = delegate.hashCode();
      }

      Function0 provider = this.hostActivityProvider;
      int providerHash;
      if (provider == null) {
         providerHash = 0;
      } else {
         providerHash = provider.hashCode();
      }

      Function1 navigation = this.beforeHttpNavigation;
      int navigationHash;
      if (navigation == null) {
         navigationHash = 0;
      } else {
         navigationHash = navigation.hashCode();
      }

      Function1 rejected = this.onAuthenticationRejected;
      if (rejected != null) {
         rejectedHash = rejected.hashCode();
      }

      // Combines the parts with multiplier 31 in field order. All fields null gives 0, and equal
      // holders get equal hashes because each part uses the field's own hashCode.
      return (((listenerHash * 31 + delegateHash) * 31 + providerHash) * 31 + navigationHash) * 31 + rejectedHash;
   }

   @Override
   public final String toString() {
      FileChooserClient listener = this.listener;
      WebViewClient delegate = this.delegate;
      Function0 provider = this.hostActivityProvider;
      Function1 navigation = this.beforeHttpNavigation;
      Function1 rejected = this.onAuthenticationRejected;
      // Prints as Delegates(listener=..., delegate=..., hostActivityProvider=...,
      // beforeHttpNavigation=..., onAuthenticationRejected=...), with each field shown through its
      // own toString, or as null.
      StringBuilder builder = new StringBuilder("Delegates(listener=");
      builder.append(listener);
      builder.append(", delegate=");
      builder.append(delegate);
      builder.append(", hostActivityProvider=");
      builder.append(provider);
      builder.append(", beforeHttpNavigation=");
      builder.append(navigation);
      builder.append(", onAuthenticationRejected=");
      builder.append(rejected);
      builder.append(")");
      return builder.toString();
   }
}
