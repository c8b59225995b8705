/*
 * Runs a query string against the given Database by handing a QueryBlock to BlockingCalls.run and
 * returning its result as a List; a null query fails first.
 */
package unnamed;

import java.util.List;

public final class QueryService {

    public final Database source;
    public final QueryHelper helper;

    public QueryService(Database source) {
        this.source = source;
        this.helper = new QueryHelper((byte) 0);
    }

    public List queryItems(String query) {
        query.getClass();
        return (List) BlockingCalls.run(
                source,
                true,
                false,
                new QueryBlock(query, (byte) 0)
        );
    }
}
