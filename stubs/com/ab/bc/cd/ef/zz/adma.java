package com.ab.bc.cd.ef.zz;

/**
 * Stand-in for the ad SDK's ad request (no ad service here): it carries nothing.
 */
public class adma {
    public static class Builder {
        public adma build() {
            return new adma();
        }
    }
}
