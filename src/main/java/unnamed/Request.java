/*
 * Immutable value object bundling a URL string with four other references. equals compares lastUrl
 * by content, allowing null, and compares the other four fields by reference; hashCode folds all
 * five with the multiplier 31.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Request {

  public Request(
      WebViewActionRunner isUsable, String lastUrl, WebViewActionRunner currentUrl, ContextCheckCoroutine recreate, BrowserTabCallback load) {
    this.isUsable = isUsable;
    this.lastUrl = lastUrl;
    this.currentUrl = currentUrl;
    this.recreate = recreate;
    this.load = load;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Request)) return false;
    Request args = (Request) obj;
    if (this.isUsable != args.isUsable) return false;
    return Intrinsics.areEqual(this.lastUrl, args.lastUrl)
        && this.currentUrl == args.currentUrl
        && this.recreate == args.recreate
        && this.load == args.load;
  }

  @Override
  public final int hashCode() {
    // lastUrl may be null and then adds 0, while the other fields are dereferenced and so must not
    // be null. For field hashes a, b, c, d, e the result is ((((a*31+b)*31+c)*31+d)*31+e).
    int h = this.isUsable.hashCode() * 31;
    String s = this.lastUrl;
    int result = (h + (s == null ? 0 : s.hashCode())) * 31;
    result = (this.currentUrl.hashCode() + result) * 31;
    result = (this.recreate.hashCode() + result) * 31;
    return this.load.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Request(isUsable="
        + this.isUsable + ", lastUrl="
        + this.lastUrl + ", currentUrl="
        + this.currentUrl + ", recreate="
        + this.recreate + ", load="
        + this.load + ")";
  }

  public final WebViewActionRunner isUsable;
  public final String lastUrl;
  public final WebViewActionRunner currentUrl;
  public final ContextCheckCoroutine recreate;
  public final BrowserTabCallback load;
}
