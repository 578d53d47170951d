/*
 * Sends form-encoded key/value pairs in an HTTP or HTTPS POST and writes each response line to the
 * debug log. postForm gets its connection from openConnection, which sets a socket factory on
 * HTTPS connections and applies the shared timeout, then builds the body, writes it and reads the
 * reply to its end.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpPostClient {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used for both the connect timeout and the read timeout, so connecting, and each blocking
     * read, can wait up to 3000 ms before throwing.
     */
    private static final int TIMEOUT_MS = 3000;

    /**
     * Every key and value is cast to String, so a map holding other types throws
     * ClassCastException, and a null value makes URLEncoder throw. Pairs follow the map's
     * iteration order; for example {a=1, b=x y} gives a=1&b=x+y.
     */
    public static void postForm(Map<?, ?> inputParams, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection conn = openConnection(url);

        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<?> it = inputParams.keySet().iterator();
        while (it.hasNext()) {
            // The builder is empty only before the first pair, so an '&' goes between pairs and
            // never in front.
            if (bodyBuilder.length() != 0)
                bodyBuilder.append('&');

            String key = (String)it.next();
            bodyBuilder.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            bodyBuilder.append('=');
            bodyBuilder.append(URLEncoder.encode((String) inputParams.get(key), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Output must be enabled before getOutputStream is called, or URLConnection refuses to
        // hand out a stream.
        conn.setDoOutput(true);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        // write parameters
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(bodyBuilder.toString());
        // Flushing and closing sends the body; the exchange finishes in the following
        // getInputStream call, which on an HttpURLConnection throws for error statuses.
        writer.flush();
        writer.close();
        // Get the response
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn
                .getInputStream()));
        String line;
        // Each line is logged as it arrives, and nothing is returned to the caller.
        while ((line = reader.readLine()) != null) {
            AppLogger.debug(logTag, line);
        }
        reader.close();
    }

    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        final URLConnection conn = url.openConnection();
        if (conn instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty key manager array offers no client certificate, and the null trust manager
            // argument makes the context use the default trust managers.
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            ((HttpsURLConnection) conn).setSSLSocketFactory(factory);
        }

        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);

        return conn;
    }
}
