package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of fragment_torlelio_os_runtime: the overview, the status cards (health, mode,
 * load, startup) and the issue, AI, background, work and activity sections.
 */
public final class RuntimeFragmentBinding implements ViewBinding {
    public final NestedScrollView root;
    public final TextView activityBody;
    public final TextView aiBody;
    public final CardView aiCard;
    public final TextView aiDetail;
    public final TextView backgroundBody;
    public final CardView backgroundCard;
    public final TextView backgroundDetail;
    public final CardView healthCard;
    public final TextView healthHint;
    public final TextView healthValue;
    public final TextView issueBody;
    public final CardView issueCard;
    public final TextView issueDetail;
    public final CardView loadCard;
    public final TextView loadHint;
    public final TextView loadValue;
    public final CardView modeCard;
    public final TextView modeHint;
    public final TextView modeValue;
    public final TextView overviewSummary;
    public final TextView overviewTitle;
    public final TextView overviewUpdated;
    public final CardView startupCard;
    public final TextView startupHint;
    public final TextView startupValue;
    public final TextView workBody;
    public final TextView workDetail;

    public RuntimeFragmentBinding(NestedScrollView root, TextView activityBody, TextView aiBody, CardView aiCard, TextView aiDetail, TextView backgroundBody, CardView backgroundCard, TextView backgroundDetail, CardView healthCard, TextView healthHint, TextView healthValue, TextView issueBody, CardView issueCard, TextView issueDetail, CardView loadCard, TextView loadHint, TextView loadValue, CardView modeCard, TextView modeHint, TextView modeValue, TextView overviewSummary, TextView overviewTitle, TextView overviewUpdated, CardView startupCard, TextView startupHint, TextView startupValue, TextView workBody, TextView workDetail) {
        this.root = root;
        this.activityBody = activityBody;
        this.aiBody = aiBody;
        this.aiCard = aiCard;
        this.aiDetail = aiDetail;
        this.backgroundBody = backgroundBody;
        this.backgroundCard = backgroundCard;
        this.backgroundDetail = backgroundDetail;
        this.healthCard = healthCard;
        this.healthHint = healthHint;
        this.healthValue = healthValue;
        this.issueBody = issueBody;
        this.issueCard = issueCard;
        this.issueDetail = issueDetail;
        this.loadCard = loadCard;
        this.loadHint = loadHint;
        this.loadValue = loadValue;
        this.modeCard = modeCard;
        this.modeHint = modeHint;
        this.modeValue = modeValue;
        this.overviewSummary = overviewSummary;
        this.overviewTitle = overviewTitle;
        this.overviewUpdated = overviewUpdated;
        this.startupCard = startupCard;
        this.startupHint = startupHint;
        this.startupValue = startupValue;
        this.workBody = workBody;
        this.workDetail = workDetail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
