/*
 * Runs a dedicated looper thread that owns the CaptureDecodeHandler, so frames are decoded away
 * from the caller's thread. The constructor builds the ZXing hints that the handler will use. run
 * prepares the looper, creates the handler, releases a latch and then loops. getHandler waits on
 * that latch, so a caller gets the handler only after it exists; an interrupted wait returns
 * whatever the field holds, possibly null. The thread must be started, or getHandler waits
 * forever.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.duowan.more.ui.qrcode.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 负责在主线程界面和子线程处理图片间做调度，为独立的线程
 */
public final class CaptureDecodeThread extends Thread
{

  private final CaptureActivity activity;
  private final Hashtable<DecodeHintType, Object> decodeHints;
  private Handler handler;
  private final CountDownLatch handlerReady;

  public CaptureDecodeThread(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet, ResultPointCallback callback)
  {
    this.activity = activity;
    handlerReady = new CountDownLatch(1);
    decodeHints = new Hashtable<DecodeHintType, Object>(3);

    // A null or empty format list falls back to the union of the three format groups.
    if (decodeFormats == null || decodeFormats.isEmpty())
    {
      decodeFormats = new Vector<BarcodeFormat>();
      decodeFormats.addAll(BarcodeFormatSets.formatGroupA);
      decodeFormats.addAll(BarcodeFormatSets.formatGroupB);
      decodeFormats.addAll(BarcodeFormatSets.formatGroupC);
    }
    decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    if (characterSet != null)
    {
      decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }

    // The callback must not be null, because Hashtable rejects null values.
    decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
  }

  // 得到本线程的Handler以发送相关信息控制解析
  public Handler getHandler()
  {
    try
    {
      handlerReady.await();
    }
    catch (InterruptedException ie)
    {
      // continue
    }
    return handler;
  }

  @Override
  public void run()
  {
    Looper.prepare();
    // The handler is created after Looper.prepare so it binds to this thread's looper, and before
    // countDown so waiters see it ready.
    handler = new CaptureDecodeHandler(activity, decodeHints);
    handlerReady.countDown();
    Looper.loop();
  }

}
