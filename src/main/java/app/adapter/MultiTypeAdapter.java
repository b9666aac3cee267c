/*
 * A single RecyclerView adapter serves eleven different screens, chosen by the int viewType that
 * each constructor fixes. The fields items and host are plain Objects whose real types depend on
 * that mode: a list, a list differ, a callback or factory, or an activity. Every override branches
 * on viewType and casts those fields back, so a method called in a mode it does not expect fails
 * with ClassCastException. getItemCount reads the row count from the mode's source, which is
 * sometimes a static list such as CacheScanner.entries or FileOps.pending. onCreateViewHolder
 * inflates and checks a row layout, onBindViewHolder fills it and attaches click listeners, and
 * replaceItems, submitList and applyTimeFilter refresh the data of particular modes.
 */
package app.adapter;

import errors.DependencyException;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackgroundDiff;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.ListListener;

import app.glide.Glide;
import app.glide.RequestBuilder;
import app.glide.RequestManager;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;
import com.ralletia.browser.tools.scan.activity.ScanResultActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.trustlook.sdk.data.AppInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.apk.ApkEntry;
import app.apk.AppSource;
import app.battery.result.ViewBindingFactory;
import viewbinding.ViewBinding;
import app.bookmarks.BookmarkHolder;
import app.browser.webui.SuggestionViewHolder;
import app.clear.FileOps;
import collections.CollectionUtils;
import app.diff.Counter;
import app.drawables.Drawables;
import app.cache3.CacheScanner;
import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;
import app.history.CacheEntry;
import app.history.HistoryAdapter;
import app.history.LinearViewHolder;
import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.DialogResultAction;
import app.home.shortcuts.ToolMenuClickListener;
import app.home.shortcuts.UiCallback;
import app.imagecache.CacheStrategy;
import app.imageopts.ImageOptions;
import app.largefiles.ResultItemHolder;
import app.largefiles.ResultViewFactory;
import app.memory.RunningAppHolder;
import app.menu.Category;
import app.menuitem.MenuItemViewBinding;
import app.model.Bookmark;
import app.model.PageEntry;
import app.model.HistoryEntry;
import app.packagescan.UserAppRegistry;
import app.pagebinding.PageItemBinding;
import app.renritix.CacheManager;
import app.renritix.PageClickListener;
import app.renritix.PageViewHolder;
import runtime.AppWidgetHelper;
import runtime.PopupHolder;
import app.cache.ScanFrameBinding;
import app.scan.model.ScanGroup;
import app.scan.result.ScanCheckBoxClickListener;
import app.scan.result.ScanFrameViewHolder;
import app.scan.result.ScanItemClickListener;
import app.scan.result.ScanResultAdapter;
import app.scan.result.ScanResultBindingLambda;
import app.startup.AppUtils;
import app.store.StoreItemHolder;
import app.suggest.SuggestionBinding;
import app.text.UrlMatcher;
import app.ui.binding.IconRowBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.RowItemBinding;
import app.ui.binding.SearchBarBinding;
import app.viewbinding.DatabaseHandle;
import views.ViewFinder;
import app.virus.VirusItemHolder;
import app.weather.ui.ItemState;
import app.weather.ui.SummaryViewHolder;
import app.webstore.CacheCounter;
import app.weblinks.WebLinkData;

/**
 * Extends the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and each branch
 * casts it to the holder class that the matching branch of onCreateViewHolder returns for the same
 * viewType.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Fixed by the constructor; selects which list this adapter shows and how rows are bound.
    public final int viewType;
    /**
     * Depends on the mode: an ArrayList for modes 0, 1, 6 and 8, a ListDiffer for mode 4, and the
     * function, factory or callback passed to the constructor for modes 2, 3, 5, 7, 9 and 10. Some
     * modes never read it for row data; they count rows from the host or from static lists
     * instead.
     */
    public final Object items;
    /**
     * The owning activity or context for most modes, cast back when binding for getString,
     * inflation and PackageManager access. In modes 4 and 10 it is the UnaryFunction passed to the
     * constructor, and nothing in this class reads it in those modes.
     */
    public final Object host;

    /**
     * Mode 4 constructor: wraps the rows in a ListDiffer, so the rows can only change through
     * submitList, and getItemCount and binding read the differ's current list n.
     */
    public MultiTypeAdapter(UnaryFunction host) {
        super();
        this.viewType = 4;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // The diff callback and the listener created here are both handed to the differ below; the
        // listener holds this adapter.
        Counter diffCallback = new Counter(22);
        ListListener listListener = new ListListener(this);
        Object mainExecutor = androidx.recyclerview.widget.ListDiffer.NWvwNVVnNVW;
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // Lazily creates one static pool of two threads shared by every mode-4 adapter. The lock
        // on DiffExecutorHolder.VvVvVw stops two adapters built at the same moment from each
        // creating a pool; the second one sees the non-null field and reuses the first pool.
        synchronized (androidx.recyclerview.widget.DiffExecutorHolder.VvVvVw) {
            if (androidx.recyclerview.widget.DiffExecutorHolder.vwnvN == null) {
                androidx.recyclerview.widget.DiffExecutorHolder.vwnvN = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = androidx.recyclerview.widget.DiffExecutorHolder.vwnvN;
        // Bundles the shared pool and the diff callback; submitList later runs background diffs on
        // the executor that the differ holds.
        CacheCounter config = new CacheCounter(8, diffExecutor, diffCallback);
        // The differ reports list changes through updateCallback, which forwards them to this
        // adapter's notify methods. The next statement adds listListener to the differ's Wwv list,
        // so the listener is attached before any list is submitted.
        this.items = new androidx.recyclerview.widget.ListDiffer(updateCallback, config);
        ((androidx.recyclerview.widget.ListDiffer) this.items).Wwv.add(listListener);
        this.host = host;
    }

    /**
     * Mode 10 constructor: keeps both functions. The row count and row data for this mode come
     * from the static CacheManager.entries, not from items.
     */
    public MultiTypeAdapter(UnaryFunction items, UnaryFunction host) {
        super();
        this.viewType = 10;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.items = items;
        this.host = host;
    }

    /**
     * Mode 6 constructor: host must be a non-null Context because onCreateViewHolder inflates from
     * it in this mode.
     */
    public MultiTypeAdapter(Context host) {
        super();
        this.viewType = 6;
        AppWidgetHelper.checkNotNullParameter(host, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        this.host = host;
        // Builds a fixed list of six rows in this order, each from an icon resource and a title
        // resource. The value and detail text shown for a row come from the ItemState fields when
        // it is bound, so this list never grows or shrinks.
        this.items = CollectionUtils.arrayListOf(new ItemState[]{new ItemState(2131755271, 2131952280), new ItemState(2131755272, 2131952286), new ItemState(2131755263, 2131952090), new ItemState(2131755243, 2131951763), new ItemState(2131755262, 2131952089), new ItemState(2131755251, 2131951885)});
    }

    /**
     * Mode 0 constructor: builds a four-row menu that always leaves out one of the five
     * categories, chosen by the activity's status ordinal.
     */
    public MultiTypeAdapter(final StatusActivity activity) {
        super();
        this.viewType = 0;
        this.host = activity;
        this.items = new ArrayList();
        // Each ordinal from 1 to 4 adds four rows and returns. For example, ordinal 2 adds FIRST,
        // SECOND, FOURTH and FIFTH, leaving out THIRD. The default branch returns with the list
        // still empty, so getItemCount reports 0.
        switch (activity.getStatus().ordinal()) {
            case 0:
                // Ordinal 0 is the only case that breaks instead of returning. It falls through to
                // the four adds after the switch, which give SECOND to FIFTH and leave out FIRST.
                break;
            case 1:
                ((ArrayList)this.items).add(new ItemBinding(2131755189, 2131952109, Category.FIRST));
                ((ArrayList)this.items).add(new ItemBinding(2131755025, 2131951741, Category.THIRD));
                ((ArrayList)this.items).add(new ItemBinding(2131755153, 2131951975, Category.FOURTH));
                ((ArrayList)this.items).add(new ItemBinding(2131755019, 2131951728, Category.FIFTH));
                return;
            case 2:
                ((ArrayList)this.items).add(new ItemBinding(2131755189, 2131952109, Category.FIRST));
                ((ArrayList)this.items).add(new ItemBinding(2131755148, 2131951895, Category.SECOND));
                ((ArrayList)this.items).add(new ItemBinding(2131755153, 2131951975, Category.FOURTH));
                ((ArrayList)this.items).add(new ItemBinding(2131755019, 2131951728, Category.FIFTH));
                return;
            case 3:
                ((ArrayList)this.items).add(new ItemBinding(2131755189, 2131952109, Category.FIRST));
                ((ArrayList)this.items).add(new ItemBinding(2131755148, 2131951895, Category.SECOND));
                ((ArrayList)this.items).add(new ItemBinding(2131755025, 2131951741, Category.THIRD));
                ((ArrayList)this.items).add(new ItemBinding(2131755019, 2131951728, Category.FIFTH));
                return;
            case 4:
                ((ArrayList)this.items).add(new ItemBinding(2131755189, 2131952109, Category.FIRST));
                ((ArrayList)this.items).add(new ItemBinding(2131755148, 2131951895, Category.SECOND));
                ((ArrayList)this.items).add(new ItemBinding(2131755025, 2131951741, Category.THIRD));
                ((ArrayList)this.items).add(new ItemBinding(2131755153, 2131951975, Category.FOURTH));
                return;
            default:
                return;
        }

        ((ArrayList)this.items).add(new ItemBinding(2131755148, 2131951895, Category.SECOND));
        ((ArrayList)this.items).add(new ItemBinding(2131755025, 2131951741, Category.THIRD));
        ((ArrayList)this.items).add(new ItemBinding(2131755153, 2131951975, Category.FOURTH));
        ((ArrayList)this.items).add(new ItemBinding(2131755019, 2131951728, Category.FIFTH));
    }

    /**
     * Mode 2 constructor: rows are read live from activity.listState.items, so the activity must
     * notify this adapter whenever that list changes.
     */
    public MultiTypeAdapter(final HistoryActivity activity, ViewBindingFactory items) {
        super();
        this.viewType = 2;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.host = activity;
        this.items = items;
    }

    /**
     * Mode 3 constructor: rows are read live from activity.bookmarkAdapter.items rather than from
     * items.
     */
    public MultiTypeAdapter(final BookmarksActivity activity, ViewBindingFactory items) {
        super();
        this.viewType = 3;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.host = activity;
        this.items = items;
    }

    /**
     * Mode 1 constructor: starts with an empty list that replaceItems fills. Each entry's type
     * field also decides its view type.
     */
    public MultiTypeAdapter(final WebStoreActivity activity) {
        super();
        this.viewType = 1;
        this.host = activity;
        this.items = new ArrayList();
    }

    /**
     * Mode 8 constructor: starts with an empty list of suggestions that replaceItems fills.
     */
    public MultiTypeAdapter(final SearchActivity activity) {
        super();
        this.viewType = 8;
        this.host = activity;
        this.items = new ArrayList();
    }

    /**
     * Mode 7 constructor: rows come from the static CacheScanner.entries. applyTimeFilter invokes
     * items as a ThunkSupplier, so the factory passed here must also be one.
     */
    public MultiTypeAdapter(final LargeFilesResultActivity activity, ResultViewFactory items) {
        super();
        this.viewType = 7;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.host = activity;
        this.items = items;
    }

    /**
     * Mode 5 constructor: rows come from the static FileOps.pending. items is later cast to
     * ThunkSupplier and passed to each nested child adapter.
     */
    public MultiTypeAdapter(final ScanResultActivity activity, ScanResultBindingLambda items) {
        super();
        this.viewType = 5;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.host = activity;
        this.items = items;
    }

    /**
     * Mode 9 constructor: rows come from the static UserAppRegistry.apps.
     */
    public MultiTypeAdapter(final MemoryRunningAppActivity activity, UiCallback items) {
        super();
        this.viewType = 9;
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.host = activity;
        this.items = items;
    }

    /**
     * Builds the mode-9 row holder. Each required child is looked up in turn, and missingId is set
     * before each lookup so that a failure names the view that was absent. For example, if the
     * icon is found but the label is not, missingId holds the label's id when the exception is
     * thrown. The third TextView must exist in the layout but is not kept in the binding.
     */
    private final RecyclerView.ViewHolder createRunningAppHolder(ViewGroup parent, int type) {
        AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        Context context = parent.getContext();
        AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // Passes attachToRoot false because RecyclerView adds the holder's view to its parent
        // itself; attaching here would add it twice.
        View view = AppUtils.getLayoutInflater(context).inflate(2131558651, parent, false);
        int missingId = 2131362560;
        ImageView icon = (ImageView) ViewFinder.findView(2131362560, view);
        if (icon != null) {
            missingId = 2131362579;
            TextView label = (TextView) ViewFinder.findView(2131362579, view);
            if (label != null) {
                missingId = 2131362635;
                if ((TextView) ViewFinder.findView(2131362635, view) != null) {
                    // The layout's root must be a FrameLayout or this cast throws. The icon
                    // becomes firstView and the label secondView, which is how mode 9 binding
                    // reads them.
                    DatabaseHandle binding = new DatabaseHandle((FrameLayout) view, icon, label, 9);
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    return new RunningAppHolder(binding);
                }
            }
        }

        // Reached only when one of the lookups above returned null. The message ends with the
        // resource name of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Marks each entry in CacheScanner.entries as valid or not, refreshes through the items thunk,
     * then redraws every row. Both bounds on installTime are inclusive. Passing -1 for upper or
     * age turns that test off, while lower always applies. For example, with lower 1000 and both
     * others -1, an entry at 999 becomes invalid and one at 1000 becomes valid.
     */
    public void applyTimeFilter(long lower, long upper, long age) {
        for (ApkEntry entry : (ArrayList<ApkEntry>) CacheScanner.entries) {
            long installTime = entry.installTime;
            // The conditions are checked left to right and stop at the first false one, so the
            // file is only read when the time tests pass and age is not -1. For a missing file,
            // File.lastModified returns 0, so the elapsed time equals the current time and the age
            // test passes.
            entry.valid = installTime >= lower && (upper == -1L || installTime <= upper)
                    && (age == -1L || System.currentTimeMillis() - new File(entry.apkPath).lastModified() >= age);
        }

        ((ThunkSupplier)this.items).invoke();
        // Redraws every row because any row's check icon may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // For modes 2, 3, 5, 7, 9 and 10 the count comes from lists held by other objects. Whoever
        // changes those lists must also notify this adapter, or the count and the bound rows
        // disagree.
        switch(this.viewType) {
            case 0:
                return ((ArrayList)this.items).size();
            case 1:
                return ((ArrayList)this.items).size();
            case 2:
                return ((HistoryActivity)this.host).listState.items.size();
            case 3:
                return ((BookmarksActivity)this.host).bookmarkAdapter.items.size();
            case 4:
                // Reads n, the differ's current list, which submitList sets to an empty list or an
                // unmodifiable view of the submitted list.
                return ((androidx.recyclerview.widget.ListDiffer)this.items).n.size();
            case 5:
                return FileOps.pending.size();
            case 6:
                return ((ArrayList)this.items).size();
            case 7:
                return CacheScanner.entries.size();
            case 8:
                return ((ArrayList)this.items).size();
            case 9:
                return UserAppRegistry.apps.size();
            default:
                // Mode 10 and any value not listed above use the static CacheManager.entries.
                return CacheManager.entries.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.viewType != 1) {
            return super.getItemViewType(position);
        } else {
            Object itemList = this.items;
            return ((WebLinkData)((ArrayList)itemList).get(position)).type < 0 ? 0 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object itemList = this.items;
        Object owner = this.host;
        switch (this.viewType) {
            case 0: {
                MenuItemHolder holder = (MenuItemHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ItemBinding item = (ItemBinding) ((ArrayList) itemList).get(position);
                MenuItemViewBinding binding = holder.binding;
                ((ImageView) binding.icon).setImageResource(item.iconRes);
                // In mode 0 the host is the StatusActivity, used here both to look up the title
                // string and as the context for the click.
                Context context = (StatusActivity) owner;
                String title = context.getString(item.titleRes);
                ((TextView) binding.title).setText(title);
                // Each call site in this adapter builds ClickDispatcher with its own leading int
                // (0, 1, 3, 6, 8 and 10) together with the objects that click needs.
                ClickDispatcher listener = new ClickDispatcher(0, item, context);
                ((FrameLayout) binding.root).setOnClickListener(listener);
                return;
            }
            case 1: {
                StoreItemHolder holder = (StoreItemHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                WebLinkData link = (WebLinkData) ((ArrayList) itemList).get(position);
                ViewBinding binding = holder.binding;
                // The holder's binding matches the view type chosen in getItemViewType:
                // IconRowBinding for entries with a non-negative type, IconTextBinding for
                // headers.
                if (binding instanceof IconRowBinding) {
                    IconRowBinding row = (IconRowBinding) binding;
                    row.title.setText(link.title);
                    ClickDispatcher listener = new ClickDispatcher(1, link, this);
                    row.root.setOnClickListener(listener);
                    int iconType = link.state;
                    // Chooses the badge from link.state: 0 gives one image, 1 another, and any
                    // other value a third. For example, state 5 gets the same badge as state 2.
                    int badgeRes = iconType != 0 ? iconType != 1 ? 2131755201 : 2131755202 : 2131755200;
                    row.badge.setImageResource(badgeRes);
                    int iconRes;
                    // Types 1 to 13 each have their own icon. Type 0 and any other value fall to
                    // the default icon.
                    switch (link.type) {
                        case 1:
                            iconRes = 2131755208;
                            break;
                        case 2:
                            iconRes = 2131755221;
                            break;
                        case 3:
                            iconRes = 2131755207;
                            break;
                        case 4:
                            iconRes = 2131755218;
                            break;
                        case 5:
                            iconRes = 2131755203;
                            break;
                        case 6:
                            iconRes = 2131755210;
                            break;
                        case 7:
                            iconRes = 2131755217;
                            break;
                        case 8:
                            iconRes = 2131755220;
                            break;
                        case 9:
                            iconRes = 2131755214;
                            break;
                        case 10:
                            iconRes = 2131755211;
                            break;
                        case 11:
                            iconRes = 2131755204;
                            break;
                        case 12:
                            iconRes = 2131755205;
                            break;
                        case 13:
                            iconRes = 2131755212;
                            break;
                        default:
                            iconRes = 2131755206;
                            break;
                    }
                    row.icon.setImageResource(iconRes);
                } else if (binding instanceof IconTextBinding) {
                    IconTextBinding header = (IconTextBinding) binding;
                    switch (link.type) {
                        case -5:
                            header.title.setText(2131952125);
                            header.icon.setImageResource(2131755215);
                            break;
                        case -4:
                            header.title.setText(2131952281);
                            header.icon.setImageResource(2131755219);
                            break;
                        case -3:
                            header.title.setText(2131952048);
                            header.icon.setImageResource(2131755213);
                            break;
                        case -2:
                            header.title.setText(2131952129);
                            header.icon.setImageResource(2131755216);
                            break;
                        case -1:
                            header.title.setText(2131951882);
                            header.icon.setImageResource(2131755209);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 2: {
                LinearViewHolder holder = (LinearViewHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                HistoryActivity activity = (HistoryActivity) owner;
                CacheEntry entry = (CacheEntry) activity.listState.items.get(position);
                DatabaseHandle binding = holder.binding;
                TextView dateView = (TextView) binding.firstView;
                long time = entry.time;
                // getClass is called only for its side effect: it throws NullPointerException if
                // listState is null.
                activity.listState.getClass();
                String pattern = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Locale locale = Locale.ENGLISH;
                // Formats the entry time in English with a fixed pattern. A new SimpleDateFormat
                // is built on every bind, so no formatter is shared between threads.
                String date = new SimpleDateFormat(pattern, locale).format(new Date(time));
                AppWidgetHelper.checkNotNullExpressionValue(date, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                dateView.setText(date);
                // The holder is created before the action so the action can reach the nested
                // adapter, which is assigned to adapterRef.value only after the action exists.
                PopupHolder adapterRef = new PopupHolder();
                DialogResultAction action = new DialogResultAction(activity, entry, this, adapterRef, 1);
                ArrayList entries = (ArrayList) entry.entries;
                // Every bind builds a new nested HistoryAdapter and layout manager for the entry's
                // own list, replacing whatever the reused holder showed before.
                adapterRef.value = new HistoryAdapter(activity, action, entries);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                RecyclerView list = (RecyclerView) binding.secondView;
                list.setLayoutManager(manager);
                list.setAdapter((RecyclerView.Adapter) adapterRef.value);
                return;
            }
            case 3: {
                BookmarkHolder holder = (BookmarkHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                BookmarksActivity activity = (BookmarksActivity) owner;
                Bookmark bookmark = (Bookmark) activity.bookmarkAdapter.items.get(position);
                // Gets the request manager for the activity; the request built below loads the
                // bookmark's iconUrl as a Drawable into the secondary image.
                RequestManager requestManager = Glide.get(activity).mvMmvN.nVMMmwMm(activity);
                String iconUrl = bookmark.iconUrl;
                // Used only to throw NullPointerException early if the request manager is null.
                requestManager.getClass();
                Context requestContext = requestManager.context;
                Glide glide = requestManager.glide;
                RequestBuilder request = new RequestBuilder(glide, requestManager, Drawable.class, requestContext)
                        .load(iconUrl);
                ImageTextRowBinding binding = holder.binding;
                request.into(binding.secondaryImage);
                binding.title.setText(bookmark.title);
                binding.subtitle.setText(bookmark.url);
                // The primary image and the row root get separate listeners; both are given the
                // bookmark.
                ToolMenuClickListener actionListener = new ToolMenuClickListener(activity, bookmark, this, 2);
                binding.primaryImage.setOnClickListener(actionListener);
                ClickDispatcher listener = new ClickDispatcher(3, activity, bookmark);
                binding.root.setOnClickListener(listener);
                return;
            }
            case 4: {
                VirusItemHolder holder = (VirusItemHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                RowItemBinding binding = holder.binding;
                Context context = binding.root.getContext();
                // Takes the row from the differ's current list, the same list getItemCount
                // counted, so the position is within range.
                AppInfo info = (AppInfo) ((androidx.recyclerview.widget.ListDiffer) itemList).n.get(position);
                AppWidgetHelper.checkNotNull(info);
                // The installed flag decides three things below: the icon source, the title text
                // and the action label.
                boolean installed = AppUtils.isInstalled(info);
                ImageView iconView = binding.icon;
                if (!installed) {
                    iconView.setImageResource(2131755234);
                } else {
                    AppWidgetHelper.checkNotNull(context);
                    String packageName = info.getPackageName();
                    AppWidgetHelper.checkNotNullExpressionValue(packageName, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    int length = packageName.length();
                    Drawable drawable = null;
                    PackageInfo packageInfo;
                    // An empty package name skips the lookup. Flag 1 is
                    // PackageManager.GET_ACTIVITIES. A lookup that throws, such as for a package
                    // that is not installed, prints the trace and continues with null.
                    if (length != 0) {
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(packageName, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            packageInfo = null;
                        }
                    } else {
                        packageInfo = null;
                    }
                    PackageItemInfo applicationInfo;
                    if (packageInfo != null) {
                        applicationInfo = packageInfo.applicationInfo;
                    } else {
                        applicationInfo = null;
                    }
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    // Without application info no icon is loaded, and an exception while loading
                    // it leaves drawable null.
                    if (applicationInfo != null) {
                        try {
                            drawable = applicationInfo.loadIcon(context.getPackageManager());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Setting a null drawable clears the image, so a reused row never keeps the
                    // icon of the app it showed before.
                    iconView.setImageDrawable(drawable);
                }
                String appName;
                // Installed apps show their app name. Otherwise the title is the last part of the
                // APK path, for example "dir/sample.apk" gives "sample.apk".
                if (installed) {
                    appName = info.getAppName();
                } else {
                    String apkPath = info.getApkPath();
                    appName = new File(apkPath).getName();
                }
                binding.title.setText(appName);
                binding.subtitle.setText(info.getVirusName());
                int actionText = installed ? 2131952278 : 2131951817;
                TextView actionView = binding.action;
                actionView.setText(actionText);
                // The action button gets the adapter and the AppInfo, so the click can act on this
                // row.
                actionView.setOnClickListener(new ClickDispatcher(6, this, info));
                return;
            }
            case 5: {
                ScanFrameViewHolder holder = (ScanFrameViewHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ScanGroup group = (ScanGroup) FileOps.pending.get(position);
                ScanFrameBinding binding = holder.binding;
                TextView titleView = (TextView) binding.title;
                // Used only to throw NullPointerException early if the group is null.
                group.getClass();
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                ScanResultActivity activity = (ScanResultActivity) owner;
                AppWidgetHelper.checkNotNullParameter(activity, message);
                int titleRes;
                // Category ordinals 0 to 5 each map to a title string. Any other ordinal throws
                // DependencyException, so adding a category needs a new case here.
                switch (group.category.ordinal()) {
                    case 0:
                        titleRes = 2131952145;
                        break;
                    case 1:
                        titleRes = 2131952069;
                        break;
                    case 2:
                        titleRes = 2131951643;
                        break;
                    case 3:
                        titleRes = 2131951902;
                        break;
                    case 4:
                        titleRes = 2131951848;
                        break;
                    case 5:
                        titleRes = 2131951762;
                        break;
                    default:
                        throw new DependencyException();
                }
                String title = activity.getString(titleRes);
                AppWidgetHelper.checkNotNullExpressionValue(title, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                titleView.setText(title);
                ((TextView) binding.size).setText(group.size);
                // Chooses the check icon from group.checked; the same two resources mark
                // entry.valid in mode 7.
                int checkRes = group.checked ? 2131755198 : 2131755197;
                ((ImageView) binding.checkIcon).setImageResource(checkRes);
                // The check area and the whole row get listeners that differ only in their last
                // argument (0 or 1). Both receive the position so the listener can refer to this
                // row.
                ScanCheckBoxClickListener checkListener = new ScanCheckBoxClickListener(group, this, position, 0);
                ((FrameLayout) binding.checkArea).setOnClickListener(checkListener);
                ScanCheckBoxClickListener rootListener = new ScanCheckBoxClickListener(group, this, position, 1);
                ((FrameLayout) binding.root).setOnClickListener(rootListener);
                boolean expandable = group.expandable;
                View arrow = (ImageView) binding.arrow;
                RecyclerView childList = (RecyclerView) binding.childList;
                // The arrow turns to 180 degrees whenever the group is expandable and expanded.
                // The child list is shown (visibility 0, VISIBLE) only when there are also
                // children; otherwise it is hidden with 8, GONE.
                if (expandable && group.expanded) {
                    arrow.setRotation(180.0F);
                    List children = group.children;
                    if (!((Collection) children).isEmpty()) {
                        AppWidgetHelper.checkNotNullExpressionValue(childList, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        childList.setVisibility(0);
                        // The nested adapter gets this adapter's items as its callback and a fresh
                        // layout manager on each bind.
                        ThunkSupplier callback = (ThunkSupplier) itemList;
                        ScanResultAdapter adapter = new ScanResultAdapter(activity, children, callback);
                        childList.setLayoutManager(new LinearLayoutManager(activity));
                        childList.setAdapter(adapter);
                    } else {
                        AppWidgetHelper.checkNotNullExpressionValue(childList, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        childList.setVisibility(8);
                    }
                } else {
                    // Collapsed or non-expandable groups reset the rotation and hide the child
                    // list, clearing state left by a reused holder.
                    arrow.setRotation(0.0F);
                    AppWidgetHelper.checkNotNullExpressionValue(childList, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    childList.setVisibility(8);
                }
                return;
            }
            case 6: {
                SummaryViewHolder holder = (SummaryViewHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ItemState state = (ItemState) ((ArrayList) itemList).get(position);
                RowItemBinding binding = holder.binding;
                // The icon and title resources come from the fixed list built in the constructor.
                // The value and detail strings go into the other two text views.
                binding.icon.setImageResource(state.iconRes);
                binding.action.setText(state.titleRes);
                String value = state.value;
                binding.subtitle.setText(value);
                String detail = state.detail;
                binding.title.setText(detail);
                return;
            }
            case 7: {
                ResultItemHolder holder = (ResultItemHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ApkEntry entry = (ApkEntry) CacheScanner.entries.get(position);
                ImageTextRowBinding binding = holder.binding;
                // The subtitle shows entry.installTime formatted by AppUtils.formatSize. That same
                // field is the one applyTimeFilter compares against its bounds.
                binding.subtitle.setText(AppUtils.formatSize(1, entry.installTime));
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                LargeFilesResultActivity activity = (LargeFilesResultActivity) owner;
                AppWidgetHelper.checkNotNullParameter(activity, message);
                AppSource apk = AppSource.APK;
                AppSource source = entry.source;
                CharSequence label;
                if (source == apk) {
                    if (entry.appInfo == null) {
                        // Loads the app info only once and stores it on the entry, so the icon
                        // code below and later binds reuse it.
                        entry.appInfo = entry.loadAppInfo(activity);
                    }
                    PackageItemInfo appInfo = entry.appInfo;
                    if (appInfo != null) {
                        label = appInfo.loadLabel(activity.getPackageManager());
                        // A null label, or a missing app info, shows an empty title instead of
                        // leaving the old text.
                        if (label == null) {
                            label = "";
                        }
                    } else {
                        label = "";
                    }
                } else {
                    label = entry.name;
                }
                binding.title.setText(label);
                ImageView iconView = binding.primaryImage;
                // Sources other than APK and OTHER load entry.path as an image request into the
                // icon.
                if (source != apk && source != AppSource.OTHER) {
                    RequestManager requestManager = Glide.get(activity).mvMmvN.nVMMmwMm(activity);
                    requestManager.getClass();
                    Context requestContext = requestManager.context;
                    Glide glide = requestManager.glide;
                    new RequestBuilder(glide, requestManager, Drawable.class, requestContext).load(entry.path).into(iconView);
                } else {
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    // Here the source is APK or OTHER. Ordinal 0 loads the app icon from the
                    // cached app info, ordinal 3 uses a fixed drawable, and any other ordinal
                    // leaves null, which clears the image.
                    int ordinal = source.ordinal();
                    Drawable drawable = null;
                    if (ordinal != 0) {
                        if (ordinal == 3) {
                            drawable = Drawables.getDrawable(activity, 2131755147);
                        }
                    } else {
                        if (entry.appInfo == null) {
                            entry.appInfo = entry.loadAppInfo(activity);
                        }
                        PackageItemInfo appInfo = entry.appInfo;
                        if (appInfo != null) {
                            drawable = appInfo.loadIcon(activity.getPackageManager());
                        }
                    }
                    iconView.setImageDrawable(drawable);
                }
                // Shows entry.valid, as set by applyTimeFilter or the row click, through the check
                // icon.
                int checkRes = entry.valid ? 2131755198 : 2131755197;
                binding.secondaryImage.setImageResource(checkRes);
                // The row listener gets the entry, this adapter and the position.
                ScanItemClickListener listener = new ScanItemClickListener(entry, this, position, 2);
                binding.root.setOnClickListener(listener);
                return;
            }
            case 8: {
                SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                HistoryEntry suggestion = (HistoryEntry) ((ArrayList) itemList).get(position);
                SuggestionBinding binding = holder.binding;
                TextView textView = (TextView) binding.text;
                String text = suggestion.query;
                SearchActivity activity = (SearchActivity) owner;
                // Reads the query from the activity's search input when the row is bound. Rows
                // bound earlier keep their old highlight until they are bound again.
                String query = ((SearchBarBinding) activity.searchBinding.getValue()).input.getText().toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                // Highlight every occurrence of the typed query; an empty query would match forever.
                if (query.length() > 0) {
                    int end;
                    // Finds each match of the query and searches again from the end of the
                    // previous match, so matches never overlap. For text "abcabc" and query "bc",
                    // the spans are 1–3 and 4–6; the next search starts at 6 and returns a
                    // negative index, which ends the loop.
                    for (int start = UrlMatcher.indexOf(text, query, 0, false, 6); start >= 0; start = UrlMatcher.indexOf(text,
                            query, end, false, 4)) {
                        end = query.length() + start;
                        int color = Color.parseColor(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of a match is not colored.
                        builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
                    }
                }
                textView.setText(builder);
                // The click gets the activity and the suggestion entry.
                ClickDispatcher listener = new ClickDispatcher(8, activity, suggestion);
                ((FrameLayout) binding.root).setOnClickListener(listener);
                return;
            }
            case 9: {
                RunningAppHolder holder = (RunningAppHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ArrayList apps = UserAppRegistry.apps;
                // A position beyond the current static list is skipped and the holder keeps its
                // old content. This can happen when the list shrinks before the adapter is
                // notified.
                if (position < apps.size()) {
                    PackageItemInfo info = (ApplicationInfo) apps.get(position);
                    DatabaseHandle binding = holder.binding;
                    TextView labelView = (TextView) binding.secondView;
                    Context context = (MemoryRunningAppActivity) owner;
                    // The label and icon are loaded from PackageManager on the main thread on each
                    // bind.
                    labelView.setText(info.loadLabel(context.getPackageManager()));
                    Drawable drawable = info.loadIcon(context.getPackageManager());
                    ((ImageView) binding.firstView).setImageDrawable(drawable);
                    ClickDispatcher listener = new ClickDispatcher(10, this, info);
                    ((FrameLayout) binding.root).setOnClickListener(listener);
                }
                return;
            }
            default: {
                PageViewHolder holder = (PageViewHolder) viewHolder;
                AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                app.model.AppStateTracker entry = (app.model.AppStateTracker) CacheManager.entries.get(position);
                boolean placeholder = entry.isPlaceholder;
                PageItemBinding binding = holder.binding;
                // Placeholder rows show only the leading icon, and a click goes to
                // ActionClickListener. Ordinary rows hide it and show the trailing icon and the
                // thumbnail. Each branch sets all three visibilities because holders are reused.
                if (placeholder) {
                    View leading = (ImageView) binding.leadingIcon;
                    AppWidgetHelper.checkNotNullExpressionValue(leading, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    leading.setVisibility(0);
                    String trailingMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    View trailing = (ImageView) binding.trailingIcon;
                    AppWidgetHelper.checkNotNullExpressionValue(trailing, trailingMessage);
                    trailing.setVisibility(8);
                    String thumbnailMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    View thumbnail = (ImageView) binding.thumbnail;
                    AppWidgetHelper.checkNotNullExpressionValue(thumbnail, thumbnailMessage);
                    thumbnail.setVisibility(8);
                    ActionClickListener listener = new ActionClickListener(this, 17);
                    ((ConstraintLayout) binding.root).setOnClickListener(listener);
                } else {
                    Context context = ((ConstraintLayout) binding.root).getContext();
                    String leadingMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    View leading = (ImageView) binding.leadingIcon;
                    AppWidgetHelper.checkNotNullExpressionValue(leading, leadingMessage);
                    leading.setVisibility(8);
                    String trailingMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    View trailing = (ImageView) binding.trailingIcon;
                    AppWidgetHelper.checkNotNullExpressionValue(trailing, trailingMessage);
                    trailing.setVisibility(0);
                    String thumbnailMessage = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    ImageView thumbnail = (ImageView) binding.thumbnail;
                    AppWidgetHelper.checkNotNullExpressionValue(thumbnail, thumbnailMessage);
                    thumbnail.setVisibility(0);
                    // The context must be non-null before an image load starts; otherwise this
                    // check throws with the message given.
                    AppWidgetHelper.checkNotNull(context,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    RequestManager requestManager = Glide.get(context).mvMmvN.vwnvN(context);
                    String iconUrl = entry.url;
                    // An empty url falls back to CacheManager.defaultIconUrl(), so every
                    // non-placeholder row requests some image.
                    String source = iconUrl.length() == 0 ? CacheManager.defaultIconUrl() : iconUrl;
                    requestManager.getClass();
                    Context requestContext = requestManager.context;
                    Glide glide = requestManager.glide;
                    // The thumbnail request applies options with CacheStrategy.DEFAULT before
                    // loading into the view.
                    new RequestBuilder(glide, requestManager, Drawable.class, requestContext).load(source)
                            .VvVvVw(((ImageOptions) new ImageOptions().prepare()).withCacheStrategy(CacheStrategy.DEFAULT))
                            .into(thumbnail);
                    // The trailing icon and the row share the entry and differ only in the last
                    // argument, 0 or 1.
                    trailing.setOnClickListener(new PageClickListener(entry, this, 0));
                    PageClickListener rootListener = new PageClickListener(entry, this, 1);
                    ((ConstraintLayout) binding.root).setOnClickListener(rootListener);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 0: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Passes attachToRoot false because RecyclerView attaches holder views itself.
                View view = AppUtils.getLayoutInflater(context).inflate(2131558650, parent, false);
                int missingId = 2131362560;
                ImageView icon = (ImageView) ViewFinder.findView(2131362560, view);
                if (icon != null) {
                    missingId = 2131362579;
                    TextView title = (TextView) ViewFinder.findView(2131362579, view);
                    if (title != null) {
                        // Casts the root to FrameLayout, so the layout's top element must be one.
                        FrameLayout layout = (FrameLayout) view;
                        MenuItemViewBinding binding = new MenuItemViewBinding(layout, icon, title);
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        return new MenuItemHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 1: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Inflates from the host activity. The labeled block lets both layout paths break
                // out to the single return, while any missing view throws before reaching it.
                WebStoreActivity activity = (WebStoreActivity) this.host;
                ViewBinding binding;
                inflate: {
                    // Type 0, used for headers, gets the icon-and-title layout.
                    if (type == 0) {
                        View view = AppUtils.getLayoutInflater(activity).inflate(2131558659, parent, false);
                        int missingId = 2131362668;
                        ImageView icon = (ImageView) ViewFinder.findView(2131362668, view);
                        if (icon != null) {
                            missingId = 2131362669;
                            TextView title = (TextView) ViewFinder.findView(2131362669, view);
                            if (title != null) {
                                LinearLayout layout = (LinearLayout) view;
                                binding = new IconTextBinding(layout, icon, title);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                break inflate;
                            }
                        }
                        String resourceName = view.getResources().getResourceName(missingId);
                        String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})
                                .concat(resourceName);
                        throw new NullPointerException(message);
                    }
                    // Any nonzero view type gets the icon row, which also needs the badge image.
                    View view = AppUtils.getLayoutInflater(activity).inflate(2131558658, parent, false);
                    int missingId = 2131362636;
                    ImageView icon = (ImageView) ViewFinder.findView(2131362636, view);
                    if (icon != null) {
                        missingId = 2131362637;
                        TextView title = (TextView) ViewFinder.findView(2131362637, view);
                        if (title != null) {
                            missingId = 2131362638;
                            ImageView badge = (ImageView) ViewFinder.findView(2131362638, view);
                            if (badge != null) {
                                LinearLayout layout = (LinearLayout) view;
                                binding = new IconRowBinding(layout, icon, title, badge);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                break inflate;
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})
                            .concat(resourceName);
                    throw new NullPointerException(message);
                }
                return new StoreItemHolder(binding);
            }
            case 2: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558644, parent, false);
                int missingId = 2131362527;
                TextView dateView = (TextView) ViewFinder.findView(2131362527, view);
                if (dateView != null) {
                    missingId = 2131362605;
                    RecyclerView list = (RecyclerView) ViewFinder.findView(2131362605, view);
                    if (list != null) {
                        LinearLayout layout = (LinearLayout) view;
                        // Wraps the date text and the nested list; onBindViewHolder mode 2 reads
                        // them as firstView and secondView.
                        DatabaseHandle binding = new DatabaseHandle(layout, dateView, list, 8);
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        return new LinearViewHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 3: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Uses the binding's own inflate helper, so layout checks for this mode happen
                // inside ImageTextRowBinding.inflate.
                ImageTextRowBinding binding = ImageTextRowBinding.inflate(AppUtils.getLayoutInflater(context), parent);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                return new BookmarkHolder(binding);
            }
            case 4: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558653, parent, false);
                int missingId = 2131362529;
                TextView firstText = (TextView) ViewFinder.findView(2131362529, view);
                if (firstText != null) {
                    missingId = 2131362535;
                    TextView secondText = (TextView) ViewFinder.findView(2131362535, view);
                    if (secondText != null) {
                        missingId = 2131362560;
                        ImageView icon = (ImageView) ViewFinder.findView(2131362560, view);
                        if (icon != null) {
                            missingId = 2131362579;
                            TextView thirdText = (TextView) ViewFinder.findView(2131362579, view);
                            if (thirdText != null) {
                                LinearLayout layout = (LinearLayout) view;
                                // All four children must be present; the binding keeps them in
                                // this order for mode 4 binding.
                                RowItemBinding binding = new RowItemBinding(layout, firstText, secondText, icon, thirdText);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                return new VirusItemHolder(binding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 5: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558642, parent, false);
                int missingId = 2131362495;
                ImageView arrow = (ImageView) ViewFinder.findView(2131362495, view);
                if (arrow != null) {
                    missingId = 2131362579;
                    TextView title = (TextView) ViewFinder.findView(2131362579, view);
                    if (title != null) {
                        missingId = 2131362605;
                        RecyclerView childList = (RecyclerView) ViewFinder.findView(2131362605, view);
                        if (childList != null) {
                            missingId = 2131362625;
                            ImageView checkIcon = (ImageView) ViewFinder.findView(2131362625, view);
                            if (checkIcon != null) {
                                missingId = 2131362626;
                                FrameLayout checkArea = (FrameLayout) ViewFinder.findView(2131362626, view);
                                if (checkArea != null) {
                                    missingId = 2131362629;
                                    TextView size = (TextView) ViewFinder.findView(2131362629, view);
                                    if (size != null) {
                                        FrameLayout root = (FrameLayout) view;
                                        ScanFrameBinding binding = new ScanFrameBinding(root, arrow, title, childList, checkIcon, checkArea, size);
                                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                        return new ScanFrameViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 6: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Inflates from the host context passed to the mode-6 constructor, not from the
                // parent's context.
                View view = AppUtils.getLayoutInflater((Context) this.host).inflate(2131558654, parent, false);
                int missingId = 2131362536;
                TextView firstText = (TextView) ViewFinder.findView(2131362536, view);
                if (firstText != null) {
                    missingId = 2131362561;
                    ImageView icon = (ImageView) ViewFinder.findView(2131362561, view);
                    if (icon != null) {
                        missingId = 2131362679;
                        TextView secondText = (TextView) ViewFinder.findView(2131362679, view);
                        if (secondText != null) {
                            missingId = 2131362680;
                            TextView thirdText = (TextView) ViewFinder.findView(2131362680, view);
                            if (thirdText != null) {
                                LinearLayout layout = (LinearLayout) view;
                                RowItemBinding binding = new RowItemBinding(layout, firstText, icon, secondText, thirdText);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                return new SummaryViewHolder(binding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 7: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558646, parent, false);
                int missingId = 2131362560;
                ImageView icon = (ImageView) ViewFinder.findView(2131362560, view);
                if (icon != null) {
                    missingId = 2131362579;
                    TextView title = (TextView) ViewFinder.findView(2131362579, view);
                    if (title != null) {
                        missingId = 2131362625;
                        ImageView checkIcon = (ImageView) ViewFinder.findView(2131362625, view);
                        if (checkIcon != null) {
                            missingId = 2131362629;
                            TextView subtitle = (TextView) ViewFinder.findView(2131362629, view);
                            if (subtitle != null) {
                                FrameLayout layout = (FrameLayout) view;
                                ImageTextRowBinding binding = new ImageTextRowBinding(layout, icon, title, checkIcon, subtitle);
                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                return new ResultItemHolder(binding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 8: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558652, parent, false);
                // The suggestion row needs only one child, checked directly.
                TextView text = (TextView) ViewFinder.findView(2131362623, view);
                if (text == null) {
                    String resourceName = view.getResources().getResourceName(2131362623);
                    String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                    throw new NullPointerException(message);
                }
                FrameLayout layout = (FrameLayout) view;
                SuggestionBinding binding = new SuggestionBinding(17, layout, text);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                return new SuggestionViewHolder(binding);
            }
            case 9:
                // Mode 9 holder creation is in its own method.
                return createRunningAppHolder(parent, type);
            default: {
                AppWidgetHelper.checkNotNullParameter(parent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Context context = parent.getContext();
                AppWidgetHelper.checkNotNullExpressionValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                View view = AppUtils.getLayoutInflater(context).inflate(2131558660, parent, false);
                int missingId = 2131362485;
                ImageView leading = (ImageView) ViewFinder.findView(2131362485, view);
                if (leading != null) {
                    missingId = 2131362529;
                    ImageView trailing = (ImageView) ViewFinder.findView(2131362529, view);
                    if (trailing != null) {
                        missingId = 2131362645;
                        ImageView thumbnail = (ImageView) ViewFinder.findView(2131362645, view);
                        if (thumbnail != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // Builds the binding by setting its fields one by one; all three image
                            // views have been checked as non-null above.
                            PageItemBinding binding = new PageItemBinding();
                            binding.root = layout;
                            binding.leadingIcon = leading;
                            binding.trailingIcon = trailing;
                            binding.thumbnail = thumbnail;
                            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                            return new PageViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * For the list-backed modes 0, 1, 6 and 8. The adapter keeps its own ArrayList and copies the
     * elements in, so later changes to the caller's list do not show. Passing the adapter's own
     * list empties it, because clear runs before addAll. Every row is then redrawn.
     */
    public void replaceItems(ArrayList list) {
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        ArrayList itemList = (ArrayList) this.items;
        itemList.clear();
        itemList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Only for mode 4, because items is cast to ListDiffer. Each call increments the counter
     * WmVNvN and passes the new value to the background diff along with both lists.
     */
    public void submitList(List newList) {
        androidx.recyclerview.widget.ListDiffer differ = (androidx.recyclerview.widget.ListDiffer) this.items;
        int generation = ++differ.WmVNvN;
        List oldList = differ.V;
        // Lists are compared by identity. Submitting the same instance again does nothing, even if
        // its contents changed.
        if (newList != oldList) {
            ListUpdateCallback updateCallback = differ.VvVvVw;
            // Null clears the rows. For example, an old list of 5 gives onRemoved(0, 5), and n
            // becomes an empty list so getItemCount reports 0. Two nulls in a row are caught by
            // the identity check above.
            if (newList == null) {
                int size = oldList.size();
                differ.V = null;
                differ.n = Collections.emptyList();
                updateCallback.onRemoved(0, size);
                differ.VvVvVw(null);
            } else if (oldList == null) {
                differ.V = newList;
                differ.n = Collections.unmodifiableList(newList);
                updateCallback.onInserted(0, newList.size());
                // Both direct paths call the differ's VvVvVw with null. When both lists are
                // non-null and different, the diff instead runs on the differ's executor in a
                // BackgroundDiff task.
                differ.VvVvVw(null);
            } else {
                ((Executor) differ.vwnvN.executor).execute(new BackgroundDiff(differ, oldList, newList, generation));
            }
        }
    }
}
