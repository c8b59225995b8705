/*
 * Immutable value describing an operating system: platform code, version, build version and a
 * jailbroken flag. Equality and hashing use all four fields.
 */
package unnamed;

public final class OperatingSystem extends PlatformBase {


	public final int platform;
	public final String version;
	public final String buildVersion;
	public final boolean jailbroken;


	public OperatingSystem (String version, int platform, String buildVersion, boolean jailbroken) {
		this.platform = platform;
		this.version = version;
		this.buildVersion = buildVersion;
		this.jailbroken = jailbroken;
	}




	@Override
	public final boolean equals (Object o) {
		boolean result;
		if (o == this) {
			result = true;
		} else if (! (o instanceof PlatformBase)) {
			result = false;
		} else {
			OperatingSystem other = (OperatingSystem) o;
			// version and buildVersion have equals called on them directly, so both must be
			// non-null on this object.
			if ((this.platform == other.platform) && this.version.equals (other.version) && this.buildVersion.equals (other.buildVersion) && this.jailbroken == other.jailbroken) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}



	@Override
	public final int hashCode () {
		int i = this.platform;
		// Each field is XOR-mixed and multiplied by 1000003 in turn. The last step uses 1231 and
		// 1237, which are Boolean.hashCode's values for true and false.
		return ((((((i ^ 1000003) * 1000003) ^ this.version.hashCode ()) * 1000003) ^ this.buildVersion.hashCode ()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
	}




	@Override
	public final String toString () {
		StringBuilder sb = new StringBuilder ("OperatingSystem{platform=");
		sb.append (this.platform);
		sb.append (", version=");
		sb.append (this.version);
		sb.append (", buildVersion=");
		sb.append (this.buildVersion);
		sb.append (", jailbroken=");
		return StringFormatter.appendFlagTail ("}", sb, this.jailbroken);
	}


}
