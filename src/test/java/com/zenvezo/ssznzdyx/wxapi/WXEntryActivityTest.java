/*
 * Feeds SendAuth responses to WXEntryActivity under Robolectric and checks what reaches the game.
 * Each case starts a login, then delivers a response with the given error code. In every case the
 * request state must return to -1 and the entry activity must finish.
 */
package com.zenvezo.ssznzdyx.wxapi;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private boolean codeHandedOn(int errCode) {
        // This must come first, because onCreate sets the wxApi that login_weiXin uses.
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.login_weiXin();
        WXEntryActivity entry = Robolectric.setupActivity(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "CODE1";
        entry.onResp(resp);
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
        // The result is true only if a log line under AD_TAG carries the code, which is how
        // listener_weiXin hands it on.
        return ShadowLog.getLogsForTag("AD_TAG").stream().anyMatch(l -> l.msg.contains("CODE1"));
    }

    @Test
    public void loginCodeReachesGame() {
        assertTrue(codeHandedOn(0));
    }

    @Test
    public void cancelledLoginHandsOnNoCode() {
        // Error code -2 is the cancelled case, so the code must not be logged.
        assertFalse(codeHandedOn(-2));
    }
}
