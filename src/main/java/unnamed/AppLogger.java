/*
 * Formats log lines with the pid, the thread id, a source name and the caller's file and line, and
 * sends them to the Android log. When DebugSwitch enables file logging, each line is also stamped
 * with the time and pushed into a fixed-size ring owned by the calling thread. Each thread's
 * buffer is created on its first line, kept in a ThreadLocal, and registered by thread id in a
 * shared map. A background HandlerThread runs LogFlushTask every flushInterval; it walks that map
 * and hands each buffer to LogFileWriter. readLogFile returns the tail of the resulting file.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppLogger
{
  /**
   * Buffer sizes for readLogFile: 131072 bytes in most modes, and 262144 bytes in the two
   * DebugSwitch modes it checks.
   */
  private static long maxReadBytes = 131072L;
  private static long maxWriteBytes = 262144L;
  /**
   * Holds every thread's buffer so the flush thread can reach them all. It is a concurrent map
   * because writer threads add entries while the flush thread iterates.
   */
  private static Map<Long, ThreadLogBuffer> threadBuffers = new ConcurrentHashMap();
  private static ThreadLocal<ThreadLogBuffer> threadLocalBuffer = new ThreadLocal();
  private static HandlerThread logThread = new HandlerThread("write-log-file");
  /**
   * With logLevel 4 or higher, flushes come 1200000 ms (20 min) apart; below 4 they come 600000 ms
   * (10 min) apart.
   */
  static long flushInterval = AppConfig.logLevel >= 4 ? 1200000L : 600000L;
  /**
   * Lines each thread keeps between flushes. Once a ring is full every new line overwrites the
   * oldest, so at level 4 or above at most 1000 lines per thread survive each 20-minute window.
   */
  private static int bufferSize = AppConfig.logLevel >= 4 ? 1000 : 2000;
  static Handler flushHandler;
  static Runnable flushTask;

  /**
   * Runs on first use of the class. The thread must be started before getLooper is called. The
   * first flush happens one full interval after start, not immediately.
   */
  static
  {
    logThread.start();
    flushHandler = new Handler(logThread.getLooper());
    flushTask = new LogFlushTask();
    flushHandler.postDelayed(flushTask, flushInterval);
  }

  /**
   * Each public method pairs a threshold with a priority. This one logs only when
   * AppConfig.logLevel is 2 or lower, and writes at priority 2; raising logLevel silences the
   * lower methods.
   */
  public static void logVerbose(Object paramObject, String paramString)
  {
    if (AppConfig.logLevel <= 2)
    {
      // The caller lookups read stack index 2, so they must be called directly from a public log
      // method. Moving them into a helper would report the wrong frame.
      String str1 = getCallerFileName();
      int i = getCallerLineNumber();
      String str2 = formatLogMessage(paramObject, str1, i, paramString);
      writeLog(2, str2);
    }
  }

  /**
   * Gated at 3 and written at priority 3, the same as logDebug. Formatting happens inside the try,
   * so a bad pattern or argument mismatch is printed to stderr and nothing is logged.
   */
  public static void logVerboseFormat(Object paramObject, String paramString, Object... paramArrayOfObject)
  {
    if (AppConfig.logLevel <= 3)
    {
      try
      {
        String str1 = getCallerFileName();
        int i = getCallerLineNumber();
        String str2 = formatLogMessage(paramObject, str1, i, String.format(paramString, paramArrayOfObject));
        int j = 3;
        writeLog(j, str2);
      }
      catch (IllegalFormatException localIllegalFormatException)
      {
        localIllegalFormatException.printStackTrace();
      }
    }
  }

  public static void logDebug(Object paramObject, String paramString)
  {
    if (AppConfig.logLevel <= 3)
    {
      String str1 = getCallerFileName();
      int i = getCallerLineNumber();
      String str2 = formatLogMessage(paramObject, str1, i, paramString);
      writeLog(3, str2);
    }
  }

  public static void logInfo(Object paramObject, String paramString)
  {
    if (AppConfig.logLevel <= 4)
    {
      String str1 = getCallerFileName();
      int i = getCallerLineNumber();
      String str2 = formatLogMessage(paramObject, str1, i, paramString);
      writeLog(4, str2);
    }
  }

  /**
   * Gated at 4 and written at priority 4, the same as logInfo. A format error is printed and the
   * line is dropped.
   */
  public static void logDebugFormat(Object paramObject, String paramString, Object... paramArrayOfObject)
  {
    if (AppConfig.logLevel <= 4)
    {
      try
      {
        String str1 = getCallerFileName();
        int i = getCallerLineNumber();
        String str2 = formatLogMessage(paramObject, str1, i, String.format(paramString, paramArrayOfObject));
        int j = 4;
        writeLog(j, str2);
      }
      catch (IllegalFormatException localIllegalFormatException)
      {
        localIllegalFormatException.printStackTrace();
      }
    }
  }

  public static void logWarn(Object paramObject, String paramString)
  {
    if (AppConfig.logLevel <= 5)
    {
      String str1 = getCallerFileName();
      int i = getCallerLineNumber();
      String str2 = formatLogMessage(paramObject, str1, i, paramString);
      writeLog(5, str2);
    }
  }

  /**
   * Gated at 6 and written at priority 6, the same as logError. A format error is printed and the
   * line is dropped.
   */
  public static void logErrorFormat(Object paramObject, String paramString, Object... paramArrayOfObject)
  {
    if (AppConfig.logLevel <= 6)
    {
      try
      {
        String str1 = getCallerFileName();
        int i = getCallerLineNumber();
        String str2 = formatLogMessage(paramObject, str1, i, String.format(paramString, paramArrayOfObject));
        int j = 6;
        writeLog(j, str2);
      }
      catch (IllegalFormatException localIllegalFormatException)
      {
        localIllegalFormatException.printStackTrace();
      }
    }
  }

  public static void logError(Object paramObject, String paramString)
  {
    if (AppConfig.logLevel <= 6)
    {
      String str1 = getCallerFileName();
      int i = getCallerLineNumber();
      String str2 = formatLogMessage(paramObject, str1, i, paramString);
      writeLog(6, str2);
    }
  }

  /**
   * Unlike the other methods, paramObject must not be null here, because formatExceptionMessage
   * calls getClass on anything that is not a String. The header goes to Log.e together with the
   * Throwable, so logcat shows the stack trace.
   */
  public static void logException(Object paramObject, Throwable paramThrowable)
  {
    if (AppConfig.logLevel <= 6)
    {
      String str1 = getCallerMethodName();
      String str2 = getCallerFileName();
      int i = getCallerLineNumber();
      String str3 = formatExceptionMessage(paramObject, str1, str2, i);
      Log.e("acmesoft-more", str3, paramThrowable);
      if (DebugSwitch.isFileLogEnabled())
      {
        // The header, a newline and the full stack trace are joined into one string, so the whole
        // trace becomes a single ring entry.
        StringWriter localStringWriter = new StringWriter();
        localStringWriter.write(str3);
        localStringWriter.write("\n");
        PrintWriter localPrintWriter = new PrintWriter(localStringWriter);
        paramThrowable.printStackTrace(localPrintWriter);
        String str4 = localStringWriter.toString();
        writeToFile(str4);
      }
    }
  }

  /**
   * DebugSwitch is checked on every call, so switching file logging on or off takes effect with
   * the next line.
   */
  private static void writeLog(int paramInt, String paramString)
  {
    Log.println(paramInt, "acmesoft-more", paramString);
    if (DebugSwitch.isFileLogEnabled())
      writeToFile(paramString);
  }

  /**
   * For example, null gives "Global", the String "Utils.getGrayBmp" is returned as is, and an
   * ImageView instance gives "ImageView".
   */
  private static String getSourceName(Object paramObject)
  {
    if (paramObject == null)
      return "Global";
    if (paramObject instanceof String)
      return (String)paramObject;
    return paramObject.getClass().getSimpleName();
  }

  /**
   * Only flushed lines are in the file; lines still sitting in thread buffers since the last flush
   * are not returned. The log directory is created if missing, and null is returned when no log
   * file exists yet.
   */
  public static String readLogFile()
  {
    String str1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/acmesoft/gaga/logs";
    File localFile1 = new File(str1);
    if (!localFile1.exists())
      localFile1.mkdirs();
    String str2 = str1 + File.separator + "logs.txt";
    File localFile2 = new File(str2);
    if (!localFile2.exists())
      return null;
    String str3 = DebugSwitch.getMode();
    long l1;
    if ((!str3.equals(",3")) && (!str3.equals(",w")))
      l1 = maxReadBytes;
    else
      l1 = maxWriteBytes;
    // Example: a 300000-byte file with a 131072-byte buffer skips 168928 bytes and reads the last
    // 131072.
    byte[] arrayOfByte = new byte[(int)l1];
    long l2 = localFile2.length();
    FileInputStream localFileInputStream = null;
    try
    {
      localFileInputStream = new FileInputStream(localFile2);
      // only the tail of the file fits into the buffer
      if (l2 > arrayOfByte.length)
        localFileInputStream.skip(l2 - arrayOfByte.length);
      int i = 0;
      while (true)
      {
        // Fills the remaining space in the buffer. Once the buffer is full, the requested length
        // is 0, read returns 0 and the loop ends; end of stream returns -1.
        int j = localFileInputStream.read(arrayOfByte, i, arrayOfByte.length - i);
        if (j <= 0)
          break;
        i += j;
      }
      // The bytes are decoded with the platform default charset.
      return new String(arrayOfByte, 0, i);
    }
    catch (Exception localException1)
    {
      // Any failure, including a failed open, returns null, the same as a missing file.
      return null;
    }
    finally
    {
      if (localFileInputStream != null)
      {
        try
        {
          localFileInputStream.close();
        }
        catch (Exception localException2)
        {
        }
      }
    }
  }

  /**
   * Only queues the line in memory; the disk write happens at the next flush.
   */
  private static void writeToFile(String paramString)
  {
    appendToBuffer(paramString);
  }

  /**
   * Example result: "Foo Exception occurs at (P:1234)(T:1) at run (Foo.java:42)".
   */
  private static String formatExceptionMessage(Object paramObject, String paramString1, String paramString2, int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if ((paramObject instanceof String))
      localStringBuilder.append((String)paramObject);
    else
      localStringBuilder.append(paramObject.getClass().getSimpleName());
    return localStringBuilder.append(" Exception occurs at ").append("(P:").append(android.os.Process.myPid()).append(")")
        .append("(T:").append(Thread.currentThread().getId()).append(") at ").append(paramString1).append(" (").append(paramString2)
        .append(":" + paramInt).append(")").toString();
  }

  /**
   * The message comes first, followed by pid, thread, source and location, for example
   * "hello(P:1234)(T:1)(C:Global)at (Foo.java:42)". There is no space before "at".
   */
  private static String formatLogMessage(Object paramObject, String paramString1, int paramInt, String paramString2)
  {
    return paramString2 + "(P:" + android.os.Process.myPid() + ")" + "(T:" + Thread.currentThread().getId() + ")" + "(C:" + getSourceName(paramObject) + ")" + "at (" + paramString1 + ":" + paramInt + ")";
  }

  // index 2 is the caller of the public log method (a Throwable's trace starts here on every VM)
  private static int getCallerLineNumber()
  {
    return new Throwable().getStackTrace()[2].getLineNumber();
  }

  /**
   * Reads the same frame as getCallerLineNumber. StackTraceElement.getFileName returns null when
   * the debug info is absent, and null then appears in the text.
   */
  private static String getCallerFileName()
  {
    return new Throwable().getStackTrace()[2].getFileName();
  }

  private static String getCallerMethodName()
  {
    return new Throwable().getStackTrace()[2].getMethodName();
  }

  /**
   * Being public, this can be called directly, which skips both the level check and the
   * DebugSwitch check. A thread's name and priority are captured once, on its first line.
   */
  public static void appendToBuffer(String paramString)
  {
    AppLogger.ThreadLogBuffer localThreadLogBuffer1 = (AppLogger.ThreadLogBuffer)threadLocalBuffer.get();
    if (localThreadLogBuffer1 == null)
    {
      Thread localThread = Thread.currentThread();
      int i = bufferSize;
      AppLogger.ThreadLogBuffer localThreadLogBuffer2 = new AppLogger.ThreadLogBuffer(i, localThread.getName(), localThread.getId(), localThread.getPriority());
      threadLocalBuffer.set(localThreadLogBuffer2);
      Map localMap = threadBuffers;
      Long localLong = Long.valueOf(localThread.getId());
      localMap.put(localLong, localThreadLogBuffer2);
      localThreadLogBuffer1 = localThreadLogBuffer2;
    }
    LogRingBuffer localLogRingBuffer = localThreadLogBuffer1.buffer;
    // The timestamp is taken when the line is queued, not when it is flushed. Each entry reads:
    // date, space, message, newline.
    Date localDate = new Date();
    Object[] arrayOfObject = new Object[4];
    String str1 = LogFileWriter.dateFormat.format(localDate);
    arrayOfObject[0] = str1;
    Character localCharacter1 = Character.valueOf(' ');
    arrayOfObject[1] = localCharacter1;
    arrayOfObject[2] = paramString;
    Character localCharacter2 = Character.valueOf('\n');
    arrayOfObject[3] = localCharacter2;
    String str2 = StringUtils.concat(arrayOfObject);
    localLogRingBuffer.push(str2);
  }

  /**
   * Runs on the log thread through LogFlushTask. Buffers are written one by one, so an IOException
   * on one is printed and the rest are still written. The folder and file name match the ones
   * readLogFile reads.
   */
  static void flushAllBuffers()
  {
    for (Map.Entry<Long, ThreadLogBuffer> localEntry : threadBuffers.entrySet())
    {
      try
      {
        LogFileWriter.write("/acmesoft/gaga/logs", "logs.txt", localEntry.getValue());
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
  }

  // fixed-size ring of log lines, the oldest line is overwritten when full
  public static class LogRingBuffer
  {
    /**
     * start is the slot of the oldest line and end the slot of the newest; both are 0 until a
     * second line arrives.
     */
    private int start;
    private int end;
    private int capacity;
    private String[] entries;

    public LogRingBuffer(int paramInt)
    {
      this.capacity = paramInt;
      String[] arrayOfString = new String[paramInt];
      this.entries = arrayOfString;
    }

    /**
     * Example with capacity 3: a, b and c fill slots 0 to 2, with start 0 and end 2. Pushing d
     * overwrites slot 0 and moves start to 1, while end wraps from 3 to 0; the oldest line, b, is
     * now at start. While only push is used, a full ring stays full.
     */
    public void push(String paramString)
    {
      if (isEmpty())
      {
        this.entries[this.start] = paramString;
      }
      else if (isFull())
      {
        this.entries[this.start] = paramString;
        this.start += 1;
        this.end += 1;
        if (this.start == this.capacity)
          this.start = 0;
        if (this.end == this.capacity)
          this.end = 0;
      }
      else
      {
        // Before the ring first fills, start stays 0 and end counts up from 0, so end + 1 is the
        // next free slot.
        this.entries[(this.end + 1)] = paramString;
        this.end += 1;
      }
    }

    /**
     * Returns a copy in slot order, not oldest-first order: after a wrap the oldest line is at
     * index start. Unused slots are null. Afterwards every slot is cleared to null.
     */
    public String[] drain()
    {
      String[] arrayOfString1 = new String[this.entries.length];
      String[] arrayOfString2 = this.entries;
      System.arraycopy(arrayOfString2, 0, arrayOfString1, 0, this.entries.length);
      String[] arrayOfString3 = new String[this.entries.length];
      String[] arrayOfString4 = this.entries;
      System.arraycopy(arrayOfString3, 0, arrayOfString4, 0, this.entries.length);
      return arrayOfString1;
    }

    public boolean isEmpty()
    {
      // start and end are both 0 with one line stored as well as with none, so the null check on
      // slot 0 tells the two cases apart.
      return (this.end == this.start) && (this.end == 0) && (this.entries[this.end] == null);
    }

    public boolean isFull()
    {
      boolean i = false;
      // Full means end sits directly behind start: either adjacent, as with start 1 and end 0, or
      // wrapped across the array, as with start 0 and end capacity - 1.
      if (((this.start != 0) && (this.start - this.end == 1)) || ((this.start == 0) && (this.end == -1 + this.capacity)))
        i = true;
      return i;
    }
  }

  /**
   * Pairs a thread's ring with that thread's name, id and priority at creation, and is handed to
   * LogFileWriter.write as a whole.
   */
  public static class ThreadLogBuffer
  {
    public AppLogger.LogRingBuffer buffer;
    public String threadName;
    public long threadId;
    public int priority;

    public ThreadLogBuffer(int paramInt1, String paramString, long paramLong, int paramInt2)
    {
      LogRingBuffer localLogRingBuffer = new LogRingBuffer(paramInt1);
      this.buffer = localLogRingBuffer;
      this.threadName = paramString;
      this.threadId = paramLong;
      this.priority = paramInt2;
    }
  }
}
