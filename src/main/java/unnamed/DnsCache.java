/*
 * Keeps two in-memory tables, both guarded by this object's monitor. One holds resolved addresses
 * per queried host, each with a timestamp. The other is a registry of resolver server IPs grouped
 * under ISP name strings. putEntries inserts or refreshes IPv4 answers, and getCachedEntries hands
 * back copies of the unexpired ones while pruning stale entries as it reads. addIspIps and
 * removeIps keep ipInfo and ispIps in step, and the pick and get methods shuffle each ISP's set to
 * choose which servers a lookup contacts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DnsCache {
    /**
     * One resolved address. timestamp is epoch milliseconds and drives expiry, and flags records
     * which lookup path produced the entry. host holds the label passed as putEntries' _httpDns
     * argument, not the queried hostname.
     */
    public static class CacheEntry {
        public String ip;
        public int flags;
        public long timestamp;
        public String host;
        public final int httpFlagBit = 1;
        public final int dnsFlagBit = 2;
        /**
         * Copy used by getCachedEntries, so callers get a snapshot that later timestamp refreshes
         * in putEntries do not touch; new String throws NullPointerException if ip or host is
         * null.
         */
        public CacheEntry(CacheEntry _entry) {
            ip = new String(_entry.ip);
            flags = _entry.flags;
            timestamp = _entry.timestamp;
            host = new String(_entry.host);
        }

        /**
         * flags starts at 0 and receives exactly one bit from setHttpFlag; a null _ip or _host
         * makes new String throw NullPointerException.
         */
        public CacheEntry(String _ip,
                          long _timestamp,
                          boolean _httpFlag,
                          String _host) {
            ip = new String(_ip);
            timestamp = _timestamp;
            setHttpFlag(_httpFlag);
            host = new String(_host);
        }

        /**
         * Adds bit 1 for an HTTP-sourced answer and bit 2 otherwise; bits are only ORed in, so an
         * entry refreshed by both paths carries both and isHttp then reports true.
         */
        public void setHttpFlag(boolean _httpFlag) {
            if (_httpFlag) {
                flags |= httpFlagBit;
            } else {
                flags |= dnsFlagBit;
            }
        }

        public boolean isHttp() {
            return (flags & httpFlagBit) != 0;
        }
    }
    /**
     * Pairs a resolver IP with the ISP name it was registered under; removeIps reads isp to find
     * which ispIps set to drop the IP from.
     */
    public class IspInfo {
        String isp;
        String ip;
        HashSet<Object> tags = null;

        public IspInfo(String _isp, String _ip) {
            tags = new HashSet<Object>();
            isp = new String(_isp);
            ip = new String(_ip);
        }
    }
    /**
     * String.matches needs the whole string to match four dot-separated groups, each 250–255,
     * 200–249 or 0–199 (leading zeros allowed), so IPv6 text and out-of-range groups like 256 are
     * rejected.
     */
    private boolean isIpv4(String ip) {
        return ip.matches("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)");
    }
    /**
     * Hostname to (IP to entry), so each address appears once per host and a repeated answer
     * updates the existing entry in place.
     */
    public HashMap<String, HashMap<String, CacheEntry>> cacheByHost = new HashMap<String, HashMap<String, CacheEntry>>();
    /**
     * Returns null if the host was never stored or was cleared; otherwise it returns copies of the
     * entries no older than cacheExpireMs, which may be an empty list. With a 60000 ms expiry, an
     * entry stamped 70000 ms ago is dropped, and one exactly 60000 ms old is kept because the test
     * is strict.
     */
    public synchronized ArrayList<CacheEntry> getCachedEntries(String _hostname) {
        HashMap<String, CacheEntry> domainCache = cacheByHost.get(_hostname);
        if (domainCache == null) {
            return null;
        }
        Set<String> ips = domainCache.keySet();
        if (ips == null) {
           return null;
        }
        // Expired keys are gathered first and removed after the loop, because removing from a
        // HashMap while iterating its keySet throws ConcurrentModificationException.
        ArrayList<String> expiredIps = new ArrayList<String>();
        ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();
        long now = System.currentTimeMillis();
        // 区分过期和有效的entry
        for (String ip : ips) {
            CacheEntry ce = domainCache.get(ip);
            long delta = now - ce.timestamp;
            if (delta > SmartDnsConfig.cacheExpireMs.get()) {
                expiredIps.add(ip);
            } else {
                entries.add(new CacheEntry(ce));
            }
        }
        for (String ip : expiredIps) {
            domainCache.remove(ip);
        }
        return entries;
    }
    /**
     * Drops the host's whole map, so the next getCachedEntries returns null; a null hostname is
     * ignored.
     */
    public synchronized void clearCache(String _hostname) {
        if (_hostname != null) {
            cacheByHost.remove(_hostname);
        }
    }
    /**
     * Maps entries to their IP strings in list order; null input gives null, empty input gives an
     * empty list. It reads no shared map, so it needs no lock.
     */
    public ArrayList<String> toIpList(ArrayList<CacheEntry> _list) {
        ArrayList<String> res = null;
        if (_list != null) {
            res = new ArrayList<String>();
            for (CacheEntry cacheEntry : _list) {
                res.add(new String(cacheEntry.ip));
            }
        }
        return res;
    }
    /**
     * Creates the host's map on first use and skips non-IPv4 strings without counting them. A
     * known IP gets a fresh timestamp and flag, but keeps the _httpDns label from its first
     * insert. Duplicates are counted each time: two identical IPv4 strings plus one IPv6 string
     * return 2 and store one entry.
     */
    public synchronized int putEntries(String _hostname, ArrayList<String> _ips, boolean _httpFlag, String _httpDns) {
        int refreshCount = 0;
        HashMap<String, CacheEntry> domainCache = cacheByHost.get(_hostname);
        if (domainCache == null) {
            domainCache = new HashMap<String, CacheEntry>();
            cacheByHost.put(_hostname, domainCache);
        }
        for (String ip : _ips) {
            if (isIpv4(ip)) {
                CacheEntry ce = domainCache.get(ip);
                if (ce != null) {
                    ce.timestamp = System.currentTimeMillis();
                    ce.setHttpFlag(_httpFlag);
                } else {
                    domainCache.put(ip, new CacheEntry(ip, System.currentTimeMillis(), _httpFlag, _httpDns));
                }
                refreshCount++;
            }
        }
        return refreshCount;
    }

    /**
     * Resolver IP to its IspInfo; read by removeIps to locate the owning set in ispIps.
     */
    public HashMap<String, IspInfo> ipInfo = new HashMap<String, IspInfo>();
    /**
     * ISP name to the set of resolver IPs registered for it; the shuffling pickers read from here.
     */
    public HashMap<String, HashSet<String>> ispIps = new HashMap<String, HashSet<String>>();
    /**
     * An empty list returns before creating a set, so no empty set is added for a new name.
     * Re-adding an IP under a different name repoints ipInfo and adds it to the new set without
     * taking it out of the earlier one.
     */
    public synchronized void addIspIps(ArrayList<String> _ips, String _ispName) {
        if (_ips.size() == 0) {
            return;
        }
        HashSet<String> tmpIps = ispIps.get(_ispName);
        if (tmpIps == null) {
            tmpIps = new HashSet<String>();
            ispIps.put(_ispName, tmpIps);
        }
        for (String ip : _ips) {
            ipInfo.put(ip, new IspInfo(_ispName, ip));
            tmpIps.add(ip);
        }
    }

    /**
     * Unknown IPs are skipped; the owning set is found through ipInfo, so both maps must agree.
     * Emptied sets remain in ispIps, and getShuffledIps treats them like missing ones.
     */
    public synchronized void removeIps(ArrayList<String> _ips) {
        for (String ip : _ips) {
            IspInfo ipinfo = ipInfo.get(ip);
            if (ipinfo == null) {
                continue;
            }
            HashSet<String> ips = ispIps.get(ipinfo.isp);
            if (ips != null) {
                ips.remove(ip);
            }
            ipInfo.remove(ip);
        }
    }

    /**
     * Returns a fresh randomly ordered copy, or null when the name has no set or an empty one. It
     * reads ispIps without locking, so callers must already hold this object's monitor.
     */
    private List<String> getShuffledIps(String _ispName) {
        HashSet<String> ips = ispIps.get(_ispName);
        ArrayList<String> shuffledIps = null;
        if (ips != null && ips.size() > 0) {
            shuffledIps = new ArrayList<String>(ips);
            Collections.shuffle(shuffledIps);
        }
        return shuffledIps;
    }
    /**
     * Yields at most eight IPs: first a random one from each of the four ISP names in fixed order,
     * then a second from each that has two or more. With sizes 2, 2, 2 and 1 that gives four
     * firsts and three seconds, seven in all, without repeats.
     */
    private ArrayList<String> pickBalancedIps() {
        ArrayList<String> res = new ArrayList<String>();
        List<String> _DianXinIps = getShuffledIps("ISP_DianXin");
        List<String> _LianTongIps = getShuffledIps("ISP_LianTong");
        List<String> _YiDongIps = getShuffledIps("ISP_YiDong");
        List<String> _JiaoYuWangIps = getShuffledIps("ISP_JiaoYuWang");
        if (_DianXinIps != null && _DianXinIps.size() > 0) {
            res.add(_DianXinIps.get(0));
        }
        if (_LianTongIps != null && _LianTongIps.size() > 0) {
            res.add(_LianTongIps.get(0));
        }
        if (_YiDongIps != null && _YiDongIps.size() > 0) {
            res.add(_YiDongIps.get(0));
        }
        if (_JiaoYuWangIps != null && _JiaoYuWangIps.size() > 0) {
            res.add(_JiaoYuWangIps.get(0));
        }
        if (_DianXinIps != null && _DianXinIps.size() > 1) {
            res.add(_DianXinIps.get(1));
        }
        if (_LianTongIps != null && _LianTongIps.size() > 1) {
            res.add(_LianTongIps.get(1));
        }
        if (_YiDongIps != null && _YiDongIps.size() > 1) {
            res.add(_YiDongIps.get(1));
        }
        if (_JiaoYuWangIps != null && _JiaoYuWangIps.size() > 1) {
            res.add(_JiaoYuWangIps.get(1));
        }
        return res;
    }
    /**
     * One random IP from each of the four ISP names except _ispName, so at most three; a name
     * matching none of them, such as the core's initial placeholder, yields up to four.
     */
    private ArrayList<String> pickIpsExcluding(String _ispName) {
        ArrayList<String> res = new ArrayList<String>();
        List<String> _DianXinIps = getShuffledIps("ISP_DianXin");
        List<String> _LianTongIps = getShuffledIps("ISP_LianTong");
        List<String> _YiDongIps = getShuffledIps("ISP_YiDong");
        List<String> _JiaoYuWangIps = getShuffledIps("ISP_JiaoYuWang");
        if (!"ISP_DianXin".equals(_ispName) && _DianXinIps != null && _DianXinIps.size() > 0) {
            res.add(_DianXinIps.get(0));
        }
        if (!"ISP_LianTong".equals(_ispName) && _LianTongIps != null && _LianTongIps.size() > 0) {
            res.add(_LianTongIps.get(0));
        }
        if (!"ISP_YiDong".equals(_ispName) && _YiDongIps != null && _YiDongIps.size() > 0) {
            res.add(_YiDongIps.get(0));
        }
        if (!"ISP_JiaoYuWang".equals(_ispName) && _JiaoYuWangIps != null && _JiaoYuWangIps.size() > 0) {
            res.add(_JiaoYuWangIps.get(0));
        }
        return res;
    }

    /**
     * Synchronized so the shuffles read ispIps under this object's monitor.
     */
    public synchronized ArrayList<String> getBalancedIps() {
        return pickBalancedIps();
    }

    /**
     * Returns all of the ISP's IPs in random order, or null when none are registered, including an
     * emptied set.
     */
    public synchronized ArrayList<String> getIspIps(String _ispName) {
        ArrayList<String> res = null;
        List<String> shuffledIps = getShuffledIps(_ispName);
        if (shuffledIps != null) {
            res = new ArrayList<String>();
            res.addAll(shuffledIps);
        }
        return res;
    }
    /**
     * Always returns a new list, which is empty when nothing qualifies.
     */
    public synchronized ArrayList<String> getIpsExcluding(String _ispName) {
        ArrayList<String> res = new ArrayList<String>();
        res.addAll(pickIpsExcluding(_ispName));
        return res;
    }
}
