package app.virus.ui;

import MnnMWWw.WNNmWwMvn_2;

import VnN.NnnmWvnMvWnmW_2;

import android.content.Intent;
import android.view.View;

import app.adapter.MultiTypeAdapter;

import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusResultActivity2;

import java.util.ArrayList;
import java.util.List;

import core.EmptyStateHolder;

public final class ResultVisibilityUpdater extends vmVNVmwmvMW.W implements WNNmWwMvn_2 {
   public final int $previousRisk;
   public final VirusResultActivity2 $host;
   public final List $items;

   public ResultVisibilityUpdater(int previousRisk, VirusResultActivity2 host, ArrayList items, app.coroutine.context.V_2 continuation) {
      super(2, continuation);
      this.$previousRisk = previousRisk;
      this.$host = host;
      this.$items = items;
   }

   @Override
   public final Object V(Object scope, Object continuation) {
      ResultVisibilityUpdater updater = (ResultVisibilityUpdater) this.W((NnnmWvnMvWnmW_2) scope, (app.coroutine.context.V_2) continuation);
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      updater.vMMWvv(unit);
      return unit;
   }

   @Override
   public final app.coroutine.context.V_2 W(Object value, app.coroutine.context.V_2 continuation) {
      return new ResultVisibilityUpdater(this.$previousRisk, this.$host, (ArrayList) this.$items, continuation);
   }

   @Override
   public final Object vMMWvv(Object result) {
      mnNvN.VvVvVw_2.n(result);
      VirusResultActivity2 host = this.$host;
      if (this.$previousRisk != host.riskLevel) {
         VirusResultActivity2.updateRiskIcon(host);
      }

      // Nothing left to show: switch to the clean result screen.
      if (host.scannedApps.isEmpty()) {
         host.startActivity(new Intent(host, VirusResultActivity1.class));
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
         if (adapter != null) {
            adapter.submitList(this.$items);
         }
      }

      return EmptyStateHolder.INSTANCE;
   }
}
