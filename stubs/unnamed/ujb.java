// Stand-in for an unserved SDK's logging message (registered in AppServiceHub.registerAdapters); it has no fields here.
package unnamed;

public final class ujb {
}
