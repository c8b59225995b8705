package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of R.layout.fragment_devicecare_security (SecurityFragment): the installed security
 * app row, the install entries of the supported apps, and the Wi-Fi security and incognito buttons.
 */
public final class OptionViews implements ViewBinding {
    public final NestedScrollView root;
    public final LinearLayout antivirusName;
    public final LinearLayout antivirusSettings;
    public final Button antivirusVpnBtn;
    public final ShapeableImageView appIcon;
    public final TextView appName;
    public final FrameLayout bitdefenderAntivirusDownload;
    public final FrameLayout bitdefenderMobileSecurityDownload;
    public final FrameLayout esetMobileSecurityDownload;
    public final Button incognitoModeBtn;
    public final CardView informationCard;
    public final LinearLayout installAntivirus;
    public final FrameLayout kasperskyMobileSecurityDownload;
    public final FrameLayout malwarebytesMobileSecurityDownload;
    public final Button openAppBtn;
    public final CardView secureBg;
    public final TextView secureStatus;
    public final Button wifiSecurityBtn;

    public OptionViews(NestedScrollView root, LinearLayout antivirusName, LinearLayout antivirusSettings, Button antivirusVpnBtn, ShapeableImageView appIcon, TextView appName, FrameLayout bitdefenderAntivirusDownload, FrameLayout bitdefenderMobileSecurityDownload, FrameLayout esetMobileSecurityDownload, Button incognitoModeBtn, CardView informationCard, LinearLayout installAntivirus, FrameLayout kasperskyMobileSecurityDownload, FrameLayout malwarebytesMobileSecurityDownload, Button openAppBtn, CardView secureBg, TextView secureStatus, Button wifiSecurityBtn) {
        this.root = root;
        this.antivirusName = antivirusName;
        this.antivirusSettings = antivirusSettings;
        this.antivirusVpnBtn = antivirusVpnBtn;
        this.appIcon = appIcon;
        this.appName = appName;
        this.bitdefenderAntivirusDownload = bitdefenderAntivirusDownload;
        this.bitdefenderMobileSecurityDownload = bitdefenderMobileSecurityDownload;
        this.esetMobileSecurityDownload = esetMobileSecurityDownload;
        this.incognitoModeBtn = incognitoModeBtn;
        this.informationCard = informationCard;
        this.installAntivirus = installAntivirus;
        this.kasperskyMobileSecurityDownload = kasperskyMobileSecurityDownload;
        this.malwarebytesMobileSecurityDownload = malwarebytesMobileSecurityDownload;
        this.openAppBtn = openAppBtn;
        this.secureBg = secureBg;
        this.secureStatus = secureStatus;
        this.wifiSecurityBtn = wifiSecurityBtn;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
