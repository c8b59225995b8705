package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of LoopContinuation's frame: {@code selectResource} is its suspend function (an int
 * and the continuation), re-entered with the frame on each resume.
 */
public interface WallpaperController {
    Object selectResource(int step, Continuation continuation);
}
