package unnamed;

/**
 * The base ServiceMetadata (an HTTPS/SVCB service record) extends. Nothing in the tree calls a
 * member of it; its body stands in no file; nothing in its caller says more.
 */
public abstract class ServiceBase {
}
