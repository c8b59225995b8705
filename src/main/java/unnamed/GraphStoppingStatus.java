/*
 * Shared named constant for the graph-stopping status, labelled GRAPH_STOPPING.
 */
package unnamed;

public final class GraphStoppingStatus extends NamedConstant {
	public static final GraphStoppingStatus STOPPING = new GraphStoppingStatus("GRAPH_STOPPING");

	public GraphStoppingStatus(String name) {
		super(name);
	}
}
