/*
 * RadioButton that adds tint support for its button, background and compound drawables, plus emoji
 * handling, each handled by a helper object. The constructor builds each helper and loads its
 * settings from the XML attributes. Later setters pass new drawables or tint values to the
 * matching helper and have it reapply the tint. State changes re-tint the background and compound
 * drawables. The emoji helper is created on first use and is consulted for caps and input filters.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.torlelio.superapp.R;

public class TintRadioButton extends RadioButton implements CompoundButtonTintable {
   /**
    * Created on first use; every access goes through getEmojiTextViewHelper.
    */
   public EmojiTextViewHelper emojiHelper;
   public final CompoundButtonHelper compoundButtonHelper;
   public final BackgroundTintHelper backgroundTintHelper;
   public final CompoundDrawableHelper compoundDrawableHelper;

   public TintRadioButton(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.radioButtonStyle);
   }

   /**
    * The helpers are assigned only after super returns, so any override called during the
    * RadioButton constructor sees them as null, which is why most overrides check for null.
    */
   public TintRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      CompatHelper.initialize(this, this.getContext());
      this.compoundButtonHelper = new CompoundButtonHelper(this);
      this.compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);
      this.backgroundTintHelper = new BackgroundTintHelper(this);
      this.backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
      this.compoundDrawableHelper = new CompoundDrawableHelper(this);
      this.compoundDrawableHelper.loadFromAttributes(attrs, defStyleAttr);
      // Emoji attributes are loaded last, and the helper is created at this point if it does not
      // exist yet.
      this.getEmojiTextViewHelper().loadAttributes(attrs, defStyleAttr);
   }

   private EmojiTextViewHelper getEmojiTextViewHelper() {
      EmojiTextViewHelper helper = this.emojiHelper;
      if (helper == null) {
         helper = new EmojiTextViewHelper(this);
         this.emojiHelper = helper;
      }
      return helper;
   }

   @Override
   public final void drawableStateChanged() {
      // Called whenever the drawable state changes, for example on checked or pressed, so the
      // background and compound tints follow the new state.
      super.drawableStateChanged();
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.applyTint();
      }

      CompoundDrawableHelper drawableHelper = this.compoundDrawableHelper;
      if (drawableHelper != null) {
         drawableHelper.applyTint();
      }
   }

   public ColorStateList getSupportBackgroundTintList() {
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         return backgroundHelper.getSupportBackgroundTintList();
      } else {
         return null;
      }
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         return backgroundHelper.getSupportBackgroundTintMode();
      } else {
         return null;
      }
   }

   @Override
   public ColorStateList getSupportButtonTintList() {
      CompoundButtonHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         return buttonHelper.tintList;
      } else {
         return null;
      }
   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      CompoundButtonHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         return buttonHelper.tintMode;
      } else {
         return null;
      }
   }

   public ColorStateList getSupportCompoundDrawablesTintList() {
      return this.compoundDrawableHelper.getSupportCompoundDrawablesTintList();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.compoundDrawableHelper.getSupportCompoundDrawablesTintMode();
   }

   @Override
   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      // The new caps state is passed to the emoji helper after the TextView has applied it.
      this.getEmojiTextViewHelper().setEnabledState(allCaps);
   }

   @Override
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         // Lets the background helper react to a drawable that was set directly.
         backgroundHelper.onSetBackgroundDrawable();
      }
   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         // The resource id is passed along so the helper knows which resource is now the
         // background.
         backgroundHelper.onSetBackgroundResource(resId);
      }
   }

   @Override
   public void setButtonDrawable(int resid) {
      // Resolves the id to a Drawable first so both overloads share the tinting logic below.
      this.setButtonDrawable(DrawableResources.getDrawable(this.getContext(), resid));
   }

   @Override
   public void setButtonDrawable(Drawable drawable) {
      super.setButtonDrawable(drawable);
      CompoundButtonHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         // skip the tint pass triggered by the helper's own call
         if (buttonHelper.skipNextDraw) {
            buttonHelper.skipNextDraw = false;
            return;
         }

         // Set before applyTint so that a re-entrant setButtonDrawable from the helper returns
         // early instead of tinting again.
         buttonHelper.skipNextDraw = true;
         buttonHelper.applyTint();
      }
   }

   @Override
   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      CompoundDrawableHelper drawableHelper = this.compoundDrawableHelper;
      if (drawableHelper != null) {
         drawableHelper.applyTint();
      }
   }

   @Override
   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      CompoundDrawableHelper drawableHelper = this.compoundDrawableHelper;
      if (drawableHelper != null) {
         drawableHelper.applyTint();
      }
   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiTextViewHelper().applyEnabled(enabled);
   }

   @Override
   public void setFilters(InputFilter[] filters) {
      // The emoji helper may change the filter array before TextView installs it.
      super.setFilters(this.getEmojiTextViewHelper().applyFilters(filters));
   }

   public void setSupportBackgroundTintList(ColorStateList tint) {
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.setSupportBackgroundTintList(tint);
      }
   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      BackgroundTintHelper backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.setSupportBackgroundTintMode(tintMode);
      }
   }

   @Override
   public void setSupportButtonTintList(ColorStateList tint) {
      CompoundButtonHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         // Stores the tint, marks it as set, and applies it to the current button drawable at
         // once.
         buttonHelper.tintList = tint;
         buttonHelper.hasTintList = true;
         buttonHelper.applyTint();
      }
   }

   @Override
   public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
      CompoundButtonHelper buttonHelper = this.compoundButtonHelper;
      if (buttonHelper != null) {
         // Stores the mode, marks it as set, and reapplies the button tint straight away.
         buttonHelper.tintMode = tintMode;
         buttonHelper.hasTintMode = true;
         buttonHelper.applyTint();
      }
   }

   public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
      CompoundDrawableHelper drawableHelper = this.compoundDrawableHelper;
      // Stores the tint and applies it at once to the current compound drawables.
      drawableHelper.setTintList(tint);
      drawableHelper.applyTint();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
      CompoundDrawableHelper drawableHelper = this.compoundDrawableHelper;
      // Stores the mode and reapplies the compound drawable tint straight away.
      drawableHelper.setTintMode(tintMode);
      drawableHelper.applyTint();
   }
}
