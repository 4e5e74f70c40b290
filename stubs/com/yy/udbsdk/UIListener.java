// Stand-in for the YY sign-in SDK's UIListener (com.yy.udbsdk), which no public registry serves.
package com.yy.udbsdk;

import android.os.Bundle;

public interface UIListener {
    void onError(UIError error);

    void onDone(Bundle values);

    void onCancel();
}
