/*
 * Shared constants for the ad code, grouped into nested interfaces: integer slot-state codes, plus
 * keys, values and texts that are each produced at run time by StringDecoder.decode.
 */
package unnamed;

public interface AdConstants2 {

    /**
     * Four distinct codes, 1 to 4. They are compile-time constants, so javac copies them into
     * every class that uses them, and a changed value only takes effect after those classes are
     * recompiled.
     */
    interface SlotStates {
        int STATE_IDLE = 1;

        int STATE_FAILED = 2;

        int STATE_LOADING = 3;

        int STATE_SHOWN = 4;
    }

    /**
     * Each field is decoded when this nested interface is first initialized. Because they are not
     * constant expressions, they cannot be used as switch case labels and are not inlined into
     * callers.
     */
    interface Keys {
        String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyFifth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keySixth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keySeventh = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyEighth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyNinth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyTenth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyEleventh = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyTwelfth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyThirteenth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyFourteenth = StringDecoder.decode(new byte[]{}, new byte[]{});

        String keyFifteenth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Like Keys, these are computed once at interface initialization, not at compile time.
     */
    interface Values {

        String valueFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

        String valueSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

        String valueThird = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same run-time decoding as Keys and Values, so the strings exist only after this interface is
     * initialized.
     */
    interface Texts {

        String textFirst =
                StringDecoder.decode(new byte[]{}, new byte[]{});

        String textSecond =
                StringDecoder.decode(new byte[]{}, new byte[]{});

        String textThird =
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
