package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The factory of SoundWaveActivity.audioViewModel (LazyServiceProvider kind 5): kind 1 makes the SoundWave
 * controller view model over its use cases. No other kind is built anywhere in the tree.
 */
public final class SoundWaveViewModelFactory implements ViewModelProvider.Factory {
    public final SoundWaveUseCases useCases;
    public final byte kind;

    public SoundWaveViewModelFactory(SoundWaveUseCases useCases, byte kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ViewModelHolder(useCases);
    }
}
