/*
 * RecordListener implementation that only keeps a reference to its VideoRecorder.
 */
package unnamed;

class RecorderListenerImpl implements RecordEvents.RecordListener {
    final VideoRecorder owner;

    RecorderListenerImpl(VideoRecorder videoRecorder) {
        this.owner = videoRecorder;
    }
}
