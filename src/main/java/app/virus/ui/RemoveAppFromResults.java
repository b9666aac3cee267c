package app.virus.ui;

import MWmnV.WvWmMMvNWW_2;

import MnnMWWw.WNNmWwMvn_2;

import VnN.MVnVNNvMwwVMNMm_2;
import VnN.NnnmWvnMvWnmW_2;
import VnN.WwwvWvWMnwVV_2;

import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.trustlook.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import core.EmptyStateHolder;

// Drops an app from both result lists and refreshes the first section when anything was removed.
public final class RemoveAppFromResults extends vmVNVmwmvMW.W implements WNNmWwMvn_2 {
   public int stage;
   public final VirusResultActivity2 $host;
   public final String $packageName;
   public final List $appsSnapshot;

   public RemoveAppFromResults(VirusResultActivity2 host, String packageName, List appsSnapshot, app.coroutine.context.V_2 continuation) {
      super(2, continuation);
      this.$host = host;
      this.$packageName = packageName;
      this.$appsSnapshot = appsSnapshot;
   }

   @Override
   public final Object V(Object scope, Object continuation) {
      return ((RemoveAppFromResults) this.W((NnnmWvnMvWnmW_2) scope, (app.coroutine.context.V_2) continuation)).vMMWvv(EmptyStateHolder.INSTANCE);
   }

   @Override
   public final app.coroutine.context.V_2 W(Object value, app.coroutine.context.V_2 continuation) {
      return new RemoveAppFromResults(this.$host, this.$packageName, this.$appsSnapshot, continuation);
   }

   @Override
   public final Object vMMWvv(Object result) {
      nWWnM.VvVvVw_2 suspended = nWWnM.VvVvVw_2.COROUTINE_SUSPENDED;
      int stage = this.stage;
      if (stage == 0) {
         mnNvN.VvVvVw_2.n(result);
         VirusResultActivity2 host = this.$host;
         Iterator appIterator = host.scannedApps.iterator();
         boolean removed = false;

         while (appIterator.hasNext()) {
            if (runtime.AppWidgetHelper.areEqual(((AppInfo) appIterator.next()).getPackageName(), this.$packageName)) {
               appIterator.remove();
               removed = true;
               break;
            }
         }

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

         if (removed) {
            int previousRisk = VirusResultActivity2.getMaxScore(host);
            MMmVwww.Wwv_2 dispatcher = MVnVNNvMwwVMNMm_2.VvVvVw;
            WvVvVvm.nVMMmwMm_2 context = WvWmMMvNWW_2.VvVvVw;
            ResultViewVisibility block = new ResultViewVisibility(previousRisk, host, apps, null);
            this.stage = 1;
            if (WwwvWvWMnwVV_2.mvMmvN(block, this, context) == suspended) {
               return suspended;
            }
         }
      } else {
         if (stage != 1) {
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
         }

         mnNvN.VvVvVw_2.n(result);
      }

      return EmptyStateHolder.INSTANCE;
   }
}
