package unnamed;

import java.util.List;

/**
 * The Play billing products the app sells: the premium subscription.
 */
public final class ProductCatalog {
    public static final List<String> products = List.of(PeriodConstants.subscriptionProductId());

    private ProductCatalog() {
    }
}
