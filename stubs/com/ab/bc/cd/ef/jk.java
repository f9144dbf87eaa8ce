package com.ab.bc.cd.ef;

/**
 * Stand-in for the ad SDK's video options (no ad service here).
 */
public class jk {
    public final boolean startMuted;

    private jk(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public jk build() {
            return new jk(startMuted);
        }
    }
}
