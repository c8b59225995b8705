/*
 * Adds nothing to RequestBase; it passes the client, three strings and the rollout assignments
 * builder straight to the base constructor.
 */
package unnamed;

public final class TaggedRequest extends RequestBase
{
    public TaggedRequest(final RequestClient client, final String first, final String second, final String third, final RolloutAssignmentsBuilder rolloutAssignmentsBuilder) {
        super(client, first, second, third, rolloutAssignmentsBuilder);
    }
}
