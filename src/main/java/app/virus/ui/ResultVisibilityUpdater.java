/*
 * Refreshes the second result section after an app was removed, mirroring ResultViewVisibility but
 * acting on the footer and cachedResult. It stores the given risk level and updates the icon when
 * the level changed. If scannedApps is now empty, it switches to VirusResultActivity1 and finishes
 * this screen. Otherwise the footer's visibility follows whether the items are empty, and the
 * items go to the second adapter when it exists.
 */
package app.virus.ui;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import android.content.Intent;
import android.view.View;

import app.adapter.MultiTypeAdapter;

import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusResultActivity2;

import java.util.ArrayList;
import java.util.List;

import core.EmptyStateHolder;

public final class ResultVisibilityUpdater extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
   public final int $previousRisk;
   public final VirusResultActivity2 $host;
   public final List $items;

   public ResultVisibilityUpdater(int previousRisk, VirusResultActivity2 host, ArrayList items, app.coroutine.context.Continuation continuation) {
      super(2, continuation);
      this.$previousRisk = previousRisk;
      this.$host = host;
      this.$items = items;
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      ResultVisibilityUpdater updater = (ResultVisibilityUpdater) this.create((TaskScope) scope, (app.coroutine.context.Continuation) continuation);
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      // The task runs to completion in one call, and combine always hands back the unit value.
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final app.coroutine.context.Continuation create(Object value, app.coroutine.context.Continuation continuation) {
      return new ResultVisibilityUpdater(this.$previousRisk, this.$host, (ArrayList) this.$items, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      runtime.ResultChecks.throwOnFailure(result);
      VirusResultActivity2 host = this.$host;
      // The level is written to the host before the screen-switch check, so the screen switch uses
      // the latest score.
      if (this.$previousRisk != host.riskLevel) {
         host.riskLevel = this.$previousRisk;
         VirusResultActivity2.updateRiskIcon(host);
      }

      // Nothing left to show: switch to the clean result screen.
      if (host.scannedApps.isEmpty()) {
         host.startActivity(new Intent(host, VirusResultActivity1.class));
         // The two animation resources apply to this transition and are set right after starting
         // the new screen.
         host.overridePendingTransition(2130772017, 2130772018);
         host.finish();
      } else {
         View footer = host.getBinding().footer;
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         int visibility;
         if (!this.$items.isEmpty()) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         footer.setVisibility(visibility);
         MultiTypeAdapter adapter = host.cachedResult;
         // When the second section was never filled, cachedResult is null and the list update is
         // skipped. Unlike ResultViewVisibility, this task still returns the unit value in that
         // case.
         if (adapter != null) {
            adapter.submitList(this.$items);
         }
      }

      return EmptyStateHolder.INSTANCE;
   }
}
