package unnamed;

import com.torlelio.nextui.elements.CardView;

/** One feature card of an onboarding page. */
public final class FeatureCardHolder {
    private final CardView card;

    public FeatureCardHolder(CardView card) {
        this.card = card;
    }

    public CardView getCard() {
        return card;
    }
}
