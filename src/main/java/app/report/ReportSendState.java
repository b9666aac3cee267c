/*
 * Holds sendReport's state across the token fetch; invokeSuspend stores the result and marks the
 * label's high bit so sendReport reuses this object.
 */
package app.report;

import app.coroutine.context.Continuation;

import app.coroutine.internal.ContinuationImpl;

public final class ReportSendState extends ContinuationImpl {
    public Reporter reporter;
    public Object result;
    public int label;

    public ReportSendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return Reporter.sendReport(this);
    }
}
