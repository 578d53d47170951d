/*
 * Holds one drama entry as mapped to and from JSON by fastjson, where each field's JSON key is
 * given by its JSONField annotation and several keys differ from the field names, such as "desc"
 * for description and "id" for dramaId. The copy method builds a new entry from an existing one,
 * and toString renders the fields for logging.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    /**
     * FLAG_OFF and FLAG_ON are the two values used for status and current; status defaults to
     * FLAG_OFF and current to FLAG_ON when the JSON has no such key.
     */
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    @JSONField(name = "total")
    public int total;
    /**
     * Read from the "csjDPDrama" key and kept as a plain Object; copy passes the same reference on
     * rather than duplicating it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;
    @JSONField(name = "id")
    public long dramaId;
    @JSONField(name = "type")
    public String dramaType;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "scriptName")
    public String scriptName;
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;
    @JSONField(name = "desc")
    public String description;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "status")
    public int status = FLAG_OFF;
    @JSONField(name = "current")
    public int current = FLAG_ON;

    /**
     * Copies every field from the source except current, which is always set to FLAG_ON whatever
     * the source held; a null argument throws NullPointerException on the first field read.
     */
    public static DramaInfo copy(DramaInfo dramaInfo) {
        DramaInfo result = new DramaInfo();
        result.dramaId = dramaInfo.dramaId;
        result.title = dramaInfo.title;
        result.coverImage = dramaInfo.coverImage;
        result.status = dramaInfo.status;
        result.total = dramaInfo.total;
        result.current = FLAG_ON;
        result.dramaType = dramaInfo.dramaType;
        result.description = dramaInfo.description;
        result.scriptName = dramaInfo.scriptName;
        result.scriptAuthor = dramaInfo.scriptAuthor;
        result.csjDrama = dramaInfo.csjDrama;
        return result;
    }

    @Override
    public String toString() {
        // Each field value follows a label from StringDecoder.decode; the string-valued fields are
        // closed with a quote character, and the whole text ends with a closing brace.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(dramaId).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(title).append('\'').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(coverImage).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(status)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(total)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(current)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(dramaType).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(description).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(scriptName).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(scriptAuthor).append('\'')
                .append('}');
        return sb.toString();
    }
}
