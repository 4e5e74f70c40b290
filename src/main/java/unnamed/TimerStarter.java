/*
 * Schedules the scheduler's send task on its timer with no initial delay and a 1000 ms period.
 */
package unnamed;

class TimerStarter implements Runnable {
    final DnsRequestScheduler owner;
TimerStarter(DnsRequestScheduler owner) { this.owner = owner; }
public void run() {
        owner.timer.schedule(owner.sendTask, 0L, 1000L);
            }
            }
