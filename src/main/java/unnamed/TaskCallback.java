package unnamed;

/**
 * What a credential task hands back to its dispatcher (ActionDispatcher kind 19): a BaseCallback
 * ends the task, a CredentialPair carries the credentials on. Marker type of both.
 */
public interface TaskCallback {}
