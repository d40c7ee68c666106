/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what ads.module calls. */
package com.google.android.gms.ads.search;

/**
 * Only holds the values its builder set; unlike the SDK, which sends them with the query, nothing
 * in this stub reads them.
 */
public class DynamicHeightSearchAdRequest {
    private final String query;
    private final boolean adTest;
    private final int number;
    private final int cssWidth;

    private DynamicHeightSearchAdRequest(Builder builder) {
        query = builder.query;
        adTest = builder.adTest;
        number = builder.number;
        cssWidth = builder.cssWidth;
    }

    public static class Builder {
        private String query;
        private boolean adTest;
        private int number;
        private int cssWidth;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setAdTest(boolean adTest) {
            this.adTest = adTest;
            return this;
        }

        public Builder setNumber(int number) {
            this.number = number;
            return this;
        }

        public Builder setCssWidth(int cssWidth) {
            this.cssWidth = cssWidth;
            return this;
        }

        public DynamicHeightSearchAdRequest build() {
            return new DynamicHeightSearchAdRequest(this);
        }
    }
}
