/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the shared API handle in
 * AppActivity, which calls back onReq or onResp here. A successful reply passes the auth code to
 * AppActivity, and each reply resets the shared request state and closes the activity.
 */
package com.zenvezo.ssznzdyx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needs AppActivity to have set up wxApi first; a null handle or any failure is caught
            // and closes the activity.
            AppActivity.wxApi.handleIntent(getIntent(),this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        Log.d("AD_TAG","onPayFinish, errCode = ");
        // Requests are not acted on; the activity just closes.
        finish();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        Log.d("AD_TAG", "微信回调" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // ReqState 0 marks a pending login (SendAuth) request
                if (AppActivity.ReqState == 0) {
                    // The cast holds only for a SendAuth reply, which the state check guards.
                    String code = ((SendAuth.Resp) baseResp).code;
                    AppActivity.listener_weiXin(code);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("AD_TAG", "发送取消");
                Log.e("AD_TAG", "请求被拒绝");
                break;
            default:
                Log.e("AD_TAG", "发送返回");
                break;
        }
        // Reset after every outcome, so later replies forward a code only if ReqState returns to
        // 0.
        AppActivity.ReqState = -1;
        finish();
    }
}
