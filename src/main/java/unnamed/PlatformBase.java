package unnamed;

/**
 * The operating system part of a crash report session; OperatingSystem holds its values
 * (platform, version, build version, jailbroken) and equals compares against this type.
 * The type itself has no members.
 */
public abstract class PlatformBase {
}
