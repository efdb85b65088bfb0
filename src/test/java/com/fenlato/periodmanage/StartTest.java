/*
 * Robolectric tests of the app's start in LeadActivity: the privacy consent dialog, where
 * accepting or declining leads, and what the server's version check answer stores under ad_state.
 * Before any test, serverTurnsAdsOff makes sure the server runs with answer 2. The last test
 * overrides ad_state after the check and stores consent and a period, to follow the path that
 * leads to MainActivity.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.fenlato.periodmanage.activity.LeadActivity;
import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.activity.SetPeriodDataActivity;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.utils.MMKVUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the start. The stand-in server answers the version check with 2 (ads off).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void serverTurnsAdsOff() throws Exception {
        // Runs once for the class; a server already running with answer 2 is reused.
        server(2);
    }

    @Test
    public void freshStartAsksConsentKeepsItAndOpensPeriodSetup() {
        LeadActivity lead = open(LeadActivity.class);
        assertTrue(texts(dialogView()).contains("隐私政策"));
        // Accepting consent with no stored period must start SetPeriodDataActivity and finish
        // LeadActivity.
        press(DialogInterface.BUTTON_POSITIVE);
        assertStarted(SetPeriodDataActivity.class);
        assertTrue(lead.isFinishing());

        // Consent is kept: the next start asks nothing.
        dialog().dismiss();
        open(LeadActivity.class);
        assertFalse(dialog().isShowing());
        assertStarted(SetPeriodDataActivity.class);
    }

    @Test
    public void decliningConsentLeavesTheApp() {
        LeadActivity lead = open(LeadActivity.class);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(lead.isFinishing());
        assertStarted(null);
    }

    @Test
    public void versionCheckAnswerTwoTurnsAdsOff() throws Exception {
        // The version check finishes asynchronously, so the test waits up to ten seconds for
        // ad_state; "cloes" is the exact value expected for answer 2.
        await(() -> MMKVUtils.get("ad_state") != null);
        assertEquals("cloes", MMKVUtils.get("ad_state"));
        assertFalse(Constant.checkAdState());
    }

    @Test
    public void withAdsOnTheStandInFindsNoAdAndTheStoredPeriodOpensMain() throws Exception {
        await(() -> MMKVUtils.get("ad_state") != null);
        // What the version check stores for any answer but 2.
        MMKVUtils.put("ad_state", "open");
        // Consent and a period three days back are stored, so the start must skip consent and
        // setup; the empty splash container shows that no ad view was added.
        agreed();
        period(3, 28, 5, null);
        LeadActivity lead = open(LeadActivity.class);
        assertEquals(0, ((ViewGroup) lead.findViewById(R.id.splash_container)).getChildCount());
        assertStarted(MainActivity.class);
        assertTrue(lead.isFinishing());
    }
}
