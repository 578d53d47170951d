/*
 * Holds mutable state for one view entry: a title, tag and position, a JSON extras object, a
 * callback, a container ViewGroup, an int array of dimensions, and flags for visible, active,
 * locked, expanded and pinned. Most methods just read or write one field. The exceptions are
 * markExtrasFlag, mergeExtras and clearExtras, which create, merge into or drop the extras object.
 * Nothing is checked or copied: setters keep the reference they are given and getters hand back
 * that same reference. Apart from the constructor, each method reads the wall clock before and
 * after its work.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewStateHolder
{
    private String title;
    /**
     * Null at first and again after clearExtras. markExtrasFlag creates it and mergeExtras may
     * adopt its argument as this object, so callers of getExtras must allow for null.
     */
    private JSONObject extras;
    private ViewCallback callback;
    private int position;
    private boolean visible;
    private String tag;
    private boolean locked;
    /**
     * Starts false, like every other flag here; the explicit initializer changes nothing.
     */
    private boolean expanded = false;
    /**
     * Stored by reference with no length check, so its layout is whatever the callers agree on.
     */
    private int[] dimensions;
    private ViewGroup container;
    private boolean active;

    private boolean pinned = false;

    /**
     * Leaves every field at its default: null references, position 0 and all flags false.
     */
    public ViewStateHolder()
    {
    }

    public String getTitle()
    {
        long startTime = System.currentTimeMillis();
        // Null until setTitle is called.
        String result = title;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public JSONObject getExtras()
    {
        long startTime = System.currentTimeMillis();
        JSONObject result = extras;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isActive()
    {
        long startTime = System.currentTimeMillis();
        // False until setActive(true) is called.
        boolean result = active;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTag()
    {
        long startTime = System.currentTimeMillis();
        String result = tag;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets one boolean entry, whose key is a decoded string, to true in extras. It first creates
     * an empty JSONObject if extras is null. Calling it again just overwrites the same key with
     * true.
     */
    public void markExtrasFlag()
    {
        long startTime = System.currentTimeMillis();
        if (extras == null)
        {
            extras = new JSONObject();
        }
        try
        {
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        catch (JSONException e)
        {
            // A JSONException is printed and not rethrown, so callers never see it. In that case
            // extras has already been created but may lack the entry.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpanded(boolean newValue)
    {
        long startTime = System.currentTimeMillis();
        this.expanded = newValue;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setCallback is called; callers must check before invoking it.
     */
    public ViewCallback getCallback()
    {
        long startTime = System.currentTimeMillis();
        ViewCallback result = callback;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTag(String tag)
    {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is accepted, including negatives; nothing checks a range.
     */
    public void setPosition(int position)
    {
        long startTime = System.currentTimeMillis();
        this.position = position;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible()
    {
        long startTime = System.currentTimeMillis();
        boolean result = visible;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setVisible(boolean visible)
    {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContainer(ViewGroup container)
    {
        long startTime = System.currentTimeMillis();
        this.container = container;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When extras is null, newExtras itself becomes extras, so later changes through either
     * reference show in both. A null argument then leaves extras null. When extras already exists,
     * ReportUtil.copyJson is called with newExtras first and the current extras second.
     */
    public void mergeExtras(JSONObject newExtras)
    {
        long startTime = System.currentTimeMillis();
        if (extras == null)
        {
            extras = newExtras;
        }
        else
        {
            ReportUtil.copyJson(newExtras, extras);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored array itself, so writing to it changes this holder's state.
     */
    public int[] getDimensions()
    {
        long startTime = System.currentTimeMillis();
        int[] result = dimensions;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null until setContainer is called.
     */
    public ViewGroup getContainer()
    {
        long startTime = System.currentTimeMillis();
        ViewGroup result = container;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setActive(boolean active)
    {
        long startTime = System.currentTimeMillis();
        this.active = active;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller's array is kept as is, so changes the caller makes later show through
     * getDimensions.
     */
    public void setDimensions(int[] dimensions)
    {
        long startTime = System.currentTimeMillis();
        this.dimensions = dimensions;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title)
    {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier callback and accepts null.
     */
    public void setCallback(ViewCallback callback)
    {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpanded()
    {
        long startTime = System.currentTimeMillis();
        boolean result = expanded;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stored independently of locked and expanded; no flag setter here changes another flag.
     */
    public void setPinned(boolean newValue)
    {
        long startTime = System.currentTimeMillis();
        pinned = newValue;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLocked()
    {
        long startTime = System.currentTimeMillis();
        boolean result = locked;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isPinned()
    {
        long startTime = System.currentTimeMillis();
        boolean result = pinned;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0 until setPosition is called.
     */
    public int getPosition()
    {
        long startTime = System.currentTimeMillis();
        int result = position;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLocked(boolean newValue)
    {
        long startTime = System.currentTimeMillis();
        locked = newValue;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the reference rather than emptying the object, so anyone still holding the old
     * JSONObject keeps its contents. After this, markExtrasFlag starts again from an empty object
     * and mergeExtras adopts its argument.
     */
    public void clearExtras()
    {
        long startTime = System.currentTimeMillis();
        this.extras = null;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458670L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
