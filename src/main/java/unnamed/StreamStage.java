/*
 * Four stream stages, declared in order from STARTED to COMPLETE.
 */
package unnamed;

public enum StreamStage {
   STARTED,
   FRAME_INFO_COMPLETE,
   STREAM_RESULTS_COMPLETE,
   COMPLETE;

    StreamStage() {
    }
}
