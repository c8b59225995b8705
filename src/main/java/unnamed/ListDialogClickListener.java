/*
 * Dialog list click handler whose behavior is fixed by which constructor built it: (owner, items)
 * gives kind 0 and (items, owner) gives kind 1. Kind 0 launches a TelemetryChoiceTask for the
 * clicked index on the onboarding fragment's view lifecycle; kind 1 applies the clicked string as
 * the app locale and refreshes the owner's language label. Both dismiss the dialog afterwards.
 */
package unnamed;
import unnamed.LifecycleScopes;

import android.content.DialogInterface;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {

    public final byte kind;
    public final AppUtilities owner;
    public final String[] items;

    public ListDialogClickListener(AppUtilities owner, String[] items) {
        kind = 0;
        this.owner = owner;
        this.items = items;
    }

    public ListDialogClickListener(String[] items, AppUtilities owner) {

        kind = 1;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (kind) {

            case 0 -> {
                AppUtilities owner = this.owner;

                // owner.primary must be an OnboardingFragment here, or the cast throws.
                LifecycleHolder lifecycleOwner = ((OnboardingFragment) owner.primary).getViewLifecycleOwner();
                lifecycleOwner.getClass();

                TelemetryChoiceTask coroutine = new TelemetryChoiceTask(items, which, owner, null);
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(lifecycleOwner.getLifecycle()), null, null, coroutine, 3);

                dialog.dismiss();
            }

            default -> {
                // which indexes items directly, so the dialog's rows must match the items array
                // one to one.
                String locale = items[which];
                locale.getClass();

                LocaleUtils.setAppLocale(locale);
                owner.updateLanguageLabel();

                dialog.dismiss();

            }
        }
    }
}
