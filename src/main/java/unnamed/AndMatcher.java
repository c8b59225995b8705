/*
 * Combines request matchers so that both checks pass only when each of the first count matchers
 * passes. Each method returns false at the first matcher that fails, so later matchers are not
 * called, and with count 0 both return true. toString joins the superclass's parts with no
 * separator.
 */
package unnamed;

import java.util.List;

public final class AndMatcher extends CompositeMatcher {

    public AndMatcher(List matchers) {
        super(matchers);
    }

    @Override
    public final boolean matchesRequest(RequestInfo request, ConnectionInfo connection) {
        for (int i = 0; i < count; i++) {
            if (!((RequestMatcher) matchers.get(i)).matchesRequest(request, connection)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesPair(RequestInfo request, RequestInfo response) {
        for (int i = 0; i < count; i++) {
            if (!((RequestMatcher) matchers.get(i)).matchesPair(request, response)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return ListFormatter.join(parts, "");
    }
}
