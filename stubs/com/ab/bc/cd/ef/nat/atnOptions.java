package com.ab.bc.cd.ef.nat;

import com.ab.bc.cd.ef.jk;

/**
 * Stand-in for the ad SDK's native ad options (no ad service here).
 */
public class atnOptions {
    public final jk videoOptions;

    private atnOptions(jk videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private jk videoOptions;

        public Builder setVideoOptions(jk videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public atnOptions build() {
            return new atnOptions(videoOptions);
        }
    }
}
