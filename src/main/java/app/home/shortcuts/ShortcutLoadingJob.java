/*
 * Runs a two-step suspending task. It waits ten seconds, sets a shared flag, then moves to the
 * main dispatcher to run a DismissPopupAction for the dialog and fragment. invokeSuspend is a
 * state machine keyed by label, which records where to resume after each suspension, so label is
 * set before every suspending call. combine builds a fresh instance through create and starts it
 * with the unit value.
 */
package app.home.shortcuts;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.ui.dialog.MessageDialog;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;


import app.dispatch.CoroutineDispatcher;

import mainthread.MainDispatcherHolder;

import runtime.BooleanFlag;

import app.coroutine.intrinsics.CoroutineSingletons;

public final class ShortcutLoadingJob extends SuspendLambda implements BinaryFunction {
   /**
    * 0 means not started, 1 means resumed after the delay, and 2 means resumed after the
    * main-dispatcher switch; any other value makes invokeSuspend throw.
    */
   public int label;
   public final BooleanFlag scope;
   public final MessageDialog coordinator;
   public final HomeFragment peerFragment;

   public ShortcutLoadingJob(BooleanFlag scope, MessageDialog coordinator, HomeFragment peerFragment, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.coordinator = coordinator;
      this.peerFragment = peerFragment;
   }

   @Override
   public final Object combine(Object receiver, Object completion) {
      return ((ShortcutLoadingJob)this.create((TaskScope)receiver, (Continuation)completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy shares the flag, dialog and fragment but starts with label 0, so each run begins
      // with the delay.
      return new ShortcutLoadingJob(this.scope, this.coordinator, this.peerFragment, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               throw new IllegalStateException(message);
            }

            // Resuming after the switch only rethrows a failure carried in the result, then
            // finishes.
            ResultChecks.throwOnFailure(result);
            return EmptyStateHolder.INSTANCE;
         }

         // After the delay, control falls through to the flag and dispatch steps below.
         ResultChecks.throwOnFailure(result);
      } else {
         ResultChecks.throwOnFailure(result);
         // label becomes 1 before delay is called, so resuming this continuation enters the
         // label-1 branch.
         this.label = 1;
         // Wait ten seconds before continuing
         if (CoroutineLauncher.delay(10000L, this) == suspended) {
            return suspended;
         }
      }

      // The flag is set before the dismiss action is scheduled, so it is already true when that
      // action runs.
      this.scope.value = true;
      CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
      CoroutineDispatcher context = MainDispatcherHolder.DISPATCHER;
      DismissPopupAction action = new DismissPopupAction(this.coordinator, this.peerFragment, (Continuation)null);
      this.label = 2;
      // If switchContext completes without suspending, the job finishes here and never re-enters
      // with label 2.
      if (CoroutineLauncher.switchContext(action, this, context) == suspended) {
         return suspended;
      } else {
         return EmptyStateHolder.INSTANCE;
      }
   }
}
