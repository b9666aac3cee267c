/*
 * Declares the three platform calls, which are source registration, trigger registration and the
 * status query, each taking the calling coroutine's continuation as its last argument.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import app.coroutine.context.Continuation;

/**
 * The platform's measurement (attribution) service, called from coroutines: each call suspends until the
 * platform answers.
 */
public abstract class AttributionService {
    public abstract Object registerTrigger(Uri trigger, Continuation continuation);

    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation continuation);

    public abstract Object getMeasurementApiStatus(Continuation continuation);
}
