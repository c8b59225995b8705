/*
 * Marker interface that makes a type a Kotlin function without adding any members.
 */
package unnamed;

public interface CallableAlias extends kotlin.Function {
}
