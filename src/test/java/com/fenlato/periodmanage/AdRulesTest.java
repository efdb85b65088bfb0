/*
 * Checks how Constant.checkAdState combines the stored "ad_state" value with the payment record in
 * DataLink.adSetting, how DataLink.checkInteractionState spaces interstitials by the time of the
 * last load, and how symptom sets convert to and from comma-separated text. The setup waits until
 * a state has been stored, then clears both static DataLink fields so that no payment or load time
 * from an earlier test carries over.
 */
package com.fenlato.periodmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.entity.Setting;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * The ad switch and the symptom sets kept as text.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void noPayment() throws InterruptedException {
        // The start's own version check stores its answer first.
        Screens.await(() -> MMKVUtils.get("ad_state") != null);
        DataLink.adSetting = null;
        DataLink.interactionAdAdReloadTime = "";
    }

    @Test
    public void adsAreOnOnlyWhenTheVersionCheckSaidOpenAndNoPaymentRuns() {
        // Any stored value other than "open" turns ads off.
        MMKVUtils.put("ad_state", "cloes");
        assertFalse(Constant.checkAdState());
        MMKVUtils.put("ad_state", "open");
        assertTrue(Constant.checkAdState());
        Setting expired = new Setting();
        // A payment whose end time is one minute in the past no longer suppresses ads.
        expired.setValue(DateUtil.getPreSec(DateUtil.getStringDate(), -60));
        DataLink.adSetting = expired;
        assertTrue(Constant.checkAdState());
    }

    @Test
    public void interstitialsWaitAMinuteAfterTheLastLoad() {
        MMKVUtils.put("ad_state", "open");
        assertTrue(DataLink.checkInteractionState());
        // 30 seconds since the last load is inside the one-minute wait, so the answer is false;
        // 120 seconds is past it, so it is true again.
        DataLink.interactionAdAdReloadTime = DateUtil.getPreSec(DateUtil.getStringDate(), -30);
        assertFalse(DataLink.checkInteractionState());
        DataLink.interactionAdAdReloadTime = DateUtil.getPreSec(DateUtil.getStringDate(), -120);
        assertTrue(DataLink.checkInteractionState());
    }

    @Test
    public void symptomSetsRoundTripThroughText() {
        Set<Integer> set = Constant.parseStrToSet("5,2");
        assertEquals(new TreeSet<>(Arrays.asList(2, 5)), set);
        set.add(7);
        // The 7 added last comes out last only because the text is sorted ascending; in insertion
        // order it would read "5,2,7".
        assertEquals("2,5,7", Constant.parseSetToStr(set));
        // null gives an empty set, and an empty string round-trips to an empty string.
        assertTrue(Constant.parseStrToSet(null).isEmpty());
        assertEquals("", Constant.parseSetToStr(Constant.parseStrToSet("")));
    }
}
