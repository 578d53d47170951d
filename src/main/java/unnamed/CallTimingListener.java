/*
 * Records the timing stages of every HTTP call made through an OkHttp client. The factory from
 * get() creates a new CallTimingListener for each call, so the url field belongs to one call only.
 * callStart stores the request URL and opens a registry entry for it. Each later lifecycle
 * callback passes that same URL to its own numbered TimedEntryRegistry method. Each callback also
 * measures how long its own body took and prints that time with a decoded suffix when it exceeds a
 * fixed limit.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class CallTimingListener extends EventListener {
    
    // URL of the current call, reported to the registry at each stage
    private String url;
    
    /**
     * Hands OkHttp a factory, not a listener, so each Call gets its own instance and calls running
     * at the same time never overwrite each other's url.
     */
    public static EventListener.Factory get() {
        long startTime = System.currentTimeMillis();

        EventListener.Factory factory = new EventListener.Factory() {
            
            @Override
            public EventListener create(Call call) {
                // Times only the listener construction inside create; the same check-and-print
                // pattern repeats in every callback below.
                long callStartTime = System.currentTimeMillis();

                CallTimingListener listener = new CallTimingListener();

                long elapsedTime = System.currentTimeMillis() - callStartTime;

                // Prints only when the measured milliseconds are greater than the constant;
                // otherwise the method returns with no output.
                if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return listener;
            }
        };

        long elapsedTime = System.currentTimeMillis() - startTime;

        // Measures the time to build the factory object, not the time of any call.
        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return factory;
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.callStart(call);

        // The full URL string, including any query, becomes the registry key for every later stage
        // of this call.
        url = call.request().url().toString();

        // createEntry runs before callFirst, so the entry is opened before the first stage is
        // reported against it.
        TimedEntryRegistry.createEntry(url);
        TimedEntryRegistry.callFirst(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();

        super.dnsStart(call, domainName);

        // OkHttp skips DNS and connect events when it reuses a pooled connection, so for such a
        // call callSecond through callSeventh are never reported and the next stage after
        // callFirst is callEighth.
        TimedEntryRegistry.callSecond(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();

        super.dnsEnd(call, domainName, inetAddressList);

        TimedEntryRegistry.callThird(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();

        super.connectStart(call, inetSocketAddress, proxy);

        // OkHttp raises connectStart once per connection attempt, so a retry on another route
        // reports callFourth again for the same URL.
        TimedEntryRegistry.callFourth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.secureConnectStart(call);

        // Raised only for TLS connections; a plain HTTP call goes from callFourth straight to
        // callSeventh with no callFifth or callSixth.
        TimedEntryRegistry.callFifth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();

        super.secureConnectEnd(call, handshake);

        TimedEntryRegistry.callSixth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();

        super.connectEnd(call, inetSocketAddress, proxy, protocol);

        TimedEntryRegistry.callSeventh(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException e) {
        long startTime = System.currentTimeMillis();

        // Makes no registry call; a failed attempt is visible only through a repeated callFourth
        // or, if the whole call fails, through callFailed.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, e);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        // Like connectionReleased, this reports nothing to the registry and only runs the timing
        // check.
        super.connectionAcquired(call, connection);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        super.connectionReleased(call, connection);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersStart(call);

        TimedEntryRegistry.callEighth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersEnd(call, request);

        TimedEntryRegistry.callNinth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestBodyStart(call);

        // Reached only for requests that carry a body, so a GET normally goes from callNinth to
        // callTwelfth.
        TimedEntryRegistry.callTenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.requestBodyEnd(call, byteCount);

        TimedEntryRegistry.callEleventh(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersStart(call);

        TimedEntryRegistry.callTwelfth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersEnd(call, response);

        TimedEntryRegistry.callThirteenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseBodyStart(call);

        TimedEntryRegistry.callFourteenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.responseBodyEnd(call, byteCount);

        TimedEntryRegistry.callFifteenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void callFailed(Call call, IOException e) {
        long startTime = System.currentTimeMillis();

        super.callFailed(call, e);

        // callSixteenth marks failure; for a given call OkHttp ends with either this or callEnd's
        // callSeventeenth.
        TimedEntryRegistry.callSixteenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();

        super.callEnd(call);

        // Final stage of a successful call; nothing here removes the entry or clears url
        // afterwards.
        TimedEntryRegistry.callSeventeenth(url);

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1705304459262L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
}
