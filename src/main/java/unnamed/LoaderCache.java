/*
 * Keeps a per-label cache of ad loaders, each wrapped in an AdCacheItem and held in a
 * ConcurrentSkipListSet whose order comes from the items' own ordering, all inside the shared
 * loaderGroups map. Loaders enter through addLoader or moveLoaders, which can trim a group with
 * trimLoaderSet; addLoader also renumbers priorities in set order. Loaders leave through
 * acquireLoader and selectLoaders, which mark the chosen loaders used instead of removing them, so
 * the next pruneExpired pass drops them together with expired items. Most read paths prune before
 * they look, and expired loaders go to releaseLoader, which passes charge-type-0 loaders to
 * AdLoadHelper.loadWithFallback. Labels that start with a decoded prefix and whose tag
 * AdPositionManager lists are matched item by item on unique position id or cache placement id.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * The class is abstract, so it is used through subclasses. notifyEmpty is public and does nothing
 * here, so a subclass override receives the empty-group notices sent by pruneExpired and
 * acquireLoader.
 */
public abstract class LoaderCache {

    /**
     * Cached items, keyed by group label.
     */
    public final Map<String,ConcurrentSkipListSet<AdCacheItem>> loaderGroups = new ConcurrentHashMap<>();

    /**
     * Uses the label alone, with no tag or placement, and passes !isEnabledFlag() as isDebug.
     * While AdPositionManager reports loading disabled, free loaders therefore also make a group
     * servable. The call prunes the group as a side effect, so a query can remove items and
     * trigger notifyEmpty.
     */
    public boolean isServable(String label) {
        long functionEntryTime = System.currentTimeMillis();
        boolean serveable = hasLoader(label, null, null, !isEnabledFlag());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serveable;
    }

    /**
     * Tag for every AppLogger call on this instance; the tagged constructor appends to this
     * initial value.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, trimLoaderSet returns without trimming, so groups can grow past the size limit
     * read from AdPositionManager.
     */
    public boolean debugEnabled = false;

    /**
     * Leaves logTag at its initial decoded value.
     */
    public LoaderCache() {
    }

    /**
     * Constructor that takes a tag.
     *
     * @param tag The tag.
     */
    public LoaderCache(String tag) {
        // The field initializer has already run, so += appends decoded text and the tag after the
        // initial value instead of replacing it.
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * Check if loading is enabled.
     *
     * @return true if the position manager allows loading.
     */
    public boolean isEnabledFlag() {
        long functionEntryTime = System.currentTimeMillis();
        boolean enabled;
        {
            // The shared AdPositionManager is read on every call, so the result follows changes to
            // its load-enabled state. acquireLoader and selectBestLoader call this once per
            // visited item.
            AdPositionManager positionManager = AdPositionManager.getInstance();
            if (positionManager.isLoadEnabled()) {
                enabled = true;
            } else {
                enabled = false;
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Dump all loaders.
     *
     * @return A string representation of all loaders.
     */
    public String dumpAll() {
        long functionEntryTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key view of a ConcurrentHashMap is weakly consistent. Groups added or removed during
        // the dump may or may not appear, and get can return null for a key removed after it was
        // listed; the null check below covers that case.
        Iterator<String> it = loaderGroups.keySet().iterator();
        while (it.hasNext()) {
            String group = it.next();
            // Groups whose label starts with this decoded prefix are left to dumpPrefixed, so the
            // two dumps split the groups by that prefix.
            if (group.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdCacheItem> set = loaderGroups.get(group);
            if (null != set) {
                sb.append(group);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each entry is the label, decoded text, the set's own toString and a blank line.
                // How each element prints comes from AdCacheItem.
                sb.append(set.toString());
                sb.append("\n");
                sb.append("\n");
            }
        }
        String ret = sb.toString();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Dump filtered loaders.
     *
     * @return A string representation of AdLoader filtered with a certain
     * starting prefix.
     */
    public String dumpPrefixed() {
        long functionEntryTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterator<String> it = loaderGroups.keySet().iterator();
        while (it.hasNext()) {
            String group = it.next();
            // The prefix is decoded again for each key. Only groups starting with it are written,
            // in the same entry format as dumpAll.
            String f = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (group.startsWith(f)) {
                ConcurrentSkipListSet<AdCacheItem> set = loaderGroups.get(group);
                if (null != set) {
                    sb.append(group);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(set.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }
        }
        String ret = sb.toString();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Get a dump of a group.
     *
     * @param label The group name.
     * @return A dump.
     */
    public String dumpGroup(String label) {
        long functionEntryTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The label must not be null, because ConcurrentHashMap.get rejects null keys;
        // reportLoaderState only calls this with a non-empty key. An unknown label yields just the
        // initial decoded text. A known label adds decoded text, the label and each loader name in
        // the set's iteration order. reportLoaderState stores the result as the strategy summary.
        ConcurrentSkipListSet<AdCacheItem> set = loaderGroups.get(label);
        if (null != set) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(label);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdCacheItem item : set) {
                sb.append(item.loader.getLoaderName());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String ret = sb.toString();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Get loaders.
     *
     * @param label The label.
     * @return The set of the loaders.
     */
    public Set<AdCacheItem> getLoaders(String label) {
        long functionEntryTime = System.currentTimeMillis();
        // Same as getGroup without cleaning, so expired and used items stay in the returned set
        // until something else prunes it.
        Set<AdCacheItem> result = getGroup(label, false);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Get loaders.
     *
     * @param label  The label.
     * @param cleans If true, expired and used items are pruned first.
     * @return The set of the loaders.
     */
    public Set<AdCacheItem> getGroup(String label, boolean cleans) {
        long functionEntryTime = System.currentTimeMillis();
        // A null label and an unknown label both return null, so callers cannot tell them apart.
        // The null check must come first, because containsKey would throw on a null key.
        if (null == label) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderGroups.containsKey(label)) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The stored set itself is returned, not a copy. Changes the caller makes affect the
        // cache, and later changes by this class show through the reference. This holds until
        // removeItemFromGroup stores a different set under the label.
        ConcurrentSkipListSet<AdCacheItem> set = loaderGroups.get(label);
        // With cleans, pruneExpired reports, removes and releases expired items and removes used
        // ones before the set is handed out. A set that pruning empties is returned empty, not
        // null.
        if (cleans) {
            if ((null != set) && (set.size() > 0)) {
                pruneExpired(set);
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Get all the loader groups.
     *
     * @return All the loader groups.
     */
    public Collection<? extends SortedSet<AdCacheItem>> getAllGroups() {
        long functionEntryTime = System.currentTimeMillis();
        // Returns the map's live values view. Groups added later appear in it, and a label whose
        // set was rebuilt by removeItemFromGroup shows the new set.
        Collection<ConcurrentSkipListSet<AdCacheItem>> result = loaderGroups.values();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Add loaders.
     *
     * @param label  The label.
     * @param newSet The loaders.
     */
    public void addLoaders(String label, Set<AdCacheItem> newSet) {
        long functionEntryTime = System.currentTimeMillis();
        // No destination set is passed, so moveLoaders merges every source item into the group,
        // used ones included. It then trims the group and clears the caller's set.
        moveLoaders(label, newSet, null);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Move loaders from one set to another set.
     *
     * @param label   The label.
     * @param srcSet  The source set.
     * @param destSet The destination set.
     */
    public void moveLoaders(String label, Set<AdCacheItem> srcSet, Set<AdCacheItem> destSet) {
        long functionEntryTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty source only logs. Everything below relies on at least one item, because
        // the first element is read with next() before trimming.
        if ((null != srcSet) && !srcSet.isEmpty()) {
            Iterator<AdCacheItem> iterator = srcSet.iterator();
            while (iterator.hasNext()) {
                AdCacheItem item = iterator.next();
                // Used items are copied into destSet first, so the contains check below also
                // treats them as already present and keeps them out of the group. With a null
                // destSet this loop adds nothing.
                if ((null != item) && item.loader.isUsed() && (null != destSet)) {
                    destSet.add(item);
                }
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcSet.toString());
            // The group is created and registered on the label's first use. updatePriorities is
            // not called on this path, unlike addLoader.
            ConcurrentSkipListSet<AdCacheItem> group = loaderGroups.get(label);
            if (null == group) {
                group = new ConcurrentSkipListSet<>();
                loaderGroups.put(label, group);
            }
            // When there is no destination or it is empty, the whole source is merged. Otherwise
            // each source item found in destSet is skipped with a warning, whether it was passed
            // in or added as used above. Example: source {A used, B}, empty destSet: A is added to
            // destSet first, so only B joins the group.
            if ((null == destSet) || destSet.size() == 0) {
                group.addAll(srcSet);
            } else {
                Iterator<AdCacheItem> it = srcSet.iterator();
                while (it.hasNext()) {
                    AdCacheItem item = it.next();
                    if (!destSet.contains(item)) {
                        group.add(item);
                    } else {
                        AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // The first source item's loader becomes curLoader for trimming. Its slot manager gets
            // the first offer of any surplus free loaders in trimLoaderSet.
            Iterator<AdCacheItem> toDiscard = srcSet.iterator();
            AdCacheItem firstItem = toDiscard.next();
            AdLoader loader = firstItem.loader;
            trimLoaderSet(group, loader);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString());
            // The caller's set is emptied after the merge, so it must be mutable; clear on an
            // unmodifiable set throws UnsupportedOperationException.
            srcSet.clear();
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcSet.toString());
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Add a loader.
     *
     * @param label  The label.
     * @param loader The AdLoader.
     */
    public void addLoader(String label, AdLoader loader) {
        long functionEntryTime = System.currentTimeMillis();
        // A null loader returns at once. Non-cacheable and already used loaders are also rejected,
        // before any group is touched; in debug builds the rejection is logged.
        if (null == loader) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String nullskips = "";
        // In debug builds the rejection is logged with the slot manager's position id, or an empty
        // id when the loader has no slot manager.
        if (!loader.isCacheable()) {
            if (SdkCore.isDebugBuild()) {
                AdSlotManager adstrategy = loader.getSlotManager();
                String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A loader already marked used is refused, since pruneExpired would drop it from the group
        // on its next pass anyway.
        if (loader.isUsed()) {
            if (SdkCore.isDebugBuild()) {
                AdSlotManager adstrategy = loader.getSlotManager();
                String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The slot manager's state decides whether the group is trimmed afterwards. A manager that
        // can request, or whose isFlag16Set is true, gets onCacheEnabled and trimming stays on. A
        // pending request gets onCachePending, and a true isFlag1024Set gets onCacheDeferred; both
        // turn trimming off. With no manager, or none of these states, no callback runs and
        // trimming stays on.
        AdSlotManager adstrategy = loader.getSlotManager();
        boolean updateConfig = true;
        if (null != adstrategy) {
            if (adstrategy.canRequestAd() || adstrategy.isFlag16Set()) {
                loader.onCacheEnabled();
            } else if (adstrategy.isRequestPending()) {
                loader.onCachePending();
                updateConfig = false;
            } else if (adstrategy.isFlag1024Set()) {
                loader.onCacheDeferred();
                updateConfig = false;
            }
        }

        // The stored item wraps the result of getCacheLoader(), not the loader passed in. Trimming
        // below still receives the passed loader as curLoader.
        AdLoader w = loader.getCacheLoader();
        ConcurrentSkipListSet group;
        // ConcurrentHashMap cannot hold a null value, so the null branch only covers a removal
        // between containsKey and get. The new set made there is registered by the put near the
        // end of the method.
        if (loaderGroups.containsKey(label)) {
            group = loaderGroups.get(label);
            if (group == null) {
                group = new ConcurrentSkipListSet();
            }
        } else {
            group = new ConcurrentSkipListSet();
            loaderGroups.put(label, group);
        }
        // Insertion follows the skip-list ordering, so an item that compares equal to one already
        // present is not added and the group keeps its old element.
        group.add(AdCacheItem.wrap(w));
        if (SdkCore.isDebugBuild()) {
            AdSlotManager cachedStrategy = w.getSlotManager();
            String id = (null != cachedStrategy) ? cachedStrategy.getPositionId() : nullskips;
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + w.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + w.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Trimming is skipped when the slot manager reported a pending request or the 1024 flag.
        // In that case the group may stay above the size limit until a later add or move trims it.
        if (updateConfig) {
            trimLoaderSet(group, loader);
        }
        // Priorities are renumbered over the whole group in set order. Numbering starts at 1 when
        // the slot manager asks for an offset and the loader has a primary loader, and at 0
        // otherwise. For a group of three that gives 1, 2, 3 or 0, 1, 2.
        boolean skipcheck = (null != adstrategy) && adstrategy.shouldOffsetPriority() && (null != loader.getPrimaryLoader());
        updatePriorities(group, skipcheck ? 1 : 0);
        // Registers the group again. This matters when a new set was created for a key whose value
        // vanished; otherwise it stores the same object again.
        loaderGroups.put(label, group);
        if (SdkCore.isDebugBuild()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString());
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Remove a loader.
     *
     * @param label  The label.
     * @param loader The AdLoader.
     */
    public void removeLoader(String label, AdLoader loader) {
        long functionEntryTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label);
        // A null label returns after the first log, because the map lookups below would reject a
        // null key.
        if (null == label) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A ConcurrentSkipListSet locates elements by comparison, not by equals. Removing a
        // freshly wrapped item therefore succeeds only when the wrapper compares equal to a stored
        // one under the items' ordering.
        if (loaderGroups.containsKey(label)) {
            ConcurrentSkipListSet set = loaderGroups.get(label);
            if (SdkCore.isDebugBuild()) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // An empty group is left as it is, and the identity fallback is not tried.
            if (!set.isEmpty()) {
                // The wrapper is also what removeItemFromGroup receives, so that method's identity
                // match uses the loader passed to this method.
                AdCacheItem tmpItem = AdCacheItem.wrap(loader);
                boolean contains = set.remove(tmpItem);
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
                if (contains) {
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (((null != loader.getSlotManager()) ? loader.getSlotManager().getPositionId() : "")) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (SdkCore.isDebugBuild()) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                } else {
                    // When the comparison-based removal finds nothing, removeItemFromGroup retries
                    // by loader identity. It stores a rebuilt set under the label, so a set
                    // reference taken earlier, for example from getGroup, no longer reflects the
                    // group.
                    removeItemFromGroup(label, set, tmpItem);
                    if (SdkCore.isDebugBuild()) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderGroups.get(label).toString());
                    }
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Replace the group with a copy that lacks the item's loader.
     *
     * @param label The list label.
     * @param group The list.
     * @param item  An item to remove.
     */

    private void removeItemFromGroup(String label, ConcurrentSkipListSet<AdCacheItem> group, AdCacheItem item) {
        long functionEntryTime = System.currentTimeMillis();
        // A null item returns without touching the group.
        if (null == item) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getLoaderName());
        AdCacheItem tmp = null;
        // Scans a snapshot list for the first item whose loader is the same object as the given
        // item's loader. tmp is reset to null after each miss, so it is non-null after the loop
        // only on a match.
        ArrayList<AdCacheItem> list = new ArrayList(group);
        Iterator<AdCacheItem> it = list.iterator();
        while (it.hasNext()) {
            tmp = it.next();
            if (tmp.loader == item.loader) {
                break;
            }
            tmp = null;
        }
        // Only the first identical loader is dropped; a second item holding the same loader object
        // would stay.
        if (null != tmp) {
            list.remove(tmp);
        }
        // The rebuilt set is stored even when nothing matched, so every non-null call puts a new
        // set object under the label. The new set uses the items' natural ordering.
        ConcurrentSkipListSet<AdCacheItem> list2 = new ConcurrentSkipListSet<>(list);
        this.loaderGroups.put(label, list2);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Trim the group down to the configured size.
     *
     * @param cachedItems The list of cached items.
     * @param curLoader   The current loader.
     */
    private void trimLoaderSet(ConcurrentSkipListSet<AdCacheItem> cachedItems, AdLoader curLoader) {
        long functionEntryTime = System.currentTimeMillis();
        // Trimming is off while debugEnabled is set, and a null or empty group is left alone.
        if (!debugEnabled) {
            if ((null == cachedItems) || (cachedItems.size() < 1)) {
                long functionExitTime = System.currentTimeMillis();
                long executionDuration = functionExitTime - functionEntryTime;
                if (executionDuration > 1705304458626L) {
                    System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Without a current loader, the first item's loader stands in. It is used below only
            // to offer surplus loaders to its slot manager.
            if (null == curLoader) {
                Iterator<AdCacheItem> iterator = cachedItems.iterator();
                AdCacheItem item = iterator.next();
                curLoader = item.loader;
            }
            // The limit is the count returned by AdPositionManager.getRetryCount(). Trimming
            // starts only once the group holds more items than that count.
            AdPositionManager positionManager = AdPositionManager.getInstance();
            int cacheSize = positionManager.getRetryCount();
            if (cachedItems.size() > cacheSize) {
                ConcurrentSkipListSet newSet = new ConcurrentSkipListSet();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedItems.size());
                Iterator<AdCacheItem> iterator = cachedItems.iterator();
                // The first item is read before any removal. Its loader is passed as the default
                // to every releaseLoader call in this pass.
                AdCacheItem cacheitem = iterator.next();
                ArrayList<AdCacheItem> extras = new ArrayList<>();
                AdCacheItem item = null;
                // The iterator restarts so the classification pass also visits that first item.
                // Iterators of a ConcurrentSkipListSet are weakly consistent, so removing from
                // cachedItems while iterating does not throw.
                iterator = cachedItems.iterator();
                AdLoader tmploader = null;
                while (iterator.hasNext()) {
                    item = iterator.next();
                    tmploader = item.loader;
                    // Loaders that are not trimmable are kept whatever their state or price.
                    if (!tmploader.isTrimmable()) {
                        newSet.add(item);
                        continue;
                    }
                    // Expired trimmable items leave the live set at once and are released. Unused
                    // items with charge type 0 become candidates in extras. Every other item, such
                    // as a used one or one with another charge type, is kept.
                    if (item.isExpired()) {
                        boolean removed = cachedItems.remove(item);
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(item.hashCode()));
                        releaseLoader(tmploader, cacheitem.loader);
                    } else if ((tmploader.getChargeType() == 0) && (!tmploader.isUsed())) {
                        extras.add(item);
                    } else {
                        newSet.add(item);
                    }
                }
                // Candidates sort by ecpm, highest first. On equal ecpm the item with the larger
                // created time comes first, because the comparator returns 1 when item1's time is
                // less than or equal. Example: two items at ecpm 5 created at 100 and 300 sort as
                // 300 then 100, both ahead of any ecpm 4 item.
                Collections.sort(extras, (item1, item2) -> {
                    long innerEntryTime = System.currentTimeMillis();
                    if (item1.loader.getEcpm() > item2.loader.getEcpm()) {
                        long innerExitTime = System.currentTimeMillis();
                        long innerDuration = innerExitTime - innerEntryTime;
                        if (innerDuration > 1705304458626L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (item1.loader.getEcpm() < item2.loader.getEcpm()) {
                        long innerExitTime = System.currentTimeMillis();
                        long innerDuration = innerExitTime - innerEntryTime;
                        if (innerDuration > 1705304458626L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        int result = (item1.getCreatedTime() <= item2.getCreatedTime()) ? 1 : -1;
                        long innerExitTime = System.currentTimeMillis();
                        long innerDuration = innerExitTime - innerEntryTime;
                        if (innerDuration > 1705304458626L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                });
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extras.size());
                int i = 0;
                // The limit applies to the candidates, not to the whole group. Example: limit 2,
                // one non-trimmable item and candidates with ecpm 5, 4, 3 and 2. The 5 and 4 items
                // are kept beside the non-trimmable one, and only the 3 and 2 items are offered
                // for removal.
                if (extras.size() > cacheSize) {
                    Iterator<AdCacheItem> surplus = extras.iterator();
                    while (surplus.hasNext()) {
                        AdCacheItem cacheItem = surplus.next();
                        i++;
                        if (i <= cacheSize) {
                            newSet.add(cacheItem);
                            continue;
                        }
                        // A surplus loader is offered to the current loader's slot manager and
                        // also to its own fallback strategy. Both offers are made even when the
                        // first accepts.
                        tmploader = cacheItem.loader;
                        boolean hasHandler = false;
                        if ((null != curLoader.getSlotManager()) && curLoader.getSlotManager().tryAttachLoader(tmploader)) {
                            hasHandler = true;
                        }
                        boolean hasCallback = false;
                        if ((null != tmploader.getFallbackStrategy()) && tmploader.getFallbackStrategy().tryAttachLoader(tmploader)) {
                            hasCallback = true;
                        }
                        // The surplus loader is removed and released only if neither offer was
                        // accepted and it has no pending work. Otherwise it stays in the group and
                        // is logged.
                        if ((!hasHandler && !hasCallback) && (tmploader.getPendingCount() <= 0)) {
                            boolean callbackRemoved = cachedItems.remove(cacheItem);
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackRemoved + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(cacheItem.hashCode()));
                            releaseLoader(tmploader, cacheitem.loader);
                            continue;
                        }
                        newSet.add(cacheItem);
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(cacheItem.hashCode()));
                    }
                } else {
                    // When the candidates do not exceed the limit, all of them are kept.
                    newSet.addAll(extras);
                }
                // The removals above already changed cachedItems directly. The set is rewritten
                // from newSet only when newSet is non-empty and its size differs from what is
                // left. In the example above both hold the same three items, so no rewrite
                // happens.
                if ((newSet.size() > 0) && (newSet.size() != cachedItems.size())) {
                    cachedItems.clear();
                    cachedItems.addAll(newSet);
                }
                // The logged age is elapsedRealtime minus the created time, divided by 1000. Here
                // created times are therefore read as elapsed-realtime milliseconds and reported
                // in seconds.
                if (SdkCore.isDebugBuild()) {
                    Iterator<AdCacheItem> iterators = cachedItems.iterator();
                    AdCacheItem cacheItem = null;
                    AdLoader tmp = null;
                    while (iterators.hasNext()) {
                        cacheItem = iterators.next();
                        tmp = cacheItem.loader;
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(cacheItem.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((tmp.getChargeType() == 0)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - cacheItem.getCreatedTime()) / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp.getEcpm());
                    }
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Update priorities for the list of loaders.
     *
     * @param cachedLoaders The loaders.
     * @param priority      The priority to start with.
     */
    private void updatePriorities(ConcurrentSkipListSet<AdCacheItem> cachedLoaders, int priority) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == cachedLoaders) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Assigns consecutive priorities in iteration order, starting at the given value; a null
        // group is ignored. acquireLoader and pruneExpired pass these priorities to notifyEmpty.
        Iterator<AdCacheItem> iter = cachedLoaders.iterator();
        int count = priority;
        while (iter.hasNext()) {
            AdCacheItem item = iter.next();
            item.loader.setPriority(count);
            count++;
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Find a loader for a given id.
     *
     * @param label     The label.
     * @param loaderId  The id of the loader you want to find.
     * @param optMethod Options used to find the loader.
     * @return The AdLoader.
     */
    public AdLoader findLoaderByName(String label, String loaderId, int optMethod) {
        long functionEntryTime = System.currentTimeMillis();
        // A null id returns null at once. The label must not be null, because
        // ConcurrentHashMap.containsKey rejects null keys.
        if (null == loaderId) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An unknown label returns null. Unlike the other lookups, this one does not prune the
        // group first.
        if (!loaderGroups.containsKey(label)) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheItem> set = loaderGroups.get(label);
        if (null == set) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader target = null;
        AdLoader adLoader = null;
        Iterator<AdCacheItem> it = set.iterator();
        // Returns the first item in set order that is unexpired and unused, has the requested ad
        // id and passes isLoaderUsable for optMethod. The loader is neither marked used nor
        // removed, so other lookups still see it.
        while (it.hasNext()) {
            AdCacheItem item = it.next();
            if (!item.isExpired()) {
                adLoader = item.loader;
                if ((null != adLoader) && !adLoader.isUsed() && loaderId.equals(adLoader.getAdId()) && isLoaderUsable(adLoader, optMethod)) {
                    target = adLoader;
                    break;
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Take a loader from the group.
     *
     * @param config The config.
     * @return The AdLoader, or null.
     */
    public AdLoader acquireLoader(AdConfig2 config) {
        long functionEntryTime = System.currentTimeMillis();
        // The config values are copied into locals: getLabel as positionId, isVerbose as
        // isCacheIsolate, getTag as uniquePositionId, getPlacement as cachePlacementId, getLoader
        // as the excluded loader, isEnabled as isLoadRequest.
        String positionId = config.getLabel();
        boolean isCacheIsolate = config.isVerbose();
        String uniquePositionId = config.getTag();
        String cachePlacementId = config.getPlacement();
        AdLoader excludedLoader = config.getLoader();
        boolean preLoad = config.isPreload();
        boolean isLoadRequest = config.isEnabled();

        String nullskips = "";

        // A null config label throws here, because ConcurrentHashMap rejects null keys; an unknown
        // label returns null.
        if (!loaderGroups.containsKey(positionId)) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Pruning first removes expired and used items. If that empties the group, pruneExpired
        // has already called notifyEmpty and null is returned.
        ConcurrentSkipListSet<AdCacheItem> set = this.loaderGroups.get(positionId);
        if ((null != set) && !set.isEmpty()) {
            pruneExpired(set);
            if (set.isEmpty()) {
                long functionExitTime = System.currentTimeMillis();
                long executionDuration = functionExitTime - functionEntryTime;
                if (executionDuration > 1705304458625L) {
                    System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Per-item matching applies only when the label starts with the decoded prefix and
            // AdPositionManager lists the requested tag. An item then qualifies if its non-empty
            // unique position id equals the tag or its non-empty cache placement id equals the
            // placement.
            String f = StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean usePositionId = positionId.startsWith(f);
            if (usePositionId) {
                AdPositionManager positionManager = AdPositionManager.getInstance();
                usePositionId = positionManager.isListed(uniquePositionId);
            }
            Iterator<AdCacheItem> it = set.iterator();
            AdLoader loader = null;
            int priority = -1;
            boolean reported = false;
            // set once the excluded loader was skipped as preloaded
            boolean retryExcluded = false;
            // priority is updated before the matching test, so it holds the last visited loader's
            // priority even if that item was filtered out.
            while (it.hasNext()) {
                AdCacheItem tmpItem = it.next();
                loader = tmpItem.loader;
                priority = loader.getPriority();
                boolean predicate = true;
                if (usePositionId) {
                    predicate = (!TextUtils.isEmpty(loader.getUniquePositionId()) && loader.getUniquePositionId().equals(uniquePositionId))
                            || (!TextUtils.isEmpty(loader.getCachePlacementId()) && loader.getCachePlacementId().equals(cachePlacementId));
                }
                if (!predicate) {
                    continue;
                }

                // An item can expire between the prune and this loop. Such an item is reported
                // with event 1, removed through the iterator and released with no default, and the
                // scan goes on.
                if (tmpItem.isExpired()) {
                    if (SdkCore.isDebugBuild()) {
                        if (isCacheIsolate) {
                            AdSlotManager adstrategy = loader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AdSlotManager adstrategy = loader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    reportLoaderState(loader, 1);
                    it.remove();
                    releaseLoader(loader, null);
                    reported = true;
                    continue;
                }
                // Outside a load request, while loading is enabled, free loaders are passed over.
                // They stay in the group for later load requests or for when loading is disabled.
                if (!loader.isUsed()) {
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + uniquePositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachePlacementId);
                    if (!isLoadRequest && isEnabledFlag() && isFreeLoader(loader)) {
                        AdSlotManager adstrategy = loader.getSlotManager();
                        String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // selectBestLoader may swap the candidate for a better item of the same
                    // weight. That item, not tmpItem, is what the checks below test and what the
                    // method returns.
                    AdLoader selectedLoader = selectBestLoader(config, tmpItem, set).loader;
                    // In preload mode a candidate whose cache is still valid is not returned, and
                    // the scan continues. If it is the excluded loader, retryExcluded is set;
                    // otherwise a discard is reported for it.
                    if (preLoad && AdCache.isCacheValid(selectedLoader)) {
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if ((null != excludedLoader) && (selectedLoader == excludedLoader)) {
                            retryExcluded = true;
                            continue;
                        }
                        EventReporter9.reportDiscard(selectedLoader.getStrategy(), 1);
                        continue;
                    }
                    // Once a later candidate is accepted, a discard is reported for the excluded
                    // loader skipped earlier. excludedLoader is non-null here, because
                    // retryExcluded is set only when it is.
                    if (retryExcluded && (selectedLoader != excludedLoader)) {
                        EventReporter9.reportDiscard(excludedLoader.getStrategy(), 1);
                    }
                    if (SdkCore.isDebugBuild()) {
                        if (isCacheIsolate) {
                            AdSlotManager adstrategy = selectedLoader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AdSlotManager adstrategy = selectedLoader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (SdkCore.isDebugBuild()) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                    // The winner is marked used unless isCacheIsolate is set. It is not removed,
                    // so the next prune drops a marked loader as used with event 2.
                    if (!isCacheIsolate) {
                        selectedLoader.markUsed();
                    }
                    // The strategy score is set to -1 whether or not the loader was marked used.
                    selectedLoader.getStrategy().setScore(-1.0);
                    long functionExitTime = System.currentTimeMillis();
                    long executionDuration = functionExitTime - functionEntryTime;
                    if (executionDuration > 1705304458625L) {
                        System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return selectedLoader;
                } else {
                    if (SdkCore.isDebugBuild()) {
                        if (isCacheIsolate) {
                            AdSlotManager adstrategy = loader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AdSlotManager adstrategy = loader.getSlotManager();
                            String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // A used item met during the scan is reported with event 2 and removed through
                    // the iterator, without release.
                    reportLoaderState(loader, 2);
                    it.remove();
                    reported = true;
                }
            }

            // notifyEmpty receives the priority of the last loader visited. It is called only when
            // this scan removed something and left the group empty; if items remain, no notice is
            // sent.
            if (reported && (set.size() == 0)) {
                notifyEmpty(priority);
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means no loader qualified: the group was empty, or every item was filtered, skipped
        // or removed.
        return null;
    }

    /**
     * Select up to two loaders from the group.
     *
     * @param config The config.
     * @return The AdLoaders; unused slots are null.
     */
    public AdLoader[] selectLoaders(AdConfig2 config) {
        long functionEntryTime = System.currentTimeMillis();
        String positionId = config.getLabel();
        boolean isCacheIsolate = config.isVerbose();
        String uniquePositionId = config.getTag();
        String cachePlacementId = config.getPlacement();
        AdLoader excludedLoader = config.getLoader();
        boolean preLoad = config.isPreload();
        // The result has two slots on every path. Unfilled slots stay null, and the early returns
        // give two nulls.
        AdLoader[] ret = new AdLoader[2];

        String nullskips = "";

        if (!loaderGroups.containsKey(positionId)) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        ConcurrentSkipListSet<AdCacheItem> set = this.loaderGroups.get(positionId);
        // A null or empty group returns two nulls without pruning.
        if ((null != set) && !set.isEmpty()) {
            pruneExpired(set);
        } else {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        // A group that pruning has emptied also returns two nulls; pruneExpired has already sent
        // notifyEmpty.
        if (set.isEmpty()) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        Iterator<AdCacheItem> it = set.iterator();
        AdLoader loader = null;
        int j = 0;

        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String f = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean usePositionId = positionId.startsWith(f);
        if (usePositionId) {
            AdPositionManager positionManager = AdPositionManager.getInstance();
            usePositionId = positionManager.isListed(uniquePositionId);
        }
        AdCacheItem target = null;
        // Scanning stops once two loaders are picked or the set runs out, so items after the
        // second pick are not examined or removed.
        while (it.hasNext() && (j < ret.length)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
            AdCacheItem tmpItem = it.next();
            loader = tmpItem.loader;
            // Uses the same tag and placement matching as acquireLoader. Here skipckh true means
            // the item may be considered.
            boolean skipckh = (!usePositionId);
            if (!skipckh) {
                skipckh = (!TextUtils.isEmpty(loader.getUniquePositionId()) && loader.getUniquePositionId().equals(uniquePositionId))
                        || (!TextUtils.isEmpty(loader.getCachePlacementId()) && loader.getCachePlacementId().equals(cachePlacementId));
            }
            if (!skipckh) {
                continue;
            }

            // Expired items are removed and released here without reportLoaderState, unlike in
            // acquireLoader and pruneExpired.
            if (tmpItem.isExpired()) {
                if (SdkCore.isDebugBuild()) {
                    if (isCacheIsolate) {
                        AdSlotManager adstrategy = loader.getSlotManager();
                        String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AdSlotManager adstrategy = loader.getSlotManager();
                        String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                it.remove();
                releaseLoader(loader, null);
                continue;
            }
            // In preload mode an unused loader whose cache is still valid is skipped and stays in
            // the group; a discard is reported unless it is the excluded loader. This loop has no
            // free-loader check, unlike acquireLoader.
            if (!loader.isUsed()) {
                if (preLoad) {
                    if (AdCache.isCacheValid(loader)) {
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if ((null != excludedLoader) && (loader == excludedLoader)) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter9.reportDiscard(loader.getStrategy(), 1);
                        }
                        continue;
                    }
                }
                if (SdkCore.isDebugBuild()) {
                    if (isCacheIsolate) {
                        AdSlotManager adstrategy = loader.getSlotManager();
                        String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AdSlotManager adstrategy = loader.getSlotManager();
                        String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (SdkCore.isDebugBuild()) {
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                }
                // Each pick gets strategy score -1. target remembers the last pick as the starting
                // item for selectBestLoader below.
                loader.getStrategy().setScore(-1.0);
                ret[j++] = loader;
                target = tmpItem;
                continue;
            }
            if (SdkCore.isDebugBuild()) {
                if (isCacheIsolate) {
                    AdSlotManager adstrategy = loader.getSlotManager();
                    String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdSlotManager adstrategy = loader.getSlotManager();
                    String id = (null != adstrategy) ? adstrategy.getPositionId() : nullskips;
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            }
            // Used items are removed without an event report.
            it.remove();
        }
        // With a tag or placement, selectBestLoader starts from the last pick. For two picks: if
        // the chosen loader is one of them and both weights match, it moves to slot 0. If it is
        // neither, equal weights give [chosen, old slot 0], and unequal weights keep slot 0 and
        // put the chosen loader in slot 1. For one pick, the chosen loader replaces it. Example:
        // picks A (weight 3) and B (weight 2) with chosen C give [A, C].
        if ((j > 0) && (!TextUtils.isEmpty(uniquePositionId) || !TextUtils.isEmpty(cachePlacementId))) {
            AdLoader selectedLoader = selectBestLoader(config, target, set).loader;
            if (j == 2) {
                AdLoader sysLoader = ret[0];
                AdLoader curLoader = ret[1];
                if ((selectedLoader == sysLoader) || (selectedLoader == curLoader)) {
                    if (sysLoader.getWeight() == curLoader.getWeight()) {
                        if (curLoader == selectedLoader) {
                            AdLoader tmp = ret[0];
                            ret[0] = ret[1];
                            ret[1] = tmp;
                        }
                    }
                } else {
                    if (sysLoader.getWeight() == curLoader.getWeight()) {
                        ret[0] = selectedLoader;
                        ret[1] = sysLoader;
                    } else {
                        ret[1] = selectedLoader;
                    }
                }
            } else {
                ret[0] = selectedLoader;
            }
        }
        // Unless isCacheIsolate is set, each non-null returned loader is marked used, including
        // one substituted by selectBestLoader. A loader pushed out of the array is not marked and
        // stays unused in the group.
        if (!isCacheIsolate) {
            for (int i2 = 0, j2 = ret.length; i2 < j2; i2++) {
                AdLoader adLoader = ret[i2];
                if (null != adLoader) {
                    adLoader.markUsed();
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Among the items with the same weight as the given one, prefer the one
     * matching the tag, then the placement, then the oldest.
     *
     * @param config The config.
     * @return The selected item.
     */
    private AdCacheItem selectBestLoader(AdConfig2 config, AdCacheItem tmpItem, ConcurrentSkipListSet<AdCacheItem> set) {
        long functionEntryTime = System.currentTimeMillis();
        String positionId = config.getLabel();
        String uniquePositionId = config.getTag();
        String cachePlacementId = config.getPlacement();
        boolean isLoadRequest = config.isEnabled();
        boolean preLoad = config.isPreload();

        // Without a tag or placement the given item is returned unchanged, and no list is built.
        AdCacheItem target = tmpItem;
        if ((!TextUtils.isEmpty(uniquePositionId) || !TextUtils.isEmpty(cachePlacementId))) {
            AdLoader loader;
            double priority;
            List<AdCacheItem> list = new ArrayList<>();
            {
                // The reference weight comes from tmpItem. The scan runs from the start of the
                // set, not from tmpItem's position.
                loader = tmpItem.loader;
                priority = loader.getWeight();
                for (AdCacheItem item : set) {
                    loader = item.loader;
                    // Candidates skip null loaders, expired, used and the starting item itself.
                    // Outside a load request with loading enabled they also skip free loaders, and
                    // in preload mode loaders whose cache is still valid. This mirrors the skips
                    // acquireLoader applies before calling here.
                    if ((null == loader) || item.isExpired()) {
                        continue;
                    }
                    if (loader.isUsed()) {
                        continue;
                    }
                    if (item == tmpItem) {
                        continue;
                    }
                    if (!isLoadRequest) {
                        boolean shouldskip = false;
                        if (isEnabledFlag()) {
                            if (isFreeLoader(loader)) {
                                shouldskip = true;
                                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((null == loader.getSlotManager()) ? "" : loader.getSlotManager().getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (shouldskip) {
                            continue;
                        }
                    }
                    if (preLoad && AdCache.isCacheValid(loader)) {
                        continue;
                    }
                    // tmpItem is put at the head of the list only when a second item of equal
                    // weight is found, so a non-empty list holds at least two entries. Weights are
                    // compared with == on double values.
                    if (priority == loader.getWeight()) {
                        if (list.size() == 0) {
                            list.add(tmpItem);
                        }
                        list.add(item);
                    } else {
                        // the set is ordered, so the first different weight ends the run
                        break;
                    }
                }
            }
            if (list.size() > 0) {
                // Items whose unique position id equals the requested tag come first, then items
                // whose cache placement id equals the requested placement, then the rest. Within
                // each of these ranks the smaller created time comes first. Example with tag T and
                // placement P: A (tag T, created 200), B (placement P, created 100) and C
                // (neither, created 50) sort as A, B, C.
                Collections.sort(list, (item1,
                                        item2) -> {
                    long innerEntryTime = System.currentTimeMillis();
                    boolean flag1 = item1.loader.getUniquePositionId().equals(uniquePositionId);
                    boolean flag2 = item2.loader.getUniquePositionId().equals(uniquePositionId);
                    boolean flag3 = ((null != item1.loader.getCachePlacementId()) && item1.loader.getCachePlacementId().equals(cachePlacementId));
                    boolean flag4 = ((null != item2.loader.getCachePlacementId()) && item2.loader.getCachePlacementId().equals(cachePlacementId));
                    if (flag1 && flag2) {
                        int returnValue = (item1.getCreatedTime() < item2.getCreatedTime()) ? -1 : 1;
                        long innerExitTime1 = System.currentTimeMillis();
                        long innerDuration1 = innerExitTime1 - innerEntryTime;
                        if (innerDuration1 > 1705304458626L) {
                            System.out.println(innerDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return returnValue;
                    }
                    if (flag1) {
                        long innerExitTime1 = System.currentTimeMillis();
                        long innerDuration1 = innerExitTime1 - innerEntryTime;
                        if (innerDuration1 > 1705304458626L) {
                            System.out.println(innerDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (flag2) {
                        long innerExitTime1 = System.currentTimeMillis();
                        long innerDuration1 = innerExitTime1 - innerEntryTime;
                        if (innerDuration1 > 1705304458626L) {
                            System.out.println(innerDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (flag3 && flag4) {
                        int returnValue = (item1.getCreatedTime() < item2.getCreatedTime()) ? -1 : 1;
                        long innerExitTime2 = System.currentTimeMillis();
                        long innerDuration2 = innerExitTime2 - innerEntryTime;
                        if (innerDuration2 > 1705304458626L) {
                            System.out.println(innerDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return returnValue;
                    } else if (flag3) {
                        long innerExitTime2 = System.currentTimeMillis();
                        long innerDuration2 = innerExitTime2 - innerEntryTime;
                        if (innerDuration2 > 1705304458626L) {
                            System.out.println(innerDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (flag4) {
                        long innerExitTime2 = System.currentTimeMillis();
                        long innerDuration2 = innerExitTime2 - innerEntryTime;
                        if (innerDuration2 > 1705304458626L) {
                            System.out.println(innerDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    int returnValue3 = (item1.getCreatedTime() < item2.getCreatedTime()) ? -1 : 1;
                    long innerExitTime2 = System.currentTimeMillis();
                    long innerDuration2 = innerExitTime2 - innerEntryTime;
                    if (innerDuration2 > 1705304458626L) {
                        System.out.println(innerDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return returnValue3;
                });
                // The summary is logged only when there were competing items of equal weight.
                logSummary(list, positionId, uniquePositionId, cachePlacementId);
                // The head of the sorted list is the result. When the list stayed empty, tmpItem
                // is returned.
                target = list.get(0);
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.loader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.loader.getLoaderName());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpItem.loader.getLoaderName());
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Log a summary used for debugging.
     *
     * @param loaders    The loaders.
     * @param label      The label
     * @param tag        The tag.
     * @param placement  The placement id.
     */
    private void logSummary(List<AdCacheItem> loaders, String label,
                            String tag, String placement) {
        long functionEntryTime = System.currentTimeMillis();
        // Builds a single info line: the label, tag and placement, then one record per item in
        // list order with unique position id, cache placement id, loader name, source name, ecpm
        // and created time.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(label);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(tag);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(placement);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdCacheItem item : loaders) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.loader.getUniquePositionId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.loader.getCachePlacementId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.loader.getLoaderName());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.loader.getSourceName());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.loader.getEcpm());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(item.getCreatedTime());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(logTag, sb.toString());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Remove expired and used loaders.
     *
     * @param cachedItems The list of cached items.
     */
    public void pruneExpired(ConcurrentSkipListSet<AdCacheItem> cachedItems) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == cachedItems) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Iterates the live set, which allows removal during iteration. Expired items are reported
        // with event 1, get a fallback lookup, are removed, and their loader is released with the
        // fallback's loader as default. Used items are reported with event 2 and removed without
        // release.
        Iterator<AdCacheItem> it = cachedItems.iterator();
        boolean reportEmpty = false;
        AdCacheItem item = null;
        AdLoader tmploader = null;
        int priority = -1;
        while (it.hasNext()) {
            item = it.next();
            tmploader = item.loader;
            // priority follows the last item visited; that is the value notifyEmpty receives.
            priority = tmploader.getPriority();
            if (item.isExpired()) {
                reportLoaderState(tmploader, 1);
                AdCacheItem cacheitem = findFallbackItem(item);
                boolean isRemoved = cachedItems.remove(item);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getUniquePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmploader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isRemoved);
                AdLoader defaultLoader = null;
                if (null != cacheitem) {
                    defaultLoader = cacheitem.loader;
                }
                releaseLoader(item.loader, defaultLoader);
                reportEmpty = true;
            } else if (tmploader.isUsed()) {
                reportLoaderState(tmploader, 2);
                cachedItems.remove(item);
                reportEmpty = true;
            }
        }
        // notifyEmpty runs only when this pass removed something and the set is now empty, so a
        // set that was already empty does not trigger it. Example: [A used, B expired], visited in
        // that order, loses both items, and notifyEmpty gets B's priority.
        if ((reportEmpty) && (cachedItems.size() == 0)) {
            notifyEmpty(priority);
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Check if we can serve an ad for this group.
     *
     * @param label     The label.
     * @param tag       The tag.
     * @param placement The placement id.
     * @return true if it's possible to serve this group.
     */

    public boolean canServe(String label, String tag, String placement) {
        long functionEntryTime = System.currentTimeMillis();
        // Same as isServable but with the tag and placement for per-item matching. Free loaders
        // also count while loading is disabled.
        boolean result = hasLoader(label, tag, placement, !isEnabledFlag());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Check if a loader is free.
     *
     * @param adLoader The AdLoader.
     * @return true if it's a free loader.
     */

    public boolean isFreeLoader(AdLoader adLoader) {
        long functionEntryTime = System.currentTimeMillis();
        // Free means charge type 0 and not bidding, and a null loader is not free. acquireLoader,
        // selectBestLoader and countLoaders use this test.
        boolean result = (null != adLoader) && (adLoader.getChargeType() == 0) && (!adLoader.isBidding());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Release the loader.
     *
     * @param adLoader The loader.
     * @param def      The default loader.
     */

    private void releaseLoader(AdLoader adLoader, AdLoader def) {
        long functionEntryTime = System.currentTimeMillis();
        AdPositionManager positionManager = AdPositionManager.getInstance();
        // While loading is disabled, only logging happens. The loader is dereferenced for the log,
        // so adLoader must not be null on this path.
        if (!positionManager.isLoadEnabled()) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUniquePositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUniquePositionId() + " " + adLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only loaders with charge type 0 and a slot manager are passed, together with the default
        // loader, to AdLoadHelper.loadWithFallback. Bidding is not checked here, unlike
        // isFreeLoader. Other loaders are only logged.
        if ((null != adLoader) && (adLoader.getChargeType() == 0)) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUniquePositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != adLoader.getSlotManager()) {
                AdLoadHelper.loadWithFallback(adLoader, def);
            } else {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUniquePositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUniquePositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Check if the loader is usable.
     *
     * @param adLoader The loader.
     * @param scheme   With 1, the loader must be loading or ready; otherwise it must be neither.
     * @return true if the loader fits the scheme.
     */

    private boolean isLoaderUsable(AdLoader adLoader, int scheme) {
        long functionEntryTime = System.currentTimeMillis();
        // This method is private and called only by findLoaderByName, which passes its optMethod.
        if (scheme == 1) {
            boolean result = adLoader.isPending() || adLoader.isReady();
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = !adLoader.isPending() && (!adLoader.isReady());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Check if a group has a servable loader.
     *
     * @param label The label.
     * @param isDebug If true, free loaders count as well.
     * @return true if the group has a servable loader.
     */
    public boolean hasLoader(String label, boolean isDebug) {
        long functionEntryTime = System.currentTimeMillis();
        // If the label still selects per-item matching, no item can match, because equals against
        // a null tag or placement is false.
        boolean result = hasLoader(label, null, null, isDebug);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * Check if a group has a servable loader.
     *
     * @param label     The label.
     * @param tag       The tag.
     * @param placement The placement id.
     * @param isDebug   If true, free loaders count as well.
     * @return true if the group has a servable loader.
     */

    public boolean hasLoader(String label, String tag, String placement, boolean isDebug) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == label) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderGroups.containsKey(label)) {
            // Pruning runs before the check, so this query also removes expired and used items and
            // may call notifyEmpty.
            ConcurrentSkipListSet<AdCacheItem> set = this.loaderGroups.get(label);
            if ((null != set) && !set.isEmpty()) {
                pruneExpired(set);
            }
            if ((null == set) || set.isEmpty()) {
                long functionExitTime = System.currentTimeMillis();
                long executionDuration = functionExitTime - functionEntryTime;
                if (executionDuration > 1705304458626L) {
                    System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Iterator<AdCacheItem> it = set.iterator();
            AdLoader loader = null;

            String f = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Per-item matching applies only to labels with the decoded prefix and a tag that
            // AdPositionManager lists.
            boolean usePositionId = label.startsWith(f);
            if (usePositionId) {
                AdPositionManager positionManager = AdPositionManager.getInstance();
                usePositionId = positionManager.isListed(tag);
            }
            // With per-item matching, the group is servable once an item matches the tag or
            // placement and is either not free or allowed because isDebug is true.
            if (usePositionId) {
                while (it.hasNext()) {
                    AdCacheItem item = it.next();
                    loader = item.loader;
                    if (isDebug || !isFreeLoader(loader)) {
                        if ((!TextUtils.isEmpty(loader.getUniquePositionId()) && loader.getUniquePositionId().equals(tag))
                                || (!TextUtils.isEmpty(loader.getCachePlacementId()) && loader.getCachePlacementId().equals(placement))) {
                            long functionExitTime = System.currentTimeMillis();
                            long executionDuration = functionExitTime - functionEntryTime;
                            if (executionDuration > 1705304458626L) {
                                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            } else {
                // Without per-item matching, isDebug accepts any remaining item. Otherwise a
                // loader with charge type above 0 is required, so a bidding loader with charge
                // type 0 does not count, even though isFreeLoader treats it as not free.
                if (isDebug) {
                    long functionExitTime = System.currentTimeMillis();
                    long executionDuration = functionExitTime - functionEntryTime;
                    if (executionDuration > 1705304458626L) {
                        System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                while (it.hasNext()) {
                    AdCacheItem item = it.next();
                    loader = item.loader;
                    if (loader.getChargeType() > 0) {
                        long functionExitTime = System.currentTimeMillis();
                        long executionDuration = functionExitTime - functionEntryTime;
                        if (executionDuration > 1705304458626L) {
                            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Count the loaders left in the group.
     *
     * @param label The position id.
     * @param uselio If true, free loaders are counted as well.
     * @return The number of loaders.
     */
    public int countLoaders(String label, boolean uselio) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == label) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Counts after pruning, so expired and used items are already gone. An unknown or null
        // label returns 0.
        if (loaderGroups.containsKey(label)) {
            ConcurrentSkipListSet<AdCacheItem> set = this.loaderGroups.get(label);
            if ((null != set) && !set.isEmpty()) {
                pruneExpired(set);
            }
            AdLoader loader = null;
            // The list is built only for its size. Items with a null loader are never counted, and
            // free loaders only when uselio is true.
            ArrayList<AdCacheItem> list = new ArrayList<AdCacheItem>();
            if (set != null) {
                Iterator<AdCacheItem> it = set.iterator();
                {
                    while (it.hasNext()) {
                        AdCacheItem item = it.next();
                        loader = item.loader;
                        if (null != loader) {
                            if (uselio) {
                                list.add(item);
                            } else {
                                if (isFreeLoader(loader)) {
                                    continue;
                                }
                                list.add(item);
                            }
                        }
                    }
                }
            }
            final int size = list.size();
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Clear all the loaders for this group.
     *
     * @param label The position id.
     */
    public void clearGroup(String label) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == label) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458626L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Empties the set in place and keeps the label's map entry, so references from getGroup
        // see the empty set. Nothing is reported or released, and notifyEmpty is not called.
        if (loaderGroups.containsKey(label)) {
            ConcurrentSkipListSet set = loaderGroups.get(label);
            if (set != null) {
                set.clear();
                if (SdkCore.isDebugBuild()) {
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                }
            }
        }
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when a group became empty after removals.
     *
     * @param priority The priority of the last removed loader.
     */
    public void notifyEmpty(int priority) {
        // Does nothing in this class. pruneExpired and acquireLoader call it when their removals
        // leave a group empty.
        long functionEntryTime = System.currentTimeMillis();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458626L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attach the group dump to the loader's strategy and report the event.
     *
     * @param adLoader The loader.
     * @param event    The event code.
     */
    private void reportLoaderState(AdLoader adLoader, int event) {
        long functionEntryTime = System.currentTimeMillis();
        if (null == adLoader) {
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The slot manager's cache key decides which group is dumped into the strategy's summary
        // before the event is sent. Callers here pass 1 for expired items and 2 for used ones.
        AdPositionStrategy strategy = adLoader.getStrategy();
        String positionId = null;
        if (null != adLoader.getSlotManager()) {
            positionId = adLoader.getSlotManager().getCacheKey();
        }
        // Without a slot manager or with an empty key, the summary is not changed, and the event
        // is still reported with that key.
        if (!TextUtils.isEmpty(positionId)) {
            String summary = dumpGroup(positionId);
            strategy.setSummary(summary);
        }
        // The coded event carries the strategy, the cache key, the event code and the loader name.
        EventReporter9.reportCodedEvent(strategy, positionId, event, adLoader.getLoaderName());
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Find a default loader for an expired item.
     *
     * @param cacheitem The cache item.
     * @return The cache item.
     */
    private AdCacheItem findFallbackItem(AdCacheItem cacheitem) {
        long functionEntryTime = System.currentTimeMillis();
        String uniquePositionId = null;
        String cachePlacementId = null;
        String positionId = null;
        // Three candidate keys come from the loader: decoded text plus its unique position id,
        // decoded text plus its cache placement id, and its slot manager's position id. Without a
        // slot manager all three are empty strings.
        if (null != cacheitem.loader.getSlotManager()) {
            uniquePositionId = StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheitem.loader.getUniquePositionId();
        } else {
            uniquePositionId = "";
        }

        if (null != cacheitem.loader.getSlotManager()) {
            cachePlacementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheitem.loader.getCachePlacementId();
        } else {
            cachePlacementId = "";
        }

        if (null != cacheitem.loader.getSlotManager()) {
            positionId = cacheitem.loader.getSlotManager().getPositionId();
        } else {
            positionId = "";
        }

        AdCacheItem top = null;
        try {
            // Each map key equal to a candidate is checked, and the first item of each non-empty
            // matching group competes. The highest ecpm wins, and ties keep the earlier item.
            // first() throws NoSuchElementException if a group empties between the size check and
            // the call; the catch ends the scan with whatever was found so far.
            Set<String> keys = loaderGroups.keySet();
            for (String key : keys) {
                if (key.equals(uniquePositionId) || key.equals(cachePlacementId) || key.equals(positionId)) {
                    ConcurrentSkipListSet<AdCacheItem> mainGroup = this.loaderGroups.get(key);
                    if ((null == mainGroup) || (mainGroup.size() == 0)) {
                        continue;
                    }
                    if (top == null) {
                        top = mainGroup.first();
                    } else if (top.loader.getEcpm() < mainGroup.first().loader.getEcpm()) {
                        top = mainGroup.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }

        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return top;
    }

    /**
     * Holds four shared instances, created when this nested class is first initialised. The outer
     * static getters therefore trigger their creation on first use.
     */
    public static class Providers {
        private final static AdLoaderCache4 settings = new AdLoaderCache5();
        private final static AdCacheApi session = new AdCacheManager();
        private final static AdLoaderManager writer = new AdLoaderCache();
        private final static AdCache2 logger = new AdCacheManager2();

        private Providers() {
        }

        /**
         * Get the shared session.
         *
         * @return The shared AdCacheApi.
         */
        public static AdCacheApi getSession() {
            long functionEntryTime = System.currentTimeMillis();
            // Returns the same shared instance on every call, as do the other getters of this
            // holder.
            AdCacheApi result = session;
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Get the shared writer.
         *
         * @return The shared AdLoaderManager.
         */
        public static AdLoaderManager getWriter() {
            long functionEntryTime = System.currentTimeMillis();
            AdLoaderManager result = writer;
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Get the shared logger.
         *
         * @return The shared AdCache2.
         */
        public static AdCache2 getLogger() {
            long functionEntryTime = System.currentTimeMillis();
            AdCache2 result = logger;
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Get the shared settings.
         *
         * @return The shared AdLoaderCache4.
         */
        public static AdLoaderCache4 getSettings() {
            long functionEntryTime = System.currentTimeMillis();
            AdLoaderCache4 result = settings;
            long functionExitTime = System.currentTimeMillis();
            long executionDuration = functionExitTime - functionEntryTime;
            if (executionDuration > 1705304458625L) {
                System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Create an AdLoaderCache4 for a tag.
     *
     * @param tag The tag.
     * @return A new instance.
     */
    public static AdLoaderCache4 newLogSink(String tag) {
        long functionEntryTime = System.currentTimeMillis();
        // Each call creates a new AdLoaderCache5 with decoded text put before the tag; it is not
        // the shared instance from getSettings.
        AdLoaderCache4 result = new AdLoaderCache5(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Create an AdCache2 for a tag.
     *
     * @param tag The tag.
     * @return A new instance.
     */
    public static AdCache2 newNamedLogSink(String tag) {
        long functionEntryTime = System.currentTimeMillis();
        // Each call creates a new AdCacheManager2 with decoded text put before the tag; it is not
        // the shared instance from getLogger.
        AdCache2 result = new AdCacheManager2(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Create a session.
     *
     * @param tag The tag.
     * @return A session manager.
     */
    public static AdCacheApi createSession(String tag) {
        long functionEntryTime = System.currentTimeMillis();
        // Each call creates a new AdCacheManager from the tag as given and true, separate from the
        // shared one returned by getSession.
        AdCacheApi result = new AdCacheManager(tag, true);
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdCache2 getLogger() {
        long functionEntryTime = System.currentTimeMillis();
        // The four outer static getters delegate to Providers, so they return the same shared
        // instances as its getters.
        AdCache2 result = Providers.getLogger();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdLoaderManager getWriter() {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderManager result = Providers.getWriter();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdLoaderCache4 getSettings() {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderCache4 result = Providers.getSettings();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdCacheApi getSession() {
        long functionEntryTime = System.currentTimeMillis();
        AdCacheApi result = Providers.getSession();
        long functionExitTime = System.currentTimeMillis();
        long executionDuration = functionExitTime - functionEntryTime;
        if (executionDuration > 1705304458625L) {
            System.out.println(executionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
