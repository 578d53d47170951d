/*
 * Builds and runs protobuf-over-HTTP requests on Volley. A builder collects the URL, an outgoing
 * MessageLite and a prototype of the expected reply, and ProtoRequest turns these into a
 * ProtobufRequest whose body is the serialized message. Reply bytes pass through
 * parseNetworkResponse unchanged and are decoded only at delivery. They are read either directly
 * as the prototype's type or from the data field of a NetProtobuf.Response whose code must be 0. A
 * decoded message goes to notifySuccess and any server or parse error goes to notifyError; both
 * log when AppLogger is enabled and then forward to the listeners held by BaseRequest2.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the reply message type. The method, url, cachePolicy, jsonArrayParams, retryCount and
 * listener fields used below are not declared here and come from BaseRequest2.
 */
public class ProtoRequest<T extends MessageLite> extends BaseRequest2<ProtoRequest<T>, T> {

    /**
     * Outgoing message, serialized by ProtobufRequest.getBody. It may be null, and then no body
     * bytes are produced.
     */
    private final MessageLite requestMessage;
    /**
     * Default instance of the reply type. Only its newBuilderForType is used, to build each
     * decoded reply.
     */
    private final T prototype;
    // when true, the response body is parsed directly as the prototype's type instead of a NetProtobuf.Response wrapper
    private boolean shouldCache2;

    /**
     * Holds the settings for a single ProtoRequest. The flag set by enableCache travels from this
     * builder to ProtoRequest and then to ProtobufRequest, where it selects the raw parsing path.
     */
    public static class ProtoRequestBuilder<T extends MessageLite> extends BaseRequest2.Builder<ProtoRequest<T>, T> {
        private T prototype;
        private MessageLite requestMessage;
        /**
         * Defaults to false, so replies are read through the NetProtobuf.Response wrapper unless
         * enableCache is called.
         */
        private boolean shouldCache3 = false;

        /**
         * These static accessors let the ProtoRequest constructor read the builder's private
         * fields. They take a raw builder and return untyped messages, so the constructor casts
         * the prototype back to T.
         */
        public static MessageLite getRequestMessage(ProtoRequestBuilder builder) {
            long beginTime = System.currentTimeMillis();
            MessageLite obj = builder.requestMessage;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obj;
        }

        public static MessageLite getPrototype(ProtoRequestBuilder builder) {
            long beginTime = System.currentTimeMillis();
            MessageLite obj = builder.prototype;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obj;
        }

        public static boolean getShouldCache(ProtoRequestBuilder builder) {
            long beginTime = System.currentTimeMillis();
            boolean flag = builder.shouldCache3;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }

        /**
         * Exposes the private setPrototype to newBuilder. It returns the same builder instance,
         * not a copy.
         */
        public static ProtoRequestBuilder withPrototype(ProtoRequestBuilder builder, MessageLite prototype) {
            long beginTime = System.currentTimeMillis();
            ProtoRequestBuilder result = builder.setPrototype(prototype);
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Private, so builders come only from newBuilder, which always attaches a prototype and
         * the disk request queue.
         */
        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public ProtoRequest<T> build() {
            long beginTime = System.currentTimeMillis();
            ProtoRequest<T> baseRequest2 = buildRequest();
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return baseRequest2;
        }

        private ProtoRequestBuilder<T> setPrototype(T offReadsMode) {
            long beginTime = System.currentTimeMillis();
            this.prototype = offReadsMode;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Its only effect here is the flag handed to ProtobufRequest as isRaw. Nothing in this
         * class reads or writes a cache.
         */
        public ProtoRequestBuilder<T> enableCache() {
            long beginTime = System.currentTimeMillis();
            this.shouldCache3 = true;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ProtoRequest<T> buildRequest() {
            long beginTime = System.currentTimeMillis();
            // The body field is filled with an empty JSONObject so that it is non-null when
            // ProtoRequest is built. The bytes sent on the wire still come from requestMessage.
            if (this.body == null) {
                this.body = new JSONObject();
            }
            // A URL is the one required setting. Without it, build fails here with
            // IllegalArgumentException before any request object exists.
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - beginTime;
                if (endTime > 1705304459263L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            ProtoRequest protoRequest = new ProtoRequest(this);
            long endTime2 = System.currentTimeMillis() - beginTime;
            if (endTime2 > 1705304459263L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }

        /**
         * The type parameter M is independent of T, so the request message and the expected reply
         * can be different message types.
         */
        public <M extends MessageLite> ProtoRequestBuilder<T> setRequestMessage(M offReadsMode) {
            long beginTime = System.currentTimeMillis();
            this.requestMessage = offReadsMode;
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Entry point for callers. It creates a builder bound to the disk request queue from
     * VolleyHelper and stores the prototype, whose class fixes T.
     */
    public static <T extends MessageLite> ProtoRequestBuilder<T> newBuilder(Context context, T prototype) {
        long beginTime = System.currentTimeMillis();
        ProtoRequestBuilder withPrototype = ProtoRequestBuilder.withPrototype(new ProtoRequestBuilder<T>(context, VolleyHelper.getDiskRequestQueue(context)), prototype);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1705304459264L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return withPrototype;
    }

    /**
     * Copies the builder's fields once, so later changes to the builder do not affect this
     * request. retryCount starts at 0 for each new request.
     */
    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getRequestMessage(builder);
        this.prototype = (T) ProtoRequestBuilder.getPrototype(builder);
        this.shouldCache2 = ProtoRequestBuilder.getShouldCache(builder);
        this.retryCount = 0;
    }

    @Override
    public Request<?> createRequest(final String token, JSONObject body) {
        long beginTime = System.currentTimeMillis();
        ResponseCallbacks.SuccessListener anonymousClass1 = new ResponseCallbacks.SuccessListener<T>() {
            @Override
            public void onSuccess(T result) {
                ProtoRequest.this.notifySuccess(token, result);
            }
        };
        ResponseCallbacks.ErrorListener anonymousClass2 = new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ProtoRequest.this.notifyError(token, error);
            }
        };

        Request request = new ProtobufRequest(this.method, this.url, token, this.requestMessage, this.prototype, this.shouldCache2, anonymousClass1, anonymousClass2);
        // cachePolicy is used as the Volley retry policy when set. Otherwise each attempt times
        // out after 10000 ms with one retry. With a backoff multiplier of 1.0, Volley grows the
        // timeout by 10000 × 1.0, so the retry gets 20000 ms.
        if (this.cachePolicy != null) {
            request.setRetryPolicy(this.cachePolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        // Request details are logged only when AppLogger allows it, so none of these strings are
        // built otherwise.
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // When jsonArrayParams is present, it is logged in place of the protobuf message. The
            // message is still what getBody sends.
            if (this.jsonArrayParams != null) {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArrayParams.toString());
            } else {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? String.valueOf(this.requestMessage) : ""));
            }
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1705304459264L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Logs the failure and its message, then forwards the same VolleyError unchanged. With no
     * errorListener, the error is dropped after logging.
     */
    private void notifyError(String token, VolleyError error) {
        long beginTime = System.currentTimeMillis();
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.requestMessage != null ? String.valueOf(this.requestMessage) : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1705304459264L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the decoded reply from ProtobufRequest.deliverParsedData through the listener built
     * in createRequest.
     */
    private void notifySuccess(String token, MessageLite result) {
        long beginTime = System.currentTimeMillis();
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.requestMessage != null ? String.valueOf(this.requestMessage) : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            // The result is printed in full unless it is null or its simple class name matches
            // either of two decoded names. In those cases a fixed line is logged instead.
            if (result != null && !result.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !result.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(result));
            } else {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The listener is cast to the raw SuccessListener type so any MessageLite can be passed.
        // With no listener, the result is discarded.
        if (this.successListener != null) {
            ((ResponseCallbacks.SuccessListener) this.successListener).onSuccess(result);
        }
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1705304459264L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A Volley request whose response type is raw bytes. Protobuf decoding happens in
     * deliverResponse rather than in parseNetworkResponse, so decoding errors are reported from
     * the delivery step.
     */
    public static class ProtobufRequest<T extends MessageLite> extends Request<byte[]> {
        /**
         * Matches Volley's Request.Method.GET value of 0.
         */
        public static final int GET_METHOD = 0;
        /**
         * Guards the read of successCallback in deliverParsedData.
         */
        private final Object lock = new Object();

        private final String token;
        private final MessageLite body;
        private final ResponseCallbacks.SuccessListener<T> successCallback;
        private final T prototype;
        // when true, the body is the message itself rather than a NetProtobuf.Response wrapper
        private final boolean isRaw;

        public ProtobufRequest(int method, String url, String token, MessageLite body, T prototype, boolean isRaw, ResponseCallbacks.SuccessListener<T> successCallback, @Nullable ResponseCallbacks.ErrorListener errorListener) {
            // The error listener goes to Volley's Request. Its deliverError is what parseResponse
            // calls for server and parse failures.
            super(method, url, errorListener);
            this.token = token;
            this.body = body;
            this.successCallback = successCallback;
            this.prototype = prototype;
            this.isRaw = isRaw;
        }

        @Override
        public void deliverResponse(byte[] obj) {
            long beginTime = System.currentTimeMillis();
            parseResponse(obj);
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Runs for each delivered body. Every path ends in deliverParsedData or deliverError.
         */
        public void parseResponse(byte[] offReadsMode) {
            long beginTime = System.currentTimeMillis();
            try {
                if (this.isRaw) {
                    deliverParsedData(ByteString.copyFrom(offReadsMode));
                } else {
                    NetProtobuf.Response parseFrom = NetProtobuf.Response.parseFrom(offReadsMode);
                    if (AppLogger.isLoggingEnabled()) {
                        // Integer division gives the data size in whole thousands of bytes. For
                        // example, 7999 bytes gives 7 and the full response is logged, while 8000
                        // bytes gives 8 and only that size figure is logged.
                        int j = parseFrom.getData().size() / 1000;
                        if (j <= 7) {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(parseFrom));
                        } else {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Code 0 means success, and only the data field is decoded. Any other code
                    // becomes a YGServerError carrying the server's code and msg, and the data is
                    // ignored.
                    if (parseFrom.getCode() == 0) {
                        deliverParsedData(parseFrom.getData());
                    } else {
                        YGServerError yGServerError = new YGServerError();
                        yGServerError.setErrorCode(parseFrom.getCode());
                        yGServerError.setMessage(parseFrom.getMsg());
                        deliverError(yGServerError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (AppLogger.isLoggingEnabled()) {
                    e.printStackTrace();
                }
                // A malformed wrapper and a data field that does not fit the prototype both land
                // here. The cause is kept inside the ParseError and its stack trace is copied, so
                // the error points at the protobuf failure.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds a fresh message of the prototype's type and merges the bytes into it. When
         * successCallback is null the bytes are never parsed, so malformed data then raises no
         * ParseError.
         */
        private void deliverParsedData(ByteString result) throws InvalidProtocolBufferException {
            long beginTime = System.currentTimeMillis();
            if (this.successCallback != null) {
                ResponseCallbacks.SuccessListener<T> callback;
                synchronized (this.lock) {
                    callback = this.successCallback;
                }
                callback.onSuccess((T) this.prototype.newBuilderForType().mergeFrom(result).build());
            }
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long beginTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(this.token)) {
                Map<String, String> headers = super.getHeaders();
                long endTime = System.currentTimeMillis() - beginTime;
                if (endTime > 1705304459263L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> treeMap = new HashMap<>();
            treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.token);
            long endTime2 = System.currentTimeMillis() - beginTime;
            if (endTime2 > 1705304459263L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return treeMap;
        }

        @Override
        public String getBodyContentType() {
            long beginTime = System.currentTimeMillis();
            // Content type reported to Volley for the serialized protobuf body.
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - beginTime;
            if (endTime > 1705304459263L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long beginTime = System.currentTimeMillis();
            Response success;
            try {
                success = Response.success(networkResponse.data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                Response error = Response.error(new ParseError(e));
                long endTime = System.currentTimeMillis() - beginTime;
                if (endTime > 1705304459263L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return error;
            }
            long endTime2 = System.currentTimeMillis() - beginTime;
            if (endTime2 > 1705304459263L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return success;
        }

        @Override
        public byte[] getBody() {
            long beginTime = System.currentTimeMillis();
            if (this.body != null) {
                byte[] bytes = this.body.toByteArray();
                long endTime = System.currentTimeMillis() - beginTime;
                if (endTime > 1705304459263L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bytes;
            }
            long j = System.currentTimeMillis() - beginTime;
            if (j > 1705304459263L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
