package unnamed;

/** The scope a BindingRequest holds; no member is called on it there (RemoteCallTask, out of the build, also asks it for a status). */
public class RequestScope {
}
