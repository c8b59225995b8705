package unnamed

suspend fun FlowCollector2.playbackStateCoroutine(state: Int) {
    // Any positive state emits START; zero or negative emits STOP.
    if (state > 0) {
        emit(FlowEvent.START)
    } else {
        CommonUtils.delay(0L)
        emit(FlowEvent.STOP)
        CommonUtils.delay(Long.MAX_VALUE)
        emit(FlowEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
