/*
 * Shows whether one of five supported security apps is installed, and offers to open it, install
 * one from the store, or move to related screens. refreshSecurityStatus reads the package manager
 * and writes into the views held in binding: the install and settings sections, the status card,
 * the app name and the app icon. showSecuredState holds the styling shared by every "found" case.
 * onCreateView builds binding, onViewCreated wires nine click handlers and launches background
 * work, onResume refreshes again, and onDestroyView drops binding, so any method that touches the
 * views must run between onCreateView and onDestroyView. navigateToDestination and
 * openPlayStoreListing are outgoing routes that are not called inside this class.
 */
package com.torlelio.superapp.features.devicecare.fragment;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;

import np.NPFog;

import unnamed.ActivityRouter;
import unnamed.OptionViews;
import unnamed.PackageUtils;
import unnamed.SafeNavigator;
import unnamed.SecurityClickHandler;
import unnamed.SecurityScreenContinuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentNavUtilKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import unnamed.Preconditions2;

public final class SecurityFragment extends Fragment {
    /**
     * Package fields hold application IDs set once in the constructor and final afterwards;
     * refreshSecurityStatus looks several of them up in the package manager.
     */
    public final String bitdefenderAntivirusPackage;
    public final String bitdefenderSecurityPackage;
    public final String bitdefenderVpnPackage;
    public final String esetPackage;
    public final String esetVpnPackage;
    public boolean flag;
    public final String kasperskyPackage;
    public final String kasperskySecureConnectionPackage;
    public final String malwarebytesPackage;

    /**
     * Holds the views; it is built in onCreateView and cleared in onDestroyView. It is null before
     * the view exists and after it is destroyed, so the repeated dereferences below fail with a
     * NullPointerException if a refresh runs outside that window.
     */
    public OptionViews binding;

    /**
     * A public no-argument constructor is required so the fragment framework can recreate the
     * fragment after a configuration change or process death; it only fills the package fields.
     */
    public SecurityFragment() {
        this.bitdefenderSecurityPackage = "com.bitdefender.security";
        this.bitdefenderVpnPackage = "com.bitdefender.vpn";
        this.bitdefenderAntivirusPackage = "com.bitdefender.antivirus";
        this.kasperskyPackage = "com.kms.free";
        this.kasperskySecureConnectionPackage = "com.kaspersky.secure.connection";
        this.esetPackage = "com.eset.ems2.gp";
        this.esetVpnPackage = "com.eset.vpn";
        this.malwarebytesPackage = "org.malwarebytes.antimalware";
    }

    /**
     * Works in two independent passes over the package manager. The first pass picks which of the
     * install and settings sections is visible. The second picks the status card, name, icon and
     * open button, checking packages in a fixed priority order so that only the first installed
     * one is shown. Needs binding to be set and the fragment attached, because requireContext
     * throws IllegalStateException when detached.
     */
    public final void refreshSecurityStatus() {
        boolean hasVpn;
        // Check for Bitdefender, Kaspersky or ESET apps
        if (PackageUtils.isInstalled(requireContext().getPackageManager(), this.bitdefenderSecurityPackage) |
                PackageUtils.isInstalled(requireContext().getPackageManager(), this.bitdefenderAntivirusPackage) |
                PackageUtils.isInstalled(requireContext().getPackageManager(), this.kasperskyPackage) |
                PackageUtils.isInstalled(requireContext().getPackageManager(), this.esetPackage)) {

            // Reached when any of the four suites is installed. The condition joins the checks
            // with the non-short-circuit | operator, so all four lookups always run, even after an
            // earlier one is true.
            OptionViews optionViews = binding;
            optionViews.getClass();

            // Hide the install section, show the settings
            ((LinearLayout) optionViews.installAntivirus).setVisibility(View.GONE);

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            ((LinearLayout) optionViews2.antivirusSettings).setVisibility(View.VISIBLE);
        } else {
            // None of the four suites is present, so the fifth package decides the layout. For
            // example, a device with only that package gets both sections GONE, while a device
            // with none of the five shows only install_antivirus.
            PackageManager packageManager = requireContext().getPackageManager();
            packageManager.getClass();
            // hasVpn records whether the fifth package is installed; no VPN package is looked up
            // here.
            hasVpn = PackageUtils.isInstalled(packageManager, malwarebytesPackage);

            OptionViews optionViews = binding;
            if (hasVpn){

                optionViews.getClass();

                // Malwarebytes installed: hide both sections
                ((LinearLayout) optionViews.installAntivirus).setVisibility(View.GONE);


                OptionViews optionViews2 = binding;
                optionViews2.getClass();
                ((LinearLayout) optionViews2.antivirusSettings).setVisibility(View.GONE);
            }else{

                optionViews.getClass();

                // No antivirus installed: show the install section
                ((LinearLayout) optionViews.installAntivirus).setVisibility(View.VISIBLE);

                OptionViews optionViews2 = binding;
                optionViews2.getClass();
                ((LinearLayout) optionViews2.antivirusSettings).setVisibility(View.GONE);
            }

        }

        // Check which supported app is installed, in order of preference
        boolean hasBitdefenderSecurity = false;
        boolean hasBitdefenderAntivirus = false;
        boolean hasKaspersky = false;
        boolean hasEset = false;

        // Check security app
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            // Each catch leaves its flag false, so a missing app is a normal outcome here, not an
            // error, and one missing app does not stop the later checks.
            requireContext().getPackageManager().getPackageInfo(bitdefenderSecurityPackage, 0);
            hasBitdefenderSecurity = true;
        } catch (PackageManager.NameNotFoundException e) {

        }

        // Check antivirus app
        try {
            requireContext().getPackageManager().getPackageInfo(bitdefenderAntivirusPackage, 0);
            hasBitdefenderAntivirus = true;
        } catch (PackageManager.NameNotFoundException e) {

        }

        // Check Kaspersky app
        try {
            requireContext().getPackageManager().getPackageInfo(kasperskyPackage, 0);
            hasKaspersky = true;
        } catch (PackageManager.NameNotFoundException e) {

        }

        // Check ESET app
        try {
            requireContext().getPackageManager().getPackageInfo(esetPackage, 0);
            hasEset = true;
        } catch (PackageManager.NameNotFoundException e) {

        }

        // Check for Malwarebytes app
        PackageManager packageManager = requireContext().getPackageManager();
        packageManager.getClass();
        // This result is checked last in the chain below, so it only affects the display when all
        // four getPackageInfo checks failed.
        boolean hasMalware = PackageUtils.isInstalled(packageManager, malwarebytesPackage);

        // The else-if chain fixes the priority: the first installed package wins and the rest are
        // ignored. For example, with the first and third packages both installed, the card shows
        // the first one's name and icon. Each match applies showSecuredState before setting the
        // name and icon, so only those two writes differ between branches.
        if (hasBitdefenderSecurity) {
            // User has Bitdefender Mobile Security
            showSecuredState();
            OptionViews optionViews = binding;
            optionViews.getClass();
            ((Button) optionViews.openAppBtn).setVisibility(View.VISIBLE);

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            optionViews2.appName.setText("Bitdefender Mobile Security");

            OptionViews optionViews3 = binding;
            optionViews3.getClass();
            ((ShapeableImageView) optionViews3.appIcon).setImageDrawable(requireContext().getDrawable(NPFog.d(2092502166)));
        } else if (hasBitdefenderAntivirus) {
            // User has antivirus app
            showSecuredState();
            OptionViews optionViews = binding;
            optionViews.getClass();
            ((Button) optionViews.openAppBtn).setVisibility(View.VISIBLE);

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            optionViews2.appName.setText("Bitdefender Antivirus");

            OptionViews optionViews3 = binding;
            optionViews3.getClass();
            ((ShapeableImageView) optionViews3.appIcon).setImageDrawable(requireContext().getDrawable(NPFog.d(2092502185)));
        } else if (hasKaspersky) {
            // User has Kaspersky app
            showSecuredState();
            OptionViews optionViews = binding;
            optionViews.getClass();
            ((Button) optionViews.openAppBtn).setVisibility(View.VISIBLE);

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            optionViews2.appName.setText("Kaspersky Mobile Security");

            OptionViews optionViews3 = binding;
            optionViews3.getClass();
            ((ShapeableImageView) optionViews3.appIcon).setImageDrawable(requireContext().getDrawable(NPFog.d(2092502164)));
        } else if (hasEset) {
            // User has ESET Mobile Security
            showSecuredState();
            OptionViews optionViews = binding;
            optionViews.getClass();
            // This branch and the next do not set openAppBtn themselves; showSecuredState above
            // still makes it visible.
            optionViews.appName.setText("ESET Mobile Security");

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            ((ShapeableImageView) optionViews2.appIcon).setImageDrawable(requireContext().getDrawable(NPFog.d(2092502167)));
        } else if (hasMalware) {
            // User has Malwarebytes
            showSecuredState();
            OptionViews optionViews = binding;
            optionViews.getClass();
            optionViews.appName.setText("Malwarebytes Mobile Security");

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            ((ShapeableImageView) optionViews2.appIcon).setImageDrawable(requireContext().getDrawable(NPFog.d(2092502165)));
        } else {
            // No supported app installed
            OptionViews optionViews = binding;
            optionViews.getClass();
            // None of the five packages is installed. This branch reverses everything
            // showSecuredState sets: it hides the name row and the open button, and switches the
            // status text and card colour. A refresh after an uninstall therefore returns the card
            // to its unsecured look.
            optionViews.antivirusName.setVisibility(View.GONE);

            OptionViews optionViews2 = binding;
            optionViews2.getClass();
            ((TextView) optionViews2.secureStatus).setText(getString(NPFog.d(2091190282)));

            OptionViews optionViews3 = binding;
            optionViews3.getClass();
            // getColorStateList returns a whole state list, but only its default colour is
            // applied, so the card colour does not follow pressed or other view states.
            optionViews3.secureBg.setCardBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.not_secured).getDefaultColor());

            OptionViews optionViews4 = binding;
            optionViews4.getClass();
            ((Button) optionViews4.openAppBtn).setVisibility(View.GONE);

        }
    }

    /**
     * Styling shared by all five matched branches: it shows the name row and open button, sets the
     * secured status text, and paints the card with R.color.secured. It is the exact inverse of
     * the final else branch of refreshSecurityStatus, so a view added to one must be handled in
     * the other.
     */
    public final void showSecuredState() {
        OptionViews optionViews = binding;
        optionViews.getClass();
        optionViews.antivirusName.setVisibility(View.VISIBLE);

        OptionViews optionViews2 = binding;
        optionViews2.getClass();
        ((TextView) optionViews2.secureStatus).setText(getString(NPFog.d(2091190283)));

        OptionViews optionViews3 = binding;

        optionViews3.getClass();

        optionViews3.secureBg.setCardBackgroundColor(ContextCompat.getColorStateList(requireContext(), R.color.secured).getDefaultColor());

        OptionViews optionViews4 = binding;
        optionViews4.getClass();

        ((Button) optionViews4.openAppBtn).setVisibility(View.VISIBLE);
    }

    /**
     * Chooses one of three routes. If the activity contains any of three container views, it looks
     * for a NavHostFragment and navigates its controller to destinationId. If no such fragment is
     * found, it uses this fragment's own controller and targets fallbackDestinationId. With none
     * of the three views present, the activity-level router receives destinationId.
     */
    public final void navigateToDestination(int destinationId, int fallbackDestinationId) {
        // First try to find a nav host container in the activity
        FragmentActivity activity = requireActivity();
        activity.getClass();

        // This ID is kept in a variable because it is reused for the fragment-manager lookup; the
        // other two IDs are only tested for presence.
        int navHostId = NPFog.d(2092633889);
        View navHostView = activity.findViewById(navHostId);
        View fragmentView = activity.findViewById(NPFog.d(2092634040));
        View devicecareNavHost = activity.findViewById(NPFog.d(2092634041));

        // Check if we can find any nav host container at all
        if (navHostView != null || fragmentView != null || devicecareNavHost != null) {
            // Try to get the NavHostFragment directly
            Fragment navHostFragment = activity.getSupportFragmentManager().findFragmentById(navHostId);
            // Only the first container ID is passed to findFragmentById. A result that is not a
            // NavHostFragment, including null, yields a null controller and sends control to the
            // else branch.
            NavHostFragment castedNavHost = navHostFragment instanceof NavHostFragment ? (NavHostFragment)navHostFragment : null;
            NavController navController = castedNavHost != null ? castedNavHost.getNavController() : null;

            if (navController != null) {
                // The arguments set no single-top, no state restore, no pop-up target (-1), and no
                // inclusive or state-saving pop, followed by the enter, exit, pop-enter and
                // pop-exit animations. The catch builds the same options with the default
                // navigation animations if construction throws.
                NavOptions navOptions = null;
                try {
                    // Try to use bottom sheet animations
                    navOptions = new NavOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.m3_bottom_sheet_slide_in,
                            R.anim.m3_bottom_sheet_slide_out,
                            R.anim.m3_bottom_sheet_slide_in,
                            R.anim.m3_bottom_sheet_slide_out
                    );
                } catch(Exception e) {
                    // Fallback to regular animations
                    navOptions = new NavOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim
                    );
                }

                // destinationId is passed both as the target and as the last argument.
                SafeNavigator.navigateSafely(
                        navController,
                        destinationId,
                        navOptions,
                        destinationId
                );
            } else {
                // Fall back to this fragment's own nav controller
                NavController fragmentNavController = FragmentNavUtilKt.findNavController(this);

                // Same options as the branch above, so the animations do not depend on which
                // controller is used.
                NavOptions navOptions = null;
                try {
                    // Try to use bottom sheet animations
                    navOptions = new NavOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.m3_bottom_sheet_slide_in,
                            R.anim.m3_bottom_sheet_slide_out,
                            R.anim.m3_bottom_sheet_slide_in,
                            R.anim.m3_bottom_sheet_slide_out
                    );
                } catch(Exception e) {
                    // Fallback to regular animations
                    navOptions = new NavOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim
                    );
                }
                // The target here is fallbackDestinationId, while destinationId still goes in the
                // last position.
                SafeNavigator.navigateSafely(
                        fragmentNavController,
                        fallbackDestinationId,
                        navOptions,
                        destinationId
                );
            }
        } else {
            // No nav host container found: hand the destination to the activity
            int activityDestination = DeviceCareActivity.NO_DESTINATION;

            // Reached only when none of the three container views is in the activity. The activity
            // and destinationId go to ActivityRouter, and fallbackDestinationId is not used on
            // this route.
            ActivityRouter.openDestination(activity, destinationId);
        }
    }


    /**
     * Opens the store details web page for packageName with an ACTION_VIEW intent and lets the
     * system choose the handler. For example, "com.example.app" gives a URL ending in
     * id=com.example.app. The name is concatenated without encoding, so it must be a plain
     * application ID.
     */
    public final void openPlayStoreListing(String packageName) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);

        // Play Store listing for the given package name
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        uri.getClass();

        playStoreIntent.setData(uri);
        // Needs an attached fragment; otherwise startActivity throws IllegalStateException. If no
        // installed app can handle the URL, it throws ActivityNotFoundException, which is not
        // caught here.
        startActivity(playStoreIntent);
    }


    /**
     * Looks up each required child of the inflated layout in a fixed order, nesting each lookup
     * inside the previous success, and builds binding only when all are found. id is updated
     * before every lookup, so when the chain stops it holds the first missing view's ID. For
     * example, a layout lacking open_app_btn ends with id equal to R.id.open_app_btn, and that
     * resource name goes into the message. The dashboard and content views are only checked for
     * presence and are not stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned view itself; passing true would give the view a parent
        // twice.
        View rootLayout = inflater.inflate(R.layout.fragment_devicecare_security, container, false);
        int id = R.id.antivirus_dashboard;

        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.antivirus_dashboard) != null) {
            id = R.id.antivirus_name;
            LinearLayout antivirusName = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.antivirus_name);
            if (antivirusName != null) {
                id = R.id.antivirus_settings;
                LinearLayout antivirusSettings = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.antivirus_settings);
                if (antivirusSettings != null) {
                    id = R.id.antivirus_vpn_btn;
                    Button antivirusVpnBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.antivirus_vpn_btn);
                    if (antivirusVpnBtn != null) {
                        id = R.id.appIcon;
                        ShapeableImageView appIcon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.appIcon);
                        if (appIcon != null) {
                            id = R.id.appName;
                            TextView appName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.appName);
                            if (appName != null) {
                                id = R.id.bitdefender_antivirus_download;
                                FrameLayout bitdefenderAvDownload = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.bitdefender_antivirus_download);
                                if (bitdefenderAvDownload != null) {
                                    id = R.id.bitdefender_mobile_security_download;
                                    FrameLayout bitdefenderMobileDownload = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.bitdefender_mobile_security_download);
                                    if (bitdefenderMobileDownload != null) {
                                        id = R.id.content;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.content) != null) {
                                            id = R.id.eset_mobile_security_download;
                                            FrameLayout esetMobileDownload = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.eset_mobile_security_download);
                                            if (esetMobileDownload != null) {
                                                id = R.id.incognito_mode_btn;
                                                Button incognitoModeBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.incognito_mode_btn);
                                                if (incognitoModeBtn != null) {
                                                    id = R.id.information_card;
                                                    CardView informationCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.information_card);
                                                    if (informationCard != null) {
                                                        id = R.id.install_antivirus;
                                                        LinearLayout installAntivirus = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.install_antivirus);
                                                        if (installAntivirus != null) {
                                                            id = R.id.kaspersky_mobile_security_download;
                                                            FrameLayout kasperskyMobileDownload = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.kaspersky_mobile_security_download);
                                                            if (kasperskyMobileDownload != null) {
                                                                id = R.id.malwarebytes_mobile_security_download;
                                                                FrameLayout malwareMobileDownload = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.malwarebytes_mobile_security_download);
                                                                if (malwareMobileDownload != null) {
                                                                    id = R.id.open_app_btn;
                                                                    Button openAppBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.open_app_btn);
                                                                    if (openAppBtn != null) {
                                                                        id = R.id.secure_bg;
                                                                        CardView secureBg = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.secure_bg);
                                                                        if (secureBg != null) {
                                                                            id = R.id.secure_status;
                                                                            TextView secureStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.secure_status);
                                                                            if (secureStatus != null) {
                                                                                id = R.id.wifi_security_btn;
                                                                                Button wifiSecurityBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootLayout, R.id.wifi_security_btn);
                                                                                if (wifiSecurityBtn != null) {
                                                                                    // The root is cast to NestedScrollView, so the
                                                                                    // layout's top element must be that type or a
                                                                                    // ClassCastException is thrown here. The argument
                                                                                    // order must match OptionViews' parameters, because
                                                                                    // several share a type and a swap would still
                                                                                    // compile.
                                                                                    binding = new OptionViews((NestedScrollView) rootLayout, antivirusName, antivirusSettings, antivirusVpnBtn, appIcon, appName, bitdefenderAvDownload, bitdefenderMobileDownload, esetMobileDownload, incognitoModeBtn, informationCard, installAntivirus, kasperskyMobileDownload, malwareMobileDownload, openAppBtn, secureBg, secureStatus, wifiSecurityBtn);
                                                                                    ((NestedScrollView)rootLayout).getClass();
                                                                                    return rootLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If Preconditions2.v returns normally, the
        // method returns null, which leaves the fragment without a view and binding unset.
        Preconditions2.v("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The fragment can outlive its view, so binding is dropped here to release the old view tree.
     * After this, anything touching binding fails until onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        this.binding = null;
    }


    /**
     * Refreshing on every resume picks up apps installed or removed while the user was elsewhere,
     * for example after coming back from a store listing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Update UI when fragment resumes
        refreshSecurityStatus();

        // The scope belongs to the fragment's lifecycle, not the view lifecycle, so the launched
        // work is cancelled only when the fragment is destroyed, not when its view is. This launch
        // uses byte 0, the same value as the last launch in onViewCreated.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(getLifecycle()),
                null,
                null,
                new SecurityScreenContinuation(this, null, (byte)0), 3
        );
    }

    /**
     * The framework calls this only after onCreateView returned a non-null view, so binding is set
     * for the rest of the method.
     */
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Skips all setup when the fragment is no longer added, since requireContext in
        // refreshSecurityStatus would throw.
        if (!this.isAdded()) return;

        // Launches the byte 1 variant before the first refresh and before any listener exists.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(getLifecycle()),
                null,
                null,
                new SecurityScreenContinuation(this, null, (byte) 1), 3
        );


        // Initial setup

        refreshSecurityStatus();

        // Set up button listeners


        ((Button) binding.openAppBtn).setOnClickListener(new SecurityClickHandler(this, (byte) 0));

        ((Button) binding.antivirusVpnBtn).setOnClickListener(new SecurityClickHandler(this, (byte) 1));

        ((FrameLayout) binding.bitdefenderMobileSecurityDownload).setOnClickListener(new SecurityClickHandler(this, (byte) 2));

        // Each of the nine handlers gets this fragment and a different byte, from 0 for openAppBtn
        // through 8 for incognitoModeBtn, in the order the views are wired here.
        binding.bitdefenderAntivirusDownload.setOnClickListener(new SecurityClickHandler(this, (byte) 3));

        ((FrameLayout) binding.kasperskyMobileSecurityDownload).setOnClickListener(new SecurityClickHandler(this, (byte) 4));

        ((FrameLayout) binding.esetMobileSecurityDownload).setOnClickListener(new SecurityClickHandler(this, (byte) 5));

        ((FrameLayout) binding.malwarebytesMobileSecurityDownload).setOnClickListener(new SecurityClickHandler(this, (byte) 6));


        ((Button) binding.wifiSecurityBtn).setOnClickListener(new SecurityClickHandler(this, (byte) 7));



        ((Button) binding.incognitoModeBtn).setOnClickListener(new SecurityClickHandler(this, (byte) 8));

        // Launched after all listeners are set. Because onResume runs after this method when the
        // fragment first appears, the first display runs refreshSecurityStatus twice and launches
        // the byte 0 variant twice.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(getLifecycle()),
                null,
                null,
                new SecurityScreenContinuation(this, null, (byte) 0), 3
        );


    }
}
