/*
 * Computes an MD5 digest of a stream, a file or a path, returned as a 32-character lowercase hex
 * string, or as an empty string on any failure. md5Path wraps md5File, which opens the file and
 * calls md5Stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils
{
  /**
   * A 16-entry lookup table indexed by each 4-bit half of a digest byte.
   */
  private static char[] hexDigits;

  static
  {
    char[] arrayOfChar = new char[16];
    hexDigits = arrayOfChar;
    arrayOfChar[0] = 48;
    arrayOfChar[1] = 49;
    arrayOfChar[2] = 50;
    arrayOfChar[3] = 51;
    arrayOfChar[4] = 52;
    arrayOfChar[5] = 53;
    arrayOfChar[6] = 54;
    arrayOfChar[7] = 55;
    arrayOfChar[8] = 56;
    arrayOfChar[9] = 57;
    arrayOfChar[10] = 97;
    arrayOfChar[11] = 98;
    arrayOfChar[12] = 99;
    arrayOfChar[13] = 100;
    arrayOfChar[14] = 101;
    arrayOfChar[15] = 102;
  }

  /**
   * The caller owns the stream; it is read to the end but not closed. Every exception, including
   * read errors, is caught, so the declared IOException never escapes and callers get "" instead.
   */
  public static String md5Stream(InputStream paramInputStream)
    throws IOException
  {
    String localObject1 = "";
    try
    {
      int i = 4096;
      byte[] arrayOfByte1 = new byte[i];
      String str = "MD5";
      MessageDigest localObject2 = MessageDigest.getInstance(str);
      while (true)
      {
        int j = -1;
        // Reads in 4096-byte chunks until read returns -1, feeding only the k bytes actually read
        // into the digest.
        int k = paramInputStream.read(arrayOfByte1);
        if (k == j)
          break;
        j = 0;
        localObject2.update(arrayOfByte1, j, k);
      }
      byte[] arrayOfByte2 = localObject2.digest();
      StringBuilder localStringBuilder = new StringBuilder(32);
      int m = arrayOfByte2.length;
      for (int n = 0; n < m; n++)
      {
        byte b = arrayOfByte2[n];
        char[] arrayOfChar1 = hexDigits;
        // The shift sign-extends negative bytes, and the mask keeps only 4 bits. For example, byte
        // 0xA7 (-89) >> 4 is -6, and & 0xF gives 10; the low half is 7.
        int i1 = b >> 4 & 0xF;
        char c1 = arrayOfChar1[i1];
        localStringBuilder.append(c1);
        char[] arrayOfChar2 = hexDigits;
        int i2 = b & 0xF;
        char c2 = arrayOfChar2[i2];
        localStringBuilder.append(c2);
      }
      return localStringBuilder.toString();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localObject1;
  }

  /**
   * Returns "" when the file cannot be opened; the stream is closed after hashing.
   */
  public static String md5File(File paramFile)
  {
    String localObject = "";
    FileInputStream localFileInputStream;
    try
    {
      localFileInputStream = new FileInputStream(paramFile);
      String str = md5Stream(localFileInputStream);
      localObject = str;
      localFileInputStream.close();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localObject;
  }

  public static String md5Path(String paramString)
  {
    File localFile = new File(paramString);
    return md5File(localFile);
  }
}
