package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleKt;
import unnamed.FeatureFlags;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). BrowserSheetActionHandler's kinds 0 (SoundWave's screen menu: ScreenState,
 * ScreenModel, ScreenController, SoundWaveNavigator, MenuActions exist nowhere), 2 (a Navigation destination handler copy:
 * DestinationHandler, Destination, j85 exist nowhere) and its `default` (the browser's grid menu sheet, kind 5), moved here
 * unchanged. Nothing in the tree constructs kinds 0 and 2. Kind 5's only maker is NavigationMenuSheet.kt l.59, and nothing
 * in the tree constructs or calls NavigationMenuSheet (one comment in SheetKeyListeners names it); its body reads ~30
 * names that exist nowhere (PageFlags, HomeMenuFlags, InstallFlags, BrowserFeatureFlags' page members, AppState,
 * SubscriptionState, UrlUtils, UrlSheets, UrlTask, FeatureSheets, InstallLinks, Platform, UpdateStep, BillingConfig,
 * IncognitoConfirmListener, WebViewAction(26), PageCallback). Kinds 1 (the custom tab's sheet: LoadCategoriesTask),
 * 3 (NextAppOfferActivity) and 4 (SubscriptionOfferActivity) stay in BrowserSheetActionHandler.
 * The `default` (kind 5) went back to BrowserSheetActionHandler: first-commit NavigationMenuSheet builds it.
 */
public final class BrowserSheetActionHandlerKinds implements Function1 {
   public final byte kind;
   public final Object target;
   public final Object sheet;
   public final Object host;
   public final Object extra;

   public BrowserSheetActionHandlerKinds(Object target, Object sheet, Object host, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.sheet = sheet;
      this.host = host;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ScreenState state = (ScreenState) target;
            ScreenModel model = (ScreenModel) sheet;
            ScreenController controller = (ScreenController) host;
            SoundWaveNavigator navigator = (SoundWaveNavigator) extra;
            MenuItem item = (MenuItem) value;
            return MenuActions.handle(state, model, controller, navigator, item.getItemId());
         }
         case 2: {
            BooleanFlag navigated = (BooleanFlag) target;
            DestinationHandler handler = (DestinationHandler) sheet;
            j85 entry = (j85) host;
            Bundle args = (Bundle) extra;
            Destination destination = (Destination) value;
            // The flag is set before the handler runs, so it stays true even if handling throws.
            navigated.value = true;
            handler.handle(entry, args, destination, EmptyList.INSTANCE);
            return unit;
         }
         default:
            throw new IllegalStateException("BrowserSheetActionHandlerKinds has no kind " + this.kind);
      }
   }
}
