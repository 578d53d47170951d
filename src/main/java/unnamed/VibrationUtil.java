package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * description: 震动工具类
 */
public class VibrationUtil {

  /**
   * 震动指定毫秒数
   * @param milliseconds 震动时长(毫秒)
   */
  public static void vibrate(Context context, long milliseconds){
    Vibrator mVibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    mVibrator.vibrate(milliseconds);
  }

  /**
   * 按模式震动
   * @param context 上下文
   * @param pattern 震动模式(毫秒)
   * @param isRepeat 是否重复
   * @param repeatTime 重复时的起始下标
   */
  public static  void vibratePattern(Context context, long[] pattern, boolean isRepeat, int repeatTime) {
    Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // 不重复时传-1
    vibrator.vibrate(pattern, (isRepeat ? repeatTime : -1));
  }

}
