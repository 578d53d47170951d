/*
 * Plain record that fastjson fills from a JSON object with the keys owner, testName and isMatch.
 * toString renders all three fields on one line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * JSON deserialization class
 */
public class JsonMatchRecord {

    @JSONField(name = "owner")
    public String owner;

    @JSONField(name = "testName")
    public String testName;

    /**
     * Filled from the JSON key isMatch. As an int it stays 0 when the key is absent.
     */
    @JSONField(name = "isMatch")
    public int match;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + match
                +  StringDecoder.decode(new byte[]{},
                new byte[]{}) + owner +
                '\'' +  StringDecoder.decode(new byte[]{},
                new byte[]{}) + testName +
                '\'' + '}';
    }
}
