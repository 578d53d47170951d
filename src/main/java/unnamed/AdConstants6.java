/*
 * Groups the string keys and integer ad-type codes shared by the ad code into nested interfaces,
 * whose fields are implicitly public, static and final. StringDecoder.decode produces each key
 * string when its nested interface is first initialized. The ad-type codes are plain integer
 * constants, and the loader factory switches on them.
 */
package unnamed;

public interface AdConstants6 {
    /**
     * These keys come from a method call, so they are not compile-time constants. Callers read
     * them at run time, each nested interface decodes all of its fields together on first access,
     * and none of them can serve as a switch case label.
     */
    interface AdEventKeys {
        String eventKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds three keys, initialized the same way as the event keys.
     */
    interface AdSdkKeys {
        String sdkKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sdkKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sdkKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These are compile-time constants, so the compiler copies their values into each use site and
     * they can label switch cases. AdLoaderFactory6 matches 2, 3 and 4 through these names, while
     * 1 has no case there and falls to its default, giving a null loader.
     */
    interface AdTypes {
        int TYPE_TWO = 2;
        int TYPE_FOUR = 4;
        int TYPE_THREE = 3;
        int TYPE_ONE = 1;
    }

    /**
     * Ten slot keys, decoded on first access like the other key groups.
     */
    interface AdSlotKeys {
        String slotKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
