package unnamed;

/**
 * The handle a Google API connection task is made for (TaskBase, DispatchTask2, SignInCallbackTask and CompositeHandler
 * carry it); nothing in the tree calls a member of it, so it declares none.
 */
public interface ConnectionKey {
}
