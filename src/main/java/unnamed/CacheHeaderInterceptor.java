/*
 * An OkHttp interceptor that always passes the request on first, then chooses how to return the
 * response from a cache-type header on the request. That header value is compared with GZCacheType
 * ordinals written as decimal strings.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheType = request.header( StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // NORMAL returns the response untouched. GZ_REVIEW_FORCE removes two headers and sets
        // another. A missing or other value returns a rebuilt copy with the same contents.
        // Reordering the enum constants changes which header values match.
        if (!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheType)) {
            return response;
        }
        return (TextUtils.isEmpty(cacheType) || !String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheType)) ? response.newBuilder().build() : response.newBuilder().removeHeader( StringDecoder.decode(new byte[]{}, new byte[]{})).removeHeader( StringDecoder.decode(new byte[]{}, new byte[]{})).header( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).build();
    }
}
