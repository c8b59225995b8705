package unnamed;

/**
 * What a credential task hands back to its dispatcher: the base callback ends the task, a credential pair
 * carries the credentials on. Marker type of both.
 */
public interface TaskCallback {}
