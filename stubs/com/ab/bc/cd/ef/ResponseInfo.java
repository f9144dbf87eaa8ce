package com.ab.bc.cd.ef;

/**
 * Stand-in for the ad SDK's response info (no ad service here): it names the stand-in class that
 * served the ad as its adapter.
 */
public class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(Class<?> adapter) {
        this.adapterClassName = adapter.getName();
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}
