// Stand-in for the Weibo SDK's WebpageObject (com.sina.weibo.sdk.api), which no public registry serves.
// Field names are the obfuscated ones the app uses: a action URL, c identify, d title, e description,
// f thumbnail data, g default text.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String a;
    public String c;
    public String d;
    public String e;
    public byte[] f;
    public String g;
}
