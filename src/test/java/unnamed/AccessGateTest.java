package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The server's access gate and the privacy consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccessGateTest {

    @Rule
    public final OpenScreens screens = new OpenScreens();

    private final List<String> events = new ArrayList<>();

    @After
    public void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{AccessGate.class, PrivacyPolicyHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private PendingCallback notifier() {
        return new PendingCallback() {
            @Override
            public void notifyStatus(int status) {
                events.add("status " + status);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
    }

    private LogoutListener listener() {
        return new LogoutListener() {
            @Override
            public void onResult(boolean blocked) {
                events.add("blocked " + blocked);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        };
    }

    private static ExtendedConfig config(int code, boolean unusable, boolean logout) {
        ExtendedConfig config = new ExtendedConfig();
        config.code = code;
        config.appUnusable = unusable;
        config.logoutRequired = logout;
        config.retainCallbacks = true;
        return config;
    }

    /** The notice screen asks the user to confirm; confirming closes it (and the app's other screens). */
    private static void assertClosesOnOk(Activity notice) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notice.isFinishing());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingToThePolicyFinishesTheCheckAndIsRemembered() {
        Activity activity = screens.open(Activity.class);
        PrivacyPolicyHelper helper = PrivacyPolicyHelper.getInstance();
        assertFalse(helper.isReviewDone());

        PrivacyPolicyHelper.showPolicy(helper, activity, notifier());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("status 0", "status 1", "finish"), events);
        assertTrue(helper.isReviewDone());
        events.clear();
        helper.checkPolicy(activity, notifier());
        assertEquals(List.of("finish"), events);
    }

    @Test
    public void decliningThePolicyLeavesTheCheckOpen() {
        Activity activity = screens.open(Activity.class);
        PrivacyPolicyHelper.showPolicy(PrivacyPolicyHelper.getInstance(), activity, notifier());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("status 0", "status 2"), events);
        assertFalse(PrivacyPolicyHelper.getInstance().isReviewDone());
    }

    @Test
    public void unusableAppShowsItsNoticeOnEveryAccessAndHoldsThePolicyDialog() {
        AccessGate gate = AccessGate.getInstance();
        gate.requestAccess(listener());
        assertEquals(List.of("blocked false"), events);
        assertNull(nextStarted());

        gate.onResult(config(200, true, false));
        assertTrue(gate.isBlocked());
        events.clear();
        gate.requestAccess(listener());
        assertEquals(List.of("blocked true"), events);
        Intent notice = nextStarted();
        assertEquals(AppUnusableNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertClosesOnOk(Robolectric.buildActivity(AppUnusableNoticeActivity.class, notice).setup().get());

        Activity activity = screens.open(Activity.class);
        events.clear();
        Object noticeDialog = ShadowAlertDialog.getLatestDialog();
        PrivacyPolicyHelper.showPolicy(PrivacyPolicyHelper.getInstance(), activity, notifier());
        assertTrue(events.isEmpty());
        assertSame(noticeDialog, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void logoutRequiredShowsTheTipAndCompletesTheHeldCallersOnceAgreed() {
        AccessGate gate = AccessGate.getInstance();
        gate.onResult(config(200, false, true));
        gate.requestAccess(listener());
        assertEquals(List.of("blocked true"), events);
        Intent tip = nextStarted();
        assertEquals(LogoutTipActivity.class.getName(), tip.getComponent().getClassName());
        assertClosesOnOk(Robolectric.buildActivity(LogoutTipActivity.class, tip).setup().get());

        gate.finishPending(true);
        assertEquals(List.of("blocked true", "complete"), events);
    }

    @Test
    public void failedServerAnswerLeavesTheGateOpen() {
        AccessGate gate = AccessGate.getInstance();
        gate.onResult(null);
        gate.onResult(config(500, true, true));
        assertFalse(gate.isBlocked());
        gate.requestAccess(listener());
        assertEquals(List.of("blocked false"), events);
        assertNull(nextStarted());
    }
}
