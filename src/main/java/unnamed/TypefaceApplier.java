/*
 * Runnable that sets one typeface on a search widget of the controller. Target 0 applies it to the
 * search bar's text view, and any other value applies it to the search view's edit text.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplier implements Runnable {
    public final byte target;
    public final ProcessingController holder;
    public final Typeface typeface;

    public TypefaceApplier(ProcessingController processingController, Typeface typeface, byte b) {
        this.target = b;
        this.holder = processingController;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        int i = this.target;
        Typeface typeface = this.typeface;
        ProcessingController processingController = this.holder;
        // Every value other than 0 falls to the default branch, so the byte selects between
        // exactly two targets.
        switch (i) {
            case 0:
                processingController.getSearchBar().getTextView().setTypeface(typeface);
                return;
            default:
                processingController.getSearchView().getEditText().setTypeface(typeface);
                return;
        }
    }
}
