/*
 * Decodes camera preview frames with ZXing on the looper thread that created it, and reports each
 * outcome to the capture activity's handler. A decode message carries the frame bytes in obj, the
 * width in arg1 and the height in arg2. Each frame is rotated a quarter turn, wrapped as a source,
 * binarized and read by one reused MultiFormatReader. A success message carries the Result, plus a
 * bitmap of the source in its data bundle; a failure sends a bare failure message. A quit message
 * ends the looper and with it the thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.duowan.more.R;
import com.duowan.more.ui.qrcode.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * 于子线程运行，用来处理图像的线程。负责进行条码识别工作
 */
public class CaptureDecodeHandler extends Handler
{
  
  private static final String TAG = CaptureDecodeHandler.class.getSimpleName();

  private final CaptureActivity activity;
  /**
   * Built once per handler and used for every frame; the finally block resets it after each
   * attempt so no state carries into the next frame.
   */
  private final MultiFormatReader multiFormatReader;

  CaptureDecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints)
  {
    multiFormatReader = new MultiFormatReader();
    multiFormatReader.setHints(hints);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    if (message.what == R.id.decode)
    {
      decodeFrame((byte[])message.obj, message.arg1, message.arg2);
    }
    if (message.what == R.id.quit)
    {
      // Ends this thread's message loop, so the decode thread's run returns; messages still queued
      // are not handled.
      Looper.myLooper().quit();
    }
  }

  /**
   * Decode the frame and time how long it took. For efficiency, reuse the same reader object from one decode to the
   * next.
   * @param data   Image data to decode
   * @param width  Image width
   * @param height Image height
   */
  private void decodeFrame(byte[] data, int width, int height)
  {
    long start = System.currentTimeMillis();
    Result rawResult = null;
    
    // rotate
    byte[] rotatedData = new byte[data.length];
    // Rotates 90 degrees clockwise: pixel (x, y) lands in row x, column height-1-y of an image
    // that is height wide. For a 4x2 frame, (0,0) goes to index 1 and (3,1) to index 3*2+2-1-1 =
    // 6. Only the first width*height bytes are copied; the rest of the array stays zero.
    for (int y = 0; y < height; y++)
    {
      for (int x = 0; x < width; x++)
      {
        rotatedData[x * height + height - y - 1] = data[x + y * width];
      }
    }
    
    // Width and height are swapped after the rotation
    CameraFrame source = CaptureCamera.get().buildSource(rotatedData, height, width);
    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
    
    try
    {
      // decodeWithState keeps the hints set in the constructor. A ReaderException means nothing
      // was found, which leaves rawResult null and leads to the failure message.
      rawResult = multiFormatReader.decodeWithState(bitmap);
    }
    catch (ReaderException re)
    {
      // continue
    }
    finally
    {
      multiFormatReader.reset();
    }

    if (rawResult != null)
    {
      long end = System.currentTimeMillis();
      Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
      Message message = Message.obtain(activity.getHandler(), R.id.decode_succeeded, rawResult);
      Bundle bundle = new Bundle();
      // The bitmap comes from the same source, so it shows the rotated frame.
      bundle.putParcelable("barcode_bitmap", source.toBitmap());
      message.setData(bundle);
      message.sendToTarget();
    }
    else
    {
      Message message = Message.obtain(activity.getHandler(), R.id.decode_failed);
      message.sendToTarget();
    }
  }

}
