/*
 * Computes an HMAC-SHA1 of a string under a string key, with both encoded as UTF-8, and returns it
 * as URL-safe Base64.
 */
package unnamed;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides an interface to perform signature by HMAC-SHA1
 */
public class HmacSha1Util
{
    /**
     * 使用HMAC-SHA1签名方法对data进行签名
     * 
     * @param data
     *        被签名的字符串
     * @param key
     *        密钥
     * @return 返回URL安全的Base64签名字符串，出错时返回空字符串
     */
    public static String hmacSha1(String data, String key) throws SignatureException
    {
        String result = "";
        try
        {
            byte[] keyBytes = key.getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");

            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(data.getBytes("UTF-8"));

            // The 20-byte MAC encodes to 28 characters ending in one '='. URL_SAFE uses '-' and
            // '_' in place of '+' and '/', and NO_WRAP leaves out line breaks.
            result = Base64.encodeToString(rawHmac, Base64.URL_SAFE | Base64.NO_WRAP);
        }
        catch (Exception e)
        {
        }
        return result;
    }
}
