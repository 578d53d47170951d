/*
 * Groups named int codes and String keys as constants in nested interfaces, with no methods and no
 * state beyond those constants. The int fields are compile-time constants, so the compiler copies
 * their values into the code that reads them, and reading one does not initialize any interface.
 * The String fields are built by StringDecoder.decode calls, so they are not compile-time
 * constants. The first read of one runs the initializers of every field in the interface that
 * declares it. A class that implements one of the nested interfaces can use that interface's field
 * names without qualifying them.
 */
package unnamed;

import java.io.File;

/**
 * Implementing SettingsKeys brings into scope only the three fields below and the names of the
 * nested types, not the fields inside those nested interfaces.
 */
public interface SettingsKeys {
    /**
     * These initializers run when SettingsKeys itself is initialized, in textual order, together
     * with the fileSeparator copy. Nested interfaces are initialized separately and do not trigger
     * these calls.
     */
    public static final String defaultPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}),
            defaultSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * File.separator is read from the running platform and is not a compile-time constant, so this
     * copy is taken when SettingsKeys initializes rather than being fixed into callers at compile
     * time.
     */
    public static final String fileSeparator = File.separator;

    /**
     * Callers hold inlined copies of these int values, so changing a number here has no effect on
     * already compiled callers until they are recompiled.
     */
    public static interface IntCodesA{
        public static final int codeOne = 1, codeTwo = 2;
    }

    public static interface IntCodesB{
        /**
         * IntCodesB and IntCodesC use the same names and values, so an int by itself carries no
         * record of which group it was taken from.
         */
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3;
    }

    /**
     * SingleCodes, UnitCodes and LoneCodes each declare only codeOne = 1.
     */
    public static interface SingleCodes{
        public static final int codeOne = 1;
    }

    public static interface IntCodesC{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3;
    }

    public static interface IntCodesD{
        /**
         * The values are not contiguous, because 7 and 8 are absent. A check such as 1 to 9
         * inclusive would accept numbers that have no name in this group.
         */
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeNine = 9;
    }

    public static interface IntCodesE{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeEight = 8, codeTwelve = 12;
    }

    public static interface IntCodesF{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeTwelve = 12;
    }

    public static interface IntCodesG{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeEight = 8, codeNine = 9, codeTen = 10;
    }

    public static interface IntCodesH{
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4;
    }

    public static interface IntCodesI{
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4, codeEight = 8, codeNine = 9, codeTwelve = 12;
    }

    public static interface IntCodesJ{
        public static final int codeOne = 1, codeTwo = 2, codeFive = 5;
        @Deprecated
        public static final int codeMinusOne = -1;
    }

    public static interface IntCodesK{
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4, codeFive = 5, codeEight = 8, codeNine = 9, codeTwelve = 12;
    }

    public static interface IntCodesL{
        public static final int codeOne = 1, codeSix = 6, codeEight = 8;
    }

    public static interface IntCodesM{
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4;
    }

    public static interface IntCodesN{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeSeven = 7;
    }

    public static interface IntCodesO{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4;
    }

    public static interface IntCodesP{
        /**
         * IntCodesP is the only group with a value of 0. An int field left at Java's default of 0
         * therefore compares equal to codeZero.
         */
        public static final int codeZero = 0, codeOne = 1;
    }

    public static interface UnitCodes{
        public static final int codeOne = 1;
    }

    public static interface LoneCodes{
        public static final int codeOne = 1;
    }

    public static interface IntCodesQ{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4;
    }

    public static interface IntCodesR{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5;
    }

    public static interface IntCodesS{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4;
    }

    public static interface IntCodesT{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6;
    }

    public static interface IntCodesU{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4;
    }

    public static interface IntCodesV{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeSeven = 7, codeNine = 9, codeTen = 10, codeEleven = 11;
    }

    public static interface IntCodesW{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3;
    }

    public static interface IntCodesX{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeSeven = 7;
    }

    public static interface IntCodesY{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6;
    }

    public static interface IntCodesZ{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6;
    }

    public static interface IntCodesAa{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6;
    }

    public static interface IntCodesAb{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3;
    }

    public static interface IntCodesAc{
        public static final int codeOne = 1, codeTwo = 2;
    }

    public static interface IntCodesAd{
        public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5;
    }

    public static interface IntCodesAe{
        /**
         * The deprecated values 3, 5 and 7 fall between the live ones, so live codes in this group
         * are not a contiguous range.
         */
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4, codeSix = 6, codeEight = 8, codeNine = 9, codeTen = 10, codeEleven = 11;
        /**
         * An annotation on a multi-field declaration applies to every field in it, so codeThree,
         * codeFive and codeSeven are all deprecated. The fields in the declaration above are not.
         */
        @Deprecated
        public static final int codeThree = 3, codeFive = 5, codeSeven = 7;
    }

    public static interface IntCodesAf{
        /**
         * IntCodesAf has no codeOne, so its lowest value is 2.
         */
        public static final int codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5, codeSix = 6, codeEight = 8, codeTen = 10, codeEleven = 11, codeTwelve = 12, codeThirteen = 13, codeFourteen = 14, codeFifteen = 15;
        /**
         * Both codeSeven and codeNine carry this annotation, because they share one declaration.
         */
        @Deprecated
        public static final int codeSeven = 7, codeNine = 9;
    }

    public static interface IntCodesAg{
        /**
         * This group runs up to 27 with many gaps, for example 3, 9 to 11 and 18 to 19. Code that
         * sizes an array or table from its values would need 28 slots to index by code.
         */
        public static final int codeOne = 1, codeTwo = 2, codeFour = 4, codeFive = 5, codeSix = 6, codeSeven = 7, codeEight = 8, codeTwelve = 12, codeFifteen = 15, codeSixteen = 16, codeSeventeen = 17, codeTwenty = 20, codeTwentyOne = 21, codeTwentyTwo = 22, codeTwentyThree = 23, codeTwentyFive = 25, codeTwentySix = 26, codeTwentySeven = 27;
    }

    public static interface IntCodesAh{
        /**
         * IntCodesAh starts at 3 and jumps from 13 to 22.
         */
        public static final int codeThree = 3, codeFive = 5, codeSix = 6, codeSeven = 7, codeEight = 8, codeNine = 9, codeTen = 10, codeEleven = 11, codeTwelve = 12, codeThirteen = 13, codeTwentyTwo = 22, codeTwentyThree = 23;
    }

    public static interface StringKeysA {
        /**
         * Reading either key initializes StringKeysA and runs both decode calls. If decode throws
         * an unchecked exception, the first access fails with ExceptionInInitializerError and
         * later accesses fail with NoClassDefFoundError.
         */
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysB {
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysC {
        /**
         * The four decode calls run in the order keyOne to keyFour on the first read of any of
         * them.
         */
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{}), keyThree = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysD {
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{}), keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysE{
        /**
         * This declaration omits keyThree, which follows in a declaration of its own.
         */
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFour = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFive = StringDecoder.decode(new byte[]{}, new byte[]{}), keySix = StringDecoder.decode(new byte[]{}, new byte[]{}), keySeven = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEight = StringDecoder.decode(new byte[]{}, new byte[]{}), keyNine = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEleven = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwelve = StringDecoder.decode(new byte[]{}, new byte[]{}), keyThirteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFourteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFifteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keySixteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keySeventeen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEighteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyNineteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwenty = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwentyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwentyTwo = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwentyThree = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwentyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        @Deprecated
        public static final String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysF {
        /**
         * StringKeysF and StringKeysG reuse the field names of StringKeysA and StringKeysB. The
         * qualifying interface name, not the field name, decides which value is read.
         */
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysG {
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static interface StringKeysH{
        /**
         * Reading any one of these eighteen keys runs all eighteen decode calls, because they are
         * initialized together with StringKeysH.
         */
        public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{}), keyThree = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFour = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFive = StringDecoder.decode(new byte[]{}, new byte[]{}), keySix = StringDecoder.decode(new byte[]{}, new byte[]{}), keySeven = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEight = StringDecoder.decode(new byte[]{}, new byte[]{}), keyNine = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEleven = StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwelve = StringDecoder.decode(new byte[]{}, new byte[]{}), keyThirteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFourteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyFifteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keySixteen = StringDecoder.decode(new byte[]{}, new byte[]{}), keySeventeen = StringDecoder.decode(new byte[]{}, new byte[]{}), keyEighteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
