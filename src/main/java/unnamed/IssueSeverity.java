package unnamed;

/** How serious an AI runtime issue is; raiseIssue passes issues on from DEGRADED up (the one level the code names). */
public enum IssueSeverity {
    DEGRADED
}
