// Stand-in for the Weibo SDK's ImageObject (com.sina.weibo.sdk.api), which no public registry serves.
// Field names are the obfuscated ones the app uses: g holds the image data.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] g;
}
