package unnamed;

/**
 * Immutable snapshot of the menu's repository state.
 *
 * @property plusVersion Whether the app is in Plus build.
 * @property isDesktop Whether desktop mode is active.
 * @property isAiEnabled Whether AI feature is enabled in settings.
 * @property helpEnabled Whether help is available.
 * @property adBlockEnabled Whether ad blocking is enabled.
 * @property trackerBlockEnabled Whether tracker blocking is enabled.
 * @property updateState Current update check state.
 */
public final class MenuRepoSnapshot {
	public final boolean plusVersion;
	public final boolean isDesktop;
	public final boolean isAiEnabled;
	public final boolean helpEnabled;
	public final boolean adBlockEnabled;
	public final boolean trackerBlockEnabled;
	public final UpdateCheckState updateState;

	/**
	 * updateState must not be null, or hashCode() throws.
	 */
	public MenuRepoSnapshot(boolean plusVersion, boolean isDesktop, boolean isAiEnabled, boolean helpEnabled, boolean adBlockEnabled, boolean trackerBlockEnabled, UpdateCheckState updateState) {
		this.plusVersion = plusVersion;
		this.isDesktop = isDesktop;
		this.isAiEnabled = isAiEnabled;
		this.helpEnabled = helpEnabled;
		this.adBlockEnabled = adBlockEnabled;
		this.trackerBlockEnabled = trackerBlockEnabled;
		this.updateState = updateState;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof MenuRepoSnapshot)) {
			return false;
		}
		MenuRepoSnapshot other = (MenuRepoSnapshot) object;
		if (this.plusVersion != other.plusVersion) {
			return false;
		}
		if (this.isDesktop != other.isDesktop) {
			return false;
		}
		if (this.isAiEnabled != other.isAiEnabled) {
			return false;
		}
		if (this.helpEnabled != other.helpEnabled) {
			return false;
		}
		if (this.adBlockEnabled != other.adBlockEnabled) {
			return false;
		}
		if (this.trackerBlockEnabled != other.trackerBlockEnabled) {
			return false;
		}
		if (!RuntimeChecks.areEqual(this.updateState, other.updateState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hash is built over the same fields equals compares, each step multiplying by 31, so
		// equal snapshots hash alike.
		int f = Boolean.hashCode(this.plusVersion) * 31;
		int f2 = HashCombiner.combine(f, this.isDesktop, 31);
		int f3 = HashCombiner.combine(f2, this.isAiEnabled, 31);
		int f4 = HashCombiner.combine(f3, this.helpEnabled, 31);
		int f5 = HashCombiner.combine(f4, this.adBlockEnabled, 31);
		int f6 = HashCombiner.combine(f5, this.trackerBlockEnabled, 31);
		int hashCode = this.updateState.hashCode();
		return hashCode + f6;
	}

	@Override
	public final String toString() {
		// Produces text of the form "MenuRepoSnapshot(plusVersion=true, isDesktop=false, ...,
		// updateState=...)".
		StringBuilder sb = ReflectionRegistry.startBuilder("MenuRepoSnapshot(plusVersion=", this.plusVersion, ", isDesktop=", this.isDesktop, ", isAiEnabled=");
		ProfileAppender.appendPair(sb, this.isAiEnabled, ", helpEnabled=", this.helpEnabled, ", adBlockEnabled=");
		ProfileAppender.appendPair(sb, this.adBlockEnabled, ", trackerBlockEnabled=", this.trackerBlockEnabled, ", updateState=");
		sb.append(this.updateState);
		sb.append(")");
		return sb.toString();
	}
}
