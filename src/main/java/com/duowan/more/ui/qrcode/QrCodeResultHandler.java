/*
 * Turns scanned QR text into app navigation. The enum constants' patterns are tried in declaration
 * order, and the first full match handles the text: it opens an in-app screen for the app's own
 * short links, opens a web page for other URLs, or shows the raw text in a copy dialog. Handlers
 * that accept the clear flag pass it on to their navigation calls. reportWebScan separately sends
 * the scanned text to the server and ignores the reply.
 */
package com.duowan.more.ui.qrcode;

import android.app.Activity;
import android.net.Uri;
import android.util.Patterns;

import com.duowan.more.R;
import com.duowan.more.ui.activity.ActivityActivity;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.discovery.ChatHallActivity;
import com.duowan.more.ui.discovery.MallActivity;
import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.discovery.SearchActivity;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.family.FamilySquareActivity;
import com.duowan.more.ui.redpacket.RedPacketActivity;
import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.UserRechargeActivity;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protocol.PType;
import protocol.SPWeb;
import protocol.WebQRCodeScanReq;

import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator.NavigationRequest;
import unnamed.AppLogger;
import unnamed.CopyTextOnClickListener;
import unnamed.DialogManager;
import unnamed.DismissOnClickListener;
import unnamed.EmptyRespondCallback;
import unnamed.ProtocolRequestBuilder;
import unnamed.RestartPreviewOnDismissListener;
import unnamed.Request;
import unnamed.ShowActions;
import unnamed.StringUtils;

public class QrCodeResultHandler {

    /**
     * Order is a rule here: handleResult takes the first match, so the short-link patterns must
     * stay above weburl, and normalText, which matches anything, must stay last.
     */
    public enum QrcodeRegex {
        show(Pattern.compile("^(http://)?(qr.example/s/)([0-9]+)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                // Long.valueOf throws NumberFormatException when the digits exceed the range of a
                // long, and nothing here catches it.
                long showid = Long.valueOf(match.group(3));
                ShowActions.show(activity, showid, clear);
            }
        },
        user(Pattern.compile("^(http://)?(qr.example/u/)([0-9]+)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                long uid = Long.valueOf(match.group(3));
                UserInfoActivity.goUserInfo(activity, uid, clear);
            }
        },
        cz(Pattern.compile("^(http://)?(qr.example/cz)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, UserRechargeActivity.class, clear));
            }
        },
        gl(Pattern.compile("^(http://)?(qr.example/gl)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, ChatHallActivity.class, clear));
            }
        },
        sz(Pattern.compile("^(http://)?(qr.example/sz)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, MallActivity.class, clear));
            }
        },
        task(Pattern.compile("^(http://)?(qr.example/t)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, RewardTaskActivity.class, clear));
            }
        },
        fs(Pattern.compile("^(http://)?(qr.example/fs)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, FamilySquareActivity.class, clear));
            }
        },
        family(Pattern.compile("^(http://)?(qr.example/f/)([0-9]+)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                long familyid = Long.valueOf(match.group(3));
                // The family handler ignores clear and passes 0 instead.
                FamilyDetailActivity.goFamilyDetail(activity, familyid, 0);
            }
        },
        act(Pattern.compile("^(http://)?(qr.example/act)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                // The act, qrcode and coinbag handlers navigate without the clear flag.
                ActivityNavigator.navigate(NavigationRequest.of(activity, ActivityActivity.class));
            }
        },
        search(Pattern.compile("^(http://)?(qr.example/search)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                // The search handler passes two zeros rather than clear.
                ActivityNavigator.navigate(NavigationRequest.of(activity, SearchActivity.class, 0, 0));
            }
        },
        qrcode(Pattern.compile("^(http://)?(qr.example/qrcode)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, CaptureActivity.class));
            }
        },
        coinbag(Pattern.compile("^(http://)?(qr.example/coinbag)$")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                ActivityNavigator.navigate(NavigationRequest.of(activity, RedPacketActivity.class));
            }
        },
        /**
         * Because handleResult uses matches(), Android's WEB_URL pattern must cover the whole
         * text, not only part of it.
         */
        weburl(Patterns.WEB_URL) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                String url = content;
                if (!isOwnHost(content)) {
                    url = StringUtils.concat("http://qr.example/app/jump.html?url=", url);
                }
                WebBrowserActivity.goWebBrowser(activity, url, clear);
            }
        },
        /**
         * [\s\S]* matches any text, including the empty string, so this constant is the catch-all.
         */
        normalText(Pattern.compile("[\\s\\S]*")) {
            @Override
            public void handle(String content, Matcher match, Activity activity, boolean clear) {
                showTextDialog(content, activity);
            }

        };

        private Pattern pattern;

        private QrcodeRegex(Pattern pattern) {
            this.pattern = pattern;
        }

        public Pattern getPattern() {
            return this.pattern;
        }

        public abstract void handle(String content, Matcher match, Activity activity, boolean clear);
    }

    public static void handleResult(String url, Activity activity) {
        handleResult(url, activity, true);
    }
    
    /**
     * A null url is logged and opens nothing.
     */
    public static void handleResult(String url, Activity activity, boolean clear) {
        if (url != null) {
            for(QrcodeRegex regex: QrcodeRegex.values()) {
                // matches() needs the whole string to fit the pattern, so a short link with extra
                // text after it does not count as a match.
                Matcher matcher = regex.getPattern().matcher(url);
                if (matcher.matches()) {
                    regex.handle(url, matcher, activity, clear);
                    return;
                }
            }
            AppLogger.logError(activity, "can't handle data : " + url);
        } else {
            AppLogger.logError(activity, "QrCodeResultHandler : url is null");
        }
    }
    
    private static boolean isOwnHost(String content) {
        String target = content.trim();
        if (!target.contains("://")) {
            target = "http://" + target;
        }
        String host = Uri.parse(target).getHost();
        // When no host can be parsed, the text is treated as foreign and goes to the jump page.
        if (host == null) {
            return false;
        }
        // Locale.US keeps lowercasing the same on every device, whatever the device's locale.
        host = host.toLowerCase(Locale.US);
        return host.equals("qr.example") || host.endsWith(".qr.example");
    }

    /**
     * Only GActivity and GFragmentActivity supply a dialog manager; for any other activity no
     * dialog is shown and the text is dropped.
     */
    private static void showTextDialog(String content, final Activity activity) {
        DialogManager dialogManager = null;
        if (activity instanceof GActivity) {
            dialogManager = ((GActivity) activity).getDialogManager();
        } else if (activity instanceof GFragmentActivity) {
            dialogManager = ((GFragmentActivity) activity).getDialogManager();
        }
        if (dialogManager != null) {
            // The dismiss listener is attached before the dialog is shown.
            dialogManager.getSelectDialog().setOnDismissListener(new RestartPreviewOnDismissListener(activity));
            // The cancel button only dismisses the dialog, and the copy button's listener receives
            // the scanned content.
            dialogManager.showSelectDialog(content, activity.getString(R.string.cancel), activity.getString(R.string.copy),
                    new DismissOnClickListener(dialogManager),
                    new CopyTextOnClickListener(dialogManager, content),
                    true);
        }
    }
    
    /**
     * Sends the raw scanned text, URL or not, in a web QR scan request with a 15000 ms timeout,
     * and EmptyRespondCallback discards the reply, so scan handling never waits for it.
     */
    public static void reportWebScan(String url) {
        WebQRCodeScanReq req = WebQRCodeScanReq.newBuilder()
                .url(url)
                .build();
        Request.create().type(PType.PWeb)
            .subType(SPWeb.PWebQRCodeScanReq)
            .responseType(SPWeb.PWebQRCodeScanRes)
            .body(ProtocolRequestBuilder.builder().webQRCodeScanReq(req).build())
            .timeout(15000L)
            .callback(new EmptyRespondCallback())
            .send();
    }
    
}
