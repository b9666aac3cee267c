/*
 * Lists saved entries. onCreate reads a boolean intent extra to set selectionMode to 1 or −1
 * before super.onCreate, because getLayoutType returns that field to the base class. It then sets
 * the header icon click handler and title. Finally it clears the item list held in PathParams and
 * starts a LoadEntriesJob in a coroutine. The job receives that list and a ResultHandler tied to
 * the binding.
 */
package com.ralletia.browser.web.bookmarks;

import app.battery.result.ViewBindingFactory;
import app.home.shortcuts.ActionClickListener;
import app.lockfree.CoroutineLauncher;
import app.history2.LoadEntriesJob;
import app.history2.PathParams;
import app.ui.binding.LoadingListBinding;
import app.util.ResultHandler;
import ads.PageType;

import base.BaseBrowserActivity;

import viewbinding.ViewBinding;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;

import kotlin.Lazy;
import lazy.LazyKt;

public final class BookmarksActivity extends BaseBrowserActivity {
   public static final String EXTRA_FLAG = W.Wwv(new byte[]{}, new byte[]{});
   public final int statusBarMode;
   public final Lazy binding;
   public final PathParams bookmarkAdapter;
   public int selectionMode;
   public final PageType emptyState;

   public BookmarksActivity() {
      // Reported to the base class through getStatusBarMode.
      this.statusBarMode = -1;
      this.binding = LazyKt.lazy(new ViewBindingFactory(this, 6));
      // Holds the items list that onCreate clears and passes to the load job.
      this.bookmarkAdapter = new PathParams(0);
      // Placeholder until onCreate picks 1 or −1 from the intent.
      this.selectionMode = -1;
      // Returned by getPageType as PageType.HISTORY.
      this.emptyState = PageType.HISTORY;
   }

   @Override
   public final ViewBinding getBinding() {
      return (LoadingListBinding)this.binding.getValue();
   }

   @Override
   public final int getLayoutType() {
      return this.selectionMode;
   }

   @Override
   public final PageType getPageType() {
      return this.emptyState;
   }

   @Override
   public final int getStatusBarMode() {
      return this.statusBarMode;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      byte mode;
      // A missing extra defaults to false, which gives mode −1.
      if (this.getIntent().getBooleanExtra(EXTRA_FLAG, false)) {
         mode = 1;
      } else {
         mode = -1;
      }

      // Must be set before super.onCreate reads it.
      this.selectionMode = mode;
      super.onCreate(savedInstanceState);
      LoadingListBinding listBinding = (LoadingListBinding)this.binding.getValue();
      ((ImageView)listBinding.headerBinding.iconView).setOnClickListener(new ActionClickListener(this, 4));
      ((TextView)listBinding.headerBinding.titleView).setText(this.getString(2131951734));
      ResultHandler handler = new ResultHandler(2, listBinding, this);
      PathParams params = this.bookmarkAdapter;
      // The list is emptied before loading so the job starts from no items.
      params.items.clear();
      PriApp app = PriApp.instance;
      // The load runs asynchronously, so onCreate returns before any entries arrive, and results
      // reach the list only through handler.
      CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new LoadEntriesJob(handler, params, null));
   }
}
