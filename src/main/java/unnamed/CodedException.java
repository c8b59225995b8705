/*
 * Unchecked exception that carries an integer code and builds its message by putting the code in
 * front of the given text.
 */
package unnamed;

public final class CodedException extends RuntimeException {
    public final int code;

    /**
     * Example: code 404 with message "not found" gives "404: not found", and a null message gives
     * "404" alone; the builder is sized to that exact length.
     */
    private static String describe(int code, String message) {
        if (message != null) {
            StringBuilder sb = new StringBuilder(String.valueOf(code).length() + 2 + message.length());
            sb.append(code);
            sb.append(": ");
            sb.append(message);
            return sb.toString();
        }
        return String.valueOf(code);
    }

    public CodedException(int code, String message, Throwable cause) {
        super(describe(code, message), cause);
        this.code = code;
    }
}
