/*
 * Static entry points that delegate to the SmartDnsCore singleton: toggling built-in resolver IPs,
 * setting the cache expiry, and resolving a host.
 */
package unnamed;

import java.util.ArrayList;

public class SmartDns {
    static public class DnsResult {
        public boolean success;
        public ArrayList<String> ips;
        public String message;
    }

    static public void setDefaultHttpDnsAddr(boolean _flag) {
        SmartDnsCore smartDnsCore = SmartDnsCore.getInstance();
        smartDnsCore.setDefaultHttpDnsAddr(_flag);
    }

    static public void setDnsCacheExpireTimeMs(long _timeOut) {
        SmartDnsConfig.cacheExpireMs.set(_timeOut);
    }

    /**
     * Bit 1 of _flags clears and bypasses the cache; _timeout is how many milliseconds the call
     * waits for an answer.
     */
    static public DnsResult resolve(String _hostname, long _timeout, int _flags) {
        SmartDnsCore smartDnsCore = SmartDnsCore.getInstance();
        return smartDnsCore.resolveHost(_hostname, _timeout, _flags);
    }
}
