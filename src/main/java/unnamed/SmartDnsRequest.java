/*
 * Performs one lookup of a host against one resolver. The field named isp holds the resolver IP
 * the scheduler passed in. execute fetches the answer through SmartDnsConfig.fetchHttp, and
 * handleHttpJson parses it, stores IPv4 answers and may update the core's current ISP. If that
 * fails and fallback is enabled, resolveSystemDns asks InetAddress. The accumulated details go to
 * the request tracker, and a success wakes every thread waiting on the host's lock.
 */
package unnamed;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartDnsRequest {
    private String host ;
    private String isp ;
    private SmartDnsCore smartDns ;
    private int requestId;
    /**
     * Per-request JSON report filled during execute and handed to the tracker at its end.
     */
    JSONObject details ;
    SmartDnsRequest(SmartDnsCore _smartDns, String _domainName, String _isp, int _rid) {
        host = _domainName;
        isp = _isp;
        smartDns = _smartDns;
        details = new JSONObject();
        requestId = _rid;
    }

    /**
     * Expects an integer "status". Status 1 brings a "message" array of IP strings plus
     * "results.result" with "user_isp" and "dns_isp", and status 0 brings a "message" string.
     * Returns true only when status is 1 and at least one IPv4 address was stored. org.json
     * getters throw JSONException for missing keys, so missing results data aborts before any IP
     * is stored. On a successful return nothing is written to details, and any other status
     * records res_success with msg "0".
     */
    private boolean handleHttpJson(String httpContent) {
        JSONObject js = null ;
        String succeed = "res_success";
        String httpRes = succeed ;
        String msg = new String("0") ;
        try {
            js = new JSONObject(httpContent) ;
            int status = js.getInt("status") ;
            if ( status == 1 )  // 失败返回0，成功返回1
            {
                JSONArray jsArr = js.getJSONArray("message") ;
                ArrayList<String> httpIps = new ArrayList<String>() ;

                int i = 0 ;
                for ( ; i < jsArr.length() ; ++i ) {
                    String ip = jsArr.getString(i) ;
                    httpIps.add(ip) ;
                }
                String httpDnsIsp = "ISP_UNKNWON";
                {
                    JSONObject results = js.getJSONObject("results");
                    if ( results != null ) {
                        JSONObject res = results.getJSONObject("result") ;
                        if ( res != null ) {
                            String userIsp = res.getString("user_isp");
                            if ( userIsp != null) {
                                Log.i(SmartDnsConfig.LOG_TAG, "user_isp=" + userIsp);
                                // Substring tests run in fixed order and the first match wins; an
                                // unmatched name leaves the current ISP unchanged.
                                if (userIsp.contains("DianXin")) {
                                    smartDns.setIsp("ISP_DianXin");
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=CTL");
                                } else if (userIsp.contains("JiaoYuWang")) {
                                    smartDns.setIsp("ISP_JiaoYuWang");
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_EDU");
                                } else if (userIsp.contains("LianTong")) {
                                    smartDns.setIsp("ISP_LianTong");
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_CNC");
                                } else if (userIsp.contains("YiDong")) {
                                    smartDns.setIsp("ISP_YiDong");
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_CMC");
                                }
                            }
                            // Normalized the same way and stored as the entries' host label; an
                            // unmatched value is kept as received.
                            httpDnsIsp = res.getString("dns_isp");
                            if ( httpDnsIsp == null ) {
                                httpDnsIsp = "ISP_UNKNWON";
                            } else {
                                Log.i(SmartDnsConfig.LOG_TAG, "dns_isp=" + httpDnsIsp);
                                if (httpDnsIsp.contains("DianXin")) {
                                    Log.i(SmartDnsConfig.LOG_TAG, "dns_isp=CTL");
                                    httpDnsIsp = "ISP_DianXin";
                                } else if (httpDnsIsp.contains("JiaoYuWang")) {
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_EDU");
                                    httpDnsIsp = "ISP_JiaoYuWang";
                                } else if (httpDnsIsp.contains("LianTong")) {
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_CNC");
                                    httpDnsIsp = "ISP_LianTong";
                                } else if (httpDnsIsp.contains("YiDong")) {
                                    Log.i(SmartDnsConfig.LOG_TAG, "user_isp=ISP_CMC");
                                    httpDnsIsp = "ISP_YiDong";
                                }
                            }
                        }
                    }
                }
                // Passing true marks these entries as HTTP-sourced, which resolveHost later
                // reports.
                int count = smartDns.getDnsCache().putEntries(host, httpIps, true , httpDnsIsp);
                if ( count <= 0 ) {
                    Log.i(SmartDnsConfig.LOG_TAG, "handleHttpJson shit message, status field is 1, but no valid ip in messages filed");
                    return false;
                } else {
                    String ips = Integer.valueOf(count).toString();
                    return true;
                }
            }
            else if ( status == 0 ) {
                msg = js.getString("message") ;
                String detailInfo = "handleHttpJson fail, err msg =" + msg + "rid=" + requestId;
                Log.i(SmartDnsConfig.LOG_TAG, detailInfo);

                httpRes = "res_fail";
            }
        } catch (JSONException e) {
            msg = new String("res_json_exception");
            httpRes = "res_fail";
            e.printStackTrace();
        }
        try {
            details.put("httpRes", httpRes);
            details.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getAllByName may return IPv6 addresses, which putEntries drops, yet success is reported
     * whenever any address comes back. JSONException can only come from details.put.
     */
    private boolean resolveSystemDns() throws JSONException {
        boolean getApiSuccess = false;
        long beginTime = System.currentTimeMillis();
        try {
            InetAddress[] addr = InetAddress.getAllByName(host);
            if (addr.length > 0) {
                ArrayList<String> ips = new ArrayList<String>();
                for (InetAddress e : addr) {
                    ips.add(e.getHostAddress());
                }
                smartDns.getDnsCache().putEntries(host, ips, false, "ISP_UNKOWN");
                Log.i(SmartDnsConfig.LOG_TAG, "finish gethostbyname: name=" + host + " addr=" + addr.toString());
                details.put("getApiRes", Integer.valueOf(ips.size()).toString());
                details.put("getApiCost", System.currentTimeMillis() - beginTime);
                getApiSuccess = true;
            }
        } catch (UnknownHostException e) {
            Log.i(SmartDnsConfig.LOG_TAG, "InetAddress.getByName exception, name=" + host);
            e.printStackTrace();
            details.put("getApiRes", "UnknownHostException");
            details.put("getApiCost", System.currentTimeMillis() - beginTime);
        }
        return getApiSuccess;
    }
    /**
     * A null HTTP body is recorded as unres_timeout. System DNS is tried only when HTTP failed and
     * _enableSysDns is true, which applies only to the first initial request. The tracker gets
     * details every time, but waiters are notified only on success; otherwise they sleep until
     * their timeout.
     */
    public void execute(Integer _lock, boolean _enableSysDns) {
        long beginTime = System.currentTimeMillis();
        Log.i(SmartDnsConfig.LOG_TAG, "SmartDnsRequest.run begin, time=" + System.currentTimeMillis() + " tid=" + Thread.currentThread().getId() + " rid =" + requestId + " httpDns=" + isp);
        String httpContent = SmartDnsConfig.fetchHttp(isp, "dns=" + host);
        boolean succeed = false;
        try {
            if (httpContent != null) {
                Log.i(SmartDnsConfig.LOG_TAG, "res: " + httpContent + " host=" + host + " httpdns=" + isp + " rid=" + requestId);
                succeed = handleHttpJson(httpContent);
                details.put("httpDns", isp);
                details.put("httpCost", System.currentTimeMillis() - beginTime);
            } else {
                // 没有http响应，按超时记录
                details.put("httpRes", "unres_timeout");
                details.put("msg", "0");
            }

            // 如果http返回成功，则不调用系统dns
            if (!succeed && _enableSysDns) {
                succeed = resolveSystemDns();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        smartDns.getRequestTracker().setRequestDetai(requestId, details);
        if (succeed) {
            // notifyAll wakes every resolveHost call currently waiting on this host's shared lock.
            synchronized (_lock) {
                Log.i(SmartDnsConfig.LOG_TAG, "SmartDnsRequest.run notify , time=" + System.currentTimeMillis());
                _lock.notifyAll();
            }
        }
    }
 }
