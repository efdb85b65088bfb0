/*
 * For each of three article activities, clicks the entries whose ids are the page prefix followed
 * by 1 up to a count. Each click must start an ACTION_VIEW intent for Constant.service followed by
 * that prefix, the number and ".html".
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenlato.periodmanage.activity.CosmetologyActivity;
import com.fenlato.periodmanage.activity.PreparationActivity;
import com.fenlato.periodmanage.activity.ReduceWeightPlanActivity;
import com.fenlato.periodmanage.core.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: each entry of the article pages opens its page in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    private static void assertEntriesOpenPages(Class<? extends Activity> type, String page, int count) {
        Activity activity = open(type);
        for (int n = 1; n <= count; n++) {
            // Ids are looked up by name, such as "cosmetology3"; getIdentifier returns 0 when no
            // such id exists.
            int id = activity.getResources().getIdentifier(page + n, "id", activity.getPackageName());
            click(activity.getWindow().getDecorView(), id);
            // getNextStartedActivity removes the intent it returns, so each turn of the loop reads
            // the intent started by its own click.
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(Constant.service + page + n + ".html", web.getDataString());
        }
    }

    @Test
    public void everyEntryOpensItsOwnPage() {
        assertEntriesOpenPages(CosmetologyActivity.class, "cosmetology", 8);
        assertEntriesOpenPages(PreparationActivity.class, "preparation", 6);
        assertEntriesOpenPages(ReduceWeightPlanActivity.class, "reduceWeightPlan", 14);
    }
}
