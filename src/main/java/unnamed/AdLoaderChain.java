/*
 * Keeps a doubly linked chain of ad loaders for one slot level and supplies the linking,
 * searching, ranking and bid-result logic that concrete subclasses drive through the abstract
 * load, show and callback hooks. The constructor copies every setting from a Profile and its
 * AdSlotManager. After that, loaders are added at the tail with addLoader, moved to the front with
 * appendLoader, installed as the only member with prependLoader, and detached through
 * removeLoader, logAndRemove and unlink, each of which keeps head, tail and the loader's owning
 * chain in step. startLoading calls doLoad only on a chain without a parent that passes
 * validateChain. Loader callbacks are posted through MainHandler and reach the subclass at most
 * once per loader. A StringBuffer log records chain edits and is reported when a cycle is found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Subclasses decide how loading, showing and selection proceed; this base class owns the chain
 * structure, the shared flags and the bid bookkeeping that those decisions read and update.
 */
public abstract class AdLoaderChain {
  /**
   * Copied from params.getVersion(); it is passed to RangeFinder.lookup in applyBidResults and
   * exposed through getFillType.
   */
  private final int fillType;
  public final String requestId;
  /**
   * Copied from params.getCount() and passed as the first argument of every RangeFinder.lookup in
   * applyBidResults.
   */
  public final int bidFloor;

  /**
   * Most delegating methods go through this object: loader creation, selection, reporting, match
   * storage and usage marks keyed by cacheKey.
   */
  public final AdSlotManager config;
  public final String slotId;
  /**
   * Key under which config tracks this chain's state (isStateActive), best match (applyMatch) and
   * usage (markUsed); it is also passed to config.createLoader.
   */
  public String cacheKey;
  public List<AdLoader> loaders;

  public final String adTypeName;
  /**
   * May be null; it is passed unchanged into RangeFinder lookups, Match.create and the log lines
   * of applyBidResults.
   */
  @Nullable
  public final String extraInfo;
  /**
   * 链表头
   */
  public AdLoader head;
  /**
   * 链表尾
   */
  public AdLoader tail;

  public final Context context;

  /**
   * dispatchEvent does nothing while this is null, and release sets it to null, so a released
   * chain sends no further show-failure events.
   */
  @Nullable
  public AdListener2 listener;
  public final ViewStateHolder strategy;
  /**
   * Set only by release, which also sets it on every parent up the parent links.
   */
  public boolean released;
  public boolean biddingEnabled;
  /**
   * Not assigned in this class, so it starts false; when true, notifyLoaderReady reports the
   * loader's strategy after the subclass hook runs.
   */
  public boolean reportEnabled;

  /**
   * The config key followed by a fixed suffix; used as the tag for every AppLogger call in this
   * class.
   */
  public String logTag;

  public boolean sequential;
  public String placementId;
  public Profile.Tracker holder;
  public int loadCount;
  public boolean loading;
  public boolean preloadEnabled;
  /**
   * 记录日志
   */
  public StringBuffer log;
  /**
   * Set to true only by tryFillFromBackup, on the two paths where a backup loader is installed
   * without a hint loader.
   */
  public boolean filled;
  public long expireTime;
  public boolean completed;

  /**
   * Copied from params.getSize(); applyBidResults pushes a match onto each loader only when this
   * is 0.
   */
  public final int level;

  public boolean autoFill;
  public boolean ended;
  /**
   * Maps a bidder key to its lookup result and may hold null values; applyBidResults replaces it,
   * sets it to null when there were no bids, and copies the same map to the passed chain and its
   * ancestors.
   */
  public Map<String, RangeFinder.Match> bidResults;
  /**
   * Assigned only through setParent, which accepts only a chain of the same runtime class; a chain
   * with a parent never starts loading itself, and release climbs these links.
   */
  public AdLoaderChain parent;
  private int priority;

  /**
   * Reads every setting from the Profile. config has to be assigned first because adTypeName and
   * logTag are derived from it.
   */
  public AdLoaderChain(Profile params) {
    config = params.getConfig();
    cacheKey = params.getNote();
    level = params.getSize();
    slotId = params.getCode();
    requestId = params.getTitle();
    adTypeName = config.getSlotName();
    extraInfo = params.getSummary();

    listener = params.getDetail();
    strategy = params.getState();
    context = params.getContext();
    fillType = params.getVersion();
    holder = params.getHolder();
    loadCount = params.getRank();
    loading = false;
    logTag = config.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

    loaders = new ArrayList<>();
    // The AdPositionManager singleton is read once here, so later changes to its load flag do not
    // reach an existing chain.
    preloadEnabled = AdPositionManager.getInstance().isLoadEnabled();
    log = new StringBuffer();

    biddingEnabled = params.isEnabled();
    sequential = params.isVisible();

    bidFloor = params.getCount();
    completed = false;
  }

  public abstract void doLoad();

  /**
   * isTopLoader calls this with false and pollFirstLoader with true; the subclass decides what the
   * flag changes.
   */
  public abstract AdLoader findFirstLoader(boolean b);

  /**
   * Reached only through notifyLoaded, which runs on the MainHandler path posted by loadAdAsync
   * and skips loaders already handled.
   */
  public abstract void onLoaded(AdLoader loader);

  public abstract void onDismiss();

  public abstract void onLoadFailed();

  public abstract boolean canShow();

  public abstract void showAd(Activity activity, int rank);

  /**
   * Reached only through notifyLoaderReady, which loadLoaderAsync posts; it shares the
   * callbackHandled guard with onLoaded.
   */
  public abstract void onLoaderReady(AdLoader loader);

  private void notifyLoaderReady(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    // callbackHandled is shared with notifyLoaded, so once either path has delivered a loader,
    // both return early for it.
    if (loader.callbackHandled) {
      long endTime1 = System.currentTimeMillis() - startTime;
      // Every method wraps its body in this elapsed-time check; the measured milliseconds are
      // printed with a fixed suffix only when they exceed the constant.
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    loader.prepareCallback();
    // The flag is set before the subclass hook runs, so a second post for the same loader, even
    // one arriving during the hook, returns at the guard.
    loader.callbackHandled = true;

    onLoaderReady(loader);
    if (reportEnabled) {
      // The report comes after onLoaderReady, so it reflects any strategy changes the subclass
      // made.
      EventReporter9.reportDetails(loader.getStrategy());
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void notifyLoaded(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    // A loader already delivered through notifyLoaderReady is skipped here as well, because both
    // paths test and set the same flag.
    if (loader.callbackHandled) {
      long endTime1 = System.currentTimeMillis() - startTime;
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    loader.prepareCallback();
    loader.callbackHandled = true;

    onLoaded(loader);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 从链表中移除广告loader；loader属于其他链时交给那条链处理
   *
   * @param it
   * @param release 是否释放广告对象
   */
  private void unlink(AdLoader it, boolean release) {
    // Only a loader whose getChain() is this chain is relinked here. A loader owned by another
    // chain is passed on to that chain, and a loader with no chain is only logged.
    long startTime = System.currentTimeMillis();
    if (it == null) {
      long endTime1 = System.currentTimeMillis() - startTime;
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    AdLoaderChain owner = it.getChain();
    if (owner == this) {
      AdLoader il;
      // il ends up as the loader when it is the head or is reached by walking next links from the
      // head, and null when it is not linked into this chain.
      if (it == head) {
        il = head;
      } else {
        il = head;
        while (true) {
          if (il == null || il == it) {
            break;
          }
          il = il.getNextLoader();
        }
        if (il == head) il = null;
      }
      if (il != null) {
        // Relinking has three cases: a head loader moves head to its successor; a tail loader
        // moves tail back and clears the previous loader's next link; a middle loader's neighbours
        // are joined to each other.
        if (il == head) {
          head = il.getNextLoader();
        } else if (il == tail) {
          tail = il.getPrev();
          if (il.getPrev() != null) {
            il.getPrev().setNext(null);
          }
        } else {
          if (il.getPrev() != null) il.getPrev().setNext(il.getNextLoader());
          if (il.getNextLoader() != null) il.getNextLoader().setPrev(il.getPrev());
        }
        // Clearing both links keeps a detached loader from still pointing into this chain, which
        // would otherwise cause a later cycle check or re-add to find stale neighbours.
        il.setPrev(null);
        il.setNext(null);
      }
      // destroy runs whenever this chain owns the loader, even when the walk did not find it among
      // the linked loaders.
      if (release) {
        it.destroy();
      }
    } else if (owner != null) {
      // Delegating means logAndRemove or removeLoader called on the wrong chain still detaches the
      // loader from the chain that holds it.
      owner.unlink(it, release);
    } else if (it.getPrev() != null || it.getNextLoader() != null) {
      // A loader with no chain that still has links is only noted in the log; its links are left
      // as they are.
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdLoader pickLoader(AdLoader it, boolean init) {
    long startTime = System.currentTimeMillis();
    // The picker receives this chain's slotId and config together with the caller's loader and
    // init flag.
    AdLoader adloader = AdLoaderPicker.pickLoader(slotId, config, it, init);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adloader;
  }

  public boolean isEmpty() {
    long startTime = System.currentTimeMillis();
    boolean ret = head == null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ret;
  }

  /**
   * Walks from head and returns false at the first loader that has not finished loading. A loader
   * met a second time means the next links loop; the walk logs the chain up to that loader, cuts
   * the loop, reports the log and then returns true.
   */
  public boolean validateChain() {
    long startTime = System.currentTimeMillis();
    AdLoader it = head;
    Set<AdLoader> set = new HashSet<>();
    while (it != null) {
      if (!isLoaderReady(it)) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458583L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      // Example: next links A, B, C, B. When B comes up the second time, the set already holds A,
      // B and C, so the loop is logged from head through B and cut there.
      if (set.contains(it)) {
        // 链表成环：记录并断开
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        logChain(head, it);

        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cut clears the next link of the revisited loader's recorded previous loader, so
        // later walks along next links end instead of looping.
        AdLoader prev = it.getPrev();
        if (prev != null) {
          prev.setNext(null);
        }
        // The whole accumulated log, not only the cycle lines, is reported under the key
        // String.valueOf(1), which is "1".
        EventReporter9.reportKeyValue(String.valueOf(1), log.toString());
        // Setting it to null ends the loop without checking any later loaders, so the method
        // returns true after a cycle has been cut.
        it = null;
        continue;
      }
      set.add(it);
      it = it.getNextLoader();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  /**
   * Returns the first loader along next links whose loadFinished is false, or null when the chain
   * is empty or every loader has finished.
   */
  public AdLoader findFirstReady() {
    long startTime = System.currentTimeMillis();
    AdLoader cur = head;
    while (true) {
      if (cur == null) {
        cur = null;
        break;
      }
      if (!cur.loadFinished) {
        break;
      }
      cur = cur.getNextLoader();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return cur;
  }

  public AdLoader nextLoader(boolean isCurrent, boolean success) {
    long startTime = System.currentTimeMillis();
    // Selection belongs to config; this chain only passes both flags through unchanged.
    AdLoader adloader = config.selectBestLoader(isCurrent, success);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adloader;
  }

  public AdSlotManager getConfig() {
    long startTime = System.currentTimeMillis();
    AdSlotManager adslotmanager = config;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adslotmanager;
  }

  public boolean getEnded() {
    long startTime = System.currentTimeMillis();
    boolean flag = ended;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public AdLoader createLoader(String it, int size) {
    long startTime = System.currentTimeMillis();
    // The loader is built by config, keyed by the given id, this chain's cacheKey and size; it is
    // not linked into the chain here.
    AdLoader adloader =
        config
            .createLoader(it,
                cacheKey,
                size);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adloader;
  }

  public boolean getReportEnabled() {
    long startTime = System.currentTimeMillis();
    boolean flag = reportEnabled;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public boolean hasResult() {
    long startTime = System.currentTimeMillis();
    // A missing config counts as no result rather than throwing.
    boolean flag = getConfig() != null && getConfig().isStateActive(cacheKey);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public AdLoader pollNext(boolean current) {
    long startTime = System.currentTimeMillis();
    // Always passes false as the success flag to nextLoader.
    AdLoader adloader = nextLoader(current, false);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adloader;
  }

  /**
   * With release set, destroyChain runs on the head first; without it, loaders are only dropped
   * from this chain's head.
   */
  public void clearChain(boolean release) {
    long startTime = System.currentTimeMillis();
    if (head == null) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    if (release) {
      head.destroyChain();
    }
    // Only head is cleared. Methods here that test for emptiness (isEmpty, addLoader,
    // appendLoader, indexOf) look at head only.
    head = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Appends each loader's source name and a separator, from the given start through last
   * inclusive; if last is never met, the walk runs to the end of the next links.
   */
  public void logChain(AdLoader it, AdLoader last) {
    long startTime = System.currentTimeMillis();

    while (it != null) {
      log.append(it.getSourceName());
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (it == last) {
        it = null;
        continue;
      }
      it = it.getNextLoader();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getSlotId() {
    long startTime = System.currentTimeMillis();
    String s = slotId;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return s;
  }

  /**
   * Appends at the tail. An empty chain, judged by head being null, makes the loader both head and
   * tail. The loader is then claimed by this chain and given its position.
   */
  public void addLoader(AdLoader it) {
    long startTime = System.currentTimeMillis();
    log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(it.getSourceName())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(it.getOrder())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (head == null) {
      head = it;
    } else {
      tail.setNext(it);
      it.setPrev(tail);
    }
    tail = it;

    it.setChain(this);

    // The index is found by walking from head, so adding to a chain of A and B gives the new
    // loader index 2.
    it.setIndex(indexOf(it));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean getLoading() {
    long startTime = System.currentTimeMillis();
    boolean flag = loading;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  /**
   * Returns false when a loader ahead of target has not finished, or has succeeded but not been
   * shown. The walk also ends early at the first loader whose order is greater than target's.
   */
  public boolean isSortedUpTo(AdLoader target) {
    long startTime = System.currentTimeMillis();
    AdLoader cur = head;
    // The first check reads head directly, so head must not be null unless target is the head
    // itself.
    while (cur != target) {
      if (!cur.loadFinished) {
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1705304458583L) {
          System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      if (cur.loadSucceeded && !cur.shown) {
        long endTime2 = System.currentTimeMillis() - startTime;
        if (endTime2 > 1705304458583L) {
          System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      cur = cur.getNextLoader();
      // Example: orders 1, 2, 3 with target at order 2 in second place; only the first loader is
      // checked before the walk reaches target and returns true.
      if (cur == null || cur.getOrder() > target.getOrder()) {
        break;
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  public int getLevel() {
    long startTime = System.currentTimeMillis();
    int _level = level;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return _level;
  }

  /**
   * Makes the loader the only member: head and tail both point to it. Loaders linked before are
   * dropped from head and tail without being unlinked or destroyed.
   */
  public void prependLoader(AdLoader it) {
    long startTime = System.currentTimeMillis();
    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    head = it;
    tail = it;
    // A loader with no owner first goes through removeLoader, which only logs for an ownerless
    // loader, and is then claimed by this chain; a loader that already has a chain keeps that
    // owner.
    if (it.getChain() == null) {
      log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      removeLoader(it);
      head = it;
      tail = it;
      it.setChain(this);
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public long getExpireTime() {
    long startTime = System.currentTimeMillis();
    long l = expireTime;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458582L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return l;
  }

  /**
   * Accepts only a chain of exactly the same runtime class; any other class throws
   * IllegalArgumentException, and null throws when getClass is called.
   */
  public void setParent(AdLoaderChain params) {
    long startTime = System.currentTimeMillis();
    if (params.getClass() != getClass()) {
      IllegalArgumentException illegalargumentexception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      long endTime1 = System.currentTimeMillis() - startTime;
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      throw illegalargumentexception;
    } else {
      parent = params;
      long endTime2 = System.currentTimeMillis() - startTime;
      if (endTime2 > 1705304458583L) {
        System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
  }

  /**
   * Compares by identity with the subclass's findFirstLoader(false); when that returns null, the
   * result is false even for a null argument.
   */
  public boolean isTopLoader(AdLoader abstractadloader) {
    long startTime = System.currentTimeMillis();
    AdLoader adloader;
    boolean flag;
    adloader = findFirstLoader(false);
    flag = false;
    if (adloader != null) {
      flag = adloader == abstractadloader;
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public void setExpireTime(long value) {
    long startTime = System.currentTimeMillis();
    expireTime = value;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Among loaders that succeeded, picks the highest priority, then the highest weight, then the
   * highest order; a full tie keeps the loader that came earlier in the list. Example:
   * A(p2,w5,o1), B(p2,w5,o3), C(p1,w9,o9) gives B.
   */
  public AdLoader selectBestLoader(List<AdLoader> list) {
    long startTime = System.currentTimeMillis();
    AdLoader best = null;
    // Returns null for a null or empty list, and also when no loader in the list has succeeded.
    if (list == null || list.size() == 0) {
      long endTime1 = System.currentTimeMillis() - startTime;
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    for (AdLoader adloader : list) {
      if (adloader.loadSucceeded) {
        if (best == null || best.getPriority() < adloader.getPriority() || best.getPriority() == adloader.getPriority() && (best.getWeight() <
            adloader.getWeight() || best.getWeight() == adloader.getWeight() && best.getOrder() < adloader.getOrder())) {
          best = adloader;
        }
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return best;
  }

  public void storeLoader(String slotId, AdLoader adloader) {
    long startTime = System.currentTimeMillis();
    // Reporting is handed to config under the given slot id, which tryFillFromBackup fills with
    // adTypeName.
    config.reportLoader(slotId, adloader);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Only posts the delivery; the subclass hook runs later through notifyLoaderReady, which skips a
   * loader already handled.
   */
  public void loadLoaderAsync(final AdLoader it) {
    long startTime = System.currentTimeMillis();
    MainHandler.postToMainOrRun(new Runnable() {
      public void run() {
        notifyLoaderReady(it);
      }
    }, false);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns -1 for an empty chain, otherwise the zero-based count of steps from head. A loader not
   * in the chain gets the chain length: for A, B, C, indexOf(C) is 2 and indexOf of an absent
   * loader is 3.
   */
  public int indexOf(AdLoader it) {
    int index = 0;
    long startTime = System.currentTimeMillis();
    AdLoader cur = head;
    int ret = -1;
    if (cur == null) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return -1;
    }
    while (cur != null && cur != it) {
      cur = cur.getNextLoader();
      index++;
    }
    ret = index;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ret;
  }

  /**
   * Writes the source name and order to the log before unlinking, so the log shows the removal
   * even when unlink hands the loader to another chain.
   */
  public void logAndRemove(AdLoader it, boolean release) {
    long startTime = System.currentTimeMillis();
    log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(it.getSourceName())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(it.getOrder())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    unlink(it, release);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Turns bidder prices into lookup results. It finds the top non-negative price and its key and
   * the average of the non-negative prices, looks up a match for each entry when a chain is given,
   * then stores the best match in config and copies the results up the given chain's parents.
   */
  public void applyBidResults(Map<String, Double> pairs, AdLoaderChain params) {
    long startTime = System.currentTimeMillis();
    // s keeps this fixed starting value unless some non-negative price is above 0, because the
    // top-price test below is strict.
    String s = StringDecoder.decode(new byte[]{}, new byte[]{});
    AdSlotManager.Uploader moon = new AdSlotManager.Uploader(config);
    double floor;
    RangeFinder.Match best;
    double avg;
    Map<String, RangeFinder.Match> results;
    if (pairs.size() > 0) {
      results = new HashMap<>();
      floor = 0.0D;
      double sum = 0.0D;
      int count = 0;
      // 最高价与非负出价的平均价
      for (Map.Entry<String, Double> entry : pairs.entrySet()) {
        double min = entry.getValue();
        String k = entry.getKey();
        // Negative prices are left out of the count, the sum and the top price; they are treated
        // as backups in the second loop.
        if (min < 0) continue;
        count++;
        // The comparison is strict, so the first key seen with the highest price wins ties.
        // Example: {a:2.0, b:4.0, c:-1} gives count 2, floor 4.0, s "b" and avg 3.0.
        if (floor < min) {
          s = k;
          floor = min;
        }
        sum += min;
      }
      // When no price is above 0, the average becomes 0 instead of dividing by the count, so a
      // count of 0 cannot produce NaN.
      if (sum > 0.0) {
        avg = sum / count;
      } else {
        avg = 0.0;
      }

      // This adds an entry to the caller's map, so the second loop also looks up a match for the
      // average price under a fixed key.
      pairs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), avg);
      best = null;
      for (Map.Entry<String, Double> entry : pairs.entrySet()) {
        String k = entry.getKey();
        String show;
        // The average entry is logged under a fixed display name instead of its key.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(k)) {
          show = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
          show = k;
        }
        RangeFinder.Match finder;
        if (params != null) {
          double price = entry.getValue();
          boolean isBackup;

          // A negative price is replaced by the top price and marked as a backup; in the example
          // above, c is looked up at 4.0.
          if (price < 0.0) {
            isBackup = true;
            price = floor;
          } else {
            isBackup = false;
          }

          AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + show + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
              + StringDecoder.decode(new byte[]{}, new byte[]{}));

          finder = RangeFinder.lookup(bidFloor, extraInfo, fillType, price, k);

          // best takes the first lookup and is replaced by the lookup for the top-price key; any
          // of these lookups may be null.
          if (best == null || k.equals(s)) {
            best = finder;
          }
          // A failed lookup is logged and a position request is made for the given chain's slot;
          // the key is still stored with a null result.
          if (finder == null) {
            AppLogger.warn(logTag,
                placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + show + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPositionManager.getInstance().requestPosition(params.getSlotId());
          } else {
            // Each match carries the top price as start, the average as end and the top key as
            // label, and a backup entry also gets the top key as title.
            finder.start = floor;
            finder.end = avg;
            finder.label = s;
            if (isBackup) {
              finder.title = s;
            }
            AppLogger.info(logTag,
                placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + show + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + finder.describe());
            moon.reportEvent(finder);
          }
        } else {
          finder = null;
        }
        // Keys keep their entry even when there is no match, so bidResults can map a key to null.
        results.put(k, finder);
      }

      // Only a level-0 chain pushes matches onto its loaders; a loader whose source name has no
      // non-null result gets a new match built from the top price, the average and the top key.
      if (level == 0) {
        AdLoader alc = head;
        while (alc != null) {
          RangeFinder.Match result = results.get(alc.getSourceName());
          if (result == null) result = RangeFinder.Match.create(extraInfo, floor, avg, s);
          alc.setAutoStrategy(result, null);
          alc = alc.getNextLoader();
        }
      }
    } else {
      // With no bids, results stays null and the best match below is built from zero prices and
      // the starting key.
      avg = 0.0;
      best = null;
      results = null;
      floor = 0.0;
    }

    bidResults = results;
    if (best == null) {
      best = RangeFinder.Match.create(extraInfo, floor, avg, s);
    }

    // config stores the best match under cacheKey, the same key hasResult checks.
    if (getConfig() != null) {
      getConfig().applyMatch(cacheKey, best);
    }

    // The given chain and each ancestor receive the same results map.
    AdLoaderChain alc = params;
    while (alc != null) {
      alc.bidResults = results;
      alc = alc.parent;
      // The type test runs after stepping to the parent, so only ancestors of the given chain
      // receive pendingAd, not the given chain itself.
      if (alc instanceof AdPositionLoader2) {
        ((AdPositionLoader2) alc).pendingAd = best;
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void addObserver(Observer observer) {
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean getFilled() {
    long startTime = System.currentTimeMillis();
    boolean flag = filled;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public boolean isLoaderReady(AdLoader it) {
    long startTime = System.currentTimeMillis();
    boolean isReady = it.loadFinished;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return isReady;
  }

  /**
   * Marks this chain's cacheKey as used in config; the loader argument is not read.
   */
  public void reportUsage(AdLoader it) {
    long startTime = System.currentTimeMillis();
    getConfig().markUsed(cacheKey);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Release moves upward only: this chain and every ancestor lose their listener and are flagged
   * released, while the loaders are left as they are.
   */
  public void release() {
    long startTime = System.currentTimeMillis();
    released = true;
    listener = null;
    if (parent != null) {
      parent.release();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdChainState getFallbackResult() {
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public AdLoaderChain getParent() {
    long startTime = System.currentTimeMillis();
    AdLoaderChain c = parent;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return c;
  }

  /**
   * Posts the delivery of a finished load; notifyLoaded then calls onLoaded only if the loader has
   * not already been handled.
   */
  public void loadAdAsync(final AdLoader it) {
    long startTime = System.currentTimeMillis();
    MainHandler.postToMainOrRun(new Runnable() {
      public void run() {
        notifyLoaded(it);
      }
    }, false);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 把loader移到链表头部
   */
  public void appendLoader(AdLoader it) {
    long startTime = System.currentTimeMillis();
    log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(it.getSourceName())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(it.getOrder())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Moving the current head is a no-op apart from the log entry.
    if (it == head) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The loader is detached without being destroyed, from whichever chain owns it, before being
    // linked in front of the current head.
    logAndRemove(it, false);
    if (head != null) {
      head.setPrev(it);
      it.setNext(head);
      // When the old head had no successor it was the only loader, so after the move it becomes
      // the tail.
      if (head.getNextLoader() == null) {
        tail = head;
      }
    } else {
      // In an empty chain the loader's links are cleared and it becomes the only loader; head is
      // set just below.
      it.setPrev(null);
      it.setNext(null);
      tail = it;
    }
    head = it;

    it.setChain(this);

    // After the move the walk from head stops at once, so the loader's index becomes 0.
    it.setIndex(indexOf(it));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Every event is forwarded as a show failure; nothing is sent when the listener is null, for
   * example after release.
   */
  public void dispatchEvent(PositionLabel event) {
    long startTime = System.currentTimeMillis();
    AdListener2 adlistener2 = listener;
    if (adlistener2 == null) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    adlistener2.onAdShowFailedWithError(event);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdLoader pollFirstLoader() {
    long startTime = System.currentTimeMillis();
    // Always asks the subclass with true; isTopLoader uses false for the same lookup.
    AdLoader adloader = findFirstLoader(true);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adloader;
  }

  public void removeLoader(AdLoader it) {
    long startTime = System.currentTimeMillis();
    // Detaches without destroying the loader, so the caller keeps a usable loader that can be
    // cached or moved.
    logAndRemove(it, false);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void startLoading() {
    long startTime = System.currentTimeMillis();
    // A chain with a parent never starts itself. A root chain starts only when validateChain
    // passes, which needs every linked loader to have finished, or an empty chain.
    if (parent == null && validateChain()) {
      AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
      doLoad();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getCacheKey() {
    long startTime = System.currentTimeMillis();
    String s = cacheKey;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return s;
  }

  public AdLoader[] buildLoaderArray(AdLoader base, boolean flag) {
    long startTime = System.currentTimeMillis();
    // The final argument is always false here; the caller's loader and flag are passed through
    // unchanged.
    AdLoader[] loaders =
        AdLoaderPicker.pickLoaders(slotId, config, base, flag, false);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loaders;
  }

  public int countLoaders() {
    long startTime = System.currentTimeMillis();
    AdLoader it = head;

    int count = 0;
    while (it != null) {
      it = it.getNextLoader();
      count++;
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }

  /**
   * Returns true only when a backup loader has been installed as the chain's only member through
   * prependLoader. It needs config and the position's cache setting, and it prefers a loader from
   * the session store before the bottom pool.
   */
  public boolean tryFillFromBackup(AdLoader hint) {
    long startTime = System.currentTimeMillis();
    if (config != null) {
      if (!isCacheEnabled()) {
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1705304458583L) {
          System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      AdLoader current = LoaderCache.getSession()
          .createLoader(config.getPositionId(), true);

      if (current != null) {
        // A stored loader made by this same config is only logged and the method returns false;
        // only a loader from a different slot manager leads to a swap.
        if (current.getSlotManager() != config) {
          AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Without a hint, a second loader is taken from the session store with false and
          // installed, and the chain is marked filled.
          if (hint == null) {
            AdLoader alt = LoaderCache.getSession()
                .createLoader(config.getPositionId(), false);
            if (alt != null) {
              AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
              log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
              prependLoader(alt);
              filled = true;
              long endTime2 = System.currentTimeMillis() - startTime;
              if (endTime2 > 1705304458583L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return true;
            }
          } else if (hint.getPriority() < current.getPriority()) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader alt = LoaderCache.getSession()
                .createLoader(config.getPositionId(), false);
            if (alt != null) {
              log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
              removeLoader(hint);
              storeLoader(adTypeName, hint);
              if (hint.getSlotManager() != null) {
                LoaderCache.getSession().cacheLoader(hint.getSlotManager().getPositionId(), hint);
              }
              log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
              prependLoader(alt);
              long endTime3 = System.currentTimeMillis() - startTime;
              if (endTime3 > 1705304458583L) {
                System.out.println(endTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return true;
            }
          }
        } else {
          AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      } else {
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // When the session store has nothing, the bottom pool is used only with no hint and only
        // when the pool allows this position.
        boolean allowed = BottomAdPoolManager.getInstance().isAllowed(config.getPositionId(),
            AdStatsCache2.getPositionConfig(config.getPositionId()));
        if (hint == null && allowed) {
          AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

          // The pool lookup is keyed by config.getCountText(), not by the position id used for the
          // session store.
          AdLoader alt = LoaderCache.getLogger().findAdLoader(config.getCountText());
          if (alt != null) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + alt.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + alt.getSourceName());
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            prependLoader(alt);
            filled = true;
            long endTime4 = System.currentTimeMillis() - startTime;
            if (endTime4 > 1705304458583L) {
              System.out.println(endTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
          }
        } else if (!allowed) {
          AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPositionId()
              + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return false;
  }

  /**
   * Sends the same code 515 twice: as a show-failure event to the listener through dispatchEvent,
   * and, when a loader is given, as a coded report for that loader's strategy under cacheKey.
   */
  public void sendLoadEvent(AdLoader it) {
    long startTime = System.currentTimeMillis();
    PositionLabel event = new PositionLabel();
    event.setPosition(515);
    event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
    dispatchEvent(event);
    if (it == null) {
      long endTime1 = System.currentTimeMillis() - startTime;
      if (endTime1 > 1705304458583L) {
        System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    AdPositionStrategy strategy = it.getStrategy();
    EventReporter9.reportCodedEvent(strategy,
        cacheKey,
        515,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean getCompleted() {
    long startTime = System.currentTimeMillis();
    boolean flag = completed;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  /**
   * Returns true only when every loader has finished and none succeeded, so an empty chain also
   * gives true. It returns false at the first unfinished loader or the first success.
   */
  public boolean isAllFinished() {
    long startTime = System.currentTimeMillis();
    AdLoader it = head;
    while (it != null) {
      if (!it.loadFinished) {
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1705304458583L) {
          System.out.println(endTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      if (it.loadSucceeded) {
        long endTime2 = System.currentTimeMillis() - startTime;
        if (endTime2 > 1705304458583L) {
          System.out.println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      it = it.getNextLoader();
    }
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  public int getFillType() {
    long startTime = System.currentTimeMillis();
    int type = fillType;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return type;
  }

  /**
   * Orders by priority, then weight, then order, with null below any loader and two nulls equal.
   * For two non-null loaders it never returns 0: equal priority, weight and order give -1.
   */
  public int compareLoaders(AdLoader left, AdLoader right) {
    long startTime = System.currentTimeMillis();
    if ((left == null) || (right == null)) {
      if ((left != null) && (right == null)) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458583L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
      }
      if ((left == null) && (right != null)) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458583L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
      }
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }
    if (left.getPriority() == right.getPriority()) {
      if (left.getWeight() == right.getWeight()) {
        // Example: left and right both at priority 2 and weight 5 with orders 3 and 3 give -1, and
        // orders 4 and 3 give 1.
        int compare = left.getOrder() > right.getOrder() ? 1 : -1;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304458583L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compare;
      }
      int compare = left.getWeight() > right.getWeight() ? 1 : -1;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1705304458583L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return compare;
    }
    int compare = left.getPriority() > right.getPriority() ? 1 : -1;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1705304458583L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return compare;
  }

  /**
   * The priority of this level among the levels of its slot; the loaders' report beans take it over.
   */
  public void setPriority(int priority) {
    this.priority = priority;
  }

  public int getPriority() {
    return priority;
  }

  /** The position's config lets its loaded ads be cached (its position cache is the session store). */
  private boolean isCacheEnabled() {
    PositionConfigBean bean = AdStatsCache2.getPositionConfig(config.getPositionId());
    // A position with no config bean counts as having caching turned off.
    return bean != null && bean.isEnableCache();
  }
}
