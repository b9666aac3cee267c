// Stand-in for the SolarEngine SDK's SEAdImpEventModel (the SDK is not available here): the fields
// of an ad-impression event as the app sets them.
package com.reyun.solar.engine.infos;

public final class SEAdImpEventModel {
    private int adType;
    private String adNetworkADID;
    private double ecpm;
    private String adNetworkPlatform;
    private String mediationPlatform;
    private String currencyType;
    private boolean renderSuccess;

    public SEAdImpEventModel() {
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdNetworkADID(String adNetworkADID) {
        this.adNetworkADID = adNetworkADID;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setAdNetworkPlatform(String adNetworkPlatform) {
        this.adNetworkPlatform = adNetworkPlatform;
    }

    public void setMediationPlatform(String mediationPlatform) {
        this.mediationPlatform = mediationPlatform;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setRenderSuccess(boolean renderSuccess) {
        this.renderSuccess = renderSuccess;
    }

    @Override
    public String toString() {
        return "SEAdImpEventModel{adType=" + adType + ", adNetworkADID=" + adNetworkADID + ", ecpm=" + ecpm
                + ", adNetworkPlatform=" + adNetworkPlatform + ", mediationPlatform=" + mediationPlatform
                + ", currencyType=" + currencyType + ", renderSuccess=" + renderSuccess + "}";
    }
}
