/*
 * Coordinates lookups through a lazily created singleton that owns the cache, thread pool, request
 * tracker and scheduler. resolveHost returns fresh cached answers directly. Otherwise it picks
 * resolver IPs according to the current ISP and fires requests through the scheduler. It then
 * waits on a per-host lock until a request signals success or the timeout passes, and rereads the
 * cache. currentIsp starts as a placeholder and is updated by SmartDnsRequest from server replies,
 * which changes which IPs later lookups contact. Once released is true, lookups and registry
 * changes are refused.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class SmartDnsCore {
    private RequestTracker requestTracker;
    public HashSet<String> hostSet = new HashSet<String>();

    private TaskExecutor threadPool;
    private AtomicBoolean released;
    private AtomicReference<String> currentIsp;
    private AtomicBoolean defaultHttpDnsEnabled;

    private AtomicInteger requestIdCounter;

    private DnsCache dnsCache;

    private static SmartDnsCore instance = null;
    /**
     * Synchronized so only one instance is built; the first call starts the tracker and the send
     * timer as side effects.
     */
    public static synchronized SmartDnsCore getInstance() {
        if (instance == null) {
            instance = new SmartDnsCore();
        }
        return instance;
    }
    /**
     * The cache and pool must exist before the scheduler is built, because startTimer reaches the
     * pool through getThreadPool.
     */
    private SmartDnsCore() {
        setDatabase(new DnsCache());
        setThreadPool(new TaskExecutor());
        released = new AtomicBoolean(false);
        requestIdCounter = new AtomicInteger(1);
        currentIsp = new AtomicReference<String>("ISP_UNKNWON");
        defaultHttpDnsEnabled = new AtomicBoolean(false);
        setRequestTracker(new RequestTracker(this));
        getRequestTracker().start();

        requestScheduler = new DnsRequestScheduler(this);
        requestScheduler.startTimer();
    }

    /**
     * getAndSet makes the toggle act only on a change of state. Going from off to on registers the
     * built-in IPs (two each for three ISP names, one for JiaoYuWang), and going from on to off
     * removes those same seven; repeating the current value does nothing.
     */
    public void setDefaultHttpDnsAddr(boolean _flag) {
        if(_flag && !defaultHttpDnsEnabled.getAndSet(true)) {
            ArrayList<String> _ips = new ArrayList<>();
            _ips.add(SmartDnsConfig.YIDONG_IPS[0]);
            _ips.add(SmartDnsConfig.YIDONG_IPS[1]);
            addIps(_ips, "ISP_YiDong");
            _ips.clear();
            _ips.add(SmartDnsConfig.DIANXIN_IPS[0]);
            _ips.add(SmartDnsConfig.DIANXIN_IPS[1]);
            addIps(_ips, "ISP_DianXin");
            _ips.clear();
            _ips.add(SmartDnsConfig.LIANTONG_IPS[0]);
            _ips.add(SmartDnsConfig.LIANTONG_IPS[1]);
            addIps(_ips, "ISP_LianTong");
            _ips.clear();
            _ips.add(SmartDnsConfig.JIAOYUWANG_IPS[0]);
            addIps(_ips, "ISP_JiaoYuWang");
        } else if (!_flag && defaultHttpDnsEnabled.getAndSet(false)) {
            ArrayList<String> _ips = new ArrayList<>();
            _ips.add(SmartDnsConfig.YIDONG_IPS[0]);
            _ips.add(SmartDnsConfig.YIDONG_IPS[1]);
            _ips.add(SmartDnsConfig.DIANXIN_IPS[0]);
            _ips.add(SmartDnsConfig.DIANXIN_IPS[1]);
            _ips.add(SmartDnsConfig.LIANTONG_IPS[0]);
            _ips.add(SmartDnsConfig.LIANTONG_IPS[1]);
            _ips.add(SmartDnsConfig.JIAOYUWANG_IPS[0]);
            removeIps(_ips);
        }
    }

    /**
     * Set by SmartDnsRequest when a reply names the user's ISP; resolveHost reads it to choose
     * servers.
     */
    public void setIsp(String _isp) {
        currentIsp.set(_isp);
    }

    /**
     * Silently ignored after release.
     */
    public void addIps(ArrayList<String> _ips, String _ispName) {
        if(!released.get()) {
            getDnsCache().addIspIps(_ips, _ispName);
        }
    }

    public void removeIps(ArrayList<String> _ips) {
        if (!released.get()) {
            getDnsCache().removeIps(_ips);
        }
    }

    /**
     * Hostname to an Integer used only as a monitor. Thanks to putIfAbsent, concurrent lookups of
     * one host share the first caller's object, so one success wakes them all.
     */
    ConcurrentMap<String, Integer> pendingRequestIds = new ConcurrentHashMap<String, Integer>();
    private DnsRequestScheduler requestScheduler ;
    /**
     * Fails at once after release. Unless bit 1 of _flags is set, a non-empty cache answer returns
     * immediately. Otherwise requests go out and the thread waits up to _timeout, then success is
     * decided solely by what the cache holds. message ends as "succeed", "timeout" or the release
     * text.
     */
    public SmartDns.DnsResult resolveHost(String _hostname, long _timeout, int _flags) {
        SmartDns.DnsResult dnsResult = new SmartDns.DnsResult();
        dnsResult.success = false;
        dnsResult.ips = null;
        dnsResult.message = "unknow";

        long beginTime = 0;
        if (released.get()) {
            dnsResult.message = "SmartDns has been released now";
            return dnsResult;
        }

        beginTime = System.currentTimeMillis();
        Log.i(SmartDnsConfig.LOG_TAG, "getByName begin, host=" + _hostname + " time=" + beginTime);

        // Ids rise from 1 for every call, cache hits included; the tracker receives the timeout
        // narrowed to int.
        int request_id = requestIdCounter.getAndAdd(1);
        getRequestTracker().addRequest(request_id, (int) _timeout, _hostname);
        // 清除缓存
        if ((_flags & 1) != 0) {
            getDnsCache().clearCache(_hostname);
        }
        // 读取缓存
        boolean ignoringCache = (_flags & 1) != 0;
        if (!ignoringCache) {
            ArrayList<DnsCache.CacheEntry> entries = getDnsCache().getCachedEntries(_hostname);
            if (entries != null && !entries.isEmpty()) {
                dnsResult.ips = getDnsCache().toIpList(entries);
                dnsResult.success = true;
                dnsResult.message = new String("succeed");
                getRequestTracker().setRequestRes(request_id, "res_success", "res_local_cache", 10);
                Log.i(SmartDnsConfig.LOG_TAG, "getByName end, time=" + System.currentTimeMillis());
                return dnsResult;
            }
        }

        // 取得该host共用的请求锁
        Integer res_lock = null;
        // Whichever call registers the host first supplies the shared lock; later callers get that
        // same object back.
        pendingRequestIds.putIfAbsent(_hostname, request_id);
        res_lock = pendingRequestIds.get(_hostname);
        String currentIspName = currentIsp.get();
        // All three lists are fresh shuffles taken before locking, so their order differs on each
        // call.
        ArrayList<String> ISPExcludingIps = getDnsCache().getIpsExcluding(currentIspName);
        ArrayList<String> ISPIps = getDnsCache().getIspIps(currentIspName);
        ArrayList<String> balanceIps = getDnsCache().getBalancedIps();
        // Tasks are dispatched while this monitor is held, and a task must acquire it to call
        // notifyAll. A fast success therefore cannot signal before wait has released the monitor.
        synchronized (res_lock) {
            // 发送请求
            // 1. 向当前运营商的IP发出最多2个请求
            int initialIpCount = requestScheduler.sendRequests(ISPIps, _hostname, request_id, res_lock, 2);
            // With 0 ISP IPs, up to seven balanced IPs are sent and nothing is queued. With
            // exactly 1, one out-of-ISP IP is sent and the rest are queued. With 2 or more
            // (sendRequests may report 3), the out-of-ISP IPs are all queued.
            if (initialIpCount == 0) {
                // 2. 没有当前运营商IP，就向各运营商的均衡IP列表发送请求
                requestScheduler.sendRequests(balanceIps, _hostname, request_id, res_lock, 7);
            } else if (initialIpCount == 1) {
                // 3. 向非当前运营商发出1个请求：
                int count = requestScheduler.sendRequests(ISPExcludingIps, _hostname, request_id, res_lock, 1);
                if (count == 1) {
                    // sendRequests used the list's first element, so it is dropped to avoid
                    // queuing the same IP again.
                    ISPExcludingIps.remove(0);
                    requestScheduler.addPending(ISPExcludingIps, _hostname, request_id, res_lock);
                }
            } else if (initialIpCount >= 2) {
                // 已经发出2个请求，将非当前运营商IP存入待发请求列表
                requestScheduler.addPending(ISPExcludingIps, _hostname, request_id, res_lock);
            }

            // 等待请求结果，最多等待超时时间
            try {
                // Returns on notifyAll, on timeout or on a spurious wakeup; a timeout of 0 waits
                // until notified.
                res_lock.wait(_timeout);
            } catch (InterruptedException e) {
                e.printStackTrace();
                dnsResult.message = "InterruptedException";
            }
        }
        // dns查询返回，获取缓存数据
        ArrayList<DnsCache.CacheEntry> entries = getDnsCache().getCachedEntries(_hostname);
        if (entries != null && !entries.isEmpty()) {
            dnsResult.ips = getDnsCache().toIpList(entries);
            dnsResult.success = true;
            dnsResult.message = new String("succeed");
            // The reported source comes from the first entry's flag alone.
            if (entries.get(0).isHttp()) {
                getRequestTracker().setRequestRes(request_id, "res_success", "res_http", System.currentTimeMillis() - beginTime);
                // Pending requests are cancelled only on an HTTP-sourced result with at least two
                // IPs.
                if (dnsResult.ips.size() >= 2) {
                    // 从缓存中获取到了足够的ip，立即停止待发列表中的尝试
                    requestScheduler.removePending(_hostname);
                }
            } else {
                getRequestTracker().setRequestRes(request_id, "res_success", "res_getApi", System.currentTimeMillis() - beginTime);
            }
        } else {
            dnsResult.success = false;
            dnsResult.message = new String("timeout");
            // Failures are recorded with a fixed cost of 10 rather than the elapsed time.
            getRequestTracker().setRequestRes(request_id, "res_fail", "res_http", 10);
        }
        Log.i(SmartDnsConfig.LOG_TAG, "getByName end, time=" + System.currentTimeMillis());
        return dnsResult;
    }

    public DnsCache getDnsCache() {
        return dnsCache;
    }

    /**
     * Swaps the cache instance; lookups already running keep using whatever getDnsCache returned
     * to them.
     */
    public void setDatabase(DnsCache dnsCache) {
        this.dnsCache = dnsCache;
    }

    RequestTracker getRequestTracker() {
        return this.requestTracker;
    }

    private void setRequestTracker(RequestTracker requestTracker) {
        this.requestTracker = requestTracker;
    }

    public TaskExecutor getThreadPool() {
        return threadPool;
    }

    public void setThreadPool(TaskExecutor threadPool) {
        this.threadPool = threadPool;
    }
}
