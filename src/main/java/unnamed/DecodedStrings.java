/*
 * Holds fifteen string constants, each produced at runtime by a StringDecoder.decode call. As
 * interface fields they are implicitly public, static and final. Their values are not compile-time
 * constants, so they are computed when the interface is first initialized rather than inlined into
 * callers.
 */
package unnamed;

/**
 * 常量字符串定义
 */
public interface DecodedStrings {

    /**
     * Declaration order is initialization order, so these decode calls run in sequence from 01 to
     * 15.
     */
    String decodedText01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String decodedText15 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
