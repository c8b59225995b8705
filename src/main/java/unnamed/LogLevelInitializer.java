package unnamed;

public final class LogLevelInitializer {

    public LogLevelInitializer() {
        LogLevel logLevel = LogLevel.WARN;
        logLevel.getClass();
        Logger4.visualLevel = logLevel;
        LogLevel logLevel2 = LogLevel.NONE;
        logLevel2.getClass();
        Logger4.statusLevel = logLevel2;
    }
}
