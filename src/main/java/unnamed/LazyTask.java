/*
 * Runnable that computes a value from the source and publishes it into the owner. It does so only
 * while the owner still holds this task, using a compare-and-set, and calls complete only if that
 * swap succeeds.
 */
package unnamed;

public final class LazyTask implements Runnable {


	public final LazyHolder owner;
	public final LazySource source;

	public LazyTask (LazyHolder owner, LazySource source) {
		this.owner = owner;
		this.source = source;
	}

	@Override
	public final void run () {
		if (owner.value == this) {
			Object value = LazyHolder.resolveValue (source);
			if (ValueUpdater.helper.casValue (owner, this, value)) {
				LazyHolder.complete (owner);
			}
		}
	}


}
