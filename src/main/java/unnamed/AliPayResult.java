package unnamed;

/**
 * The answer of Alipay's PayTask.pay: resultStatus={code};memo={text};result={payload}.
 * parse() turns the code into the status text the pay screens compare and show.
 */
class AliPayResult {
    AliPayResult(String raw) {
        this.raw = raw;
    }

    void parse() {
        if (raw == null) {
            return;
        }
        for (String part : raw.split(";")) {
            int eq = part.indexOf("={");
            if (eq < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = statusText(value) + "(" + value + ")";
            } else if (key.equals("memo")) {
                memo = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    private static String statusText(String code) {
        if (code.equals("9000")) {
            return "支付成功";
        } else if (code.equals("8000")) {
            return "正在处理中";
        } else if (code.equals("6001")) {
            return "支付已取消";
        } else if (code.equals("6002")) {
            return "网络连接出错";
        }
        return "支付失败";
    }

    final String raw;
    String resultStatus;
    String memo;
    String result;
}
