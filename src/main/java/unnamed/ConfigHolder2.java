/*
 * Mutable holder for a single ResultProvider delegate, null until assigned.
 */
package unnamed;

public class ConfigHolder2 {
	public ResultProvider delegate;
}
