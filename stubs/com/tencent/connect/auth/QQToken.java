// Stand-in for the QQ open SDK's QQToken (com.tencent.connect.auth), which no public registry serves.
// No QQ sign-in succeeds here, so it holds nothing.
package com.tencent.connect.auth;

public class QQToken {
}
