/*
 * Holds an ad's eCPM and its video start and end counts, with fields mapped to fixed JSON keys for
 * fastjson.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdVideoStats {

	@JSONField(name = "ecpm")
	public String ecpm;

	@JSONField(name = "startVideoTimes")
	public long startVideoTimes;

	@JSONField(name = "endVideoTimes")
	public long endVideoTimes;

	@Override
	public String toString() {
		// Decoded text segments are placed before each field value, and the result ends with a
		// quote after the eCPM and a closing brace.
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + startVideoTimes +
				StringDecoder.decode(new byte[]{}, new byte[]{}) + endVideoTimes +
				StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
				'}';
	}

}
