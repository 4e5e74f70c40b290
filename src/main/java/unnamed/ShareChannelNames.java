/*
 * Maps a numeric share channel type to a fixed string name. Types 1 to 7 each have their own name,
 * and any other value returns "unknown".
 */
package unnamed;

public class ShareChannelNames {

    public static String getChannelName(int channelType) {

        // The default branch means unexpected or future channel types never make this return null.
        switch (channelType) {
            case 1: {
                return "fans";
            }
            case 2: {
                return "hall";
            }
            case 3: {
                return "weixin";
            }
            case 4: {
                return "weixin_timeline";
            }
            case 5: {
                return "weibo";
            }
            case 6: {
                return "qq";
            }
            case 7: {
                return "qzone";
            }
            default: {
                return "unknown";
            }
        }

    }
}
