/*
 * A suspendable task that removes one app, matched by package name, from the host's scannedApps
 * and from a copy of a given list snapshot. If either removal happened, it recomputes the maximum
 * score and switches to the main dispatcher, where ResultViewVisibility applies the new risk and
 * refreshes the first section. The stage field lets the task resume after that switch.
 */
package app.virus.ui;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.trustlook.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import core.EmptyStateHolder;

// Drops an app from both result lists and refreshes the first section when anything was removed.
public final class RemoveAppFromResults extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
   /**
    * Resume point: 0 before the main-thread step, 1 after it.
    */
   public int stage;
   public final VirusResultActivity2 $host;
   public final String $packageName;
   /**
    * The list is only read here. Its contents are copied and the copy is edited.
    */
   public final List $appsSnapshot;

   public RemoveAppFromResults(VirusResultActivity2 host, String packageName, List appsSnapshot, app.coroutine.context.Continuation continuation) {
      super(2, continuation);
      this.$host = host;
      this.$packageName = packageName;
      this.$appsSnapshot = appsSnapshot;
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      // Builds a fresh instance bound to the given continuation and starts it with the unit value
      // as its first result.
      return ((RemoveAppFromResults) this.create((TaskScope) scope, (app.coroutine.context.Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
   }

   @Override
   public final app.coroutine.context.Continuation create(Object value, app.coroutine.context.Continuation continuation) {
      return new RemoveAppFromResults(this.$host, this.$packageName, this.$appsSnapshot, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      app.coroutine.intrinsics.CoroutineSingletons suspended = app.coroutine.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int stage = this.stage;
      if (stage == 0) {
         runtime.ResultChecks.throwOnFailure(result);
         VirusResultActivity2 host = this.$host;
         Iterator appIterator = host.scannedApps.iterator();
         boolean removed = false;

         // The loop stops at the first match, so only one entry per package is removed. Any
         // duplicates stay in the list.
         while (appIterator.hasNext()) {
            if (runtime.AppWidgetHelper.areEqual(((AppInfo) appIterator.next()).getPackageName(), this.$packageName)) {
               appIterator.remove();
               removed = true;
               break;
            }
         }

         // Copying keeps the caller's snapshot unchanged. The edited copy is what the main-thread
         // step submits to the first adapter.
         ArrayList apps = new ArrayList();
         apps.addAll((Collection) this.$appsSnapshot);
         Iterator snapshotIterator = apps.iterator();

         while (snapshotIterator.hasNext()) {
            if (runtime.AppWidgetHelper.areEqual(((AppInfo) snapshotIterator.next()).getPackageName(), this.$packageName)) {
               snapshotIterator.remove();
               removed = true;
               break;
            }
         }

         // When the package is in neither list, the task ends without touching the UI.
         if (removed) {
            // The score is read after the removal from scannedApps, so it reflects the remaining
            // apps.
            int previousRisk = VirusResultActivity2.getMaxScore(host);
            app.dispatch.CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
            app.dispatch.CoroutineDispatcher context = MainDispatcherHolder.DISPATCHER;
            ResultViewVisibility block = new ResultViewVisibility(previousRisk, host, apps, null);
            // The stage is set before withContext. If the call suspends, the resume then enters
            // the stage 1 branch instead of repeating the removal.
            this.stage = 1;
            if (CoroutineLauncher.withContext(block, this, context) == suspended) {
               return suspended;
            }
         }
      } else {
         // Any stage other than 0 or 1 is rejected.
         if (stage != 1) {
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
         }

         runtime.ResultChecks.throwOnFailure(result);
      }

      return EmptyStateHolder.INSTANCE;
   }
}
