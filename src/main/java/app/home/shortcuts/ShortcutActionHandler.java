/*
 * Dispatches one-argument callbacks for a home fragment, picking the behavior by the integer kind
 * fixed at construction. invoke casts its argument to the type that kind expects, then acts on the
 * fragment's activity, views or adapters, and every branch returns the shared EmptyStateHolder
 * instance. Kinds 0 and 1 start navigation: a notification-permission request on the host
 * activity, or a launch of WebViewActivity. Kind 2 and the default case refill list adapters and
 * toggle related views. Kind 3 writes a looked-up position and icon into the detail binding.
 */
package app.home.shortcuts;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdAdapter;
import app.browser.dispatch.DispatchLambda;
import app.functional.UnaryFunction;
import app.ui.binding.ScrollDetailBinding;
import app.ui.list.ItemAdapter;
import app.videocache.CachedItem;
import app.videocache.ComponentContainer;
import app.videocache.ResourceKeyMapper;
import app.videocache.Vector3d;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import core.EmptyStateHolder;
import lookup.LookupResult;

import app.weblinks.WebLinkData;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;

/**
 * Each kind value selects one branch of invoke; every value other than 0 to 3 falls to the default
 * branch, which expects a List.
 */
public final class ShortcutActionHandler extends LambdaBase implements UnaryFunction {
   public final int kind;
   public final HomeFragment fragment;

   public ShortcutActionHandler(HomeFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      HomeFragment fragment = this.fragment;
      int kind = this.kind;
      switch (kind) {
         case 0: {
            WebLinkData activity1 = (WebLinkData) arg;
            // requireActivity throws when the fragment is not attached, and the cast below fails
            // for any host that is not a HomeActivity. The link data and the fragment are handed
            // to the permission request inside a DispatchLambda of kind 2.
            FragmentActivity activity2 = fragment.requireActivity();
            AppWidgetHelper.checkNotNull(activity2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            ((HomeActivity) activity2).requestPostNotificationsPermission(new DispatchLambda(2, activity1, fragment));
            return unit;
         }
         
         case 1: {
            String activity3 = (String) arg;
            AppWidgetHelper.checkNotNullParameter(activity3, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // The intent is explicit, so only WebViewActivity receives it; it carries the string
            // argument as one extra and the integer 1 as another.
            Intent activity4 = new Intent(fragment.requireContext(), WebViewActivity.class);
            activity4.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), activity3);
            activity4.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), 1);
            fragment.startActivity(activity4);
            return unit;
         }
         
         case 2: {
            List list = (List) arg;
            AppWidgetHelper.checkNotNullParameter(list, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // items starts empty, so an empty input list also clears the adapter, not only the
            // section views.
            ArrayList items = new ArrayList();
            // Visibility 8 is View.GONE, so the title, subtitle and chapters take no space while
            // there are no entries.
            if (list.isEmpty()) {
               ScrollDetailBinding titleBinding = (ScrollDetailBinding) fragment.getBinding();
               String titleMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View titleView = titleBinding.title;
               AppWidgetHelper.checkNotNullExpressionValue(titleView, titleMessage);
               titleView.setVisibility(8);
               ScrollDetailBinding subtitleBinding = (ScrollDetailBinding) fragment.getBinding();
               String subtitleMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View subtitleView = subtitleBinding.subtitle;
               AppWidgetHelper.checkNotNullExpressionValue(subtitleView, subtitleMessage);
               subtitleView.setVisibility(8);
               ScrollDetailBinding chaptersBinding = (ScrollDetailBinding) fragment.getBinding();
               String chaptersMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View chaptersView = chaptersBinding.chapters;
               AppWidgetHelper.checkNotNullExpressionValue(chaptersView, chaptersMessage);
               chaptersView.setVisibility(8);
            } else {
               // Visibility 0 is View.VISIBLE, which restores the three views hidden by the empty
               // branch.
               ScrollDetailBinding titleBinding = (ScrollDetailBinding) fragment.getBinding();
               String titleMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View titleView = titleBinding.title;
               AppWidgetHelper.checkNotNullExpressionValue(titleView, titleMessage);
               titleView.setVisibility(0);
               ScrollDetailBinding subtitleBinding = (ScrollDetailBinding) fragment.getBinding();
               String subtitleMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View subtitleView = subtitleBinding.subtitle;
               AppWidgetHelper.checkNotNullExpressionValue(subtitleView, subtitleMessage);
               subtitleView.setVisibility(0);
               ScrollDetailBinding chaptersBinding = (ScrollDetailBinding) fragment.getBinding();
               String chaptersMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               View chaptersView = chaptersBinding.chapters;
               AppWidgetHelper.checkNotNullExpressionValue(chaptersView, chaptersMessage);
               chaptersView.setVisibility(0);
               // Show at most the first two entries
               if (list.size() == 1) {
                  items.addAll(list);
               } else {
                  // Here the list is non-empty and not of size one, so it has at least two
                  // entries; a list of five yields items holding entries 0 and 1.
                  items.add(list.get(0));
                  items.add(list.get(1));
               }
            }

            // When this adapter field is null, the computed items are dropped, but the visibility
            // changes above have already been applied.
            NativeAdAdapter nativeAdAdapter = fragment.listAdapter;
            if (nativeAdAdapter != null) {
               nativeAdAdapter.setItems(items);
            }

            return unit;
         }
         
         case 3: {
            CachedItem cachedItem = (CachedItem) arg;
            // A null item, a null storage or a lookup with no result each leave the views
            // unchanged.
            if (cachedItem != null) {
               ComponentContainer storage = cachedItem.storage;
               if (storage != null) {
                  // The lookup starts from 0 and takes the item's elapsed age and cache key. Its
                  // result pairs a ResourceKeyMapper (first) with a Vector3d (second).
                  LookupResult result = storage.findSlotFrom(0, cachedItem.elapsedAgeMs(), cachedItem.cacheKey);
                  if (result != null) {
                     ScrollDetailBinding binding = (ScrollDetailBinding) fragment.getBinding();
                     Vector3d position = (Vector3d) result.second;
                     // Both coordinates are rounded to whole numbers, y before x, and each is
                     // followed by a fixed suffix; for y 12.6 and x 3.2 the text starts with 13
                     // and then holds 3.
                     String text = Math.round(position.y) + com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + Math.round(position.x) + com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                     // The icon is set from the mapper's resource id right after the description
                     // text, in the same binding.
                     binding.description.setText(text);
                     ((ScrollDetailBinding) fragment.getBinding()).shareIcon.setImageResource(((ResourceKeyMapper) result.first).resourceIdForKey());
                  }
               }
            }

            return unit;
         }

         default: {
            // Every kind other than 0 to 3 lands here and expects a List.
            List items3 = (List) arg;
            AppWidgetHelper.checkNotNullParameter(items3, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            ItemAdapter listAdapter = fragment.gridAdapter;
            if (listAdapter != null) {
               com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               // The adapter's own list is cleared and refilled in place. notifyDataSetChanged
               // then redraws every row, because no finer change events are sent.
               ArrayList items = listAdapter.items;
               items.clear();
               items.addAll(items3);
               listAdapter.notifyDataSetChanged();
            }

            ScrollDetailBinding binding = (ScrollDetailBinding) fragment.getBinding();
            String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            View view = binding.avatar;
            AppWidgetHelper.checkNotNullExpressionValue(view, message);
            // The avatar shows only when there are more than three items: four items give VISIBLE
            // (0), and three or fewer give GONE (8).
            view.setVisibility(items3.size() > 3 ? 0 : 8);
            return unit;
         }
      }
   }
}
