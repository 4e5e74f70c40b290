/*
 * Vibrates the device for a given number of milliseconds through the system vibrator service from
 * the app-wide context; vibrateShort uses a fixed duration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    public static void vibrate2(long milliseconds) {
        //获取系统震动服务所使用的对象
        Vibrator vib = (Vibrator) AppContext.context.getSystemService(Context.VIBRATOR_SERVICE);
        //开启震动，参数为震动时间
        vib.vibrate(milliseconds);
    }

    /**
     * 震动1/5秒
     */
    public static void vibrateShort() {
        vibrate2(200L);
    }
}
