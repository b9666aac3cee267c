/*
 * Saves loadWeather's state across a suspension. On resumption it records the result, flags the
 * label and calls the static loadWeather again with this frame.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

/**
 * Continuation state of LocationSource.loadWeather: the result of the last resumption, the label (its
 * sign bit marks a resumption) and the source it runs on.
 */
public final class LoadWeatherFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public LocationSource owner;

    public LoadWeatherFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells a resumption apart from a first call that passed this frame in.
        this.label |= Integer.MIN_VALUE;
        return LocationSource.loadWeather(this);
    }
}
