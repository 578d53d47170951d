/*
 * Mutable transaction record holding title, description, amount, category and timestamp, plus
 * three int fields (count, index, level). Equality and hashing use the five transaction fields and
 * ignore the three int fields, so records that differ only in those compare equal. equals and
 * hashCode follow the canEqual pattern, and canEqual lets a subclass refuse to be equal to a base
 * instance. Every accessor of the five transaction fields, and equals, hashCode and toString, time
 * their own body and print only when the elapsed milliseconds exceed a fixed threshold. The three
 * int accessors have no timing.
 */
package unnamed;

public class TransactionRecord {
    private String title;        // 交易标题
    private String description;  // 交易描述
    /**
     * Stored as a double, so equals compares it with Double.compare rather than ==. For example,
     * two NaN amounts count as equal, while 0.0 and -0.0 do not.
     */
    private double amount;       // 交易金额
    private String category;     // 交易类别
    private long timestamp;      // 交易时间戳

    /**
     * equals calls other.canEqual(this) rather than this.canEqual(other). A subclass that
     * overrides this to demand its own type therefore makes both a.equals(b) and b.equals(a)
     * false, which keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        long start = System.currentTimeMillis();
        boolean result = o instanceof TransactionRecord;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String value = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getAmount() {
        long start = System.currentTimeMillis();
        double value = amount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setAmount(double amount) {
        long start = System.currentTimeMillis();
        this.amount = amount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        String value = category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCategory(String category) {
        long start = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long value = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run from cheapest to costliest: identity, type, canEqual, then amount and timestamp,
     * then the three null-safe string comparisons. The first mismatch returns false. A null or
     * non-record argument returns false.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof TransactionRecord)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        TransactionRecord other = (TransactionRecord) o;
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.compare returns 0 only for identical values under its total order. For example,
        // 1.5 vs 1.5 gives 0 and moves on, while 1.5 vs 1.50001 returns false here.
        if (Double.compare(getAmount(), other.getAmount()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        // Null-safe comparison: both titles null counts as a match; one null and one non-null is a
        // mismatch; otherwise String.equals decides. Description and category below follow the
        // same rule.
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCategory = getCategory();
        String otherCategory = other.getCategory();
        if (thisCategory == null ? otherCategory != null : !thisCategory.equals(otherCategory)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458679L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Combines the same five fields equals uses, with multiplier 59 and 43 standing in for a null
     * string, so equal records always get equal hashes. For example, amount 0.0, timestamp 0 and
     * all strings null give 59 → 3481 → 205379 → 205422 → 12119941 → 715076562. Larger inputs wrap
     * around on int overflow.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves before the cast.
        // The timestamp is folded the same way in the next expression.
        long amountBits = Double.doubleToLongBits(getAmount());
        long time = getTimestamp();
        String thisTitle = getTitle();
        int result = (((int) (amountBits ^ amountBits >>> 32) + 59) * 59 + (int) (time >>> 32 ^ time)) * 59
                + (thisTitle == null ? 43 : thisTitle.hashCode());
        String thisDescription = getDescription();
        result = result * 59 + (thisDescription == null ? 43 : thisDescription.hashCode());
        String thisCategory = getCategory();
        result = result * 59 + (thisCategory != null ? thisCategory.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Joins decoded label pieces around the five transaction values. A null string field appears
     * as "null" through string concatenation, and count, index and level are left out.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAmount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCategory()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /** Where a cached ad that a slot takes over stood (AdSlotManager's load report: cache count, index, level). */
    private int count;
    /**
     * Plain stored values. Like count, they take no part in equals, hashCode or toString.
     */
    private int index;
    private int level;

    /**
     * Plain accessors for the three int fields, without the timing used by the other accessors.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
