/*
 * Packs seven unrelated roles into one class, chosen by the constructor and recorded in kind, each
 * reusing the same five Object fields with different types. The video-cache role lazily builds
 * four cache directories under a base path, lists their files as FileBatch groups and deletes
 * surplus files in trimOldFiles, sparing paths reported by collectActiveCachePaths. The dependency
 * role checks each request against declared key sets before forwarding to a wrapped
 * ComponentRuntime. The queue role loads comma-separated entries from SharedPreferences into a
 * deque guarded by its own monitor. The time-slot role picks entries from parallel lists by day,
 * hour and time window.
 */
package app.videocache;

import errors.DependencyException;

import app.anim.ui.ReleaseTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.appevents.W;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import components.DeferredValue;
import components.DependencyKey;
import components.NoopDependency;

import app.location.LocationSource;

public final class ComponentContainer implements cleanup.ComponentAccessor, components.ComponentRuntime {
    /**
     * Set once per constructor: 0 time-slot tables, 1 video cache directories, 2 image assets, 3
     * persisted queue, 4 font request, 5 config entries, 6 dependency guard; only toString
     * branches on it.
     */
    public final int kind;
    /**
     * The five fields below change type with kind and each method casts them, so calling a method
     * meant for another kind can fail with ClassCastException or NullPointerException.
     */
    public Object declaredDeps;
    public Object requiredProviders;
    public Object deferredDeps;
    public Object queue;
    public Object backend;

    /**
     * Video-cache role with all five fields null. The directory getters build their paths from
     * declaredDeps cast to String, so it has to hold the base directory before they run.
     */
    public ComponentContainer() {
        this.kind = 1;
    }

    /**
     * Gathers the absolute primary and backup directory paths for each cache slot held by the
     * video and ad registries, skipping null entries and slots without a cacheSlot, so
     * trimOldFiles can test each candidate file's absolute path against the set.
     */
    public static HashSet collectActiveCachePaths() {
        HashSet paths = new HashSet();
        Collection<video.VideoSlotRegistry> slots = video.VideoSlotRegistry.slots.values();
        for (video.VideoSlotRegistry slot : slots) {
            if (slot != null) {
                cacheslot.CacheSlot cacheSlot = slot.cacheSlot;
                if (cacheSlot != null) {
                    paths.add(dirs.CachePaths.primaryDir(cacheSlot.getId(), cacheSlot.getVersion()).getAbsolutePath());
                    paths.add(dirs.CachePaths.backupDir(cacheSlot.getId(), cacheSlot.getVersion()).getAbsolutePath());
                }
            }
        }
        Collection<ads.AdSlotRegistry> adSlots = ads.SlotRegistryHolder.registry.values();
        for (ads.AdSlotRegistry adSlot : adSlots) {
            if (adSlot != null) {
                cacheslot.CacheSlot cacheSlot = adSlot.cacheSlot;
                if (cacheSlot != null) {
                    paths.add(dirs.CachePaths.primaryDir(cacheSlot.getId(), cacheSlot.getVersion()).getAbsolutePath());
                    paths.add(dirs.CachePaths.backupDir(cacheSlot.getId(), cacheSlot.getVersion()).getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /**
     * Creates a kind 3 instance and fills its deque from the preference stored under
     * topic_operation_queue, holding the same deque monitor that peekQueueHead and removeFromQueue
     * lock.
     */
    public static ComponentContainer restoreQueue(SharedPreferences prefs, Executor executor) {
        ComponentContainer helper = new ComponentContainer(prefs, executor);
        synchronized (helper.queue) {
            ((ArrayDeque<?>) helper.queue).clear();
            String raw = prefs.getString((String) helper.requiredProviders, "");
            
            if (!TextUtils.isEmpty(raw)) {
                if (raw.contains((String) helper.deferredDeps)) {
                    // The -1 limit keeps trailing empty strings, which the loop below drops:
                    // "a,,b," splits into a, empty, b, empty and leaves the deque as [a, b]. A
                    // stored value with no comma at all skips parsing and leaves the deque empty.
                    String[] parts = raw.split((String) helper.deferredDeps, -1);
                    if (parts.length == 0) {
                        // Firebase log write
                        Log.e("FirebaseMessaging", 
                             "Corrupted queue. Please check the queue contents and item separator provided");
                    }
                    for (String p : parts) {
                        if (!TextUtils.isEmpty(p)) {
                            ArrayDeque<String> q = (ArrayDeque<String>) helper.queue;
                            q.add(p);
                        }
                    }
                }
            }
        }
        return helper;
    }

    /**
     * Image-asset role: a one-entry LruCache in declaredDeps, two empty maps, an empty string in
     * backend, and in queue the AssetManager of the view's context.
     */
    public ComponentContainer(Drawable.Callback callback) {
        this.kind = 2;
        lru.LruCache cache = new lru.LruCache(1, false);
        this.declaredDeps = cache;
        this.requiredProviders = new HashMap();
        this.deferredDeps = new HashMap();
        this.backend = "";
        // Without a View there is no Context to reach assets through, so queue stays null after
        // the warning.
        if (!(callback instanceof View)) {
            logging.Logger.warn("LottieDrawable must be inside of a view for images to work.");
            this.queue = null;
        } else {
            Context context = ((View) callback).getContext();
            this.queue = context.getAssets();
        }
    }

    public DeferredValue deferredOf(Class cls) {
        DependencyKey key = DependencyKey.forClass(cls);
        return getDeferredDependency(key);
    }

    /**
     * Returns four FileBatch entries in the fixed order reward, splash, brand, default, each
     * pairing a directory's listFiles result with its own threshold from WmVNvN_2; listFiles gives
     * null for a missing or unreadable directory, and trimOldFiles skips such batches.
     */
    public ArrayList listCacheDirs() {
        ArrayList result = new ArrayList();
        String rewardDir = getVideoRewardDir();
        File rewardFiles = new File(rewardDir);
        int kind1 = com.facebook.appevents.WmVNvN_2.nVMMmwMm;
        result.add(new cleanup.FileBatch(rewardFiles.listFiles(), kind1));
        String splashDir = getVideoSplashDir();
        File splashFiles = new File(splashDir);
        int kind2 = com.facebook.appevents.WmVNvN_2.vwnvN;
        result.add(new cleanup.FileBatch(splashFiles.listFiles(), kind2));
        // The brand path is built inline and cached in deferredDeps, using the same
        // null-check-then-mkdirs pattern as the three directory getters.
        if (this.deferredDeps == null) {
            this.deferredDeps = textjoin.TextJoin.join(new StringBuilder().append((String) this.declaredDeps),
                    File.separator, "video_brand");
            String brandDir = (String) this.deferredDeps;
            File brandPath = new File(brandDir);
            if (!brandPath.exists()) {
                brandPath.mkdirs();
            }
        }
        String brandDir = (String) this.deferredDeps;
        File brandFiles = new File(brandDir);
        int kind3 = com.facebook.appevents.WmVNvN_2.Wwv;
        result.add(new cleanup.FileBatch(brandFiles.listFiles(), kind3));
        String defaultDir = getVideoDefaultDir();
        File defaultFiles = new File(defaultDir);
        int kind4 = com.facebook.appevents.WmVNvN_2.V;
        result.add(new cleanup.FileBatch(defaultFiles.listFiles(), kind4));
        return result;
    }

    @Override
    public inject.DependencyProvider getProvider(Class cls) {
        DependencyKey key = DependencyKey.forClass(cls);
        return getProviderDependency(key);
    }

    /**
     * Checks the class's key against declaredDeps first, so an undeclared class throws
     * DependencyException before the runtime in backend is consulted.
     */
    @Override
    public Object getDependency(Class cls) {
        DependencyKey key = DependencyKey.forClass(cls);
        Set set = (Set) this.declaredDeps;
        if (!set.contains(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Attempting to request an undeclared dependency ");
            sb.append(cls);
            sb.append(".");
            String msg = sb.toString();
            throw new DependencyException(msg);
        }
        components.ComponentRuntime runtime = (components.ComponentRuntime) this.backend;
        Object dep = runtime.getDependency(cls);
        if (!cls.equals(events.ProvidedService.class)) {
            return dep;
        }
        // the service itself is not handed out; a no-op stands in for it
        events.ProvidedService ps = (events.ProvidedService) dep;
        return new NoopDependency();
    }

    /**
     * Synchronized on this instance so two trims never interleave deletions. For each batch at or
     * above its threshold, it keeps the first threshold minus 2 files after sorting and deletes
     * the rest unless they are active cache paths.
     */
    public synchronized void trimOldFiles() {
        Set activePaths = null;
        ArrayList batches = (ArrayList) listCacheDirs();
        for (Object o : batches) {
            cleanup.FileBatch batch = (cleanup.FileBatch) o;
            File[] files = batch.files;
            if (files != null) {
                int count = files.length;
                int threshold = batch.keepCount;
                if (count >= threshold) {
                    if (activePaths == null) {
                        // Collected at most once per trim, and only when some batch actually
                        // reaches its threshold.
                        activePaths = collectActiveCachePaths();
                    }
                    // Example: threshold 5 with 7 files gives keep 3, so sorted positions 3 to 6
                    // become delete candidates; threshold 1 gives -1, clamped to 0, making every
                    // file a candidate.
                    int keep = threshold - 2;
                    if (keep < 0) {
                        keep = 0;
                    }
                    File[] batchFiles = batch.files;
                    if (keep >= 0 && batchFiles != null) {
                        try {
                            int fileCount = batchFiles.length;
                            if (fileCount > keep) {
                                List list = Arrays.asList(batchFiles);
                                // Arrays.asList is backed by batch.files, so sorting reorders that
                                // array in place; the order from FileAgeComparator(1) decides
                                // which files land in the kept prefix.
                                Collections.sort(list, new sorting.FileAgeComparator(1));
                                for (int j = keep; j < list.size(); j++) {
                                    String filePath = ((File) list.get(j)).getAbsolutePath();
                                    if (!activePaths.contains(filePath)) {
                                        ((File) list.get(j)).delete();
                                    }
                                }
                            }
                        } catch (Throwable t) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the head entry without removing it, or null when the deque is empty.
     */
    public String peekQueueHead() {
        ArrayDeque deque = (ArrayDeque) this.queue;
        synchronized (deque) {
            ArrayDeque<String> d = (ArrayDeque<String>) this.queue;
            return (String) d.peek();
        }
    }

    /**
     * On the first call, builds the reward directory from the base path in declaredDeps and
     * creates it if absent. It caches the string in requiredProviders so later calls skip the disk
     * check.
     */
    public String getVideoRewardDir() {
        if (this.requiredProviders == null) {
            this.requiredProviders = textjoin.TextJoin.join(new StringBuilder().append((String) this.declaredDeps),
                    File.separator, "video_reward_full");
            File dir = new File((String) this.requiredProviders);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) this.requiredProviders;
    }

    /**
     * Removes the first equal entry. Only when something was removed is ReleaseTask(this, 6)
     * handed to the Executor in backend, and that hand-off happens while the deque lock is still
     * held.
     */
    public boolean removeFromQueue(Object obj) {
        ArrayDeque deque = (ArrayDeque) this.queue;
        synchronized (deque) {
            Object o = this.queue;
            ArrayDeque removeD = (ArrayDeque) o;
            boolean removed = removeD.remove(obj);
            if (removed) {
                ReleaseTask task = new ReleaseTask(this, 6);
                Executor exec = (Executor) this.backend;
                exec.execute(task);
            }
            return removed;
        }
    }

    @Override
    public DeferredValue getDeferredDependency(DependencyKey key) {
        Set set = (Set) this.deferredDeps;
        if (!set.contains(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Attempting to request an undeclared dependency Deferred<");
            sb.append(key);
            sb.append(">.");
            throw new DependencyException(sb.toString());
        }
        components.ComponentRuntime runtime = (components.ComponentRuntime) this.backend;
        return runtime.getDeferredDependency(key);
    }

    /**
     * Same lazy pattern as the reward directory, with queue as the cache field.
     */
    public String getVideoSplashDir() {
        if (this.queue == null) {
            this.queue = textjoin.TextJoin.join(new StringBuilder().append((String) this.declaredDeps),
                    File.separator, "video_splash");
            File dir = new File((String) this.queue);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) this.queue;
    }

    public Set getSetOf(Class cls) {
        DependencyKey key = DependencyKey.forClass(cls);
        return getSetDependency(key);
    }

    /**
     * Shares the declaredDeps check with getDependency but passes the key straight to the runtime,
     * without the ProvidedService substitution.
     */
    @Override
    public Object getInstance(DependencyKey key) {
        Set set = (Set) this.declaredDeps;
        if (!set.contains(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Attempting to request an undeclared dependency ");
            sb.append(key);
            sb.append(".");
            throw new DependencyException(sb.toString());
        }
        components.ComponentRuntime runtime = (components.ComponentRuntime) this.backend;
        return runtime.getInstance(key);
    }

    /**
     * Provider requests pass only for keys in requiredProviders, which the kind 6 constructor
     * fills from requirements whose injection is neither 0 nor 2 and whose flag is not 2.
     */
    @Override
    public inject.DependencyProvider getProviderDependency(DependencyKey key) {
        Set set = (Set) this.requiredProviders;
        if (!set.contains(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Attempting to request an undeclared dependency Provider<");
            sb.append(key);
            sb.append(">.");
            throw new DependencyException(sb.toString());
        }
        components.ComponentRuntime runtime = (components.ComponentRuntime) this.backend;
        return runtime.getProviderDependency(key);
    }

    /**
     * Only the font-request role, kind 4, has a custom form; every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: ");
                sb.append((String) this.requiredProviders);
                sb.append(", mProviderPackage: ");
                sb.append((String) this.deferredDeps);
                sb.append(", mQuery: ");
                sb.append((String) this.queue);
                sb.append(", mCertificates:");
                // declaredDeps holds a list of certificate groups. Each group is wrapped in
                // brackets, and each byte array in it is written Base64-encoded with default
                // flags.
                for (int i = 0; i < ((List) this.declaredDeps).size(); i++) {
                    sb.append(" [");
                    List certList = (List) ((List) this.declaredDeps).get(i);
                    for (int j = 0; j < certList.size(); j++) {
                        sb.append(" \"");
                        byte[] cert = (byte[]) certList.get(j);
                        String hex = Base64.encodeToString(cert, 0);
                        sb.append(hex);
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: ");
                sb.append(0);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns the first range whose timestampMs falls on the same day as timestamp, as judged by
     * LocationSource for label, or the first range when none match. An empty list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public TimeRange findMatchingSlot(long timestamp, String label) {
        runtime.AppWidgetHelper.validate(label, W.Wwv(new byte[]{}, new byte[]{}));
        List slots = (List) this.declaredDeps;
        for (Object obj : slots) {
            TimeRange slot = (TimeRange) obj;
            LocationSource source = LocationSource.INSTANCE;
            if (source.isSameDay(timestamp, label, slot.timestampMs)) {
                return slot;
            }
        }
        return (TimeRange) slots.get(0);
    }

    /**
     * Same lazy pattern, caching the default directory in backend.
     */
    public String getVideoDefaultDir() {
        if (this.backend == null) {
            this.backend = textjoin.TextJoin.join(new StringBuilder().append((String) this.declaredDeps),
                    File.separator, "video_default");
            File dir = new File((String) this.backend);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) this.backend;
    }

    /**
     * Set requests are checked against the key set in queue, which the kind 6 constructor fills
     * from direct requirements flagged 2.
     */
    @Override
    public Set getSetDependency(DependencyKey key) {
        Set set = (Set) this.queue;
        if (!set.contains(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Attempting to request an undeclared dependency Set<");
            sb.append(key);
            sb.append(">.");
            throw new DependencyException(sb.toString());
        }
        components.ComponentRuntime runtime = (components.ComponentRuntime) this.backend;
        return runtime.getSetDependency(key);
    }

    /**
     * Uses the matched range's window to choose between two pairs of parallel lists. It then scans
     * from startIndex for the first entry in the same hour as timestamp and returns that entry
     * with the value at the same index.
     */
    public lookup.LookupResult findSlotFrom(int startIndex, long timestamp, String label) {
        runtime.AppWidgetHelper.validate(label, W.Wwv(new byte[]{}, new byte[]{}));

        TimeRange slot = findMatchingSlot(timestamp, label);
        boolean inSlot = slot.isInWindow(timestamp, label);

        // In-window picks requiredProviders with queue, otherwise deferredDeps with backend; each
        // value list must be at least as long as its entry list, or get(i) throws.
        List outer = (List) (inSlot ? requiredProviders : deferredDeps);
        List timestamps = (List) (inSlot ? queue : backend);
        int capacity = outer.size();

        // A startIndex at or past the end yields null, for example startIndex 4 against four
        // entries.
        if (capacity <= startIndex) return null;

        int limit = outer.size();
        for (int i = startIndex; i < limit; i++) {
            LocationSource source = LocationSource.INSTANCE;
            Object entry = outer.get(i);
            ResourceKeyMapper record = (ResourceKeyMapper) entry;
            if (source.isSameHour(timestamp, label, record.timestamp)) {
                return new lookup.LookupResult(outer.get(i), timestamps.get(i));
            }
        }

        // With no same-hour entry, falls back to startIndex itself. Example: startIndex 1 over
        // four entries where only index 3 matches returns index 3; with no match at all it returns
        // index 1.
        return new lookup.LookupResult(outer.get(startIndex), timestamps.get(startIndex));
    }
    /**
     * Time-slot role: ranges for findMatchingSlot, plus two entry/value list pairs that
     * findSlotFrom reads by shared index.
     */
    public ComponentContainer(ArrayList ranges, ArrayList inWindowItems, ArrayList outsideItems, ArrayList inWindowValues, ArrayList outsideValues) {
        this.kind = 0;
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.declaredDeps = ranges;
        this.requiredProviders = inWindowItems;
        this.deferredDeps = outsideItems;
        this.queue = inWindowValues;
        this.backend = outsideValues;
    }

    /**
     * Dependency-guard role: sorts each requirement of the definition into key sets by injection
     * and flag, stores them unmodifiable, and keeps the runtime in backend for forwarding.
     */
    public ComponentContainer(components.ComponentDefinition definition, components.ComponentRuntime runtime) {
        this.kind = 6;
        HashSet deps = new HashSet();
        HashSet providedDeps = new HashSet();
        HashSet pDeps = new HashSet();
        HashSet setDeps = new HashSet();
        HashSet setProviderDeps = new HashSet();

        Set requirements = definition.requirements;
        Iterator it = requirements.iterator();
        while (it.hasNext()) {
            components.DependencyRequirement req = (components.DependencyRequirement) it.next();
            int injectionType = req.injection;
            int typeFlag = req.flag;
            DependencyKey depKey = req.key;
            
            // Mapping: injection 0 with flag 2 goes to setDeps and other injection 0 to deps;
            // injection 2 goes to pDeps whatever the flag; any other injection goes to
            // setProviderDeps with flag 2, otherwise to providedDeps.
            boolean isDirectDep = (injectionType == 0);
            
            if (isDirectDep) {
                if (typeFlag == 2) {
                    setDeps.add(depKey);
                } else {
                    deps.add(depKey);
                }
            } else if (injectionType == 2) {
                pDeps.add(depKey);
            } else {
                if (typeFlag == 2) {
                    setProviderDeps.add(depKey);
                } else {
                    providedDeps.add(depKey);
                }
            }
        }

        Set serviceNames = definition.serviceNames;
        // Declaring the ProvidedService key whenever the definition lists service names lets
        // getDependency pass its check and reach the no-op branch.
        if (!serviceNames.isEmpty()) {
            DependencyKey serviceKey = DependencyKey.forClass(events.ProvidedService.class);
            deps.add(serviceKey);
        }

        this.declaredDeps = Collections.unmodifiableSet(deps);
        this.requiredProviders = Collections.unmodifiableSet(providedDeps);
        this.deferredDeps = Collections.unmodifiableSet(pDeps);
        this.queue = Collections.unmodifiableSet(setDeps);
        Collections.unmodifiableSet(setProviderDeps);
        this.backend = runtime;
    }
    /**
     * Font-request role. The getClass calls throw NullPointerException early for a null authority,
     * packageName or certs, while query may be null.
     */
    public ComponentContainer(String authority, List certs, String packageName, String query) {
        this.kind = 4;
        authority.getClass();
        this.requiredProviders = authority;
        packageName.getClass();
        this.deferredDeps = packageName;
        this.queue = query;
        certs.getClass();
        this.declaredDeps = (List) certs;
        StringBuilder sb = new StringBuilder();
        sb.append(authority);
        sb.append("-");
        sb.append(packageName);
        sb.append("-");
        sb.append(query);
        String key = sb.toString();
        // backend keeps an identifier joined as authority-packageName-query, for example a-b-c for
        // those three values.
        this.backend = key;
    }
    /**
     * Queue role: the preference key and separator are fixed here for restoreQueue, and the
     * executor runs tasks posted by removeFromQueue.
     */
    public ComponentContainer(SharedPreferences prefs, Executor executor) {
        this.kind = 3;
        this.queue = new ArrayDeque();
        this.declaredDeps = prefs;
        this.requiredProviders = "topic_operation_queue";
        this.deferredDeps = ",";
        this.backend = executor;
    }
    public ComponentContainer(config.ConfigSpec spec,
                             config.ConfigEntry firstEntry, config.ConfigEntry secondEntry,
                             config.ConfigEntry thirdEntry, config.ConfigEntry fourthEntry) {
        this.kind = 5;
        declaredDeps = spec;
        requiredProviders = firstEntry;
        deferredDeps = secondEntry;
        queue = thirdEntry;
        backend = fourthEntry;
    }
}
