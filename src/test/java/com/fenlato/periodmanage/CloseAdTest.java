/*
 * Opens CloseAdActivity and checks what it shows with no payment and with an unexpired one, the
 * agreement link, and the two payment routes chosen in the pay dialog. Both routes are driven
 * until the page settles unpaid. Alipay ends in a cancel toast. WeChat answers are sent to
 * WXPayEntryActivity through the SDK's own MMessageActV2 channel, and the paid answer is followed
 * by polling that ends in a failure toast with no close_ad setting stored.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.fenlato.periodmanage.activity.CloseAdActivity;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.SettingDao;
import com.fenlato.periodmanage.database.entity.Setting;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.MMKVUtils;
import com.fenlato.periodmanage.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 8: removing ads. The billing stand-ins answer unpaid; only the renewal test sets a paid
 * state, here in the test.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAdTest {

    @Before
    public void unpaid() throws Exception {
        server(1);
        // A null adSetting means no payment is known when the page opens.
        DataLink.adSetting = null;
    }

    private View page() {
        return open(CloseAdActivity.class).getWindow().getDecorView();
    }

    @Test
    public void withoutPaymentTheBuyLayoutShows() {
        View page = page();
        assertEquals("支付", text(page, R.id.btnText));
        // When unpaid, the end-time row is hidden and the button offers to pay.
        assertEquals(View.GONE, page.findViewById(R.id.timeLayout).getVisibility());
        click(page, R.id.goCloseAdAgreement);
        assertEquals(Constant.ad_agreement_url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnexpiredPaymentShowsRenewalAndTurnsAdsOff() {
        Setting paid = new Setting();
        paid.setKeys("close_ad");
        // 30 * 24 * 3600 is 2,592,000 seconds, so the stored end time is 30 days from now; an end
        // time in the past would leave ads on.
        paid.setValue(DateUtil.getPreSec(DateUtil.getStringDate(), 30 * 24 * 3600));
        DataLink.adSetting = paid;
        MMKVUtils.put("ad_state", "open");
        View page = page();
        assertEquals("立即续费", text(page, R.id.btnText));
        assertEquals(paid.getValue(), text(page, R.id.closeAdEndtime));
        assertEquals(View.VISIBLE, page.findViewById(R.id.timeLayout).getVisibility());
        // The unexpired payment wins over an "open" ad_state.
        assertFalse(Constant.checkAdState());
    }

    @Test
    public void alipayGetsTheOrderAndEndsUnpaid() throws Exception {
        View page = page();
        click(page, R.id.pay);
        click(dialogView(), R.id.alipayLayout);
        // The order request finishes off the test thread, so the toast is polled for before it is
        // asserted.
        await(() -> "取消支付".equals(toast()));
        assertEquals("取消支付", toast());
        assertEquals("支付", text(page, R.id.btnText));
    }

    @Test
    public void wechatGetsTheOrderAndItsAnswerComesBackThroughTheEntryScreen() throws Exception {
        View page = page();
        click(page, R.id.pay);
        click(dialogView(), R.id.wepayLayout);
        // No WeChat client is installed in the test environment, so choosing WeChat shows this
        // toast and leaves the page unpaid.
        await(() -> "您还未安装微信客户端".equals(toast()));
        assertEquals("您还未安装微信客户端", toast());
        assertEquals("支付", text(page, R.id.btnText));

        // In the WeChat SDK an errCode of -2 is a user cancel and 0 is success.
        wechatAnswers(-2);
        assertEquals("取消支付", toast());

        // A paid answer starts the state polling; the stand-in server answers unpaid each time.
        wechatAnswers(0);
        await(() -> {
            // Each poll moves the main looper 400 ms forward so that the delayed state checks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return "支付异常".equals(toast());
        });
        assertEquals("支付异常", toast());
        assertNull(new SettingDao(RuntimeEnvironment.getApplication()).get("close_ad"));
        assertEquals("支付", text(page, R.id.btnText));
    }

    /** WeChat's answer to a payment, sent to the app's entry screen the way WeChat sends it. */
    private static void wechatAnswers(int code) {
        PayResp resp = new PayResp();
        resp.errCode = code;
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle, and the token entry below is the
        // marker the SDK puts on its own messages.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The entry screen finishes itself once it has passed on the answer.
        assertTrue(next().isFinishing());
    }
}
