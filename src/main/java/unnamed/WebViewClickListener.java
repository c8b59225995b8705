/*
 * Click handler for WebViewUnavailableActivity. Kind 0 opens the store details page for the
 * package named in the activity's launching intent. Every other kind finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torlelio.superapp.app.webview.WebViewUnavailableActivity;

import java.util.Objects;

public final class WebViewClickListener implements View.OnClickListener {
  public final byte kind;
  public final WebViewUnavailableActivity activity;

  public WebViewClickListener(WebViewUnavailableActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    byte kind = this.kind;
    Activity activity = this.activity;
    switch (kind) {
      case 0:
        {
          int constant = WebViewUnavailableActivity.DEFAULT_VALUE;
          String packageName = activity.getIntent().getStringExtra("webview_store_package");
          // Without the "webview_store_package" extra the click does nothing.
          if (packageName == null) {
            return;
          }
          // The package name is appended unencoded to the fixed details address and parsed into a
          // VIEW intent.
          Intent intent = new Intent("android.intent.action.VIEW",
              Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
          intent.addFlags(268435456);
          // The launch goes through GeneralUtils.safeStartActivity with false rather than calling
          // startActivity directly.
          GeneralUtils.safeStartActivity(activity, intent, false);
          break;
        }
      default:
        {
          int constant = WebViewUnavailableActivity.DEFAULT_VALUE;
          activity.finish();
          break;
        }
    }
  }
}
