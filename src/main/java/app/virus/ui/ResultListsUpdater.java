/*
 * Runs once with two lists of scanned apps to set up the result screen. It picks the risk
 * background and icon from the host's risk level. For each non-empty list it shows that section,
 * creates an adapter whose item clicks go to AppResultClickHandler, stores the adapter on the host
 * and submits the list. The first list goes to header, list and pendingResult with click kind 0.
 * The second goes to footer, secondaryList and cachedResult with click kind 1.
 */
package app.virus.ui;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.AdFeedBinding;

import com.ralletia.browser.virus.activity.VirusResultActivity2;

import java.util.ArrayList;
import java.util.List;

import core.EmptyStateHolder;

// Fills both result lists and hides the sections that have nothing to show.
public final class ResultListsUpdater extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
   public final VirusResultActivity2 $host;
   public final List $primary;
   public final List $secondary;

   public ResultListsUpdater(VirusResultActivity2 host, ArrayList primary, ArrayList secondary, app.coroutine.context.Continuation continuation) {
      super(2, continuation);
      this.$host = host;
      this.$primary = primary;
      this.$secondary = secondary;
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      ResultListsUpdater updater = (ResultListsUpdater) this.create((TaskScope) scope, (app.coroutine.context.Continuation) continuation);
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      // The result of invokeSuspend is discarded. This task never suspends, and combine always
      // returns the unit value.
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final app.coroutine.context.Continuation create(Object value, app.coroutine.context.Continuation continuation) {
      return new ResultListsUpdater(this.$host, (ArrayList) this.$primary, (ArrayList) this.$secondary, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      runtime.ResultChecks.throwOnFailure(result);
      int stability = VirusResultActivity2.stability;
      VirusResultActivity2 host = this.$host;
      AdFeedBinding binding = host.getBinding();
      // A risk level of 8 or more selects the first resource of each pair. For example, level 8
      // takes the first, level 7 the second. The icon below follows the same threshold.
      binding.actions.setBackgroundResource(host.riskLevel >= 8 ? 2131231315 : 2131231313);
      int iconRes;
      if (host.riskLevel >= 8) {
         iconRes = 2131755239;
      } else {
         iconRes = 2131755238;
      }

      binding.icon.setImageResource(iconRes);
      List primary = this.$primary;
      View header = binding.header;
      RecyclerView recyclerView;
      // An empty list only hides its section. pendingResult is not assigned then, so later
      // refreshes can find it null and skip the submit.
      if (!primary.isEmpty()) {
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         // 0 is View.VISIBLE.
         header.setVisibility(0);
         host.pendingResult = new MultiTypeAdapter(new AppResultClickHandler(host, 0));
         // 1 is the vertical orientation. false means items are not laid out in reverse.
         LinearLayoutManager manager = new LinearLayoutManager(host, 1, false);
         recyclerView = binding.list;
         recyclerView.setLayoutManager(manager);
         recyclerView.setAdapter(host.pendingResult);
         MultiTypeAdapter pendingAdapter = host.pendingResult;
         // The adapter was just assigned, so this check only guards the field read.
         if (pendingAdapter != null) {
            pendingAdapter.submitList(primary);
         }
      } else {
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         // 8 is View.GONE, which also frees the hidden section's layout space.
         header.setVisibility(8);
      }

      List secondary = this.$secondary;
      View footer = binding.footer;
      if (!secondary.isEmpty()) {
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         footer.setVisibility(0);
         // The second section's adapter routes clicks to kind 1, which removes the app instead of
         // opening it.
         host.cachedResult = new MultiTypeAdapter(new AppResultClickHandler(host, 1));
         LinearLayoutManager manager = new LinearLayoutManager(host, 1, false);
         recyclerView = binding.secondaryList;
         recyclerView.setLayoutManager(manager);
         recyclerView.setAdapter(host.cachedResult);
         MultiTypeAdapter cachedAdapter = host.cachedResult;
         if (cachedAdapter != null) {
            cachedAdapter.submitList(secondary);
         }
      } else {
         com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
         footer.setVisibility(8);
      }

      return EmptyStateHolder.INSTANCE;
   }
}
