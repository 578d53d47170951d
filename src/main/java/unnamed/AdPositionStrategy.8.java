package unnamed;

import android.os.SystemClock;

public class AdPositionStrategy extends ReportEntry {
    public static final int PRIORITY_ONE_ALT = 1;
    public static final int FLAG_TWO = 2;
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String accountId;
    private String adPosTag;
    private String adPositionTypeValue;
    private String adPositionTypeText;
    private int cursor2 = -1;
    private long deadline = -1;
    private Double price;
    private String code;
    private String caption2;
    private long createdAt2;
    private long durationMillis;
    private int retryCount2 = 0;
    public void setLabel3(String label3) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosTag = label3;
        // Each accessor times itself and reports when the threshold is passed
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority4(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cursor2 = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private String crowdKey;
    private boolean dirty;
    private int count5;
    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dirty = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public int getCount2() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.count5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setTitle(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.crowdKey = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setScore(Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.price = d;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSpan(int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPositionTypeText = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 设置标记
     *
     * @param j 此参数将设置进标记
     */
    public void setMark(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.deadline = j;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 返回时间
     *
     * @return 返回时间
     */
    public long getElapsedMillis3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.durationMillis <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458653L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.durationMillis);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }
    public String getName3() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.accountId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /***
     * 开始时间
     *
     * @return 返回开始时间
     */
    public long getStartTime2() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.durationMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /***
     * 设置标记
     *
     * @param str 此字段的内容会被设置进标记
     */
    public void setTag3(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.code = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getDescription5() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.caption2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /***
     * 状态2
     *
     * @return 返回状态2
     */
    public int getStatus2() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.retryCount2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
