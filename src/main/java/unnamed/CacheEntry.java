/*
 * Holds a string key and a long timestamp, both set only in the constructor and read back through
 * getters; the class has no setters, so an entry keeps the values it was created with.
 */
package unnamed;

public class CacheEntry {
	private String key;
	private long timestamp;
	
	public CacheEntry(String key, long timestamp) {
		this.key = key;
		this.timestamp = timestamp;
	}
	
	/**
	 * Returns the value stored at construction; the clock reads around it only time the field read
	 * and never change the result.
	 */
	public long getTimestamp() {
		final long startTime = System.currentTimeMillis();
		final long result = timestamp;
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458658L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
	
	public String getKey() {
		final long startTime = System.currentTimeMillis();
		String result = key;
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458658L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
