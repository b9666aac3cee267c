/*
 * TopicsApi variant that builds the platform GetTopicsRequest from a TopicsRequest, with apiLevel
 * choosing which builder calls are made.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import runtime.AppWidgetHelper;

public final class PlatformTopicsApi extends TopicsApi {

    public PlatformTopicsApi(TopicsManager manager, int apiLevel) {
        super(manager);
        this.apiLevel = apiLevel;
    }

    public final int apiLevel;

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        // Only apiLevel 1 copies both the SDK name and shouldRecordObservation into the builder;
        // any other value falls back to the base class's request.
        switch (apiLevel) {
            case 1:
                AppWidgetHelper.checkParam(request, "request");
                GetTopicsRequest build = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build();
                AppWidgetHelper.checkExpr(build, "Builder()\n            .s…ion)\n            .build()");
                return build;

        }
        return super.buildRequest(request);
    }
}
