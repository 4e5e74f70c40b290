/*
 * Computes the MD5 of a stream or file as a 32-character lowercase hex string. It returns the
 * empty string if opening, reading or hashing throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class DigestUtils {

    public static class Md5Hasher {
        private static char[] HEX_DIGITS;

        public Md5Hasher() {
        }

        /**
         * Reads in 4096-byte chunks until read returns -1. The stream is left open, and the caller
         * must close it.
         */
        public static String digestStream(InputStream is) throws IOException {
            String md5 = "";
            try {
                byte[] buf = new byte[4096];
                MessageDigest md5er = MessageDigest.getInstance("MD5");
                while (true) {
                    int read = is.read(buf);
                    if (read == -1) {
                        break;
                    }
                    md5er.update(buf, 0, read);
                }
                byte[] digest = md5er.digest();
                StringBuilder hexString = new StringBuilder(32);
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    byte b = digest[i];
                    // The mask is needed because bytes are signed. For byte -85 (0xAB), b >> 4 is
                    // -6 and -6 & 15 is 10, which gives 'a'; the low nibble 11 gives 'b'.
                    hexString.append(HEX_DIGITS[(b >> 4) & 15]);
                    hexString.append(HEX_DIGITS[b & 15]);
                }
                md5 = hexString.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return md5;
        }

        public static String digestFile(File file) {
            String md5 = "";
            try {
                // digestStream catches its own errors, so this catch sees only failures to open or
                // close the file.
                FileInputStream fis = new FileInputStream(file);
                md5 = digestStream(fis);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return md5;
        }

        static {
            HEX_DIGITS = "0123456789abcdef".toCharArray();
        }
    }

}
