// Stand-in for the CSJ ad SDK's AdSlot: the request of one load (code id, sizes, count, bid answer, user data).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final boolean supportDeepLink;
    final int adCount;
    final float expressWidthDp;
    final float expressHeightDp;
    final int imageWidth;
    final int imageHeight;
    final int orientation;
    final int nativeAdType;
    final String bidAdm;
    final String userId;
    final String mediaExtra;
    final boolean renderControl;
    final String primeRit;
    final int adloadSeq;

    AdSlot(Builder b) {
        codeId = b.codeId;
        supportDeepLink = b.supportDeepLink;
        adCount = Math.max(1, b.adCount);
        expressWidthDp = b.expressWidthDp;
        expressHeightDp = b.expressHeightDp;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        orientation = b.orientation;
        nativeAdType = b.nativeAdType;
        bidAdm = b.bidAdm;
        userId = b.userId;
        mediaExtra = b.mediaExtra;
        renderControl = b.renderControl;
        primeRit = b.primeRit;
        adloadSeq = b.adloadSeq;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private float expressWidthDp;
        private float expressHeightDp;
        private int imageWidth;
        private int imageHeight;
        private int orientation;
        private int nativeAdType;
        private String bidAdm;
        private String userId;
        private String mediaExtra;
        private boolean renderControl;
        private String primeRit;
        private int adloadSeq;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidthDp = widthDp;
            this.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setNativeAdType(int type) {
            this.nativeAdType = type;
            return this;
        }

        /** The ad markup the bid server answered, kept on the slot. */
        public Builder withBid(String adm) {
            this.bidAdm = adm;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder supportRenderControl() {
            this.renderControl = true;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public Builder setAdloadSeq(int seq) {
            this.adloadSeq = seq;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
