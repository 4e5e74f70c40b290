/*
 * Runnable that executes one SmartDnsRequest on a pool thread; the field named requestId carries
 * the lock to notify, and first enables system-DNS fallback.
 */
package unnamed;

class InitialRequestTask implements Runnable {
            final DnsRequestScheduler owner;
final SmartDnsRequest request;
final Integer requestId;
final boolean first;
InitialRequestTask(DnsRequestScheduler owner, SmartDnsRequest request, Integer requestId, boolean first) { this.owner = owner; this.request = request; this.requestId = requestId; this.first = first; }
public void run() {
        request.execute(requestId, first);
                }
                }
