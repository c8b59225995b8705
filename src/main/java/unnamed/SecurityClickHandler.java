/*
 * Handles clicks on the security screen of one SecurityFragment, with the action byte choosing the
 * branch. Action 0 launches the first installed antivirus app from a fixed order. Action 1 picks a
 * VPN app from the vendor whose security app is installed. Actions 2 to 6 open store listings,
 * action 7 opens Wi-Fi security or a premium sheet, and any other value opens the incognito
 * screen. Package names come from the fragment's fields, while launcher activity names are written
 * into the code.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.SecurityFragment;

public final class SecurityClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases, and anything else goes to
     * the default branch.
     */
    public final byte action;
    /**
     * Fragment that supplies the context, package names, navigation and store-listing helpers for
     * every branch.
     */
    public final SecurityFragment fragment;

    public SecurityClickHandler(SecurityFragment securityFragment, byte b) {
        this.action = b;
        this.fragment = securityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SecurityFragment securityFragment = this.fragment;
        switch (i) {
            case 0:
                // Tries Bitdefender security, Bitdefender antivirus, Kaspersky, ESET and
                // Malwarebytes in that order. getPackageInfo throws NameNotFoundException for a
                // missing package, and each catch moves on to the next package. The first
                // installed app is launched, and if none is installed the click does nothing.
                // Example: with only ESET installed, three lookups fail before ESET launches.
                String securityPackage = securityFragment.bitdefenderSecurityPackage;
                String malwarebytesPackage = securityFragment.malwarebytesPackage;
                String esetPackage = securityFragment.esetPackage;
                String kasperskyPackage = securityFragment.kasperskyPackage;
                String antivirusPackage = securityFragment.bitdefenderAntivirusPackage;
                PackageManager packageManager = securityFragment.requireContext().getPackageManager();
                // getClass throws NullPointerException if the manager or the package name is null,
                // so nothing is looked up in that case.
                packageManager.getClass();
                securityPackage.getClass();
                try {
                    packageManager.getPackageInfo(securityPackage, 0);
                    // Builds an explicit launcher intent for a fixed activity of that package;
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName(securityPackage, "com.bitdefender.security.material.MainActivity"));
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setFlags(268435456);
                    // Only NameNotFoundException is caught, so any exception from startActivity
                    // propagates out of onClick.
                    securityFragment.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    PackageManager packageManager2 = securityFragment.requireContext().getPackageManager();
                    packageManager2.getClass();
                    antivirusPackage.getClass();
                    try {
                        packageManager2.getPackageInfo(antivirusPackage, 0);
                        Intent intent2 = new Intent("android.intent.action.MAIN");
                        intent2.setComponent(new ComponentName(antivirusPackage, "com.bitdefender.antivirus.MainActivity"));
                        intent2.addCategory("android.intent.category.LAUNCHER");
                        intent2.setFlags(268435456);
                        securityFragment.startActivity(intent2);
                        return;
                    } catch (PackageManager.NameNotFoundException e2) {
                        PackageManager packageManager3 = securityFragment.requireContext().getPackageManager();
                        packageManager3.getClass();
                        kasperskyPackage.getClass();
                        try {
                            packageManager3.getPackageInfo(kasperskyPackage, 0);
                            Intent intent3 = new Intent("android.intent.action.MAIN");
                            intent3.setComponent(new ComponentName(kasperskyPackage, "com.kaspersky_clean.presentation.launch.view.LauncherActivity"));
                            intent3.addCategory("android.intent.category.LAUNCHER");
                            intent3.setFlags(268435456);
                            securityFragment.startActivity(intent3);
                            return;
                        } catch (PackageManager.NameNotFoundException e3) {
                            PackageManager packageManager4 = securityFragment.requireContext().getPackageManager();
                            packageManager4.getClass();
                            esetPackage.getClass();
                            try {
                                packageManager4.getPackageInfo(esetPackage, 0);
                                Intent intent4 = new Intent("android.intent.action.MAIN");
                                intent4.setComponent(new ComponentName(esetPackage, "com.eset.ems.gui.MainActivityAlias"));
                                intent4.addCategory("android.intent.category.LAUNCHER");
                                intent4.setFlags(268435456);
                                securityFragment.startActivity(intent4);
                                return;
                            } catch (PackageManager.NameNotFoundException e4) {
                                PackageManager packageManager5 = securityFragment.requireContext().getPackageManager();
                                packageManager5.getClass();
                                malwarebytesPackage.getClass();
                                try {
                                    packageManager5.getPackageInfo(malwarebytesPackage, 0);
                                    Intent intent5 = new Intent("android.intent.action.MAIN");
                                    intent5.setComponent(new ComponentName(malwarebytesPackage, "org.malwarebytes.antimalware.ui.MainActivity"));
                                    intent5.addCategory("android.intent.category.LAUNCHER");
                                    intent5.setFlags(268435456);
                                    securityFragment.startActivity(intent5);
                                    return;
                                } catch (PackageManager.NameNotFoundException e5) {
                                    return;
                                }
                            }
                        }
                    }
                }
            case 1:
                String vpnSecurityPackage = securityFragment.bitdefenderSecurityPackage;
                String esetVpnPackage = securityFragment.esetVpnPackage;
                String kasperskyVpnPackage = securityFragment.kasperskySecureConnectionPackage;
                String bitdefenderVpnPackage = securityFragment.bitdefenderVpnPackage;
                PackageManager packageManager6 = securityFragment.requireContext().getPackageManager();
                packageManager6.getClass();
                // The non-short-circuit | runs both Bitdefender checks every time. If either app
                // is installed, the Bitdefender VPN is chosen.
                boolean securityInstalled = PackageUtils.isPackageInstalled(packageManager6, vpnSecurityPackage);
                String vpnAntivirusPackage = securityFragment.bitdefenderAntivirusPackage;
                PackageManager packageManager7 = securityFragment.requireContext().getPackageManager();
                packageManager7.getClass();
                // Vendors are tried in the order Bitdefender, Kaspersky, ESET, and the first whose
                // main app is installed decides. Its VPN app is launched if present; otherwise its
                // store listing opens. Example: Kaspersky installed without its VPN opens the
                // listing for the secure connection package. If none of the three is installed,
                // nothing happens.
                if (securityInstalled | PackageUtils.isPackageInstalled(packageManager7, vpnAntivirusPackage)) {
                    PackageManager packageManager8 = securityFragment.requireContext().getPackageManager();
                    packageManager8.getClass();
                    if (PackageUtils.isPackageInstalled(packageManager8, bitdefenderVpnPackage)) {
                        Intent intent6 = new Intent("android.intent.action.MAIN");
                        intent6.setComponent(new ComponentName(bitdefenderVpnPackage, "com.bitdefender.vpn.MainActivity"));
                        intent6.addCategory("android.intent.category.LAUNCHER");
                        intent6.setFlags(268435456);
                        securityFragment.startActivity(intent6);
                        return;
                    }
                    securityFragment.openPlayStoreListing(bitdefenderVpnPackage);
                    return;
                }
                String vpnKasperskyPackage = securityFragment.kasperskyPackage;
                PackageManager packageManager9 = securityFragment.requireContext().getPackageManager();
                packageManager9.getClass();
                if (PackageUtils.isPackageInstalled(packageManager9, vpnKasperskyPackage)) {
                    PackageManager packageManager10 = securityFragment.requireContext().getPackageManager();
                    packageManager10.getClass();
                    if (PackageUtils.isPackageInstalled(packageManager10, kasperskyVpnPackage)) {
                        Intent intent7 = new Intent("android.intent.action.MAIN");
                        intent7.setComponent(new ComponentName(kasperskyVpnPackage, "com.kaspersky.saas.ui.splashscreen.RoutingActivity"));
                        intent7.addCategory("android.intent.category.LAUNCHER");
                        intent7.setFlags(268435456);
                        securityFragment.startActivity(intent7);
                        return;
                    }
                    securityFragment.openPlayStoreListing(kasperskyVpnPackage);
                    return;
                }
                String vpnEsetPackage = securityFragment.esetPackage;
                PackageManager packageManager11 = securityFragment.requireContext().getPackageManager();
                packageManager11.getClass();
                if (PackageUtils.isPackageInstalled(packageManager11, vpnEsetPackage)) {
                    PackageManager packageManager12 = securityFragment.requireContext().getPackageManager();
                    packageManager12.getClass();
                    if (PackageUtils.isPackageInstalled(packageManager12, esetVpnPackage)) {
                        Intent intent8 = new Intent("android.intent.action.MAIN");
                        intent8.setComponent(new ComponentName(esetVpnPackage, "com.eset.vpn.base.MainActivity"));
                        intent8.addCategory("android.intent.category.LAUNCHER");
                        intent8.setFlags(268435456);
                        securityFragment.startActivity(intent8);
                        return;
                    }
                    securityFragment.openPlayStoreListing(esetVpnPackage);
                    return;
                }
                return;
            case 2:
                // Cases 2 to 6 each open the store listing of one security app.
                securityFragment.openPlayStoreListing(securityFragment.bitdefenderSecurityPackage);
                return;
            case 3:
                securityFragment.openPlayStoreListing(securityFragment.bitdefenderAntivirusPackage);
                return;
            case 4:
                securityFragment.openPlayStoreListing(securityFragment.kasperskyPackage);
                return;
            case 5:
                securityFragment.openPlayStoreListing(securityFragment.esetPackage);
                return;
            case 6:
                securityFragment.openPlayStoreListing(securityFragment.malwarebytesPackage);
                return;
            case 7:
                // When flag is set, the fragment navigates to Wi-Fi security; otherwise a premium
                // sheet opens with the key wifi_security.
                if (securityFragment.flag) {
                    securityFragment.navigateToDestination(R.id.wifiSecurityFragment, R.id.action_securityFragment_to_wifiSecurityFragment);
                    return;
                } else {
                    Context requireContext = securityFragment.requireContext();
                    requireContext.getClass();
                    AppHelper.showPremiumSheet(requireContext, "wifi_security", null);
                    return;
                }
            default:
                // Every action above 7 lands here.
                securityFragment.navigateToDestination(R.id.incognitoFragment, R.id.action_securityFragment_to_incognitoFragment);
                return;
        }
    }
}
