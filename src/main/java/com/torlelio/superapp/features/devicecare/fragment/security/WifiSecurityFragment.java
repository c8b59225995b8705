/*
 * Shows whether the current Wi-Fi connection is secure by highlighting one of two buttons and
 * setting a status text. On each resume it checks location permission, requests it through
 * permissionLauncher when missing, and otherwise calls updateWifiStatus. That method needs
 * location services on and an active Wi-Fi network. It classifies security first from the
 * connection's reported security type on API 31 and above, then from the capabilities string of
 * the scan result matched by BSSID or by SSID. The result drives showSecureState,
 * showNotSecureState or showUnknownState, each of which does nothing once onDestroyView has
 * cleared the binding.
 */
package com.torlelio.superapp.features.devicecare.fragment.security;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringArrayConverter;
import unnamed.WifiSsidHelper;
import unnamed.CallbackDispatcher;
import unnamed.StringUtils;
import unnamed.WeakMapHolder;
import unnamed.PermissionRegistry;
import unnamed.StringUtils2;
import unnamed.ArrayUtils;
import unnamed.DialogClickListener2;
import androidx.fragment.app.Fragment;
import unnamed.Preconditions2;
import unnamed.FileManagerHomeBinding;
import unnamed.PermissionChecker;

/**
 * Fragment for monitoring and displaying Wi-Fi security status.
 */
public final class WifiSecurityFragment extends Fragment {

    /**
     * View binding for this fragment's layout.
     */
    public FileManagerHomeBinding binding;

    /**
     * The five labels are the classification values of updateWifiStatus, which compares them by
     * value with Intrinsics.areEqual: WPA3 and WPA2 count as secure, and WPA, WEP and NONE count
     * as not secure.
     */
    public final String wpa3Label = "WPA3";

    public final String wpa2Label = "WPA2";

    public final String wpaLabel = "WPA";

    public final String wepLabel = "WEP";

    /**
     * On the scan-result path, NONE is given to a matched network whose capabilities string
     * contains none of the protocol names checked.
     */
    public final String noneLabel = "NONE";

    /**
     * Launcher for requesting Location permissions at runtime.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, (byte) 17)
    );

    /**
     * Strips surrounding quotes from an SSID; blank or unknown SSIDs become an empty string.
     */
    public static String parseSsid(String ssid) {
        // A null or blank SSID returns the empty string before any stripping is tried.
        if (ssid == null || StringUtils.isBlank(ssid)) return "";
        // Each end is stripped separately, so the quoted name "HomeNet" becomes HomeNet.
        String cleaned = StringUtils.removePrefix(ssid, "\"");
        cleaned = StringUtils.removeSuffix(cleaned, "\"");
        // The <unknown ssid> placeholder is matched ignoring case after stripping and is turned
        // into the empty string, so callers only need a blank check.
        if (cleaned.equalsIgnoreCase("<unknown ssid>")) cleaned = null;
        return cleaned != null ? cleaned : "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and its root must be a
        // NestedScrollView because it is cast to one below.
        View view = inflater.inflate(NPFog.d(2092698634), container, false);
        // viewId is set before each lookup, so when a lookup returns null the failure message
        // names the resource of that missing view.
        int viewId = R.id.content;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            viewId = R.id.notsecure;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.notsecure);
            if (button != null) {
                viewId = R.id.secure;
                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.secure);
                if (button2 != null) {
                    viewId = R.id.wifiLog;
                    TextView wifiLogTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wifiLog);
                    if (wifiLogTextView != null) {
                        viewId = R.id.wifi_mode;
                        TextView wifiModeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wifi_mode);
                        if (wifiModeTextView != null) {
                            viewId = R.id.wifi_mode_card;
                            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wifi_mode_card);
                            if (cardView != null) {
                                // The wifi_mode text and its card are only checked for presence
                                // and are not passed into the binding.
                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                FileManagerHomeBinding binding = new FileManagerHomeBinding(nestedScrollView, button, button2, wifiLogTextView, (byte) 1);
                                // The three show methods later read the not-secure button, the
                                // secure button and the log text from this binding.
                                this.binding = binding;
                                return nestedScrollView;
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the lookups above returned null.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    /**
     * Called when the view hierarchy is being removed.
     * Clears the binding reference.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Each UI writer in this class checks the binding for null, so clearing it turns later
        // status updates into no-ops once the view is gone.
        this.binding = null;
    }

    /**
     * Called when the fragment becomes visible again.
     * Re-checks permission and updates Wi-Fi status.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        if (context == null) return;
        // The permission check runs on every resume, so coming back to the fragment evaluates the
        // state again.
        if (!PermissionChecker.hasLocationAccess(context)) {
            List registryEntries = PermissionRegistry.PERMISSIONS;
            // The request list comes from PermissionRegistry for the two location permissions and
            // the running SDK level.
            ArrayList permissions = PermissionRegistry.permissionsFor("DeviceCare",
                    (Collection) ArrayUtils.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}), Build.VERSION.SDK_INT);
            // An empty list means there is nothing to request, so the UI is left in the unknown
            // state.
            if (permissions.isEmpty()) {
                showUnknownState();
                return;
            } else {
                Object[] permissionArray = permissions.toArray(new String[0]);
                // The permission result is handled by the CallbackDispatcher registered with the
                // launcher, not by this method.
                permissionLauncher.launch(permissionArray, null);
                return;
            }
        }
        updateWifiStatus();
    }

    /**
     * Called when the view is first created.
     * Establishes the initial UI state before checking Wi-Fi permissions.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unknown state is set when the view is created, so both buttons start dimmed before
        // onResume settles the real state.
        showUnknownState();
    }

    /**
     * Checks that location is enabled and determines the current Wi-Fi security status.
     */
    public final void updateWifiStatus() {
        Object obj;
        Context context = getContext();
        if (context == null) return;
        Object systemService = context.getSystemService("location");
        LocationManager locationManager2 = (LocationManager) systemService;
        int holderValue = WeakMapHolder.DEFAULT_FLAGS;
        // When location services are off, the method shows a dialog that cannot be cancelled and
        // returns without changing the buttons.
        if (!locationManager2.isLocationEnabled()) {
            // Location is off: ask the user to enable it
            new AlertDialogBuilder(context, 0, 2, null).setTitle(getString(NPFog.d(2091192029)))
                    .setMessage(getString(NPFog.d(2091192028))).setCancelable(false)
                    .setNegativeButton(getString(NPFog.d(2091192031)), new DialogClickListener2(this, (byte) 0))
                    .setPositiveButton(getString(NPFog.d(2091192030)), new DialogClickListener2(this, (byte) 1)).show();
            return;
        }
        // getActivity returns null when the fragment is detached, and the method then returns
        // without touching the UI.
        Context context2 = getActivity();
        if (context2 != null) {
            Object systemService2 = context2.getSystemService("connectivity");
            ConnectivityManager connectivityManager2 = (ConnectivityManager) systemService2;
            NetworkCapabilities capabilities = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
            // Transport 1 is Wi-Fi in NetworkCapabilities. Having no active network, or an active
            // network of another type, shows the unknown state.
            if (capabilities == null || !capabilities.hasTransport(1)) {
                showUnknownState();
                return;
            }
            Context context3 = getContext();
            if (context3 != null) {
                Object systemService3 = context3.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager2 = (WifiManager) systemService3;
                WifiInfo wifiInfoViaConnectivityManager;
                // From API 31 the WifiInfo comes from the active network's transport info and is
                // null unless that network is Wi-Fi. Older versions read it from
                // WifiManager.getConnectionInfo.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService4 = context3.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService4;
                    NetworkCapabilities activeCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    TransportInfo transportInfo = activeCapabilities != null ? activeCapabilities.getTransportInfo() : null;
                    if (activeCapabilities != null && activeCapabilities.hasTransport(1) && transportInfo instanceof WifiInfo) {
                        wifiInfoViaConnectivityManager = (WifiInfo) transportInfo;
                    } else {
                        wifiInfoViaConnectivityManager = null;
                    }
                } else {
                    wifiInfoViaConnectivityManager = wifiManager2.getConnectionInfo();
                }
                String wpa2Label = this.wpa2Label;
                String none = this.noneLabel;
                String wpaLabel = this.wpaLabel;
                String wpa3Label = this.wpa3Label;
                String wep = this.wepLabel;
                // getCurrentSecurityType is read only from API 31. A label that maps to secure or
                // not secure returns early. A null label falls through to the scan-result path,
                // which is the only path on older versions.
                if (Build.VERSION.SDK_INT >= 31) {
                    Integer security = wifiInfoViaConnectivityManager != null ? wifiInfoViaConnectivityManager.getCurrentSecurityType() : null;
                    String securityType = null;
                    // An unknown or null type means no mapping, so securityType stays null. Open,
                    // OWE and DPP map to NONE. WEP maps to WEP. PSK, EAP and Passpoint R1/R2 map to
                    // WPA2, the two WAPI types map to WPA, and SAE, the two WPA3 enterprise types
                    // and Passpoint R3 map to WPA3. Any other value, for example OSEN, gives null.
                    if (security != null && security.intValue() != WifiInfo.SECURITY_TYPE_UNKNOWN) {
                        String str = (security.intValue() == WifiInfo.SECURITY_TYPE_OPEN || security.intValue() == WifiInfo.SECURITY_TYPE_OWE || security.intValue() == WifiInfo.SECURITY_TYPE_DPP) ? none :
                            (security.intValue() != WifiInfo.SECURITY_TYPE_WEP) ? ((security.intValue() == WifiInfo.SECURITY_TYPE_PSK || security.intValue() == WifiInfo.SECURITY_TYPE_EAP || security.intValue() == WifiInfo.SECURITY_TYPE_PASSPOINT_R1_R2) ? wpa2Label :
                            (security.intValue() == WifiInfo.SECURITY_TYPE_WAPI_PSK || security.intValue() == WifiInfo.SECURITY_TYPE_WAPI_CERT) ? wpaLabel :
                            ((security.intValue() == WifiInfo.SECURITY_TYPE_SAE || security.intValue() == WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE || security.intValue() == WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT || security.intValue() == WifiInfo.SECURITY_TYPE_PASSPOINT_R3) ? wpa3Label : null)) : wep;
                        securityType = str;
                    }
                    // For example, a connection reporting SAE maps to WPA3 here and shows the
                    // secure state without consulting scan results.
                    if (Intrinsics.areEqual(securityType, wpa3Label) || Intrinsics.areEqual(securityType, wpa2Label)) {
                        FileManagerHomeBinding binding = this.binding;
                        if (binding != null) {
                            TextView wifiLogTextView = (TextView) binding.thirdChild;
                            wifiLogTextView.setText(getString(R.string.wifi_secured_connection_txt));
                        }
                        showSecureState();
                        return;
                    } else if (Intrinsics.areEqual(securityType, wpaLabel) || Intrinsics.areEqual(securityType, wep) || Intrinsics.areEqual(securityType, none)) {
                        FileManagerHomeBinding binding2 = this.binding;
                        if (binding2 != null) {
                            TextView wifiLogTextView2 = (TextView) binding2.thirdChild;
                            wifiLogTextView2.setText(getString(R.string.wifi_notsecured_connection_txt));
                        }
                        showNotSecureState();
                        return;
                    }
                }
                // Scan results are used as WifiManager returns them; no new scan is started here.
                List<ScanResult> scanResults = wifiManager2.getScanResults();
                String bssid = wifiInfoViaConnectivityManager != null ? wifiInfoViaConnectivityManager.getBSSID() : null;
                // A blank BSSID or the fixed value 02:00:00:00:00:00 is treated as no BSSID, so
                // the BSSID search below matches nothing and the SSID fallback decides.
                if (bssid == null || StringUtils.isBlank(bssid) || bssid.equals("02:00:00:00:00:00")) {
                    bssid = null;
                }
                String connectedSsid = parseSsid(wifiInfoViaConnectivityManager != null ? wifiInfoViaConnectivityManager.getSSID() : null);
                // First look for the scan result matching the connected BSSID
                Iterable scanResultList = scanResults;
                // Finds the first scan result whose BSSID equals the connected BSSID ignoring
                // case. obj stays null if none does.
                Iterator<ScanResult> it = scanResultList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object element = it.next();
                    ScanResult result = (ScanResult) element;
                    if (bssid != null && StringUtils2.equalsIgnoreCase(result.BSSID, bssid, true)) {
                        obj = element;
                        break;
                    }
                }
                ScanResult activeScanResult = (ScanResult) obj;
                if (activeScanResult == null) {
                    // Fall back to matching by SSID
                    Iterable fallbackResults = scanResults;
                    Iterator<ScanResult> it2 = fallbackResults.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object element2 = it2.next();
                        ScanResult result2 = (ScanResult) element2;
                        // With a blank connected SSID every result is skipped, so the fallback
                        // also ends with null.
                        if (StringUtils.isBlank(connectedSsid)) continue;
                        String scanSsid;
                        // From API 33 the name is read through the result's WifiSsid object via
                        // WifiSsidHelper. Earlier versions use the SSID field.
                        if (Build.VERSION.SDK_INT >= 33) {
                            WifiSsid wifiSsid = WifiSsidHelper.getWifiSsid(result2);
                            scanSsid = wifiSsid != null ? WifiSsidHelper.ssidToString(wifiSsid) : null;
                        } else {
                            scanSsid = result2.SSID;
                        }
                        // Both names pass through parseSsid, so quoting differences do not prevent
                        // a match. The first result with an equal name wins, which may be a
                        // different access point that shares the name.
                        if (!parseSsid(scanSsid).equals(connectedSsid)) continue;
                        obj = element2;
                        break;
                    }
                    activeScanResult = (ScanResult) obj;
                }
                String securityLabel = null;
                if (activeScanResult != null) {
                    String str2 = activeScanResult.capabilities;
                    // The order of checks matters because WPA3 and WPA2 both contain WPA. For
                    // example, [WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS] gives WPA2, [WPA-PSK-TKIP][ESS]
                    // gives WPA, and [ESS] gives NONE.
                    if (StringUtils.containsText(str2, "WPA3", false) || StringUtils.containsText(str2, "SAE", false)) {
                        securityLabel = wpa3Label;
                    } else if (StringUtils.containsText(str2, "WPA2", false) || StringUtils.containsText(str2, "RSN", false)) {
                        securityLabel = wpa2Label;
                    } else if (StringUtils.containsText(str2, "WPA", false)) {
                        securityLabel = wpaLabel;
                    } else if (StringUtils.containsText(str2, "WEP", false)) {
                        securityLabel = wep;
                    } else {
                        securityLabel = none;
                    }
                }
                String wifiSecurity = securityLabel;
                // WPA3 or WPA2 shows the secured text and the secure state, and WPA, WEP or NONE
                // shows the not-secured text and the not-secure state. A null label means no scan
                // result matched.
                if (!Intrinsics.areEqual(wifiSecurity, wpa3Label) && !Intrinsics.areEqual(wifiSecurity, wpa2Label)) {
                    if (!Intrinsics.areEqual(wifiSecurity, wpaLabel) && !Intrinsics.areEqual(wifiSecurity, wep) && !Intrinsics.areEqual(wifiSecurity, none)) {
                        if (wifiSecurity == null) {
                            // If neither an SSID nor a BSSID is known, the state stays unknown. If
                            // either is known but no scan result matched, for example a hidden
                            // network missing from the scan list, the connection is reported as
                            // not secure.
                            if (StringUtils.isBlank(connectedSsid) && bssid == null) {
                                showUnknownState();
                                return;
                            }
                            FileManagerHomeBinding binding5 = this.binding;
                            if (binding5 != null) {
                                TextView wifiLogTextView3 = (TextView) binding5.thirdChild;
                                wifiLogTextView3.setText(getString(R.string.wifi_notsecured_connection_txt));
                            }
                            showNotSecureState();
                            return;
                        }
                        return;
                    }
                    FileManagerHomeBinding binding3 = this.binding;
                    if (binding3 != null) {
                        TextView wifiLogTextView4 = (TextView) binding3.thirdChild;
                        wifiLogTextView4.setText(getString(R.string.wifi_notsecured_connection_txt));
                    }
                    showNotSecureState();
                    return;
                }
                FileManagerHomeBinding binding4 = this.binding;
                if (binding4 != null) {
                    TextView wifiLogTextView5 = (TextView) binding4.thirdChild;
                    wifiLogTextView5.setText(getString(R.string.wifi_secured_connection_txt));
                }
                showSecureState();
                return;
            }
            return;
        }
    }

    /**
     * Sets UI visual indicators to represent an 'Unknown' Wi-Fi security state.
     */
    public final void showUnknownState() {
        // All three show methods do nothing when the binding is cleared or the fragment has no
        // context. Each one reads firstChild as the not-secure button and secondChild as the
        // secure button.
        FileManagerHomeBinding binding = this.binding;
        if (binding != null) {
            Button notSecureButton = (Button) binding.firstChild;
            Button secureButton = (Button) binding.secondChild;
            Context context = getContext();
            if (context != null) {
                TextView wifiLogTextView = (TextView) binding.thirdChild;
                // Of the three states, only this one sets the log text itself. The secure and
                // not-secure states set only the text color and rely on the caller having set the
                // text.
                wifiLogTextView.setText(getString(NPFog.d(2091190827)));
                // Both buttons are dimmed to half opacity with the neutral surfaceVariant color,
                // so neither verdict is highlighted.
                secureButton.setAlpha(0.5f);
                secureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.md_theme_surfaceVariant).getDefaultColor());
                notSecureButton.setAlpha(0.5f);
                notSecureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.md_theme_surfaceVariant).getDefaultColor());
            }
        }
    }

    /**
     * Sets UI visual indicators to represent an 'Unsecured' Wi-Fi state.
     */
    public final void showNotSecureState() {
        FileManagerHomeBinding binding = this.binding;
        if (binding != null) {
            Button notSecureButton = (Button) binding.firstChild;
            Button secureButton = (Button) binding.secondChild;
            Context context = getContext();
            if (context != null) {
                // The secure button is dimmed and neutral, while the not-secure button is shown at
                // full opacity in the not_secured color, which also colors the log text.
                secureButton.setAlpha(0.5f);
                secureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.md_theme_surfaceVariant).getDefaultColor());
                notSecureButton.setAlpha(1.0f);
                notSecureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.not_secured).getDefaultColor());
                TextView wifiLogTextView = (TextView) binding.thirdChild;
                wifiLogTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.not_secured).getDefaultColor());
            }
        }
    }

    /**
     * Sets UI visual indicators to represent a 'Secure' Wi-Fi state.
     */
    public final void showSecureState() {
        FileManagerHomeBinding binding = this.binding;
        if (binding != null) {
            Button notSecureButton = (Button) binding.firstChild;
            Button secureButton = (Button) binding.secondChild;
            Context context = getContext();
            if (context != null) {
                // The reverse of the not-secure state: the secure button is shown at full opacity
                // in the secured color, which also colors the log text, while the not-secure
                // button is dimmed to neutral.
                secureButton.setAlpha(1.0f);
                secureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.secured).getDefaultColor());
                notSecureButton.setAlpha(0.5f);
                notSecureButton.setBackgroundColor(ContextCompat.getColorStateList(context, R.color.md_theme_surfaceVariant).getDefaultColor());
                TextView wifiLogTextView = (TextView) binding.thirdChild;
                wifiLogTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.secured).getDefaultColor());
            }
        }
    }
}
