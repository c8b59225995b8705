package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of R.layout.fragment_soundwave_effects (EffectsFragment).
 */
public final class FragmentEffectsBinding implements ViewBinding {
    public final NestedScrollView root;
    public final FrameLayout adviewLayout;
    public final Switch agc;
    public final Slider agcSeek;
    public final TextView agcValueTxt;
    public final TextView balanceL;
    public final TextView balanceR;
    public final Slider balanceSeek;
    public final TextView balanceTitle;
    public final Switch bass;
    public final Slider bassSeek;
    public final LinearLayout effectsUi;
    public final CardView gainCard;
    public final Slider plusTrebleSeek;
    public final Switch reverb;
    public final TextView reverbModeTxt;
    public final Slider reverbSeek;
    public final TextInputLayout spatialProfileInputLayout;
    public final MaterialAutoCompleteTextView spatialProfileSpinner;
    public final Button spatialSettingsBtn;
    public final TextView spatialStatusTxt;
    public final TextView statusTxt;
    public final LinearLayout statusUi;
    public final Switch treble;
    public final Slider trebleSeek;
    public final Switch virtualizer;
    public final Slider virtualizerSeek;

    public FragmentEffectsBinding(NestedScrollView root, FrameLayout adviewLayout, Switch agc, Slider agcSeek, TextView agcValueTxt, TextView balanceL, TextView balanceR, Slider balanceSeek, TextView balanceTitle, Switch bass, Slider bassSeek, LinearLayout effectsUi, CardView gainCard, Slider plusTrebleSeek, Switch reverb, TextView reverbModeTxt, Slider reverbSeek, TextInputLayout spatialProfileInputLayout, MaterialAutoCompleteTextView spatialProfileSpinner, Button spatialSettingsBtn, TextView spatialStatusTxt, TextView statusTxt, LinearLayout statusUi, Switch treble, Slider trebleSeek, Switch virtualizer, Slider virtualizerSeek) {
        this.root = root;
        this.adviewLayout = adviewLayout;
        this.agc = agc;
        this.agcSeek = agcSeek;
        this.agcValueTxt = agcValueTxt;
        this.balanceL = balanceL;
        this.balanceR = balanceR;
        this.balanceSeek = balanceSeek;
        this.balanceTitle = balanceTitle;
        this.bass = bass;
        this.bassSeek = bassSeek;
        this.effectsUi = effectsUi;
        this.gainCard = gainCard;
        this.plusTrebleSeek = plusTrebleSeek;
        this.reverb = reverb;
        this.reverbModeTxt = reverbModeTxt;
        this.reverbSeek = reverbSeek;
        this.spatialProfileInputLayout = spatialProfileInputLayout;
        this.spatialProfileSpinner = spatialProfileSpinner;
        this.spatialSettingsBtn = spatialSettingsBtn;
        this.spatialStatusTxt = spatialStatusTxt;
        this.statusTxt = statusTxt;
        this.statusUi = statusUi;
        this.treble = treble;
        this.trebleSeek = trebleSeek;
        this.virtualizer = virtualizer;
        this.virtualizerSeek = virtualizerSeek;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
