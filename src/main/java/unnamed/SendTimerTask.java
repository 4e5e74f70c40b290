/*
 * Timer task that calls onSendTimer on each tick to release overdue pending requests.
 */
package unnamed;

import java.util.TimerTask;

class SendTimerTask extends TimerTask {
    final DnsRequestScheduler owner;
            SendTimerTask(DnsRequestScheduler owner) { this.owner = owner; }
public void run() {
        owner.onSendTimer();
            }
            }
