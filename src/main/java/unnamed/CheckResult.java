package unnamed;

/** Whether liquid glass can run for a view, and if not the first reason why (LiquidGlassController). */
public final class CheckResult {
    public static final CheckResult OK = new CheckResult("ok", true);

    public final String reason;
    public final boolean passed;

    public CheckResult(String reason, boolean passed) {
        this.reason = reason;
        this.passed = passed;
    }

    @Override
    public String toString() {
        return "CheckResult(reason=" + reason + ", passed=" + passed + ")";
    }
}
