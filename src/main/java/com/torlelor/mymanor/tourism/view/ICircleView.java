package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.bean.BaseView;
import com.torlelor.mymanor.bean.CircleItem;
import com.torlelor.mymanor.bean.CommentConfig;

import java.util.List;

/**
 * 用户发现界面的view层接口
 */
public interface ICircleView extends BaseView {


    /**
     * 更新评论界面
     */
    void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

    /**
     * 更新加载后数据
     */
     void update2loadData(int loadType, List<CircleItem> datas);


    /**
     * 删除朋友圈
     */
    void update2DeleteCircle(int circleId);

    /**
     * 添加评论
     */
     void update2AddComment(int circlePosition);

    /**
     * 删除评论
     */

     void update2DeleteComment(String circlePosition);

    /**
     * 添加点赞
     */
    void update2AddFavorite(int circlePosition);

    /**
     * 删除点赞
     */
    void update2DeleteFavort(int circlePosition);
}
