/*
 * Shows weather forecast panels. onCreate takes the lazily built binding, sets the header title
 * colour and icon, and gives the icon a click handler. It then fills three RecyclerViews with
 * their adapters and registers a permission-result launcher. It also adds a UI callback to
 * LocationSource in both permission cases. When hasAnyPermission finds neither permission granted,
 * onCreate also starts a request through that launcher, which is why registration comes first.
 */
package com.ralletia.browser.weather.activity;

import results.ForecastResultCallback;

import app.adapter.MultiTypeAdapter;
import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.UiCallback;
import app.battery.result.ViewBindingFactory;
import app.location.LocationSource;
import app.ui.binding.ListPanelBinding;
import app.weather.ui.ForecastAdapter;

import base.BaseBrowserActivity;

import ads.PageType;

import kotlin.Lazy;
import lazy.LazyKt;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ResultContract;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

public final class WeatherActivity extends BaseBrowserActivity {
   public static final int NONE = 0;
   public final int themeMode;
   /**
    * Resolved on the first getValue call, so getBinding and onCreate work on the same binding
    * instance.
    */
   public final Lazy binding;
   public ActivityResultLauncher permissionLauncher;
   public ForecastAdapter gridAdapter;
   public ForecastAdapter listAdapter;
   public MultiTypeAdapter detailAdapter;

   public WeatherActivity() {
      // Fixed at 1 and handed to the base class through getLayoutType.
      this.themeMode = 1;
      this.binding = LazyKt.lazy(new ViewBindingFactory(this, 10));
   }

   @Override
   public final boolean isEdgeToEdgeEnabled() {
      return false;
   }

   @Override
   public final int getLayoutType() {
      return this.themeMode;
   }

   @Override
   public final PageType getPageType() {
      // No page type is reported for this screen.
      return null;
   }

   @Override
   public final ListPanelBinding getBinding() {
      return (ListPanelBinding)this.binding.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ListPanelBinding panel = this.getBinding();
      ((TextView)panel.headerBinding.titleView).setTextColor(-1);
      ((ImageView)panel.headerBinding.iconView).setImageResource(2131755018);
      ((ImageView)panel.headerBinding.iconView).setOnClickListener(new ActionClickListener(this, 5));
      // The grid and list use the same adapter class, built with argument 0 and 1 respectively.
      this.gridAdapter = new ForecastAdapter(this, 0);
      // Five spans per row, so five grid cells share one row.
      GridLayoutManager gridManager = new GridLayoutManager(this, 5);
      RecyclerView gridView = panel.forecastGrid;
      gridView.setLayoutManager(gridManager);
      gridView.setAdapter(this.gridAdapter);
      this.listAdapter = new ForecastAdapter(this, 1);
      // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
      LinearLayoutManager listManager = new LinearLayoutManager(this, 1, false);
      RecyclerView listView = panel.forecastList;
      listView.setLayoutManager(listManager);
      listView.setAdapter(this.listAdapter);
      this.detailAdapter = new MultiTypeAdapter(this);
      // Two spans per row, so detail items appear in pairs.
      GridLayoutManager detailManager = new GridLayoutManager(this, 2);
      RecyclerView detailView = panel.detailGrid;
      detailView.setLayoutManager(detailManager);
      detailView.setAdapter(this.detailAdapter);
      // Registering during onCreate is required by the activity result API, which throws
      // IllegalStateException if registration happens after the activity is started.
      this.permissionLauncher = registerForActivityResult(new ResultContract(1), new ForecastResultCallback(this, 10));
      if (this.hasAnyPermission()) {
         LocationSource.addListener(false, false, new UiCallback(this, 7));
      } else {
         LocationSource.addListener(false, false, new UiCallback(this, 7));
         ActivityResultLauncher launcher = this.permissionLauncher;
         if (launcher != null) {
            String[] permissions = new String[]{};
            launcher.launch(permissions);
         }
      }
   }

   /**
    * Two checks, each compared with PackageManager.PERMISSION_GRANTED (0). The second runs only
    * when the first is denied, so one grant is enough to return true.
    */
   public final boolean hasAnyPermission() {
      boolean granted = false;
      if (this.checkSelfPermission(W.Wwv(new byte[]{}, new byte[]{})) == 0) {
         granted = true;
      } else if (this.checkSelfPermission(W.Wwv(new byte[]{}, new byte[]{})) == 0) {
         granted = true;
      }

      return granted;
   }
}
