/*
 * Runnable used for released pending requests; it executes the SmartDnsRequest with the carried
 * lock object and the fallback switch.
 */
package unnamed;

class PendingRequestTask implements Runnable {
            final DnsRequestScheduler owner;
final SmartDnsRequest request;
final Integer requestId;
final boolean first;
PendingRequestTask(DnsRequestScheduler owner, SmartDnsRequest request, Integer requestId, boolean first) { this.owner = owner; this.request = request; this.requestId = requestId; this.first = first; }
public void run() {
        request.execute(requestId, first);
                }
                }
