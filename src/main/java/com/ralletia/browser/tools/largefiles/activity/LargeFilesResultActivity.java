/*
 * Lists the large files found by CacheScanner under two clickable header texts, with a summary of
 * the total size and popup choice lists. onCreate loads the title and description string arrays,
 * wires the header, the list adapter and the column click listeners, and only then calls
 * updateSummary. showPopup builds a dropdown list whose choice action reaches the popup through a
 * PopupHolder, places it relative to the anchor and dims the window. Leaving with Back empties the
 * shared CacheScanner list.
 */
package com.ralletia.browser.tools.largefiles.activity;

import app.adapter.BasePageProvider;
import app.adapter.MultiTypeAdapter;

import app.bridge.IncludedBinding;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import kotlin.Lazy;

import lazy.LazyKt;

import app.largefiles.ResultViewFactory;
import app.largefiles.FilterChoiceAction;
import app.largefiles.PopupDismissListener;
import app.largefiles.ColumnClickListener;
import app.largefiles.FilesListAdapter;
import app.largefiles.ResultActionClickListener;

import runtime.PopupHolder;

import app.ui.binding.DetailBinding;

import app.cache3.CacheScanner;

import app.startup.AppUtils;

import viewbinding.ViewBinding;

public final class LargeFilesResultActivity extends BasePageProvider {
    public static int DEFAULT_FLAGS;
    public MultiTypeAdapter adapter;
    public String[] descriptions;
    public int filterIndex = 0;
    /**
     * The default threshold is 10 * 1024 * 1024 = 10485760 bytes.
     */
    public long sizeThreshold = 10 * 1024 * 1024; // Default 10 MB threshold
    /**
     * Both cached values start at -1, a value that no byte size can take.
     */
    public long cachedTotal = -1L;
    public long cachedSize = -1L;
    public String[] titles;
    public int selectedIndex = 0;
    /**
     * The binding is built on the first getValue call and reused, so getBinding, updateSummary and
     * onCreate all work on one DetailBinding.
     */
    public final Lazy binding = LazyKt.lazy(new ResultViewFactory(this, 0));

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return false;
    }

    @Override
    public ViewBinding getBinding() {
        return (DetailBinding) binding.getValue();
    }

    public void updateSummary() {
        DetailBinding binding1 = (DetailBinding) binding.getValue();
        CacheScanner cacheScanner = CacheScanner.INSTANCE;
        // A total of 0 or less selects the plain fallback string, while a total such as 1048576
        // bytes is formatted and inserted into the summary format.
        long totalBytes = CacheScanner.totalSize();
        String summaryText = totalBytes > 0 ? String.format(getString(2131951822), AppUtils.formatByteSize(1, totalBytes)) : getString(2131951817);
        binding1.titleView.setText(summaryText);
    }

    public void showPopup(View anchor, int filterType, int location) {
        // The holder is filled only after the adapter and its FilterChoiceAction exist, so the
        // action gets the holder now and reads the popup from it later.
        PopupHolder popupHolder = new PopupHolder();
        View contentView = AppUtils.getLayoutInflater(this).inflate(2131558670, null, false);
        RecyclerView listView = (RecyclerView) views.ViewFinder.findView(2131362605, contentView);
        // If the list view is missing, the method fails at once with a NullPointerException whose
        // message ends with the resource name.
        if (listView == null) {
            String resourceName = contentView.getResources().getResourceName(2131362605);
            throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        FrameLayout rootView = (FrameLayout) contentView;
        W.Wwv(new byte[]{}, new byte[]{});
        FilesListAdapter adapter1 = new FilesListAdapter(this, filterType, new FilterChoiceAction(filterType, this, popupHolder));
        listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        listView.setAdapter(adapter1);
        // Both width and height are -2, which is WRAP_CONTENT.
        PopupWindow popup = new PopupWindow(rootView, -2, -2);
        popupHolder.value = popup;
        popup.setOnDismissListener(new PopupDismissListener(this, 0));
        ((PopupWindow) popupHolder.value).setOutsideTouchable(true);
        ((PopupWindow) popupHolder.value).setFocusable(true);
        int width = anchor.getWidth();
        // The popup is treated as 155 dp wide, so half of the extra width centers it under the
        // anchor. With 1 px per dp and a 55 px anchor, the shift is (155 - 55) / 2 = 50.
        float offset = (AppUtils.dpToPx(this, 155.0f) - width) / 2.0f;
        // For filter type 0, the shift is capped at the anchor x minus 15 dp, so an anchor at x =
        // 40 cuts the shift from 50 to 25. For other types, when 155 dp minus the shift is at
        // least location minus 15 dp, the shift drops to 15 dp; for example, a shift of 50 with
        // location 100 gives 105 >= 85, so the shift becomes 15.
        if (filterType == 0) {
            if (offset > anchor.getX() - AppUtils.dpToPx(this, 15.0f)) {
                offset = anchor.getX() - AppUtils.dpToPx(this, 15.0f);
            }
        } else if (AppUtils.dpToPx(this, 155.0f) - offset >= location - AppUtils.dpToPx(this, 15.0f)) {
            offset = AppUtils.dpToPx(this, 15.0f);
        }
        ((PopupWindow) popupHolder.value).showAsDropDown(anchor, -((int) offset), (int) AppUtils.dpToPx(this, 10.0f));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The activity window is dimmed to half opacity when the popup opens.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onBackPressed() {
        // The shared list is cleared after the normal back handling, so it starts empty for a
        // later scan.
        super.onBackPressed();
        CacheScanner cacheScanner = CacheScanner.INSTANCE;
        CacheScanner.entries.clear();
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        // Each array must hold at least one element, because their first items fill the header
        // texts below.
        String[] titleArray = getResources().getStringArray(2130903043);
        runtime.AppWidgetHelper.checkNotNull(titleArray, W.Wwv(new byte[]{}, new byte[]{}));
        this.titles = titleArray;
        String[] descriptionArray = getResources().getStringArray(2130903044);
        runtime.AppWidgetHelper.checkNotNull(descriptionArray, W.Wwv(new byte[]{}, new byte[]{}));
        this.descriptions = descriptionArray;
        DetailBinding resultViewBinding = (DetailBinding) binding.getValue();
        IncludedBinding headerBinding = resultViewBinding.innerBinding;
        ImageView backButton = (ImageView) headerBinding.backButton;
        backButton.setImageResource(2131755018);
        backButton.setOnClickListener(new ResultActionClickListener(this, 0));
        ((TextView) headerBinding.titleView).setTextColor(-1);
        TextView titleView = (TextView) headerBinding.titleView;
        titleView.setText(getString(2131951895));
        // ResultViewFactory mode 1 goes to the adapter, while mode 0 built the page binding.
        adapter = new MultiTypeAdapter(this, new ResultViewFactory(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView listView = resultViewBinding.listView;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(this.adapter);
        String[] titlesArray = this.titles;
        if (titlesArray == null) {
            runtime.AppWidgetHelper.throwUninitialized(W.Wwv(new byte[]{}, new byte[]{}));
            throw null;
        }
        String sortOption = titlesArray[0];
        TextView primaryTextView = resultViewBinding.primaryText;
        primaryTextView.setText(sortOption);
        String[] descs = this.descriptions;
        if (descs == null) {
            runtime.AppWidgetHelper.throwUninitialized(W.Wwv(new byte[]{}, new byte[]{}));
            throw null;
        }
        String desc = descs[0];
        TextView secondaryTextView = resultViewBinding.secondaryText;
        secondaryTextView.setText(desc);
        // Listener modes 0 and 1 tell the two header texts apart, and each listener receives the
        // binding.
        primaryTextView.setOnClickListener(new ColumnClickListener(this, resultViewBinding, 0));
        secondaryTextView.setOnClickListener(new ColumnClickListener(this, resultViewBinding, 1));
        ResultActionClickListener clickListener = new ResultActionClickListener(this, 1);
        resultViewBinding.titleView.setOnClickListener(clickListener);
        // This runs last, after the binding and adapter are set up, and shows the current
        // CacheScanner total.
        updateSummary();
    }
}
