package com.torlelio.os.ai;

/**
 * How far the runtime's AI advisor may act (the OS runtime screen, StatusBuilder): off, watching only (shadow), or
 * changing the performance mode (apply, auto). Written from StatusBuilder, its one reader.
 */
public enum AiAdvisorMode {
    OFF,
    SHADOW,
    APPLY,
    AUTO
}
