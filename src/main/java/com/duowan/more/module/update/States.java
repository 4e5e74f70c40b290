/*
 * Lists the update steps and maps each one to its shared UpdateStep handler.
 * createUpdateStepHandler picks the handler with getInstance on that step's class.
 */
package com.duowan.more.module.update;

import unnamed.ApplyStep;
import unnamed.CheckStep;
import unnamed.DownloadStep;
import unnamed.IdleStep;
import unnamed.InstallStep;
import unnamed.Preconditions;
import unnamed.UpdateStep;

public enum States {
    idle, check, download, apply, install;

    /**
     * A null state throws NullPointerException at the switch. A constant without a case fails the
     * check, and if that returns, step stays null.
     */
    public static UpdateStep createUpdateStepHandler(States state) {
        UpdateStep step = null;
        switch (state) {
        case idle:
            step = IdleStep.getInstance();
            break;
        case check:
            step = CheckStep.getInstance();
            break;
        case download:
            step = DownloadStep.getInstance();
            break;
        case apply:
            step = ApplyStep.getInstance();
            break;
        case install:
            step = InstallStep.getInstance();
            break;
        default:
            Preconditions.check(false);
            break;
        }
        return step;
    }
}
