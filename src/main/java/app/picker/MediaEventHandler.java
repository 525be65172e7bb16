/*
 * One class serves several unrelated roles, chosen by the constructor. The no-argument form holds
 * a Random and three maps for choosing a base URL by priority and weight while skipping excluded
 * ones. The MediaSourceList form forwards ExoPlayer media-source events from a child source after
 * remapping the window index and period id. The four-argument form feeds either the album grid
 * click handler or the loader setup, and the TrackGroupArray form only allocates arrays. Every
 * method casts the four Object fields to the types its own role expects, so calling it on an
 * instance built for another role throws ClassCastException.
 */
package app.picker;

import Q1.a_2;
import Q1.c;
import Q1.i_2;

import app.background.callbacks.PicVideoDeleteConfirm;
import app.ads.bridge.AdCallbackAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.Iterables;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

import flc.ast.R;
import flc.ast.activity.PicVideoManagerActivity;
import flc.ast.adapter.AlbumAdapter1;
import flc.ast.adapter.ImgAndVideoItemAdapter;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.databinding.ItemImgAndVideoBinding;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import media.segment.BaseUrl;

import stark.common.basic.utils.IntentUtil;

import model.ImgAndVideoItem;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

public final class MediaEventHandler implements OnItemClickListener, MediaSourceEventListener, DrmSessionEventListener {
    /**
     * Holds the weighted-choice cache, the DRM event dispatcher, the album row binding or a
     * boolean array, depending on the constructor; it and expiresByPriority are not final because
     * maybeUpdateEventDispatcher replaces them.
     */
    public Object selectionCache;
    public final Object owner;
    /**
     * Holds the map of serviceLocation expiry times, the child MediaSourceHolder, the item
     * adapter, a string or the TrackGroupArray, depending on the constructor.
     */
    public final Object expiresById;
    public Object expiresByPriority;

    /**
     * Stores all four values as given; the caller must pass types matching whichever of
     * onItemClick or configureLoader will run on this instance.
     */
    public MediaEventHandler(Object owner, Object expiresById, Serializable expiresByPriority, Object selectionCache) {
        this.owner = owner;
        this.expiresById = expiresById;
        this.expiresByPriority = expiresByPriority;
        this.selectionCache = selectionCache;
    }

    /**
     * Keys are gathered first and removed in a second pass, because removing from the map while
     * iterating its entrySet would throw ConcurrentModificationException. Every value must be a
     * Long, and an entry whose time equals now counts as expired.
     */
    public static void removeExpired(long now, HashMap map) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            map.remove(arrayList.get(i));
        }
    }

    /**
     * Expiry values are compared against elapsedRealtime, so they must be stored in that clock,
     * not wall time. Both maps are pruned before the check. A candidate is kept only if neither
     * its serviceLocation nor its priority is still a key. Input order is kept and the input list
     * is left unchanged.
     */
    public ArrayList filterAvailable(List list) {
        long now = SystemClock.elapsedRealtime();
        HashMap map = (HashMap) this.expiresById;
        removeExpired(now, map);
        HashMap map2 = (HashMap) this.expiresByPriority;
        removeExpired(now, map2);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            BaseUrl candidate = (BaseUrl) list.get(i);
            // priority is boxed to Integer for the lookup, so keys in expiresByPriority must be
            // Integer to match; a key stored as Long 1 never matches priority 1.
            if (!map.containsKey(candidate.serviceLocation) && !map2.containsKey(candidate.priority)) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    public void configureLoader() {
        // Requires the four-argument constructor with an activity as owner and strings in
        // expiresById and expiresByPriority; a map in either field fails at the cast.
        BaseReceiveScanQrActivity baseReceiveScanQrActivity = (BaseReceiveScanQrActivity) this.owner;
        Context applicationContext = baseReceiveScanQrActivity.getApplicationContext();
        i_2 connector = new i_2(applicationContext);
        connector.j = (String) this.expiresById;
        connector.k = (String) this.expiresByPriority;
        connector.d = 15000L;
        connector.m = new AdCallbackAdapter(this, 13);
        c.f(applicationContext, connector.f);
        c.f(applicationContext, connector.i);
        c.f(applicationContext, connector.g);
        connector.a(null);
    }

    /**
     * maybeUpdateEventDispatcher may replace expiresByPriority, so the dispatcher must be read
     * after that call. Events that maybeUpdateEventDispatcher rejects are not forwarded.
     */
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).downstreamFormatChanged(loadData);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Requires the four-argument constructor holding the album adapter, the item adapter of
        // this group, the group bean and the group row binding.
        AlbumAdapter1 albumAdapter1 = (AlbumAdapter1) this.owner;
        boolean editMode = albumAdapter1.editMode;
        ImgAndVideoItemAdapter imgAndVideoItemAdapter = (ImgAndVideoItemAdapter) this.expiresById;
        if (editMode) {
            if (imgAndVideoItemAdapter.getItem(position).selected) {
                imgAndVideoItemAdapter.getItem(position).selected = false;
            } else {
                imgAndVideoItemAdapter.getItem(position).selected = true;
            }
            // Only the tapped cell is redrawn; the group's check icon is set directly on the
            // binding below.
            imgAndVideoItemAdapter.notifyItemChanged(position);
            MyImgAndVideoBean myImgAndVideoBean = (MyImgAndVideoBean) this.expiresByPriority;
            // The group flag is set true and then cleared by any unselected item, so it ends true
            // only when every item in the group is selected. For example, 2 of 3 selected leaves
            // it false with the xuanzhong icon, and an empty group ends selected.
            myImgAndVideoBean.setSelect(true);
            ImageView imageView = ((ItemImgAndVideoBinding) this.selectionCache).ivSelect;
            imageView.setImageResource(R.drawable.xuanzhong1);
            Iterator<ImgAndVideoItem> it = myImgAndVideoBean.getList().iterator();
            while (it.hasNext()) {
                if (!it.next().selected) {
                    myImgAndVideoBean.setSelect(false);
                    imageView.setImageResource(R.drawable.xuanzhong);
                }
            }
            PicVideoDeleteConfirm picVideoDeleteConfirm = albumAdapter1.listener;
            PicVideoManagerActivity picVideoManagerActivity = picVideoDeleteConfirm.activity;
            // The activity's selection list is cleared and rebuilt from every item of every group,
            // so after each click it holds exactly the keys of selected items, whichever group was
            // tapped.
            PicVideoManagerActivity.getSelList(picVideoManagerActivity).clear();
            Iterator<MyImgAndVideoBean> it3 = PicVideoManagerActivity.getAlbumAdapter(picVideoManagerActivity).getData().iterator();
            while (it3.hasNext()) {
                List<ImgAndVideoItem> list = it3.next().getList();
                for (ImgAndVideoItem imgAndVideoItem : list) {
                    if (imgAndVideoItem.selected) {
                        PicVideoManagerActivity.getSelList(picVideoManagerActivity).add(imgAndVideoItem.key);
                    }
                }
            }
            List<MyImgAndVideoBean> data = PicVideoManagerActivity.getAlbumAdapter(picVideoManagerActivity).getData();
            // Only the tapped group's flag was recomputed above; other groups' flags are read as
            // they stand. A single unselected group sets needSelectAll and clears the select-all
            // button, and all groups selected does the reverse.
            boolean hasUnselected = false;
            for (MyImgAndVideoBean myImgAndVideoBean2 : data) {
                if (!myImgAndVideoBean2.isSelect()) {
                    hasUnselected = true;
                }
            }
            if (hasUnselected) {
                PicVideoManagerActivity.setNeedSelectAll(picVideoManagerActivity, true);
                picVideoManagerActivity.mDataBinding.tvSelectAll.setSelected(false);
                return;
            } else {
                PicVideoManagerActivity.setNeedSelectAll(picVideoManagerActivity, false);
                picVideoManagerActivity.mDataBinding.tvSelectAll.setSelected(true);
                return;
            }
        }
        // Outside edit mode the tap only opens the item's path, and selection state is untouched.
        IntentUtil.openDoc(albumAdapter1.getContext(), imgAndVideoItemAdapter.getItem(position).path);
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        // These forwarders only work on instances built with the MediaSourceList constructor,
        // where expiresByPriority starts as an event dispatcher.
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).loadCanceled(loadInfo, loadData);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).loadCompleted(loadInfo, loadData);
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).loadError(loadInfo, loadData, error, wasCanceled);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).loadStarted(loadInfo, loadData);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
        if (maybeUpdateEventDispatcher(windowIndex, periodId)) {
            ((MediaSourceEventListener.EventDispatcher) this.expiresByPriority).upstreamDiscarded(loadData);
        }
    }

    public BaseUrl pickWeighted(List list) {
        // Requires the no-argument constructor, where owner is the Random and selectionCache the
        // choice cache. With fewer than two usable candidates there is nothing to weigh: a single
        // one is returned as is, and none gives null.
        ArrayList available = filterAvailable(list);
        if (available.size() < 2) {
            return (BaseUrl) Iterables.getFirst(available, null);
        }
        // After sorting with a_2(1), the loop below takes the leading run of entries whose
        // priority equals that of the first entry, stopping at the first different priority or at
        // the end.
        Collections.sort(available, new a_2(1));
        ArrayList arrayList = new ArrayList();
        int firstPriority = ((BaseUrl) available.get(0)).priority;
        int index = 0;
        // collect the entries sharing the first priority
        while (index < available.size()) {
            BaseUrl candidate = (BaseUrl) available.get(index);
            if (firstPriority == candidate.priority) {
                arrayList.add(new Pair(candidate.serviceLocation, candidate.weight));
                index++;
                continue;
            }
            // A different priority after a run of one means the first entry stands alone, so it is
            // returned without a draw and without caching.
            if (arrayList.size() == 1) {
                return (BaseUrl) available.get(0);
            }
            break;
        }
        // Keyed by the list of (serviceLocation, weight) pairs. ArrayList and Pair compare by content, so an equal
        // group built later returns the earlier choice.
        HashMap map = (HashMap) this.selectionCache;
        BaseUrl cached = (BaseUrl) map.get(arrayList);
        if (cached == null) {
            // The run is the first arrayList.size() entries of the sorted list, so these
            // candidates line up with the pairs in the cache key.
            List candidates = available.subList(0, arrayList.size());
            int totalWeight = 0;
            for (int i = 0; i < candidates.size(); i++) {
                totalWeight += ((BaseUrl) candidates.get(i)).weight;
            }
            // totalWeight must be positive, since Random.nextInt throws IllegalArgumentException
            // for a bound of zero or less. With weights 2 and 3 the total is 5: a target of 0 or 1
            // picks the first (cumulative 2), and 2 to 4 picks the second (cumulative 5).
            int target = ((Random) this.owner).nextInt(totalWeight);
            BaseUrl chosen;
            int i = 0;
            int cumulative = 0;
            while (true) {
                if (i >= candidates.size()) {
                    // The last candidate is the fallback when the running sum never passes target.
                    chosen = (BaseUrl) Iterables.getLast(candidates);
                    break;
                }
                chosen = (BaseUrl) candidates.get(i);
                cumulative += chosen.weight;
                if (target < cumulative) {
                    break;
                }
                i++;
            }
            // The choice is stored under the group key, so a later call with an equal group
            // returns it without a new draw.
            map.put(arrayList, chosen);
            return chosen;
        }
        return cached;
    }

    /**
     * Returns false, and so drops the event, when periodId is non-null and no entry in
     * holder.activeMediaPeriodIds has the same windowSequenceNumber. A null periodId passes through
     * as null. The window index is shifted by holder.firstWindowIndexInChild.
     */
    public boolean maybeUpdateEventDispatcher(int windowIndex, MediaSource.MediaPeriodId periodId) {
        // Requires the MediaSourceList constructor; holder is the child source's
        // MediaSourceHolder.
        MediaSourceList.MediaSourceHolder holder = (MediaSourceList.MediaSourceHolder) this.expiresById;
        MediaSource.MediaPeriodId mappedId = null;
        if (periodId != null) {
            int i = 0;
            while (true) {
                if (i >= holder.activeMediaPeriodIds.size()) {
                    break;
                }
                // Only windowSequenceNumber is compared, and the first match wins; the id is
                // rebuilt with its periodUid paired with holder.uid.
                if (((MediaSource.MediaPeriodId) holder.activeMediaPeriodIds.get(i)).windowSequenceNumber == periodId.windowSequenceNumber) {
                    mappedId = periodId.copyWithPeriodUid(Pair.create(holder.uid, periodId.periodUid));
                    break;
                }
                i++;
            }
            if (mappedId == null) {
                return false;
            }
        }
        // For example, windowIndex 2 with firstWindowIndexInChild 5 gives index 7.
        int index = windowIndex + holder.firstWindowIndexInChild;
        MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = (MediaSourceEventListener.EventDispatcher) this.expiresByPriority;
        // A new dispatcher is built only when the index or mapped id differs from the one it
        // carries. It reuses the source's listenerAndHandlers with a media time offset of 0;
        // otherwise the current dispatcher is kept.
        if (mediaSourceEventDispatcher.windowIndex != index || !Util.areEqual(mediaSourceEventDispatcher.mediaPeriodId, mappedId)) {
            MediaSourceList source = (MediaSourceList) this.owner;
            this.expiresByPriority = new MediaSourceEventListener.EventDispatcher(source.mediaSourceEventDispatcher.listenerAndHandlers, index, mappedId, 0L);
        }
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = (DrmSessionEventListener.EventDispatcher) this.selectionCache;
        // The DRM dispatcher in selectionCache follows the same rule on its own, so after the call
        // both carry the same index and id.
        if (drmEventDispatcher.windowIndex != index || !Util.areEqual(drmEventDispatcher.mediaPeriodId, mappedId)) {
            MediaSourceList source2 = (MediaSourceList) this.owner;
            this.selectionCache = new DrmSessionEventListener.EventDispatcher(source2.drmEventDispatcher.listenerAndHandlers, index, mappedId);
        }
        return true;
    }

    /**
     * Setup for pickWeighted and filterAvailable: owner is the Random, and both expiry maps and
     * the choice cache start empty.
     */
    public MediaEventHandler() {
        Random random = new Random();
        this.selectionCache = new HashMap();
        this.owner = random;
        this.expiresById = new HashMap();
        this.expiresByPriority = new HashMap();
    }

    /**
     * Setup for the event callbacks. expiresByPriority and selectionCache start as
     * source.mediaSourceEventDispatcher and source.drmEventDispatcher, and
     * maybeUpdateEventDispatcher may replace them later.
     */
    public MediaEventHandler(MediaSourceList source, MediaSourceList.MediaSourceHolder holder) {
        this.owner = source;
        this.expiresByPriority = source.mediaSourceEventDispatcher;
        this.selectionCache = source.drmEventDispatcher;
        this.expiresById = holder;
    }

    /**
     * Both new arrays are sized from tracks.length and start all false.
     */
    public MediaEventHandler(TrackGroupArray tracks, boolean[] flags) {
        // tracks and flags are kept as the same instances passed in; only owner and selectionCache
        // are new arrays of tracks.length.
        this.expiresById = tracks;
        this.expiresByPriority = flags;
        int length = tracks.length;
        this.selectionCache = new boolean[length];
        this.owner = new boolean[length];
    }
}
