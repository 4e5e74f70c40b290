// Stand-in for the YY sign-in SDK's UIError (com.yy.udbsdk), which no public registry serves.
package com.yy.udbsdk;

public class UIError {
    public final String message;

    public UIError(String message) {
        this.message = message;
    }
}
