package unnamed;

/** The AI runtime's issue-dispatch slot (IntelligenceManager.issueDispatcher); nothing in the tree sets or reads it. */
public interface IssueDispatcher {
}
