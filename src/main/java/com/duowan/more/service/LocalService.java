package com.duowan.more.service;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.util.Collections;

import unnamed.AccountApi;
import unnamed.FileUtil;
import unnamed.ModuleScopes;
import unnamed.UserModule;

/**
 * Runs the user module's periodic work when its alarms fire ("LocalService_Op_Key"): 0 locates the
 * user, 2 refreshes the user's active data, 4 the honors, 5 checks the app state, 6 the activity
 * config; 1 (from the settings) clears the file cache.
 */
public class LocalService extends IntentService {

    public LocalService() {
        super("LocalService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int op = intent != null ? intent.getIntExtra("LocalService_Op_Key", -1) : -1;
        UserModule user = ModuleScopes.userScope.get(UserModule.class);
        long uid = AccountApi.getCurrentUid();
        switch (op) {
            case 0:
                user.reset();
                break;
            case 1:
                clear(new File(FileUtil.getCacheDir()));
                break;
            case 2:
                user.requestUserActiveDataList(Collections.singletonList(uid), null);
                break;
            case 4:
                user.requestUserHonorList(uid);
                break;
            case 5:
                user.requestAppStateCheck(null);
                break;
            case 6:
                user.requestAppActConfig(null);
                break;
            default:
                break;
        }
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    clear(f);
                }
                f.delete();
            }
        }
    }
}
