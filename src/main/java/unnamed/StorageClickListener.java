/*
 * Click handler for two storage-screen actions, chosen by the mode byte. Mode 0 opens the system
 * internal-storage settings when its flag is on. Every other mode sits behind a second flag. On
 * API 30 and up with all-files access, it starts a file task if the button is enabled or shows a
 * short snackbar if not. On API 30 and up without access, it tries settings screens until one
 * opens. Below API 30 it requests runtime permissions.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.CoroutineLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;

import np.NPFog;

public final class StorageClickListener implements View.OnClickListener {
    public final byte mode;
    public final StorageFragment fragment;

    public StorageClickListener(StorageFragment storageFragment, byte mode) {
        this.mode = mode;
        this.fragment = storageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The flag value must be a Boolean; when it is false the click does nothing.
                if (((Boolean) FeatureFlags.get(FeatureFlags2.storageSettingsFlag)).booleanValue()) {
                    Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(268435456);
                    this.fragment.startActivity(intent);
                }
                return;
            default:
                if (((Boolean) FeatureFlags.get(FeatureFlags2.fileAccessFlag)).booleanValue()) {
                    // The SDK check comes first, so hasAllFilesAccess is only called on API 30 and
                    // above.
                    if (Build.VERSION.SDK_INT >= 30 && StorageAccess.hasAllFilesAccess()) {
                        OfferBinding binding = this.fragment.binding;
                        // Once access is held, the button's enabled state decides between starting
                        // the task and showing the snackbar.
                        if (((Button) binding.subscriptionButton).isEnabled()) {
                            Context context = this.fragment.getContext();
                            // If there is no context or application context, the click ends
                            // without any feedback.
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    StorageFragment storageFragment = this.fragment;
                                    LifecycleOwner viewLifecycleOwner = storageFragment.getViewLifecycleOwner();
                                    // The task runs in the coroutine scope of the view lifecycle,
                                    // not the fragment's own lifecycle, and receives the fragment
                                    // and the application context.
                                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new LaunchTask((byte) 10, null, storageFragment, applicationContext, false), 3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // The disabled path shows a snackbar of length -1 (LENGTH_SHORT) on the
                        // scroll root, anchored to the view findAnchorView returns, if any.
                        OfferBinding binding2 = this.fragment.binding;
                        NestedScrollView nestedScrollView = (NestedScrollView) binding2.root;
                        String string = this.fragment.getString(NPFog.d(2091191650));
                        Snackbar snackbar = Snackbar.make(null, nestedScrollView, string, -1);
                        View findAnchorView = ViewUtils3.findAnchorView(nestedScrollView);
                        if (findAnchorView != null) {
                            snackbar.setAnchorView(findAnchorView);
                        }
                        snackbar.show();
                        return;
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        Context context2 = this.fragment.getContext();
                        if (context2 != null) {
                            Uri parse = Uri.parse("package:" + context2.getPackageName());
                            Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent2.setData(parse);
                            Intent intent3 = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                            Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                            StorageFragment storageFragment = this.fragment;
                            // Each failed attempt moves on to the next screen; only when all three
                            // fail does a snackbar of length 0 (LENGTH_LONG) appear.
                            if (!ConfigCodec.tryStartActivity(storageFragment, intent2) && !ConfigCodec.tryStartActivity(storageFragment, intent3) && !ConfigCodec.tryStartActivity(storageFragment, intent4)) {
                                OfferBinding binding3 = this.fragment.binding;
                                // The binding and its root are checked before use here, and the
                                // message is skipped if either is null.
                                if (binding3 != null) {
                                    NestedScrollView nestedScrollView2 = (NestedScrollView) binding3.root;
                                    if (nestedScrollView2 != null) {
                                        String string2 = this.fragment.getString(NPFog.d(2091192251));
                                        Snackbar snackbar2 = Snackbar.make(null, nestedScrollView2, string2, 0);
                                        View findAnchorView2 = ViewUtils3.findAnchorView(nestedScrollView2);
                                        if (findAnchorView2 != null) {
                                            snackbar2.setAnchorView(findAnchorView2);
                                        }
                                        snackbar2.show();
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        if (requireActivity != null) {
                            // Permissions are requested with request code 2; an empty array means
                            // no request is made.
                            String[] permissions = PermissionChecker.requiredPermissions();
                            if (permissions.length != 0) {
                                ActivityCompat.requestPermissions(requireActivity, permissions, 2);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
        }
    }
}
