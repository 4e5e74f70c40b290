package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Alipay SDK's answer "resultStatus={code};memo={text};result={payload}" read into its parts;
 * resultStatus becomes the status text with its code, "支付成功(9000)" for a paid order.
 */
class AliPayResult {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{([^}]*)\\}");

    final String raw;
    String resultStatus;
    String memo;
    String result;

    AliPayResult(String raw) {
        this.raw = raw;
    }

    void parse() {
        String code = null;
        Matcher m = FIELD.matcher(raw != null ? raw : "");
        while (m.find()) {
            if (m.group(1).equals("resultStatus")) {
                code = m.group(2);
            } else if (m.group(1).equals("memo")) {
                memo = m.group(2);
            } else if (m.group(1).equals("result")) {
                result = m.group(2);
            }
        }
        if (code != null) {
            resultStatus = (code.equals("9000") ? "支付成功" : memo) + "(" + code + ")";
        }
    }
}
