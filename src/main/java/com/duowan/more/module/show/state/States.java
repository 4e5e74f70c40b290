/*
 * Maps each show State value to the shared handler instance that its class returns from
 * getInstance. Callers pass a State to createStateHandler and get back a ShowState. The enum names
 * and the handler class names do not line up one to one.
 */
package com.duowan.more.module.show.state;

import unnamed.ActiveState;
import unnamed.AppLogger;
import unnamed.EnterCheckState;
import unnamed.EnteringState;
import unnamed.FullState;
import unnamed.IdleState;
import unnamed.InitState;
import unnamed.LeavingState;
import unnamed.PasswordState;
import unnamed.Preconditions;
import unnamed.ShowState;

public class States {

    public enum State {
        idle,
        init,
        enter,
        password,
        full,
        foreground,
        background,
        leave,
    }

    /**
     * Package-private constructor; everything used from outside is static.
     */
    States() {
    }

    /**
     * A null state throws NullPointerException at the switch before any case runs.
     */
    public static ShowState createStateHandler(State state) {
        ShowState stateImpl = null;
        switch (state) {
        case init:
            stateImpl = InitState.getInstance();
            break;
        case enter:
            stateImpl = EnteringState.getInstance();
            break;
        case foreground:
            stateImpl = ActiveState.getInstance();
            break;
        case background:
            // background is served by IdleState, while idle below is served by EnterCheckState.
            stateImpl = IdleState.getInstance();
            break;
        case password:
            stateImpl = PasswordState.getInstance();
            break;
        case leave:
            stateImpl = LeavingState.getInstance();
            break;
        case idle:
            stateImpl = EnterCheckState.getInstance();
            break;
        case full:
            stateImpl = FullState.getInstance();
            break;
        // No current constant reaches here. A constant added later without a case is logged and
        // fails the check; if the check returns, EnterCheckState is used so a non-null handler
        // still comes back.
        default:
            AppLogger.logError(States.class, "invalid state: " + state);
            Preconditions.check(false);
            stateImpl = EnterCheckState.getInstance();
        }
        return stateImpl;
    }

}
