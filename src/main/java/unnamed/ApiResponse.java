package unnamed;

import com.android.volley.Request;

/**
 * The handle of a request a client has queued.
 */
public class ApiResponse {
    private final Request<?> request;

    private ApiResponse(Request<?> request) {
        this.request = request;
    }

    public static ApiResponse fromRequest(Request<?> request) {
        return new ApiResponse(request);
    }

    public Request<?> getRequest() {
        return request;
    }
}
