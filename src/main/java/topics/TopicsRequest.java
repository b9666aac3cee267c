/*
 * Value object holding the options for a topics request: an SDK name and whether the call is
 * recorded as an observation. PlatformTopicsApi copies both into the platform request.
 */
package topics;

import runtime.AppWidgetHelper;

public final class TopicsRequest {
    public final String adsSdkName = "";
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsRequest)) return false;
        TopicsRequest req = (TopicsRequest) other;
        return AppWidgetHelper.areEqual(adsSdkName, req.adsSdkName)
                && shouldRecordObservation == req.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31, then the flag adds 1231 for true or 1237 for false,
        // as Boolean.hashCode does.
        return adsSdkName.hashCode() * 31
                + (shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName
                + ", shouldRecordObservation=" + shouldRecordObservation;
    }
}
