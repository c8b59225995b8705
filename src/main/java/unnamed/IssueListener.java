package unnamed;

/** Receives the AI runtime's issues when automatic issue dialogs are enabled (IntelligenceManager.issueListener). */
public interface IssueListener {
    void onIssue(IntelligenceIssue issue);
}
