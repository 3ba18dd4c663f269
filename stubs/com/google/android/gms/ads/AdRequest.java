// Stand-in for the ad SDK's AdRequest: no ad service is rebuilt here; it only carries the
// request agent to the stand-in AdView.
package com.google.android.gms.ads;

public class AdRequest {

    final String requestAgent;

    AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {
        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        /**
         * Keeps only the agent; the SDK's request carries more settings.
         */
        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
