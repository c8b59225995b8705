package unnamed;

/** The service type LocationFetcher extends; nothing calls a member of it through LocationFetcher. */
public interface LocationServiceBase {
}
