/*
 * Groups constant log tags and name keys in nested interfaces; each value is decoded once, when
 * its interface is initialized.
 */
package unnamed;

public interface LookupKeys {
   interface LogTags {

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        interface LogTagsDetail {
                String detailTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    interface NameKeys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        interface NameKeysDetail {
            String detailKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}
