/*
 * Runs one of many small tasks on a single host object, chosen by the integer kind, and returns
 * either a built object or Unit. Most branches inflate a screen layout, find its required child
 * views by id and wrap them in a binding class. If a required view is absent they throw a
 * NullPointerException whose message ends with that view's resource name. The other branches
 * refresh a screen, build a SQLite open helper or compiled statement, reserve a file for one data
 * store, collect certificates, or build a serialization descriptor. Each call casts host to the
 * type its kind expects, so a kind paired with the wrong host fails with ClassCastException.
 */
package app.battery.result

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.W
import com.ralletia.browser.ad.view.NativeAdLayout
import com.ralletia.browser.news.activity.NewsActivity
import com.ralletia.browser.store.activity.WebStoreActivity
import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity
import com.ralletia.browser.tools.browserdata.activity.BrowserDataDeletingActivity
import com.ralletia.browser.tools.browserdata.activity.BrowserDataResultActivity
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity
import com.ralletia.browser.virus.activity.VirusResultActivity1
import com.ralletia.browser.virus.activity.VirusResultActivity2
import com.ralletia.browser.virus.activity.VirusScanSelectActivity
import com.ralletia.browser.virus.activity.VirusScanningActivity
import com.ralletia.browser.weather.activity.WeatherActivity
import com.ralletia.browser.web.bookmarks.BookmarksActivity
import com.ralletia.browser.web.history.HistoryActivity
import com.ralletia.browser.web.tab.AddTabActivity
import com.ralletia.browser.web.webview.SearchActivity
import app.functional.ThunkSupplier
import app.home.shortcuts.ShortcutsFragment
import app.startup.AppUtils
import app.bridge.IncludedBinding
import app.ui.binding.ImagePairBinding
import app.ui.binding.ListPanelBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.ListWithHeaderBinding
import app.ui.binding.LoadingListBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.ProgressListBinding
import app.ui.binding.RecyclerSectionBinding
import app.ui.binding.RecyclerWithAdBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.StatusBinding
import app.ui.binding.VirusResult2Binding
import app.ui.binding.VirusScanSelectBinding
import app.ui.binding.VirusScanningBinding
import base.BaseBrowserActivity
import app.storage.SqliteDatabase
import datastore.FileDataStore
import datastore.StoreSource
import descriptor.ClassBoundDescriptor
import descriptor.Descriptor
import descriptor.DescriptorKinds
import descriptor.ModeItem
import descriptorbuilder.DescriptorBuilders
import descriptorutil.DescriptorUtils
import java.io.File
import java.security.cert.X509Certificate
import runtime.LambdaBase
import runtime.AppWidgetHelper as RuntimeChecks
import serialization.OpenPolymorphicSerializer
import serialization.SerializerLambda
import app.adapter.SpinnerActivity
import sqlitehelper.DatabaseHolder
import sqlitehelper.OpenHelperImpl
import sqlitehelper.OpenHelperProvider
import statement.SharedStatement
import storewrapper.StoreWrapper
import tls.SecureConnection
import views.ViewFinder

/**
 * Several no-argument lambdas merged into one class: [kind] selects the body that runs on [host].
 * The view binding branches inflate a layout and throw a NullPointerException naming the first
 * required view that is missing.
 */
class ViewBindingFactory(val host: Any?, val kind: Int) : LambdaBase(0), ThunkSupplier {
    /**
     * Returns either the object built for the kind or Unit for branches that only act on the host.
     * Nothing is cached, so every call repeats the inflation or construction.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 have their own branches. Any other value, negative ones included, falls to
        // the last branch, which treats host as a ModeItem.
        when (kind) {
            // Tells the scanning activity to update its spinner, passing true, and returns Unit.
            // Kind 18 does the same on a different activity.
            0 -> { val rf = BatteryScanningActivity.resultFlag; (host as BatteryScanningActivity).updateSpinner(true); return Unit }
            // The safe call makes this a no-op when the fragment has no adapter yet. Otherwise
            // every row of the list is redrawn.
            1 -> { (host as ShortcutsFragment).adapter?.notifyDataSetChanged(); return Unit }
            2 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, not yet attached to any window. That root must be a ConstraintLayout, or
                // the later cast throws.
                val rootView = (host as SpinnerActivity).layoutInflater.inflate(2131558621, null, false)
                // Records the id of the first required view that was not found. It stays null
                // whenever the lookup block returns a binding.
                var missingId: Int? = null
                // Because run is inline, the plain return inside this block exits invoke with the
                // binding. Only the labelled return@lookup leaves the block and reaches the error
                // path below, and every such exit first sets missingId.
                run lookup@{
                    // A view found with the wrong class fails the nullable cast with
                    // ClassCastException rather than reaching the missing-view path. Only a view
                    // that is not found at all sets missingId.
                    val view1 = ViewFinder.findOptionalView(2131362545, rootView) as ImageView? ?: run { missingId = 2131362545; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362613, rootView) as ImageView? ?: run { missingId = 2131362613; return@lookup null }
                    // This view is checked for presence but not passed to the binding. A layout
                    // without it still throws.
                    ViewFinder.findOptionalView(2131362614, rootView) as ImageView? ?: run { missingId = 2131362614; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362629, rootView) as TextView? ?: run { missingId = 2131362629; return@lookup null }
                    ViewFinder.findOptionalView(2131362630, rootView) as LinearLayout? ?: run { missingId = 2131362630; return@lookup null }
                    val view4 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view5 = ViewFinder.findOptionalView(2131362676, rootView) as TextView? ?: run { missingId = 2131362676; return@lookup null }
                    // The argument order must match the StatusBinding constructor. Swapping two
                    // views of the same class compiles but wires the wrong widget.
                    val binding = StatusBinding(rootView as ConstraintLayout, view1, view2, view3, view4, view5)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                // The non-null assertion holds because the only way out of the block without
                // returning sets missingId. Resources.getResourceName gives the full
                // "package:type/entry" form. For example, if id 2131362613 is absent, the message
                // ends with that id's full name, not the number.
                val resourceName = rootView.resources.getResourceName(missingId!!)
                // The lookups stop at the first absent view, so the message names only that view
                // even when several are absent.
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            3 -> {
                // Same lookup pattern as kind 2, but 2131362670 is the root of an included layout.
                // It must be found before IncludedBinding can bind it.
                val rootView = (host as WebStoreActivity).layoutInflater.inflate(2131558630, null, false)
                var missingId: Int? = null
                run lookup@{
                    val view1 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    // The included child is handed to IncludedBinding as a whole, so the ids
                    // inside it are checked there, not in this branch.
                    val included = IncludedBinding.bind(view3)
                    val binding = RecyclerSectionBinding(rootView as ConstraintLayout, view1, view2, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            4 -> {
                // Yields a ProgressListBinding for the history screen. Kind 5 later receives that
                // binding as its host to switch views.
                val rootView = (host as HistoryActivity).layoutInflater.inflate(2131558613, null, false)
                var missingId: Int? = null
                run lookup@{
                    val bar = ViewFinder.findOptionalView(2131362566, rootView) as ProgressBar? ?: run { missingId = 2131362566; return@lookup null }
                    val layout = ViewFinder.findOptionalView(2131362590, rootView) as LinearLayout? ?: run { missingId = 2131362590; return@lookup null }
                    val view1 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    val included = IncludedBinding.bind(view3)
                    // The argument order here (bar, layout, recycler, view, included) is the same
                    // one kind 6 uses for LoadingListBinding.
                    val binding = ProgressListBinding(rootView as ConstraintLayout, bar, layout, view1, view2, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            // Hides content and shows container on a binding from kind 4, and returns Unit. GONE
            // also removes content from layout, so container can take its space.
            5 -> { (host as ProgressListBinding).content.visibility = android.view.View.GONE; (host as ProgressListBinding).container.visibility = android.view.View.VISIBLE; return Unit }
            6 -> {
                // Mirrors kind 4 but for the bookmarks screen, building a LoadingListBinding that
                // kind 7 toggles.
                val rootView = (host as BookmarksActivity).layoutInflater.inflate(2131558610, null, false)
                var missingId: Int? = null
                run lookup@{
                    val bar = ViewFinder.findOptionalView(2131362566, rootView) as ProgressBar? ?: run { missingId = 2131362566; return@lookup null }
                    val layout = ViewFinder.findOptionalView(2131362590, rootView) as LinearLayout? ?: run { missingId = 2131362590; return@lookup null }
                    val view1 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    val included = IncludedBinding.bind(view3)
                    val binding = LoadingListBinding(rootView as ConstraintLayout, bar, layout, view1, view2, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            // The LoadingListBinding counterpart of kind 5: it hides content, shows container and
            // returns Unit.
            7 -> { (host as LoadingListBinding).content.visibility = android.view.View.GONE; (host as LoadingListBinding).container.visibility = android.view.View.VISIBLE; return Unit }
            8 -> {
                // Builds a SQLite open helper from the settings held by the provider. Opening the
                // database is left to whoever uses the returned helper.
                val provider = host as OpenHelperProvider
                val name = provider.name
                val callback = provider.callback
                val context = provider.context
                val helper: SQLiteOpenHelper
                // Both conditions are needed. A null name cannot form a path, so it goes to the
                // else branch together with the case where the flag is off.
                if (name != null && provider.useNoBackupDirectory) {
                    // Keep the database file out of backups
                    val absolutePath = File(context.noBackupFilesDir, name).absolutePath
                    helper = OpenHelperImpl(context, absolutePath, DatabaseHolder(), callback)
                } else {
                    // Here the name is passed as given, whether it is null, a plain file name or a
                    // path.
                    helper = OpenHelperImpl(context, name, DatabaseHolder(), callback)
                }
                // Applied in both branches after construction, so the provider's write-ahead
                // logging flag takes effect on every helper this kind returns.
                helper.setWriteAheadLoggingEnabled(provider.writeAheadLoggingEnabled)
                return helper
            }
            9 -> {
                // Unlike the other layout branches, this one takes its inflater from the ad
                // layout's context through AppUtils, so host can be any NativeAdLayout rather than
                // an activity.
                val rootView = AppUtils.getLayoutInflater((host as NativeAdLayout).context).inflate(2131558673, null, false)
                var missingId: Int? = null
                run lookup@{
                    val layout = ViewFinder.findOptionalView(2131362480, rootView) as FrameLayout? ?: run { missingId = 2131362480; return@lookup null }
                    val view1 = ViewFinder.findOptionalView(2131362481, rootView) as ImageView? ?: run { missingId = 2131362481; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362482, rootView) as ImageView? ?: run { missingId = 2131362482; return@lookup null }
                    // Returns the binding straight away once the three views are found. On a
                    // missing view it takes the same error path as the other layout branches.
                    return ImagePairBinding(rootView as ConstraintLayout, layout, view1, view2)
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            10 -> {
                // The largest layout branch: eleven required views, two of them (2131362639 and
                // 2131362640) only checked for presence.
                val rootView = (host as WeatherActivity).layoutInflater.inflate(2131558628, null, false)
                var missingId: Int? = null
                run lookup@{
                    val view1 = ViewFinder.findOptionalView(2131362504, rootView) as ImageView? ?: run { missingId = 2131362504; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362559, rootView) as RecyclerView? ?: run { missingId = 2131362559; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362632, rootView) as TextView? ?: run { missingId = 2131362632; return@lookup null }
                    val view4 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    // Not kept in the binding, but its absence still raises the missing-view
                    // exception.
                    ViewFinder.findOptionalView(2131362639, rootView) as ImageView? ?: run { missingId = 2131362639; return@lookup null }
                    ViewFinder.findOptionalView(2131362640, rootView) as TextView? ?: run { missingId = 2131362640; return@lookup null }
                    val view5 = ViewFinder.findOptionalView(2131362641, rootView) as TextView? ?: run { missingId = 2131362641; return@lookup null }
                    val view6 = ViewFinder.findOptionalView(2131362642, rootView) as TextView? ?: run { missingId = 2131362642; return@lookup null }
                    val view7 = ViewFinder.findOptionalView(2131362650, rootView) as TextView? ?: run { missingId = 2131362650; return@lookup null }
                    val view8 = ViewFinder.findOptionalView(2131362651, rootView) as TextView? ?: run { missingId = 2131362651; return@lookup null }
                    val view9 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    // The included layout is bound before 2131362687 and 2131362699 are looked up.
                    // If one of those two is missing, binding has already run, then the exception
                    // is thrown.
                    val included = IncludedBinding.bind(view9)
                    val view10 = ViewFinder.findOptionalView(2131362687, rootView) as RecyclerView? ?: run { missingId = 2131362687; return@lookup null }
                    val view11 = ViewFinder.findOptionalView(2131362699, rootView) as RecyclerView? ?: run { missingId = 2131362699; return@lookup null }
                    val binding = ListPanelBinding(rootView as ConstraintLayout, view1, view2, view3, view4, view5, view6,
                        view7, view8, included, view10, view11)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            11 -> {
                val rootView = (host as NewsActivity).layoutInflater.inflate(2131558617, null, false)
                var missingId: Int? = null
                run lookup@{
                    val layout = ViewFinder.findOptionalView(2131362590, rootView) as LinearLayout? ?: run { missingId = 2131362590; return@lookup null }
                    val view1 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    val included = IncludedBinding.bind(view3)
                    val binding = ListWithHeaderBinding(rootView as ConstraintLayout, layout, view1, view2, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            // Delegates to the activity's static refresh with host as its argument and returns
            // Unit.
            12 -> { BaseBrowserActivity.refresh(host as BaseBrowserActivity); return Unit }
            // Wraps the store source in a new StoreWrapper on every call, so each call yields a
            // separate wrapper.
            13 -> return StoreWrapper(host as StoreSource)
            // Creates a ViewModelProvider scoped to host's ViewModelStore. Within that store, view
            // models outlive this provider object.
            14 -> return ViewModelProvider(host as ViewModelStoreOwner)
            // Host must be an Object array. An array of a narrower element type fails the cast.
            15 -> return RuntimeChecks.fromArray(host as Array<Any?>)
            // Forwards the action click to the deleting activity and returns Unit.
            16 -> { BrowserDataDeletingActivity.DEFAULT_FLAGS; (host as BrowserDataDeletingActivity).onActionClicked(); return Unit }
            17 -> {
                // Builds the browser-data result screen. It uses the same included-layout pattern
                // as kinds 3, 4, 6, 11 and 21, plus a leading TextView.
                val rootView = (host as BrowserDataResultActivity).layoutInflater.inflate(2131558611, null, false)
                var missingId: Int? = null
                run lookup@{
                    val view1 = ViewFinder.findOptionalView(2131362529, rootView) as TextView? ?: run { missingId = 2131362529; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view4 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    val included = IncludedBinding.bind(view4)
                    val binding = ListScreenBinding(rootView as ConstraintLayout, view1, view2, view3, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            // Tells the scanning activity to update its spinner with true and returns Unit, like
            // kind 0.
            18 -> { BrowserDataScanningActivity.DEFAULT_FLAGS; (host as BrowserDataScanningActivity).updateSpinner(true); return Unit }
            19 -> {
                // Compiles the statement's query against the writable database. The query text is
                // built before the access and state checks run.
                val statement = host as SharedStatement
                val query = statement.createQuery()
                val database = statement.database as SqliteDatabase
                // Both checks run before the writable database is requested. If either throws, no
                // database is opened.
                database.checkAccess()
                database.checkState()
                // getWritableDatabase may create or open the database file on first use.
                // compileStatement throws if the SQL is invalid.
                return database.openHelper.writableDatabase.compileStatement(query)
            }
            20 -> {
                // The search screen requires an EditText at 2131362621 and a CardView at
                // 2131362624. A view of another class at either id fails the cast.
                val rootView = (host as SearchActivity).layoutInflater.inflate(2131558622, null, false)
                var missingId: Int? = null
                run lookup@{
                    val view1 = ViewFinder.findOptionalView(2131362530, rootView) as ImageView? ?: run { missingId = 2131362530; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    // Cast to EditText rather than TextView. A plain TextView at this id throws
                    // ClassCastException.
                    val text = ViewFinder.findOptionalView(2131362621, rootView) as EditText? ?: run { missingId = 2131362621; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362624, rootView) as CardView? ?: run { missingId = 2131362624; return@lookup null }
                    val view4 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    ViewFinder.findOptionalView(2131362671, rootView) as LinearLayout? ?: run { missingId = 2131362671; return@lookup null }
                    val binding = SearchBarBinding(rootView as ConstraintLayout, view1, view2, text, view3, view4)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            21 -> {
                // Builds the add-tab screen from a recycler, a plain view and the included layout,
                // in the same order as kind 3.
                val rootView = (host as AddTabActivity).layoutInflater.inflate(2131558608, null, false)
                var missingId: Int? = null
                run lookup@{
                    val view1 = ViewFinder.findOptionalView(2131362605, rootView) as RecyclerView? ?: run { missingId = 2131362605; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val view3 = ViewFinder.findOptionalView(2131362670, rootView) ?: run { missingId = 2131362670; return@lookup null }
                    val included = IncludedBinding.bind(view3)
                    val binding = RecyclerWithAdBinding(rootView as ConstraintLayout, view1, view2, included)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            22 -> {
                // The view at 2131362480 must be a NativeAdLayout here, while kind 9 expects a
                // FrameLayout at the same id.
                val rootView = (host as VirusResultActivity1).layoutInflater.inflate(2131558624, null, false)
                var missingId: Int? = null
                run lookup@{
                    // Like the other lookups, this one only accepts a view of the expected class
                    // or nothing at all.
                    val layout = ViewFinder.findOptionalView(2131362480, rootView) as NativeAdLayout? ?: run { missingId = 2131362480; return@lookup null }
                    val view1 = ViewFinder.findOptionalView(2131362496, rootView) as ImageView? ?: run { missingId = 2131362496; return@lookup null }
                    ViewFinder.findOptionalView(2131362633, rootView) as ImageView? ?: run { missingId = 2131362633; return@lookup null }
                    val view2 = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
                    val binding = NativeAdBinding(rootView as ConstraintLayout, layout, view1, view2)
                    W.Wwv(byteArrayOf(), byteArrayOf())
                    return binding
                }
                val resourceName = rootView.resources.getResourceName(missingId!!)
                throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            23 -> {
                // Kinds 23 to 25 move their layout code into private helpers but follow the same
                // lookup and error pattern.
                val binding = inflateVirusResult2Binding()
                return binding
            }
            24 -> {
                val binding = inflateVirusScanSelectBinding()
                return binding
            }
            25 -> {
                val binding = inflateVirusScanningBinding()
                return binding
            }
            // The non-null assertion throws NullPointerException when the connection has no
            // certificate source. Each element is cast individually, so a non-X.509 certificate
            // throws ClassCastException. The result is a new list in the source's order.
            26 -> return ((host as SecureConnection).certificateSource!!.certificates() as Iterable<*>).map { it as java.security.cert.X509Certificate }
            27 -> {
                // Calls the store's file provider each time, then keys the registry by absolute
                // path. Two relative File objects that resolve to the same location therefore
                // collide.
                val file = (host as FileDataStore).fileProvider.invoke() as File; val path = file.absolutePath
                // Holding FILES_LOCK makes the check and the add one atomic step. Without it, two
                // stores could both pass the check for the same path.
                synchronized(FileDataStore.FILES_LOCK) {
                    // check throws IllegalStateException with this message when the path is
                    // already registered. A second store for the same file fails before add runs.
                    check(!FileDataStore.OPEN_FILES.contains(path)) { "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                    // After this add, any later call for the same path fails the check above.
                    FileDataStore.OPEN_FILES.add(path)
                }
                // Returns the File from the provider, not the path string used as the registry
                // key.
                return file
            }
            // Builds a descriptor for an open polymorphic serializer. Any other value of kind,
            // handled by the else branch below, casts host to ModeItem and combines it with its
            // own parameters.
            28 -> return buildPolymorphicDescriptor()
            else -> { val item = host as ModeItem; return DescriptorUtils.combine(item, item.parameters) }
        }
    }

    /**
     * Casts host to VirusResultActivity2 and builds its binding from nine required views. Every
     * one of them is passed on, and the first one missing names the exception.
     */
    private fun inflateVirusResult2Binding(): Any {
        val rootView = (host as VirusResultActivity2).layoutInflater.inflate(2131558625, null, false)
        var missingId: Int? = null
        run lookup@{
            val adAd1 = ViewFinder.findOptionalView(2131362480, rootView) as NativeAdLayout? ?: run { missingId = 2131362480; return@lookup null }
            val advAdLayout = ViewFinder.findOptionalView(2131362493, rootView) as LinearLayout? ?: run { missingId = 2131362493; return@lookup null }
            val advRecycler = ViewFinder.findOptionalView(2131362494, rootView) as RecyclerView? ?: run { missingId = 2131362494; return@lookup null }
            val back = ViewFinder.findOptionalView(2131362496, rootView) as ImageView? ?: run { missingId = 2131362496; return@lookup null }
            val layoutNextEmpty = ViewFinder.findOptionalView(2131362540, rootView) as LinearLayout? ?: run { missingId = 2131362540; return@lookup null }
            val layoutNextRecycle = ViewFinder.findOptionalView(2131362541, rootView) as RecyclerView? ?: run { missingId = 2131362541; return@lookup null }
            val removeApp = ViewFinder.findOptionalView(2131362633, rootView) as ImageView? ?: run { missingId = 2131362633; return@lookup null }
            val topView = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
            val virusVirusContainer = ViewFinder.findOptionalView(2131362673, rootView) as LinearLayout? ?: run { missingId = 2131362673; return@lookup null }
            // The ten constructor arguments follow the lookup order above. Changing one side
            // without the other compiles only when the types happen to match.
            val binding = VirusResult2Binding(rootView as androidx.constraintlayout.widget.ConstraintLayout,
                adAd1, advAdLayout, advRecycler, back, layoutNextEmpty, layoutNextRecycle, removeApp, topView, virusVirusContainer)
            W.Wwv(byteArrayOf(), byteArrayOf())
            return binding
        }
        val resourceName = rootView.resources.getResourceName(missingId!!)
        throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Builds the virus scanning screen's binding. The Lottie animation view at 2131362618 is
     * required but not passed to the binding.
     */
    private fun inflateVirusScanningBinding(): Any {
        val rootView = (host as VirusScanningActivity).layoutInflater.inflate(2131558627, null, false)
        var missingId: Int? = null
        run lookup@{
            val back = ViewFinder.findOptionalView(2131362496, rootView) as ImageView? ?: run { missingId = 2131362496; return@lookup null }
            val layoutBack = ViewFinder.findOptionalView(2131362599, rootView) as LinearLayout? ?: run { missingId = 2131362599; return@lookup null }
            val percent = ViewFinder.findOptionalView(2131362617, rootView) as TextView? ?: run { missingId = 2131362617; return@lookup null }
            // A missing animation view still aborts inflation with the missing-view exception,
            // even though the binding never stores it.
            ViewFinder.findOptionalView(2131362618, rootView) as LottieAnimationView? ?: run { missingId = 2131362618; return@lookup null }
            val time = ViewFinder.findOptionalView(2131362619, rootView) as TextView? ?: run { missingId = 2131362619; return@lookup null }
            val topView = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
            val binding = VirusScanningBinding(rootView as androidx.constraintlayout.widget.ConstraintLayout,
                back, layoutBack, percent, time, topView)
            W.Wwv(byteArrayOf(), byteArrayOf())
            return binding
        }
        val resourceName = rootView.resources.getResourceName(missingId!!)
        throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Builds the scan selection binding from six required views. Two of them, 2131362528 and
     * 2131362542, must be FrameLayouts.
     */
    private fun inflateVirusScanSelectBinding(): Any {
        val rootView = (host as VirusScanSelectActivity).layoutInflater.inflate(2131558626, null, false)
        var missingId: Int? = null
        run lookup@{
            val adLayout2 = ViewFinder.findOptionalView(2131362480, rootView) as NativeAdLayout? ?: run { missingId = 2131362480; return@lookup null }
            val back = ViewFinder.findOptionalView(2131362520, rootView) as ImageView? ?: run { missingId = 2131362520; return@lookup null }
            val layoutNextEmpty = ViewFinder.findOptionalView(2131362528, rootView) as FrameLayout? ?: run { missingId = 2131362528; return@lookup null }
            val layoutNextRecycle = ViewFinder.findOptionalView(2131362542, rootView) as FrameLayout? ?: run { missingId = 2131362542; return@lookup null }
            val onekeyScan = ViewFinder.findOptionalView(2131362602, rootView) as TextView? ?: run { missingId = 2131362602; return@lookup null }
            val topView = ViewFinder.findOptionalView(2131362634, rootView) ?: run { missingId = 2131362634; return@lookup null }
            val binding = VirusScanSelectBinding(rootView as androidx.constraintlayout.widget.ConstraintLayout,
                adLayout2, back, layoutNextEmpty, layoutNextRecycle, onekeyScan, topView)
            W.Wwv(byteArrayOf(), byteArrayOf())
            return binding
        }
        val resourceName = rootView.resources.getResourceName(missingId!!)
        throw NullPointerException(W.Wwv(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Host must be an OpenPolymorphicSerializer. Its base class becomes the context of the
     * returned descriptor.
     */
    private fun buildPolymorphicDescriptor(): Any {
        val serializer = host as OpenPolymorphicSerializer
        // Uses the fixed serial name with the polymorphic kind and no type parameters. The
        // element-building lambda is given the serializer and selector 0.
        val descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic",
            DescriptorKinds.POLYMORPHIC, emptyArray<Descriptor>(), SerializerLambda(serializer, 0))
        val baseClass = serializer.baseClass
        // Pairs the descriptor with the serializer's base class, so the result is specific to that
        // base class.
        return ClassBoundDescriptor(descriptor, baseClass)
    }
}
