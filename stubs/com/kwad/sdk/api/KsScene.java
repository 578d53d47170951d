// Stand-in for the Kuaishou ad SDK's KsScene: one ad request (placement id, reward extras, bid response).
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> rewardCallbackExtraData;
    final String bidResponse;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.rewardCallbackExtraData = builder.rewardCallbackExtraData;
        this.bidResponse = builder.bidResponse;
    }

    public static class Builder {
        private final long posId;
        private Map<String, String> rewardCallbackExtraData = new HashMap<>();
        private String bidResponse;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            this.rewardCallbackExtraData = extraData != null ? new HashMap<>(extraData) : new HashMap<String, String>();
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
