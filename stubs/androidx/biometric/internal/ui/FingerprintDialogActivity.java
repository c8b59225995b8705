// Stub: androidx.biometric's internal fingerprint dialog screen (biometric 1.4 internals; the served biometric 1.1.0
// has no such class). Only what the app's R8 copies touch: the class-init constant D.
package androidx.biometric.internal.ui;

import androidx.activity.ComponentActivity;

public class FingerprintDialogActivity extends ComponentActivity {
    public static final int D = 0;
}
