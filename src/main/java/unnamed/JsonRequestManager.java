/*
 * Provides one shared entry point for posting JSON through a JsonApiRequest created from the SDK
 * application. getInstance lazily creates the single manager, and submit, fetch and sendRequest
 * each forward to a different requester method. submit and sendRequest substitute no-op listeners
 * for null ones, so the requester always receives non-null callbacks. fetch passes listeners that
 * discard the outcome.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestManager {
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
	 * to other threads.
	 */
	private static volatile JsonRequestManager instance = null;
	private JsonApiRequest requester;

	private JsonRequestManager() {
		// Created once per manager, so all calls share this requester and rely on SdkCore
		// returning an application when the manager is first built.
		requester = new JsonApiRequest(SdkCore.getApplication());
	}

	public static JsonRequestManager getInstance() {
		final long startTime = System.currentTimeMillis();
		// The outer check skips locking once the manager exists; the inner check inside the lock
		// stops two threads that both saw null from each constructing a manager.
		if (instance == null) {
			synchronized (JsonRequestManager.class) {
				if (instance == null) {
					instance = new JsonRequestManager();
				}
			}
		}
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458788L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return instance;
	}

	/**
	 * Null listeners become no-op lambdas before the call, so callers may pass null to fire and
	 * forget; the post goes to postJson.
	 */
	public void submit(JSONObject requestJson, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
		final long startTime = System.currentTimeMillis();
		if (successListener == null) {
			successListener = response -> {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458788L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			};
		}

		if (errorListener == null) {
			errorListener = error -> {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458788L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			};
		}

		requester.postJson(requestJson, successListener, errorListener);
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458788L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void fetch(String actionUrl, JSONObject jsonObject) {
		final long startTime = System.currentTimeMillis();
		// Both listeners ignore the result. The success listener is a raw type, so onSuccess casts
		// the response to JSONObject, and a response of any other type raises ClassCastException
		// at that cast.
		requester.postAction(actionUrl, jsonObject, new ResponseCallbacks.SuccessListener() {
			public void onResult(JSONObject response) {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458787L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onSuccess(Object response) {
				final long callbackStart = System.currentTimeMillis();
				onResult((JSONObject) response);
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458787L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}, new ResponseCallbacks.ErrorListener() {
			@Override
			public void onError(VolleyError error) {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458787L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458788L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Same null-listener handling as submit, but routes to postObject instead of postJson, so the
	 * two differ only in which requester method handles the body.
	 */
	public void sendRequest(JSONObject requestJson, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
		final long startTime = System.currentTimeMillis();
		if (successListener == null) {
			successListener = response -> {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458788L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			};
		}

		if (errorListener == null) {
			errorListener = error -> {
				final long callbackStart = System.currentTimeMillis();
				final long callbackElapsed = System.currentTimeMillis() - callbackStart;
				if (callbackElapsed > 1705304458788L) {
					System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			};
		}

		requester.postObject(requestJson, successListener, errorListener);
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458788L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
