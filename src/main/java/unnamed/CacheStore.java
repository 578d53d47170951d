/*
 * Declares a key-based cache store: a lookup by key and provider options that returns an int, and
 * writes with or without an expiry in seconds.
 */
package unnamed;

public interface CacheStore {
  String TABLE_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});

  int query(
      String key,
      String cacheKey,
      String providerCode,
      boolean useLocalWhenValid,
      boolean includeNoIconEntry);

  void put(String key, String body, String metadata);

  void putWithExpiry(
      String key, String body, String tag, int expiresSeconds, String contentType);
}
