/*
 * Sends lookup requests to resolver IPs on the core's thread pool. IPs beyond the first few are
 * held back as pending requests, which a one-second timer releases once their delay has passed.
 * sendRequests dispatches at once, and addPending stores per-host, per-IP records. onSendTimer
 * runs from SendTimerTask after TimerStarter schedules it; it collects overdue records under the
 * pendingRequests lock and dispatches them outside that lock. removePending cancels whatever is
 * still waiting for a host. Every task carries the host's shared lock object, on which the waiting
 * resolveHost call sleeps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class DnsRequestScheduler {
    /**
     * createdAt plus timeoutMs is the earliest moment onSendTimer will dispatch the record, so
     * timeoutMs is a send delay, not a response timeout. httpFlag becomes the request's system-DNS
     * fallback switch.
     */
    public class PendingRequest {
        String host;
        String ip;
        boolean httpFlag;
        public long createdAt;
        public long timeoutMs;
        int requestId;
        Integer lock;
        public PendingRequest(long _timeout, String _hostname, boolean _httpFlag, Integer _resLock, String _ip, int _rid) {
            timeoutMs = _timeout;
            host = new String(_hostname);
            ip = new String(_ip);
            httpFlag = _httpFlag;
            lock = _resLock;
            requestId = _rid;
            createdAt = System.currentTimeMillis();
        }
    }
    int count = 0;
    SmartDnsCore smartDns;
    /**
     * Host to (IP to pending record), guarded by synchronizing on this map itself.
     */
    HashMap<String, HashMap<String, PendingRequest>> pendingRequests;
    Timer timer;
    TimerTask sendTask;
    /**
     * The send task is created here but is not scheduled on the timer until startTimer runs.
     */
    public DnsRequestScheduler(SmartDnsCore _smartDns) {
        smartDns = _smartDns;
        pendingRequests = new HashMap<>();
        timer = new Timer();
        sendTask = new SendTimerTask(this);
    }
    /**
     * Schedules asynchronously on the pool; must run only once, since Timer.schedule throws
     * IllegalStateException for a TimerTask that was already scheduled.
     */
    public void startTimer() {
        smartDns.getThreadPool().execute(new TimerStarter(this));
    }
    /**
     * Starts one task per IP for the first _requestCount IPs in list order; only the first task
     * gets detailFlag true, which enables the system-DNS fallback. counter is incremented before
     * the check, so a longer list returns _requestCount + 1. Three IPs with a cap of 2 start two
     * tasks and return 3, and one IP returns 1. Null, empty or a zero cap returns 0.
     */
    public int sendRequests( ArrayList<String> _ips, String _hostName, int _rid, Integer _lock, int _requestCount) {
        if (_ips == null || _ips.size() == 0 || _requestCount == 0) {
            return 0;
        }
        int counter = 0;
        boolean detailFlag = true;
        for (String ip : _ips) {
            counter++;
            if (counter <= _requestCount) {
                SmartDnsRequest request = new SmartDnsRequest(smartDns, _hostName, ip, _rid);
                smartDns.getThreadPool().execute(new InitialRequestTask(this, request, _lock, detailFlag));
                detailFlag = false;
            } else {
                return counter;
            }
        }
        return counter;
    }

    /**
     * Adds each IP not already pending for the host. The first three new ones wait 1000 ms, and
     * later ones wait 1500 ms by integer math. Already-pending IPs neither advance the counter nor
     * get their timing reset. httpFlag false means released requests never fall back to system
     * DNS.
     */
    public void addPending(ArrayList<String> _ips, String _host, int _rid, Integer _lock) {
        if (_ips == null || _ips.size() == 0 || _host == null) {
            return;
        }
        synchronized (pendingRequests) {
            HashMap<String, PendingRequest> pendings = pendingRequests.get(_host);
            if (pendings == null) {
                pendings = new HashMap<>();
                pendingRequests.put(_host, pendings);
            }
            int counter = 0;
            for (String ip : _ips) {
                long _timeout = 1000;
                if (counter >= 3) {
                    _timeout = 1000 * 3 / 2;
                }
                if (!pendings.containsKey(ip)) {
                    pendings.put(ip, new PendingRequest(_timeout, _host, false, _lock, ip, _rid));
                    counter++;
                }
            }
        }
    }
    /**
     * Cancels every record not yet released for the host; tasks already handed to the pool keep
     * running.
     */
    public void removePending(String _host) {
        if (_host == null) {
            return;
        }
        synchronized (pendingRequests) {
            pendingRequests.remove(_host);
        }
    }
    /**
     * Works in two phases. Under the map lock, it takes out each record older than its delay and
     * drops host maps that become empty, removing after iteration to avoid
     * ConcurrentModificationException. It then dispatches the taken records outside that lock.
     * With 1000 ms ticks, a 1000 ms record goes out on the first tick where its age exceeds 1000,
     * so up to about two seconds after creation.
     */
    public void onSendTimer() {
        ArrayList<PendingRequest> _pendings = new ArrayList<>();
        synchronized (pendingRequests) {
            if (pendingRequests.size() == 0) {
                return;
            }
            long _now = System.currentTimeMillis();
            Set<String> set = pendingRequests.keySet();
            if (set == null) {
                return;
            }
            ArrayList<String> _tmpToDeletePIp = new ArrayList<>();
            ArrayList<String> _tmpToDeleteHost = new ArrayList<>();
            for (String host : set) {
                HashMap<String, PendingRequest> pname = pendingRequests.get(host);
                Set<String> setIp = pname.keySet();
                if (setIp != null) {
                    for (String ip : setIp) {
                        PendingRequest pip = pname.get(ip);
                        if (_now - pip.createdAt > pip.timeoutMs) {
                            _pendings.add(pip);
                            _tmpToDeletePIp.add(ip);
                        }
                    }
                    for (String key : _tmpToDeletePIp) {
                        pname.remove(key);
                    }
                    _tmpToDeletePIp.clear();
                    if (pname.size() == 0) {
                        _tmpToDeleteHost.add(host);
                    }
                }
            }
            for (String key : _tmpToDeleteHost) {
                pendingRequests.remove(key);
            }
        }
        for (PendingRequest pendingRequest : _pendings) {
            // Queues the task while holding the host's lock, so it waits whenever another thread
            // holds that monitor outside wait.
            synchronized (pendingRequest.lock) {
                Integer _resLock = pendingRequest.lock;
                boolean _detailFlag = pendingRequest.httpFlag;
                SmartDnsRequest request = new SmartDnsRequest(smartDns, pendingRequest.host, pendingRequest.ip, pendingRequest.requestId);
                smartDns.getThreadPool().execute(new PendingRequestTask(this, request, _resLock, _detailFlag));
            }
        }
    }
}
