/*
 * Loads images or videos in the background, groups them by the day each file was last modified,
 * and hands the sorted groups to the album adapter. doBackground queries the media by type, copies
 * path and URI into MediaItem objects and calls groupImgAndVideo. accept sets the adapter,
 * switches the list against the empty view and closes the dialog.
 */
package app.background.callbacks;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicVideoManagerActivity;
import flc.ast.bean.MyImgAndVideoBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.PicVideoQuery;
import model.ImgAndVideoItem;
import model.MediaItem;
import sorting.GroupDateComparator;

import stark.common.basic.utils.RxUtil;

/**
 * 图片和视频分组加载回调，在后台按修改日期分组并排序后刷新列表。
 */
public final class PicVideoGroupLoadCallback implements RxUtil.Callback<List<MyImgAndVideoBean>> {
    public final PicVideoManagerActivity activity;

    public PicVideoGroupLoadCallback(PicVideoManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyImgAndVideoBean>> emitter) {
        PicVideoManagerActivity target = activity;
        List<SelectMediaEntity> albumList;
        // The activity's video flag picks query type 2; otherwise type 1 is used.
        if (PicVideoManagerActivity.isVideoType(target)) {
            albumList = PicVideoQuery.query(target.mContext, 2);
        } else {
            albumList = PicVideoQuery.query(target.mContext, 1);
        }
        List<MediaItem> mediaItems = new ArrayList<>();
        for (SelectMediaEntity media : albumList) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.path = media.getPath();
            mediaItem.uri = media.getUri();
            mediaItems.add(mediaItem);
        }
        emitter.onNext(groupImgAndVideo(mediaItems));
    }

    @Override
    public void accept(List<MyImgAndVideoBean> myImgAndVideoBeen) {
        PicVideoManagerActivity target = activity;
        // The adapter is set before the check, so an empty result also clears the previous groups.
        PicVideoManagerActivity.getAlbumAdapter(target).setList(myImgAndVideoBeen);
        if (!CollectionUtils.isEmpty(myImgAndVideoBeen)) {
            target.mDataBinding.emptyView.setVisibility(View.GONE);
            target.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
        } else {
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            target.mDataBinding.rvAlbum.setVisibility(View.GONE);
        }
        target.dismissDialog(500L);
    }

    /**
     * 按文件修改日期对图片和视频进行分组。
     *
     * @param pictureList 要分组的图片或视频
     */
    private List<MyImgAndVideoBean> groupImgAndVideo(List<MediaItem> pictureList) {
        List<MyImgAndVideoBean> groupList = new ArrayList<>();
        // The key is the calendar day in the default time zone, so files modified at 09:00 and
        // 21:00 on the same day land in one group.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Map<String, List<ImgAndVideoItem>> groupMap = new HashMap<>();
        for (MediaItem vp : pictureList) {
            File file = FileUtils.getFileByPath(vp.path);
            long time;
            // A path that resolves to no file gets -1, one millisecond before the epoch, and a
            // missing file reports lastModified 0. Items of either kind therefore share one date
            // key.
            if (null == file) {
                time = -1;
            } else {
                time = file.lastModified();
            }
            String dateKey = formatter.format(new Date(time));
            if (!groupMap.containsKey(dateKey)) {
                List<ImgAndVideoItem> groupChild = new ArrayList<>();
                groupMap.put(dateKey, groupChild);
            }
            // After the containsKey step the map always holds a list for dateKey, so get does not
            // return null here.
            List<ImgAndVideoItem> itemList = groupMap.get(dateKey);
            ImgAndVideoItem imgAndVideoItem = new ImgAndVideoItem();
            imgAndVideoItem.path = vp.path;
            imgAndVideoItem.uri = vp.uri;
            // The key is the URI's string form, and every item starts unselected.
            imgAndVideoItem.key = String.valueOf(vp.uri);
            imgAndVideoItem.selected = false;

            itemList.add(imgAndVideoItem);
        }
        // HashMap iteration order is unspecified, so the groups are sorted afterwards with
        // GroupDateComparator.
        for (String key : groupMap.keySet()) {
            List<ImgAndVideoItem> list = groupMap.get(key);
            MyImgAndVideoBean group = new MyImgAndVideoBean(key, list, false);
            groupList.add(group);
        }
        Collections.sort(groupList, new GroupDateComparator(0));
        return groupList;
    }
}
