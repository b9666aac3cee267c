package app.clear;

import VnN.WwwvWvWMnwVV_2;

import app.scan.result.ScanGarbageCallback;

import com.ralletia.browser.PriApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ScheduleLaunchFunction extends Lambda implements Function3 {
    public final Function2 first;
    public final Function2 second;

    public ScheduleLaunchFunction(ScanGarbageCallback scanGarbageCallback, ScanGarbageCallback callback2) {
        super(3);
        first = scanGarbageCallback;
        second = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean)obj).getClass();
        long longValue = ((Number)obj2).longValue();
        int intValue = ((Number)obj3).intValue();
        first.invoke(longValue, intValue);

        Ref.LongRef totalSize = new Ref.LongRef();
        totalSize.element = longValue;

        Ref.IntRef counter = new Ref.IntRef();
        counter.element = intValue;

        PriApp priApp = PriApp.instance;
        WwwvWvWMnwVV_2.MMnNV(com.facebook.appevents.WmVNvN_2.vMMWvv(), new ClearCacheJob(counter, totalSize, first, second, longValue, intValue, null));
        return Unit.INSTANCE;
    }
}
