package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The debug menu (DebugMenuLauncher, DebugModelManager and the panels of com.syvetor.main.debug). */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Rule
    public final OpenScreens screens = new OpenScreens();

    /** A started screen, closed after the test. */
    private <T extends Activity> T open(Class<T> type) {
        T activity = screens.open(type);
        // the app's lifecycle monitor stays on the first test's Application (AppInitializer keeps it), so
        // later tests put their screen on the activity stack as the monitor does
        ActivityStack.getInstance().push(activity);
        ActivityStack.getInstance().setResumed(activity);
        return activity;
    }

    @After
    public void clear() {
        DebugModelManager.getInstance(RuntimeEnvironment.getApplication()).clearModels();
    }

    private static String item(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        return String.valueOf(list.getAdapter().getItem(position));
    }

    @Test
    public void menuListsItsPanelsAndOpensOneWithItsItems() {
        Activity activity = open(Activity.class);
        DebugModelManager.getInstance(RuntimeEnvironment.getApplication())
                .register(InformationDisplay.buildDebugModel(activity))
                .register(FunctionSwitch.buildDebugModel())
                .refresh();

        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(2, menu.getListView().getAdapter().getCount());
        assertEquals("Information", item(menu, 0));
        assertEquals("Switches", item(menu, 1));

        shadowOf(menu).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        AlertDialog panel = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(panel != menu);
        assertEquals("Package: " + activity.getPackageName(), item(panel, 0));
    }

    @Test
    public void aPanelRegisteredTwiceIsListedOnceAndAnEmptyMenuShowsNothing() {
        open(Activity.class);
        DebugModelManager manager = DebugModelManager.getInstance(RuntimeEnvironment.getApplication());
        manager.refresh();
        assertNull(ShadowAlertDialog.getLatestDialog());

        com.talratra.guang.debugtools.model.DebugModel switches = FunctionSwitch.buildDebugModel();
        manager.register(switches).register(switches).refresh();
        assertEquals(1, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void debugMenuRequestOpensTheMenuWithTheAppPanels() {
        Activity activity = open(Activity.class);
        DebugMenuLauncher.requestDebugMenu(activity);
        ShadowLooper.idleMainLooper();

        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        assertTrue(menu.getListView().getAdapter().getCount() >= 7);
        assertTrue(DebugModelManager.getInstance(activity).getModels().stream()
                .anyMatch(model -> "Information".equals(model.getTitle())));
    }
}
