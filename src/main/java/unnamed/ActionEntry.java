package unnamed;

/**
 * 一次 OkHttp 调用的各阶段时间 (TimedEntryRegistry 按 url 保存, CallTimingListener 逐阶段记录)
 */
public class ActionEntry {
    private long value;
    private final long[] times = new long[17];

    public void setValue(long value) {
        this.value = value;
    }

    private void mark(int phase) {
        times[phase] = System.currentTimeMillis();
    }

    /** callStart */
    public void runFirst() {
        mark(0);
    }

    /** dnsStart */
    public void runSecond() {
        mark(1);
    }

    /** dnsEnd */
    public void runThird() {
        mark(2);
    }

    /** connectStart */
    public void runFourth() {
        mark(3);
    }

    /** secureConnectStart */
    public void runFifth() {
        mark(4);
    }

    /** secureConnectEnd */
    public void runSixth() {
        mark(5);
    }

    /** connectEnd */
    public void runSeventh() {
        mark(6);
    }

    /** requestHeadersStart */
    public void runEighth() {
        mark(7);
    }

    /** requestHeadersEnd */
    public void runNinth() {
        mark(8);
    }

    /** requestBodyStart */
    public void runTenth() {
        mark(9);
    }

    /** requestBodyEnd */
    public void runEleventh() {
        mark(10);
    }

    /** responseHeadersStart */
    public void runTwelfth() {
        mark(11);
    }

    /** responseHeadersEnd */
    public void runThirteenth() {
        mark(12);
    }

    /** responseBodyStart */
    public void runFourteenth() {
        mark(13);
    }

    /** responseBodyEnd */
    public void runFifteenth() {
        mark(14);
    }

    /** callFailed */
    public void runSixteenth() {
        mark(15);
    }

    /** callEnd */
    public void runSeventeenth() {
        mark(16);
    }
}
