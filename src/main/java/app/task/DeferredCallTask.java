/*
 * Packages a RolloutsCallback and its argument as a Runnable; run passes the stored argument to
 * onRollouts.
 */
package app.task;

import WwWWMmWVmwNVN.Wwv_2;

import callbacks.RolloutsCallback;

public final class DeferredCallTask implements Runnable {
    public final int mode;
    public final RolloutsCallback target;
    public final Wwv_2 argument;
    
    public DeferredCallTask(RolloutsCallback target, Wwv_2 arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = arg;
    }
    
    @Override
    public final void run() {
        // Both branches make the same call, so mode does not change what run does.
        switch (mode) {
            case 0:
                target.onRollouts(argument);
                break;
            default:
                target.onRollouts(argument);
                break;
        }
    }
}
