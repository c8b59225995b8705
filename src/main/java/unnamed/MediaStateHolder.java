package unnamed;

/**
 * The media URLs a BrowserWebViewClient has seen on the current page (its `stateHolder`): requests
 * are recorded as they load, the page-finished scan adds the page's own media, and a page start
 * clears them. The client's code named this holder StateHolder, a name the build already gives a
 * different class (a flag store), so it is written under its own name.
 */
public final class MediaStateHolder {
    public final MediaUrlFilter state = new MediaUrlFilter();
}
