package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Events reported before the user has answered the privacy notice are held by EventTracker2 and sent
 * once PrivacyPolicyHelper records the consent (setAgreed(false, ..), as the notice's flow calls it).
 */
@RunWith(RobolectricTestRunner.class)
public class EventConsentTest {
    private final List<Request<?>> sent = new ArrayList<>();
    private RequestQueue queue;
    private Thread testThread;
    private final RequestQueue.RequestEventListener listener = (request, event) -> {
        // the requests this test's calls put on the queue (the queue tells it on the caller's thread)
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && Thread.currentThread() == testThread) {
            sent.add(request);
        }
    };

    @Before
    public void watchRequests() {
        Application app = RuntimeEnvironment.getApplication();
        testThread = Thread.currentThread();
        queue = VolleyHelper.getDiskRequestQueue(app);
        queue.addRequestEventListener(listener);
    }

    @After
    public void stopWatching() {
        queue.removeRequestEventListener(listener);
        PrivacyPolicyHelper.getInstance().setAgreed(false, false);
    }

    @Test
    public void eventsWaitForConsentAndAreSentOnceItIsGiven() throws Exception {
        PrivacyPolicyHelper.getInstance().setAgreed(true, false);

        EventTracker2.getInstance().reportEvent("app_start");
        EventTracker2.getInstance().reportEventWithData("page_view", new JSONObject().put("page", "home"));
        assertEquals("an event went out before consent", 0, sent.size());

        PrivacyPolicyHelper.getInstance().setAgreed(false, false);
        assertEquals("the held events were not sent on consent", 2, sent.size());

        EventTracker2.getInstance().reportEvent("click");
        assertEquals("an event after consent was not sent at once", 3, sent.size());

        // consent given twice does not send the held events again
        PrivacyPolicyHelper.getInstance().setAgreed(false, false);
        assertEquals(3, sent.size());
    }
}
