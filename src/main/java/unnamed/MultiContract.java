/*
 * One activity-result contract serves three launch kinds, chosen by the kind byte. Kind 0 opens a
 * document for a MIME-type array and yields one Uri. Kind 1 picks an image or video for a
 * ResultPair and yields one Uri. Any other value requests a single permission and yields a
 * Boolean. createIntent builds the launch Intent, getSynchronousResult may answer without
 * launching, and parseResult turns the returned code and Intent into the result. All three switch
 * on the same kind, so they must agree on the input and output types for each kind.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class MultiContract extends ActivityResultContract {
    /**
     * Selects the branch in every method; every value other than 0 and 1 takes the permission
     * path.
     */
    public final byte kind;

    public MultiContract(byte kind) {
        this.kind = kind;
    }

    /**
     * The boolean is ignored; this constructor always builds the document-opening kind 0.
     */
    public MultiContract(boolean unused) {
        this.kind = 0;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0: {
                // Calling getClass on the cast input acts as a null check: a null input throws
                // NullPointerException before any Intent is built.
                String[] mimeTypes = (String[]) input;
                mimeTypes.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        .setType("*/*");
                intent.getClass();
                return intent;
            }
            case 1: {
                ResultPair pair = (ResultPair) input;
                pair.getClass();
                int sdk = Build.VERSION.SDK_INT;
                Intent photoIntent;
                // The system photo picker action is used on API 33 and up, or on API 30 to 32 when
                // the R SDK extension is at version 2 or more. For example, API 31 with extension
                // 1 falls through to the else branch.
                if (sdk >= 33
                        || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    photoIntent = new Intent("android.provider.action.PICK_IMAGES");
                    photoIntent.setType(VisualMediaTypes.mimeTypeOf(pair.primary));
                    pair.secondary.getClass();
                    photoIntent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else {
                    // Older devices first look for an activity that handles the androidx picker
                    // action. If one resolves, the intent is pinned to that activity's package and
                    // class.
                    ResolveInfo resolve = context.getPackageManager().resolveActivity(
                            new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                            1114112);
                    if (resolve != null) {
                        ResolveInfo info = context.getPackageManager().resolveActivity(
                                new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                                1114112);
                        if (info != null) {
                            ActivityInfo activity = info.activityInfo;
                            ApplicationInfo app = activity.applicationInfo;
                            photoIntent = new Intent("androidx.activity.result.contract.action"
                                    + ".PICK_IMAGES");
                            photoIntent.setClassName(app.packageName, activity.name);
                            photoIntent.setType(VisualMediaTypes.mimeTypeOf(pair.primary));
                            pair.secondary.getClass();
                            photoIntent.putExtra("androidx.activity.result.contract.extra"
                                    + ".PICK_IMAGES_LAUNCH_TAB", 1);
                        } else {
                            // Reached only when the second lookup returns null after the first one
                            // succeeded.
                            CryptoComponentFactory.throwIllegalStateMessage(
                                    "Required value was null.");
                            photoIntent = null;
                        }
                    } else {
                        // When no picker exists, the intent falls back to opening a document of
                        // the requested media type.
                        photoIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        photoIntent.setType(VisualMediaTypes.mimeTypeOf(pair.primary));
                        if (photoIntent.getType() == null) {
                            photoIntent.setType("*/*");
                            photoIntent.putExtra("android.intent.extra.MIME_TYPES",
                                    new String[]{"image/*", "video/*"});
                        }
                    }
                }
                return photoIntent;
            }
            default: {
                // The single permission is wrapped in a one-element array, the form the
                // permissions extra carries.
                String[] permissions = new String[1];
                String permission = (String) input;
                permission.getClass();
                permissions[0] = permission;

                Intent intent = new Intent("androidx.activity.result.contract.action"
                        + ".REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                intent.getClass();
                return intent;
            }
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        switch (kind) {
            case 0: {
                String[] mimeTypes = (String[]) input;
                mimeTypes.getClass();
                return null;
            }
            case 1: {
                ResultPair pair = (ResultPair) input;
                pair.getClass();
                return null;
            }
            default: {
                String permission = (String) input;
                permission.getClass();
                // Zero is PackageManager.PERMISSION_GRANTED, so an already granted permission
                // returns TRUE at once and nothing is launched. The other kinds always return null
                // and always launch.
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
                }
                return null;
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Uri uri;
        switch (kind) {
            case 0: {
                // Any code other than -1 (Activity.RESULT_OK), such as a cancel, discards the
                // Intent, so the result is null.
                if (resultCode != -1) {
                    intent = null;
                }
                uri = intent != null ? intent.getData() : null;
                return uri;
            }
            case 1: {
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    Uri data = intent.getData();
                    // A single-selection result carries its Uri in getData, and that Uri is
                    // returned directly.
                    if (data != null) {
                        uri = data;
                    } else {
                        // Otherwise the clip data's URIs are gathered into an insertion-ordered
                        // set, which drops duplicates and null items, and the first one is
                        // returned. For example, clip items a, null, b, a give [a, b] and the
                        // result a. No clip data gives null.
                        AbstractCollection output = new LinkedHashSet<>();
                        Uri single = intent.getData();
                        if (single != null) {
                            output.add(single);
                        }
                        ClipData clip = intent.getClipData();
                        List uris;
                        if (clip != null || !output.isEmpty()) {
                            if (clip != null) {
                                int count = clip.getItemCount();
                                int i = 0;
                                while (i < count) {
                                    ClipData.Item item = clip.getItemAt(i);
                                    uri = item.getUri();
                                    if (uri != null) {
                                        output.add(uri);
                                    }
                                    i++;
                                }
                            }
                            uris = new ArrayList<>(output);
                        } else {
                            uris = EmptyList.INSTANCE;
                        }
                        uri = (Uri) CollectionUtils.firstOrNull(uris);
                    }
                } else {
                    uri = null;
                }

                return uri;
            }
            default: {
                Boolean granted;
                // A missing Intent or a non-OK code counts as denied.
                if (intent == null || resultCode != -1) {
                    granted = Boolean.FALSE;
                } else {
                    int[] results = intent.getIntArrayExtra(
                            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean anyGranted = false;
                    if (results != null) {
                        int[] copy = results;
                        int i = 0;
                        int length = copy.length;
                        // Returns true as soon as any entry equals 0 (granted). For example,
                        // results [-1, 0] give true, while an empty or absent array gives false.
                        while (i < length) {
                            int result = copy[i];
                            if (result == 0) {
                                anyGranted = true;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }

                    granted = anyGranted;
                }
                return granted;
            }
        }
    }
}
