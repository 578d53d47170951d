/*
 * Builds a server-to-server bid request for one ad position from app, screen, network and device
 * identifiers, sends it as an HTTP POST, and hands a GDTS2SBiddingBean.Resp or an error message to
 * a ResultCallback4. One shared instance is reached through getInstance, which goes through the
 * nested SingletonHolder. requestBid picks one of two wire formats from an AdPositionManager flag:
 * requestBidProto fills protobuf messages and sends a ProtoRequest, while requestBidJson fills a
 * BidRequest object, serializes it to JSON, queues a Volley request, and copies the JSON reply
 * field by field into the same protobuf type. Callers therefore get one result type whichever path
 * runs.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：广点通竞价
 */
public final class GdtBidAdSource extends BaseVolleyClient {

    /**
     * Holder for the single GdtBidAdSource; the JVM runs its static initializer once, on first
     * access, so the instance is built lazily on the first get call.
     */
    public static class SingletonHolder{
        private static final GdtBidAdSource instance = new GdtBidAdSource();

        private SingletonHolder() {}

        /**
         * Returns the shared instance; the timing check around it never changes what is returned.
         */
        public static GdtBidAdSource get() {
            long startTime = System.currentTimeMillis();
            GdtBidAdSource re = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the elapsed time with a message only when it exceeds this fixed threshold;
            // the same pattern recurs in each method below and affects no result.
            if (elapsed > 1705304459350L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return re;
        }
    }
    /**
     * Private so that only SingletonHolder creates the instance; SdkCore must already hold an
     * application when getInstance is first called, because that value is passed to
     * BaseVolleyClient here.
     */
    private GdtBidAdSource() {
        super(SdkCore.getApplication());
    }
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Entry point for callers; delegates to SingletonHolder.get, so every call yields the same
     * object.
     */
    public static GdtBidAdSource getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBidAdSource re = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return re;
    }

    /**
     * Starts an asynchronous bid; results arrive later through resultCallback. The ip argument is
     * used only on the JSON path, and that path can call onFailure before this method returns if
     * building the request throws.
     */
    public void requestBid(String appId, String posId, String buyerId, String ip, final ResultCallback4<GDTS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        if(AdPositionManager.getInstance().isAutoEnabled()){
            requestBidJson(appId,posId,buyerId,ip,resultCallback);
        }else{
            requestBidProto(appId,posId,buyerId,resultCallback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Protobuf path: fills Ext, App, Imp and Device messages, wraps them in one Req, and sends it
     * with ProtoRequest; success and error are forwarded to resultCallback unchanged.
     */
    private void requestBidProto(String appId, String posId, String buyerId, final ResultCallback4<GDTS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        // Connection type code sent to the server: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6; any other
        // NetworkType leaves it at 0. For example NETWORK_WIFI gives 2.
        int nt = 0;
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                nt = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                nt = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                nt = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                nt = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                nt = 6;
            }

            // Values are passed through StringUtils.nullToEmpty because protobuf builder setters
            // throw NullPointerException when given null.
            GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                    .setBuyerId(StringUtils.nullToEmpty(buyerId))
                    .build();

            // App identity comes from the caller's appId plus the host package name and label read
            // by AppUtils.
            GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                    .setId(StringUtils.nullToEmpty(appId))
                    .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
                    .setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
                    .build();

            // One impression per request, keyed by posId as the tag id, with a video size taken
            // from the app screen height and width.
            GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                    .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTagid(StringUtils.nullToEmpty(posId))
                    .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                            .setH(ScreenUtils.getAppScreenHeight())
                            .setW(ScreenUtils.getAppScreenWidth())
                            .build())
                    .build();

            // Device height uses ScreenUtils.getScreenHeight while width uses getAppScreenWidth;
            // ifa is filled from DeviceInfo.getImei, and the ext carries OAID and the id from
            // DeviceInfoCollector2.getDeviceId.
            GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                    .setUa(StringUtils.nullToEmpty(DeviceInfo.getWebUserAgent()))
                    .setH(ScreenUtils.getScreenHeight())
                    .setW(ScreenUtils.getAppScreenWidth())
                    .setConnectiontype(nt)
                    .setIfa(StringUtils.nullToEmpty(DeviceInfo.getImei(SdkCore.getApplication())))
                    .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
                    .setModel(StringUtils.nullToEmpty(Build.MODEL))
                    .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
                    .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                            .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .build())
                    .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                            .setOaid(StringUtils.nullToEmpty(SdkCore.getDataStore().getOaid()))
                            .setAndroidId(StringUtils.nullToEmpty(DeviceInfoCollector2.getDeviceId(SdkCore.getApplication())))
                            .build())
                    .build();

            // Resp.getDefaultInstance is handed to the builder as the message type of the reply;
            // the URL is built by DeviceInfoCollector2.buildSign from the app version and two
            // fixed strings.
            final ProtoRequest protoRequest = ProtoRequest.newBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                    .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                            .setExt(ext)
                            .setApp(app)
                            .addImp(imp)
                            .setDevice(device)
                            .build())
                    .setUrl(DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getAppVersion(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setMethod(Request.Method.POST)
                    .setSuccessListener(new ResponseCallbacks.SuccessListener<GDTS2SBiddingBean.Resp>() {
                        @Override
                        public void onSuccess(GDTS2SBiddingBean.Resp response) {
                            long startTime = System.currentTimeMillis();
                            // The whole response is logged through String.valueOf only when
                            // AppLogger logging is on, so nothing is built for the log otherwise.
                            if (AppLogger.isLoggingEnabled()) {
                                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) , StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(response));
                            }
                            // The parsed protobuf reply is handed to the caller as is, with no
                            // check of its seat bids.
                            resultCallback.onSuccess(response);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705304459351L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    })
                    .setErrorListener(new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            long startTime = System.currentTimeMillis();
                            // Only the error message reaches the caller; it may be null, since a
                            // Throwable message can be absent.
                            resultCallback.onFailure(error.getMessage());
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705304459351L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }).build();

            // Sends the request; the listeners above run later, so this method returns before any
            // result.
            protoRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * JSON path: builds a BidRequest, serializes it with fastjson, posts it through
     * BaseJsonRequest, then maps the JSON reply into a GDTS2SBiddingBean.Resp so callers see the
     * same type as the protobuf path.
     */
    private void requestBidJson(String appId, String posId, String buyerId, String ip, final ResultCallback4<GDTS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        BidRequest br = new BidRequest();
            // Request id and impression id come from two separate IdProvider.generateId calls.
            br.requestId= IdProvider.generateId();

            BidRequest.Imp imp = new BidRequest.Imp();
            imp.impId=IdProvider.generateId();
            imp.bidFloorCurrency=StringDecoder.decode(new byte[]{}, new byte[]{});
            BidRequest.Imp.Video v=new BidRequest.Imp.Video();
            v.h=ScreenUtils.getAppScreenHeight();
            v.w=ScreenUtils.getAppScreenWidth();
            imp.video=v;
            // Unlike the protobuf path, values here are assigned without nullToEmpty, so a null
            // posId, appId or device field stays null in the BidRequest object.
            imp.tagId=posId;
            List<BidRequest.Imp> is = new ArrayList<>();
            is.add(imp);
            br.imps=is;


            BidRequest.App app = new BidRequest.App();
            app.appId=appId;
            app.bundle= AppUtils.getAppPackageName();
            app.appName=AppUtils.getAppName();
            br.app=app;

            BidRequest.Device device=new BidRequest.Device();
            device.userAgent=DeviceInfo.getWebUserAgent();
            device.height= ScreenUtils.getScreenHeight();
            device.width= ScreenUtils.getAppScreenWidth();

            // Same network-to-code mapping as the protobuf path, with the default 0 written out
            // explicitly in the else branch.
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                device.connectionType = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                device.connectionType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                device.connectionType = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                device.connectionType = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                device.connectionType = 6;
            }else {
                device.connectionType = 0;
            }
            device.advertisingId=DeviceInfo.getImei(SdkCore.getApplication());
            // MD5 of the advertising id, sent alongside the raw value.
            device.didMd5= HashUtil2.md5(device.advertisingId);
            // The caller-supplied IP address appears only in this JSON request.
            device.ip=ip;
            BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
            geo.country=StringDecoder.decode(new byte[]{}, new byte[]{});
            device.geo=geo;
            device.make=Build.MANUFACTURER;
            device.model=Build.MODEL;
            device.os=StringDecoder.decode(new byte[]{}, new byte[]{});
            device.osVersion=Build.VERSION.RELEASE;
            device.deviceType=StringDecoder.decode(new byte[]{}, new byte[]{});
            device.language=StringDecoder.decode(new byte[]{}, new byte[]{});
            BidRequest.Device.DeviceIds deviceIds = new BidRequest.Device.DeviceIds();
            // OAID from the SDK data store and the device id from DeviceInfoCollector2 travel
            // together in device.ext.
            deviceIds.oaid= SdkCore.getDataStore().getOaid();
            deviceIds.androidId=DeviceInfoCollector2.getDeviceId(SdkCore.getApplication());
            device.ext=deviceIds;
            br.device=device;

            BidRequest.BidExt bidExt = new BidRequest.BidExt();
            bidExt.buyerId=buyerId;
            br.ext=bidExt;

            // Captured by both listeners below, which log it next to the response or error.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                // fastjson turns the BidRequest into a string, which is reparsed into an org.json
                // JSONObject because BaseJsonRequest takes that type; any exception here skips
                // sending and reaches the catch at the end.
                JSONObject jsonObject = new JSONObject(JSON.toJSONString(br));
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // POST of the JSON body; the first listener handles a parsed JSON reply and the
                // second handles transport or HTTP errors.
                BaseJsonRequest bjr = new BaseJsonRequest(Request.Method.POST,
                        url, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            try{
                                // Each top-level field is read with optString and an empty
                                // fallback, so a missing key yields an empty string rather than
                                // null.
                                GDTS2SBiddingBean.Resp.Builder respBuilder=GDTS2SBiddingBean.Resp.newBuilder();
                                respBuilder.setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                respBuilder.setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                respBuilder.setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                respBuilder.setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                respBuilder.setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));

                                JSONArray seatbids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A missing or empty seatbid array still yields a success, with a
                                // response that has no seat bids.
                                if(seatbids!=null&&seatbids.length()>0){
                                    for (int i = 0; i < seatbids.length(); i++) {
                                        JSONObject j = seatbids.optJSONObject(i);
                                        // Entries that are not JSON objects are skipped rather
                                        // than failing the whole response.
                                        if(j!=null){
                                            GDTS2SBiddingBean.SeatBid.Builder seatbuilder=GDTS2SBiddingBean.SeatBid.newBuilder();
                                            seatbuilder.setSeat(j.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                            JSONArray bids = j.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            // A seat with no bids array is still added, with only
                                            // its seat name set.
                                            if(bids!=null&&bids.length()>0){
                                                for (int l = 0; l < bids.length(); l++) {
                                                    JSONObject b = bids.optJSONObject(l);
                                                    if(b!=null){
                                                        GDTS2SBiddingBean.Bid.Builder bid = GDTS2SBiddingBean.Bid.newBuilder();
                                                        // The price text is parsed with Double.parseDouble;
                                                        // a non-numeric value throws NumberFormatException,
                                                        // which the catch below turns into a failure for the
                                                        // whole response.
                                                        bid.setPrice(Double.parseDouble(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}))));
                                                        bid.setLurl(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setNurl(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setId(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setImpid(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setCid(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setCrid(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        bid.setBundle(b.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                        // width and height default to the device screen size
                                                        bid.setH(b.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),br.device.height));
                                                        bid.setW(b.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),br.device.width));
                                                        seatbuilder.addBid(bid.build());
                                                    }

                                                }
                                            }
                                            respBuilder.addSeatbid(seatbuilder.build());
                                        }
                                    }
                                }
                                // Reached only when every seat and bid was copied without an
                                // exception.
                                resultCallback.onSuccess(respBuilder.build());
                            }catch (Exception e){
                                // Any exception while mapping drops the partly built response and
                                // reports only the exception message.
                                resultCallback.onFailure(e.getMessage());
                            }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459351L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long startTime = System.currentTimeMillis();
                        // Default message, kept when Volley passes a null error.
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (volleyError != null) {
                                message = volleyError.getMessage();
                            }
                            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The caller receives only the message text, after the URL and message
                            // are logged.
                            resultCallback.onFailure(message);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459351L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // Adds the request to the queue from VolleyHelper.getDiskRequestQueue; the
                // listeners run later, after this method has returned.
                VolleyHelper.getDiskRequestQueue(SdkCore.getApplication()).add(bjr);
            }catch (Exception e){
                // Failures while building or queuing the request are reported synchronously, on
                // the thread that called requestBid.
                resultCallback.onFailure(e.getMessage());
            }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
