package unnamed;

/**
 * Where voices are recorded and cached, and their file suffix (the recorder writes AMR).
 */
public class VoiceFileConfig {
    public static final String VOICE_FILE_ROOT_PATH = FileUtil.getVoiceRootPath();
    public static final String VOICE_FILE_SUFFIX = ".amr";
}
