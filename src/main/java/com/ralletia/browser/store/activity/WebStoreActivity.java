/*
 * Shows a two-column grid of store items whose data is loaded off the main thread. onCreate takes
 * the lazily built section binding, wires the header icon and title, and attaches a
 * MultiTypeAdapter with a span lookup to the list. It then launches PageListLoaderAlt on the IO
 * dispatcher with the store database and a UiCallback.
 */
package com.ralletia.browser.store.activity;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.ActionClickListener;

import app.home.shortcuts.UiCallback;

import app.adapter.MultiTypeAdapter;

import app.lockfree.CoroutineLauncher;

import base.BaseBrowserActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.store.db.WebStoreDb;

import lazy.LazyKt;
import kotlin.Lazy;

import app.ui.binding.RecyclerSectionBinding;

import viewbinding.ViewBinding;

import ads.PageType;

import span.StoreSpanSizeLookup;

import browser.store.pages.PageListLoaderAlt;

public final class WebStoreActivity extends BaseBrowserActivity {
   public static final int FIRST_INDEX;
   public MultiTypeAdapter adapter;
   /**
    * Created on first access; getBinding and onCreate both read this delegate, so they share one
    * binding instance.
    */
   public final Lazy binding$delegate = LazyKt.of(new ViewBindingFactory(this, 3));
   public final int viewType;

   static {
      FIRST_INDEX = 0;
   }

   @Override
   public final ViewBinding getBinding() {
      return (RecyclerSectionBinding)this.binding$delegate.getValue();
   }

   @Override
   public final PageType getPageType() {
      return null;
   }

   @Override
   public final int getLayoutType() {
      return this.viewType;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      RecyclerSectionBinding binding = (RecyclerSectionBinding)this.binding$delegate.getValue();
      ((ImageView)binding.innerBinding.iconView).setOnClickListener(new ActionClickListener(this, 2));
      ((TextView)binding.innerBinding.titleView).setText(2131952290);
      this.adapter = new MultiTypeAdapter(this);
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      // The span lookup receives this activity and decides how many of the grid's two columns each
      // item occupies.
      layoutManager.setSpanSizeLookup(new StoreSpanSizeLookup(this));
      RecyclerView listView = binding.listView;
      listView.setLayoutManager(layoutManager);
      // The adapter is created and attached before the loader is launched, so it already exists
      // when the load starts.
      listView.setAdapter(this.adapter);
      WebStoreDb db = WmVNvN_2.vn();
      UiCallback callback = new UiCallback(this, 4);
      W.Wwv(new byte[]{}, new byte[]{});
      CoroutineLauncher.launchIO(WmVNvN_2.vMMWvv(), new PageListLoaderAlt(db, callback, null));
   }

   public WebStoreActivity() {
      this.viewType = 1;
   }
}
