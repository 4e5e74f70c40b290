/*
 * On construction, binds a record config, ensures the video directory exists and sets up the
 * shared recording thread.
 */
package unnamed;

public class VideoRecorder extends AppContext {
    private static int recordThreadId = 0;
    private RecordEvents.RecordListener recordListener = new RecorderListenerImpl(this);

    public VideoRecorder() {
        VideoRecordConfig videoRecordConfig = new VideoRecordConfig();
        DataModules.audioRecordData.bind(this, videoRecordConfig);
        // Zero marks that no thread has been created yet, so later instances reuse the stored
        // static thread id.
        if (recordThreadId == 0) {
            recordThreadId = MainHandler.nextThreadId();
            MainHandler.getInstance().createThread(recordThreadId, "Global VideoRecord Thread");
        }
        FileUtil.ensureDir(VideoConstants.VIDEO_FILE_ROOT_PATH);
    }
}
