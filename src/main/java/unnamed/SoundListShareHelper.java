/*
 * Builds share content for a voice message in a sound album and opens the share dialog;
 * ShareResultListener2 reports the outcome and calls showNotInstallToast when the target app is
 * absent. The content comes from the message's album name, voice summary and sender avatar, plus a
 * play URL built from the play info.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.share.ShareModuleData;

public class SoundListShareHelper {
    public static void shareSound(Context context, ChatMessage chatMessage, AudioPlayModuleData.AudioPlayInfo playInfo){
    	ShareModuleData.ShareContent shareContent = buildShareData(context, chatMessage ,playInfo);
        ShareHelper.showShareDialog(context, shareContent, new ShareResultListener2());
    }
    
    private static ShareModuleData.ShareContent buildShareData(Context context, ChatMessage chatMessage, AudioPlayModuleData.AudioPlayInfo playInfo){
        ShareModuleData.ShareContent shareContent = new ShareModuleData.ShareContent();
        // The title uses the album name from the cached JGroupInfo for the message's gid.
        shareContent.title = buildShareTitle(context, JGroupInfo.info(chatMessage.gid).name);
        shareContent.content = chatMessage.parsedMessage.getMessage().voice.summary;
        shareContent.image_remote = chatMessage.userInfo.logourl;
        // The same avatar URL fills both the remote and the local image field.
        shareContent.image_local = chatMessage.userInfo.logourl;
        // The page link carries the gid, the message version, the sender uid and the current time
        // in milliseconds as query parameters.
        shareContent.url = StringUtils.concat("http://share.example/act/share/sound.html?g=" , chatMessage.gid 
        		,"&r=" , chatMessage.version,"&u=", chatMessage.userInfo.uid, "&t=", System.currentTimeMillis());
        shareContent.audio_url = MediaUrls.buildUrl(playInfo.url, playInfo.prefix);
        return shareContent;
    }
    
    private static String buildShareTitle(Context context, String albumTitle){
        // Falls back to the no-title string when the album name is null.
        String shareTitle = context.getString(R.string.sound_list_share_title_null);
        if(albumTitle != null){
            // A name longer than 10 characters keeps its first 9 plus the ellipsis string, so a
            // 12-character name becomes 9 characters and an ellipsis; a name of exactly 10 stays
            // whole.
            if (albumTitle.length() > 10) {
                albumTitle = albumTitle.substring(0, 10 - 1) + context.getResources().getString(R.string.ellipsis);
            }
            shareTitle = String.format(context.getString(R.string.sound_list_share_title), albumTitle);
        }
        return shareTitle;
        
    }

    static void showNotInstallToast(int paramInt)
    {
        // Uses the application context rather than a passed one, so it can be called from the
        // result listener.
        String str = AppContext.context.getString(R.string.not_install_yet);
        // Share types 3 and 4 append one app-name string, 5 a second and 6 or 7 a third; any other
        // type shows only the not-installed text.
        switch (paramInt)
        {
        case 3:
        case 4:
            str = str + AppContext.context.getString(R.string.wechat);
            break;
        case 5:
            str = str + AppContext.context.getString(R.string.weibo);
            break;
        case 6:
        case 7:
            str = str + AppContext.context.getString(R.string.qq);
            break;
        }
        ToastUtils.showToast(str);
    }

}
