package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a tab's ViewSnapshotConfig reports to its host: a page started and finished (URL), a URL
 * for the Web3 consent gate (true when the host took it), a renderer that died while showing a URL,
 * and a URL whose sign-in the page rejected.
 */
public final class WebClientCallbacks {
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final Function1 onWeb3Url;
    public final Function1 onRendererGone;
    public final Function1 onAuthenticationRejected;

    public WebClientCallbacks(Function1 onPageStarted, Function1 onPageFinished, Function1 onWeb3Url, Function1 onRendererGone, Function1 onAuthenticationRejected) {
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onWeb3Url = onWeb3Url;
        this.onRendererGone = onRendererGone;
        this.onAuthenticationRejected = onAuthenticationRejected;
    }

    /** A host without renderer recovery or sign-in fallback. */
    public WebClientCallbacks(Function1 onPageStarted, Function1 onPageFinished, Function1 onWeb3Url) {
        this(onPageStarted, onPageFinished, onWeb3Url, null, null);
    }
}
