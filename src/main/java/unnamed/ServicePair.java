/*
 * Immutable pair of a left and a right service; getClass in the constructor rejects null for
 * either with a NullPointerException before any field is set.
 */
package unnamed;

public final class ServicePair {
    public final LeftService first;
    public final RightService second;

    public ServicePair(LeftService leftService, RightService rightService) {
        leftService.getClass();
        rightService.getClass();
        this.first = leftService;
        this.second = rightService;
    }
}
