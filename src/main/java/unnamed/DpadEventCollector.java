/*
 * Collects one of two flows for a DpadActivity, chosen by the kind byte. For pairing states it
 * picks a status string by the state's subtype, writes it to the binding's status text, passes the
 * state to the activity's updateDialogContent, and then dismisses dialogs depending on the state.
 * For pairing events it either builds and shows a dialog asking for the pairing code, or shows an
 * error message as a snackbar. It reads and replaces the activity's binding, dialog,
 * secondaryDialog, tertiaryDialog and pendingValue fields, so it shares that state with the
 * activity. A state or event of an unlisted subtype goes to ExceptionThrowers.throwFailure.
 */
package unnamed;
import unnamed.ExceptionThrowers;
import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.dpad.DpadActivity;

import java.util.Collection;
import java.util.List;

import np.NPFog;

public final class DpadEventCollector implements FlowCollector {
   // 0 collects pairing states, any other value collects pairing events
   public final byte kind;
   /**
    * Activity whose views, dialog fields and pending code this collector reads and overwrites.
    */
   public final DpadActivity activity;

   public DpadEventCollector(DpadActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
         case 0:
            // The cast means a value that is not a PairingState throws ClassCastException before
            // any view changes.
            PairingState state = (PairingState)value;
            RegexPattern pattern = DpadActivity.HEX_COLOR_PATTERN;
            // Computed before the subtype chain because it also decides later which dialogs get
            // dismissed.
            boolean loading = state instanceof PairingAwaitingCode;
            String status;
            if (loading) {
               status = this.activity.getString(NPFog.d(2091191736), new Object[]{((PairingAwaitingCode)state).device.getName()});
            } else if (state instanceof PairingIdle) {
               status = this.activity.getString(NPFog.d(2091191716));
            } else if (state instanceof PairingDiscovery) {
               PairingDiscovery devicesState = (PairingDiscovery)state;
               // The message is the default. A non-empty device list replaces it with a count
               // string, so 3 devices format the count 3. An empty list with a null or blank
               // message falls back to a fixed string.
               status = devicesState.message;
               if (!((Collection)devicesState.devices).isEmpty()) {
                  status = this.activity.getString(NPFog.d(2091191737), new Object[]{((List)devicesState.devices).size()});
               } else if (status == null || StringUtils.isBlank(status)) {
                  status = this.activity.getString(NPFog.d(2091191717));
               }
            } else if (state instanceof PairingInProgress) {
               status = this.activity.getString(NPFog.d(2091191719), new Object[]{((PairingInProgress)state).displayName});
            } else if (state instanceof PairingRequired) {
               // Uses the same format resource as the pairing dialog's message, filled with the
               // display name.
               status = this.activity.getString(R.string.dpad_status_pair_code, ((PairingRequired)state).displayName);
            } else if (state instanceof ConnectedState) {
               status = ((ConnectedState)state).message;
            } else {
               // Any state outside the listed subtypes reaches throwFailure, and the null return
               // is reached only if that call returns.
               if (!(state instanceof DevicePairingError)) {
                  ExceptionThrowers.throwFailure();
                  return null;
               }

               status = ((DevicePairingError)state).message;
            }

            DpadBinding binding = this.activity.binding;
            // A null binding throws the uninitialized-property exception naming binding before any
            // text is set.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.statusText.setText(status);
            // The status text is set before updateDialogContent, so the activity sees the new
            // state only after the label shows it.
            this.activity.updateDialogContent(state);
            // Awaiting-code states close both the dialog and secondaryDialog. Discovery, connected
            // and error states close only tertiaryDialog. Idle, in-progress and pair-required
            // states leave every dialog as it is.
            if (loading) {
               Dialog progressDialog = this.activity.dialog;
               if (progressDialog != null) {
                  progressDialog.dismiss();
               }

               Dialog pairingDialog = this.activity.secondaryDialog;
               if (pairingDialog != null) {
                  pairingDialog.dismiss();
               }
            } else if (state instanceof PairingDiscovery || state instanceof ConnectedState || state instanceof DevicePairingError) {
               Dialog errorDialog = this.activity.tertiaryDialog;
               if (errorDialog != null) {
                  errorDialog.dismiss();
               }
            }

            return Unit.INSTANCE;
         default:
            // Any non-PairingEvent value throws ClassCastException here.
            PairingEvent event = (PairingEvent)value;
            if (event instanceof ShowPairingDialog) {
               String code = ((ShowPairingDialog)event).code;
               RegexPattern dialogPattern = DpadActivity.HEX_COLOR_PATTERN;
               Dialog shown = this.activity.secondaryDialog;
               // Rebuild the dialog unless the same code is already on screen
               if (shown == null || !shown.isShowing() || !Intrinsics.areEqual(this.activity.pendingValue, code)) {
                  // The old dialog is dismissed before it is replaced, so secondaryDialog only
                  // ever refers to the dialog on screen.
                  Dialog oldDialog = this.activity.secondaryDialog;
                  if (oldDialog != null) {
                     oldDialog.dismiss();
                  }
                  View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_dpad_pairing, null);
                  TextInputLayout layout = (TextInputLayout)view.findViewById(NPFog.d(2092634043));
                  TextInputEditText text = (TextInputEditText)view.findViewById(NPFog.d(2092634042));
                  text.setText("");
                  layout.setError(null);
                  // The positive button gets no listener here; the show listener is given the
                  // dialog, the text field and its layout.
                  AlertDialog dialog = new AlertDialogBuilder(this.activity, 0, 2, null).setTitle(this.activity.getString(NPFog.d(2091191746)))
                          .setMessage(this.activity.getString(R.string.dpad_status_pair_code, code)).setView(view)
                          .setPositiveButton(R.string.next_btn, null)
                          .setNegativeButton(android.R.string.cancel, new ActivityDialogClickListener(this.activity, (byte) 6)).create();
                  dialog.setOnDismissListener(new DpadDialogDismissListener(this.activity, (byte) 1));
                  dialog.setOnShowListener(new DpadDialogShowListener(dialog, text, layout, this.activity, (byte) 1));
                  // Storing both the dialog and its code lets the check above skip rebuilding when
                  // the same code arrives again while the dialog is showing.
                  this.activity.secondaryDialog = dialog;
                  this.activity.pendingValue = code;
                  dialog.show();
               }
            } else if (event instanceof ErrorMessage) {
               String message = ((ErrorMessage)event).message;
               RegexPattern messagePattern = DpadActivity.HEX_COLOR_PATTERN;
               // An error event only shows its message; no dialog or status text changes.
               this.activity.showSnackbar(message);
            } else {
               // An event of any other subtype reaches throwFailure.
               ExceptionThrowers.throwFailure();
               return null;
            }

            return Unit.INSTANCE;
      }
   }
}
