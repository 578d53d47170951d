/*
 * Holds a threshold level, 100 by default, which detectLevel may lower to a value from 2 to 7 when
 * a decoded string matches a decoded constant. isLevelReached compares a caller's level against
 * that threshold, and isPaused and isActive return fixed answers.
 */
package unnamed;

public class LevelGate {
    private final int maxLevel = 100;
    /**
     * Starts at maxLevel and changes only in detectLevel, which the constructor calls.
     */
    private int level;
    private final boolean paused;
    private final boolean active;

    public LevelGate() {
        level = maxLevel;
        paused = false;
        active = true;

        detectLevel();
    }

    /**
     * True when the given level is at least the threshold: with a detected level of 5, 5 passes
     * and 4 fails; with no match it needs 100.
     */
    public final boolean isLevelReached(int level) {
        return level >= this.level;
    }

    /**
     * Always false, whatever the paused field holds.
     */
    public final boolean isPaused() {
        return false;
    }

    public final boolean isActive() {
        return true;
    }

    /**
     * 识别等级
     */
    private synchronized void detectLevel() {
        // A null value leaves the level at 100.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (value == null) return;

        // Checked from 7 down to 2, and the first match returns, so a value is given only one
        // level.
        if (value.equals(
            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 7;
            return;
        }
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 6;
            return;
        }
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 5;
            return;
        }
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 4;
            return;
        }
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 3;
            return;
        }
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            level = 2;
            return;
        }
    }
}
