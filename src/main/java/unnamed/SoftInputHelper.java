/*
 * Adjusts the height of an activity's content child so that it fits above the on-screen keyboard.
 * The constructor registers a global layout listener on that child. Each layout pass runs
 * runTimedLayout, which calls possiblyResizeChildOfContent. That method compares the window's
 * visible height with the content frame to choose between a reduced height and the full height.
 * The child's LayoutParams object is kept and edited in place, then requestLayout applies it. The
 * listener stays registered until release is called.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputHelper {
    // Resizes the content view's child when the soft keyboard shows or hides
    private final FrameLayout content;
    /**
     * Visible height at the last resize. It starts at 0, so the first layout pass takes the resize
     * branch; later passes resize only when the height changes.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View contentChild;
    private FrameLayout.LayoutParams contentParams;

    public SoftInputHelper(Activity activity) {
        // The content frame must already have a child, so this has to run after the activity's
        // content view is set. Otherwise getChildAt(0) returns null and the listener registration
        // throws.
        content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long currentTimeMillis = System.currentTimeMillis();
                runTimedLayout(SoftInputHelper.this);
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedMillis > 1705304458696L) {
                    System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // getLayoutParams returns the child's own params object, which
        // possiblyResizeChildOfContent edits directly. The cast needs the child to sit in a
        // FrameLayout, which the content frame is.
        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    public static void runTimedLayout(SoftInputHelper softInputHelper) {
        long currentTimeMillis = System.currentTimeMillis();
        softInputHelper.possiblyResizeChildOfContent();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1705304458696L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int computeUsableHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        Rect rect = new Rect();
        // The visible display frame leaves out the area covered by the keyboard and system bars,
        // so its height shrinks while the keyboard is shown.
        contentChild.getWindowVisibleDisplayFrame(rect);

        int usableHeight = rect.bottom - rect.top;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1705304458696L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return usableHeight;
    }

    private void possiblyResizeChildOfContent() {
        long currentTimeMillis = System.currentTimeMillis();
        int usableHeight = computeUsableHeight();
        if (usableHeight != lastVisibleHeight) {
            int contentMeasuredHeight = content.getMeasuredHeight();
            // The keyboard counts as shown when it hides more than a quarter of the content. With
            // a measured height of 2000 and a usable height of 1200, the difference of 800 exceeds
            // 500, so the child is set to 1200 plus the status bar height on KitKat and later.
            // With 1900 usable the difference of 100 does not exceed 500, and the child gets the
            // full 2000.
            int heightDifference = (contentMeasuredHeight - usableHeight);

            // 键盘是否顶起
            if (heightDifference > (contentMeasuredHeight / 4)) {
                // keyboard probably just became visible
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    contentParams.height = contentMeasuredHeight - heightDifference
                            + StatusBarUtils3.getStatusBarHeight(content.getResources());
                else
                    contentParams.height = contentMeasuredHeight - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentParams.height = contentMeasuredHeight;
            }
            // The new height takes effect only after a layout request. Recording usableHeight
            // afterwards stops the next pass from resizing again for the same value.
            contentChild.requestLayout();
            lastVisibleHeight = usableHeight;
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1705304458696L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // Clearing layoutListener makes a second release call do nothing.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1705304458696L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
