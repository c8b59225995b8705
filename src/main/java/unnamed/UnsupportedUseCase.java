/*
 * Failure value wrapping the camera use case that is unsupported. equals, hashCode and toString
 * all delegate to that single use case.
 */
package unnamed;

import androidx.camera.core.UseCase;

public final class UnsupportedUseCase implements UseCaseFailure {
    public final UseCase unsupportedUseCase;

    public UnsupportedUseCase(final UseCase unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal for the same reference, or for another instance whose use case equals this one. A
        // null use case in this object throws NullPointerException.
        if (this != o) {
            if (o instanceof UnsupportedUseCase) {
                final UnsupportedUseCase unsupportedUseCase = (UnsupportedUseCase) o;
                if (this.unsupportedUseCase.equals(unsupportedUseCase.unsupportedUseCase)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        // For example, this gives UnsupportedUseCase(unsupportedUseCase=X), where X is the use
        // case's own toString.
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
    }
}
