/*
 * Builds and sends a crash report. The stack trace text becomes a Gson JSON report holding the
 * user id, app version, OS level, device model, a CRC32 id and a short summary. That JSON is
 * signed with SHA-256 over a data/key string. An attachment holds the trace between markers plus
 * at most the last 128 KB of a log file on external storage. reportCrash runs these steps in order
 * and hands all three results to CrashReportSender.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.duowan.fw.KeepAnnotation;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Sends crash reports with the tail of the local log file attached.
 */
public class CrashReporter implements CrashHandler {

    /**
     * Returns the single instance held by CrashReporterHolder.
     */
    public static CrashReporter getInstance() {
        return CrashReporterHolder.INSTANCE;
    }

    @Override
    public void reportCrash(final Context context, final Throwable ex) {
        final CrashReportSender reporter = new CrashReportSender(context);
        final StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // printStackTrace also writes any cause chain; the resulting text feeds the report id, the
        // summary and the attachment.
        ex.printStackTrace(pw);
        final String crashLog = writer.toString();
        final String report = buildReportJson(crashLog);
        // The signature covers exactly this JSON string, so the report must not change between
        // signing and sending.
        final String sign = signReport(report);
        final byte[] attachContent = buildCrashLogBytes(crashLog);
        reporter.send(sign, report, attachContent);
    }

    /**
     * Attachment layout: crash start marker, stack trace, crash end marker, blank lines, log start
     * marker, log bytes, log end marker.
     */
    private byte[] buildCrashLogBytes(String crashLog) {
        List<byte[]> lb = new ArrayList<byte[]>(6);
        lb.add("\r\n### crash start ###\r\n".getBytes());
        lb.add(crashLog.getBytes());
        lb.add("\r\n### crash end ###\r\n".getBytes());
        lb.add("\r\n\r\n".getBytes());
        lb.add("\r\n### log start ###\r\n".getBytes());
        lb.add("\r\n### log end ###\r\n".getBytes());

        // Leaves room for all markers plus MAX_LEN bytes, the most appendLogFile reads from the
        // file.
        int totalLength = MAX_LEN;
        for (byte[] b : lb) {
            totalLength += b.length;
        }
        byte[] attachContent = new byte[totalLength];
        int currentPos = 0;
        // Only the first five pieces are copied here; the log end marker at index 5 goes after the
        // log bytes.
        for (int i = 0; i < 5; i++) {
            byte[] b = lb.get(i);
            System.arraycopy(b, 0, attachContent, currentPos, b.length);
            currentPos += b.length;
        }
        int actualLogLen = appendLogFile(attachContent, currentPos);
        // actualLogLen is the write position after the log, so the end marker follows the last log
        // byte.
        System.arraycopy(lb.get(5), 0, attachContent, actualLogLen, lb.get(5).length);
        // Trims the spare room. For example, with a 10-byte log the result is the five pieces, 10
        // log bytes and the end marker.
        return Arrays.copyOf(attachContent, actualLogLen + lb.get(5).length);
    }

    // Copies at most the last MAX_LEN bytes of the log file into attachContent and returns the new write position.
    private int appendLogFile(byte[] attachContent, int currentPos) {
        String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/duowan/gaga/logs";
        File logDir = new File(logPath);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File logFile = new File(logPath + File.separator + "logs.txt");
        // With no log file, a fixed notice text is written in place of log bytes.
        if (!logFile.exists()) {
            byte[] b = "Non-existent log file.".getBytes();
            System.arraycopy(b, 0, attachContent, currentPos, b.length);
            currentPos += b.length;
        } else {
            long length = logFile.length();
            FileInputStream fis = null;
            int size = 0;
            int totalSize = 0;
            byte[] buffer = attachContent;
            int bufferPos = currentPos;
            int bufferSize = MAX_LEN;
            try {
                fis = new FileInputStream(logFile);
                if (length > MAX_LEN) {
                    // Skipping length - MAX_LEN bytes keeps only the tail. A 200000-byte file
                    // skips 68928 bytes and reads the last 131072.
                    fis.skip(length - MAX_LEN);
                }
                // Reads until end of file. Once totalSize reaches MAX_LEN the requested length is
                // 0, read returns 0 and the loop ends.
                while ((size = fis.read(buffer, bufferPos, bufferSize - totalSize)) > 0) {
                    totalSize += size;
                    bufferPos += size;
                }
                currentPos = bufferPos;
            } catch (Exception e) {
                // On a read failure the exception text is appended after any bytes already read,
                // and that position is returned.
                byte[] b = ("\r\nException in reading log file: \r\n" + e.toString()).getBytes();
                System.arraycopy(b, 0, buffer, bufferPos, b.length);
                bufferPos += b.length;
                currentPos = bufferPos;
            } finally {
                if (fis != null) {
                    try {
                        // A failure to close is only printed; it does not change the returned
                        // position.
                        fis.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return currentPos;
    }

    private String buildReportJson(String crashLog) {
        CrashReport crashReport = new CrashReport();
        CrashReport.UserInfo2 userInfo2 = new CrashReport.UserInfo2();
        userInfo2.uid = String.valueOf(AccountApi.getCurrentUid());
        CrashReport.ReportInfo reportInfo = new CrashReport.ReportInfo();

        // The same stack trace text always yields the same CRC32, so identical crashes share a
        // report_id.
        reportInfo.report_id = computeReportId(crashLog);
        reportInfo.product_id = "more-android";
        reportInfo.excep_module = "more-android";
        reportInfo.product_ver = VersionUtil.getVersionName(AppContext.context);
        // 2 for a beta build, 1 otherwise.
        reportInfo.product_ver_type = AppVersionUtil.isBeta(AppContext.context) ? 2 : 1;
        reportInfo.os_ver = String.valueOf(android.os.Build.VERSION.SDK_INT);
        reportInfo.custom_property = android.os.Build.MODEL;
        reportInfo.excep_discription = summarizeStack(crashLog);

        crashReport.userId = userInfo2;
        crashReport.type = "crashReport";
        crashReport.extInfo = reportInfo;

        // Gson omits null fields by default, so ReportInfo's string fields left unset above are
        // left out, while unset int fields are written as 0.
        Gson gson = new Gson();
        String jsonData = gson.toJson(crashReport);
        return jsonData;
    }

    private long computeReportId(String crashLog) {
        CRC32 crc = new CRC32();
        // getBytes uses the platform default charset; the checksum is an unsigned 32-bit value
        // held in a long.
        crc.update(crashLog.getBytes());
        return crc.getValue();
    }

    private String summarizeStack(String crashLog) {
        int maxCount = 4;
        // Splits on line feeds and joins at most the first four lines with no separator. A
        // two-line trace gives both lines; a ten-line trace gives its first four.
        String[] split = crashLog.split("\\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxCount && i < split.length; i++) {
            sb.append(split[i]);
        }
        return sb.toString();
    }

    private String signReport(String report) {
        final String key = "YOUR_SIGN_KEY";

        String sign = sign(report, key);
        return sign;
    }

    /**
     * 取签名
     *
     * @param content 内容data
     * @param key     密钥
     * @return string
     */
    public static String sign(String content, String key) {
        StringBuilder signcontent = new StringBuilder();
        // The hashed text is "data=" + content + "&key=" + key; changing this layout changes every
        // signature.
        signcontent.append("data=").append(content).append("&key=").append(key);
        return sha256Hex(signcontent.toString());
    }

    public static String sha256Hex(String signStr) {
        String signCode = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashes the UTF-8 bytes; SHA-256 gives 32 bytes, so the hex result is 64 characters
            // long.
            byte[] bytes = digest.digest(signStr.getBytes("UTF-8"));
            signCode = toHexString(bytes);
        } catch (Exception e) {
            // On failure the error is logged and the empty string is returned.
            AppLogger.logErrorFormat("toSHA256String", "toSHA256String:", e);
        }
        return signCode;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255, written as "ff".
            String s = Integer.toHexString((int) bytes[i] & 0xFF);
            // Pads single-digit values, so byte 10 becomes "0a" and every byte takes two
            // characters.
            if (s.length() == 1) {
                sb.append('0');
            }
            sb.append(s);
        }
        return sb.toString();
    }


    /**
     * 128 * 1024 = 131072 bytes, the largest log tail that gets attached.
     */
    private static final int MAX_LEN = 128 * 1024;

    static final class CrashReporterHolder {
        private static final CrashReporter INSTANCE = new CrashReporter();
    }

    @KeepAnnotation
    public static class CrashReport {
        @KeepAnnotation
        public UserInfo2 userId;
        @KeepAnnotation
        public String type;
        @KeepAnnotation
        public ReportInfo extInfo;

        @KeepAnnotation
        public static class UserInfo2 {
            @KeepAnnotation
            String uid;
        }

        @KeepAnnotation
        public static class ReportInfo {
            @KeepAnnotation
            public String product_id; // 产品 ID
            @KeepAnnotation
            public String product_ver; // 产品版本号
            @KeepAnnotation
            public String product_ver_detail; // 产品版本详细信息
            @KeepAnnotation
            public int product_ver_type; // 产品版本类型
            @KeepAnnotation
            public long report_id; // 上报序列号
            @KeepAnnotation
            public String report_unique_key; // 上报唯一码
            @KeepAnnotation
            public int run_env; // 运行环境
            @KeepAnnotation
            public String excep_module; // 出错模块
            @KeepAnnotation
            public String excep_discription; // 出错描述
            @KeepAnnotation
            public String excep_addr; // 程序运行地址指针
            @KeepAnnotation
            public String user_discription; // 用户输入的出错描述信息
            @KeepAnnotation
            public String user_contact; // 用户的联系方式
            @KeepAnnotation
            public String os_ver; // 操作系统版本
            @KeepAnnotation
            public String custom_property; // 用户自定义信息
            @KeepAnnotation
            public String product_lang; // 语言区域
            @KeepAnnotation
            public String excep_code; // 出错代码
            @KeepAnnotation
            public int count_24hour; // 24 小时上报次数
        }
    }
}
