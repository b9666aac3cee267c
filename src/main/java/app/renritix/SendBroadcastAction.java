/*
 * A suspend action that sends one broadcast Intent with a fixed action from the application
 * context, limited to this app's own package. It has no suspension point, so one invokeSuspend
 * call does all the work.
 */
package app.renritix;

import android.content.Context;
import android.content.Intent;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import com.ralletia.browser.PriApp;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class SendBroadcastAction extends SuspendLambda implements BinaryFunction {
    public SendBroadcastAction(int i, Continuation continuation) {
        // The int is passed to SuspendLambda, where the other actions here pass 2. create always
        // passes 2, which matches the two-argument combine.
        super(i, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SendBroadcastAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendBroadcastAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        PriApp priApp = PriApp.instance;
        Context context = com.facebook.appevents.WmVNvN_2.mn();
        Intent intent = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // setPackage limits delivery to receivers inside this app's package, so receivers in other
        // apps for the same action do not get the broadcast.
        intent.setPackage(com.facebook.appevents.WmVNvN_2.mn().getPackageName());
        context.sendBroadcast(intent);
        return EmptyStateHolder.INSTANCE;
    }
}
