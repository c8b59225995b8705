/*
 * A focus listener whose kind byte selects what to restyle. Kinds 0 and 1 both pass the holder and
 * string to the adapter's focus-style method. Every other kind scales an appearance card up
 * slightly while it is focused and, unless its option is selected, switches the card's stroke
 * between the option's highlight color and the theme outline color.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.superapp.R;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
	public final byte kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public FocusChangeListener2(Object obj, Object obj2, Object obj3, byte b) {
		this.kind = b;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		byte b = this.kind;
		Object obj = this.third;
		Object obj2 = this.second;
		Object obj3 = this.first;
		switch (b) {
			case 0:
				((AppToggleAdapter) obj3).applyFocusStyle((ItemViewHolder2) obj2, (String) obj);
				break;
			case 1:
				((AppToggleAdapter) obj3).applyFocusStyle((ItemViewHolder2) obj2, (String) obj);
				break;
			default:
				AppearanceOptionViewHolder appearanceOptionViewHolder = (AppearanceOptionViewHolder) obj3;
				AppearanceOption appearanceOption = (AppearanceOption) obj2;
				Context context = (Context) obj;
				CardView materialCardView = appearanceOptionViewHolder.binding.card;
				// Focus grows the card by 3 percent on both axes, so a 200 px card draws at 206
				// px; losing focus restores 1.0.
				float f = z ? 1.03f : 1.0f;
				materialCardView.setScaleX(f);
				materialCardView.setScaleY(f);
				// A selected option's stroke color is left as it is, whether or not the card has
				// focus.
				if (!appearanceOption.selected) {
					materialCardView.setStrokeColor(z ? appearanceOption.highlightColor : ViewBindings.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
				}
				break;
		}
	}
}
