/*
 * Immutable holder for a single ServiceClient given at construction.
 */
package unnamed;

public final class ServiceHolder2 { 
  public final ServiceClient service;
  public ServiceHolder2(final ServiceClient serviceClient) {
    this.service = serviceClient;
  }
}
