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

public final class ResultViewVisibility extends vmVNVmwmvMW.W implements WNNmWwMvn_2 {
   public final int $previousRisk;
   public final VirusResultActivity2 $host;
   public final List $items;

   public ResultViewVisibility(int previousRisk, VirusResultActivity2 host, ArrayList items, app.coroutine.context.V_2 continuation) {
      super(2, continuation);
      this.$previousRisk = previousRisk;
      this.$host = host;
      this.$items = items;
   }

   @Override
   public final Object V(Object scope, Object continuation) {
      return ((ResultViewVisibility) this.W((NnnmWvnMvWnmW_2) scope, (app.coroutine.context.V_2) continuation)).vMMWvv(EmptyStateHolder.INSTANCE);
   }

   @Override
   public final app.coroutine.context.V_2 W(Object value, app.coroutine.context.V_2 continuation) {
      return new ResultViewVisibility(this.$previousRisk, this.$host, (ArrayList) this.$items, continuation);
   }

   @Override
   public final Object vMMWvv(Object result) {
      mnNvN.VvVvVw_2.n(result);
      VirusResultActivity2 host = this.$host;
      if (this.$previousRisk != host.riskLevel) {
         VirusResultActivity2.updateRiskIcon(host);
      }

      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      // Nothing left to show: switch to the clean result screen.
      if (host.scannedApps.isEmpty()) {
         host.startActivity(new Intent(host, VirusResultActivity1.class));
         host.overridePendingTransition(2130772017, 2130772018);
         host.finish();
      } else {
         View header = host.getBinding().header;
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         int visibility;
         if (!this.$items.isEmpty()) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         header.setVisibility(visibility);
         MultiTypeAdapter adapter = host.pendingResult;
         if (adapter != null) {
            adapter.submitList(this.$items);
         } else {
            unit = null;
         }
      }

      return unit;
   }
}
