package unnamed;

/** The flags service FlagsServiceLoader falls back to when no other is found; it only builds one. */
public class FlagsService {
}
