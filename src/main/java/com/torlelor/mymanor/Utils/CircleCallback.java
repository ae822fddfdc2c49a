/*
 * Declares the callbacks a circle screen implements for likes and comments, on top of CircleView:
 * opening comment input, removing a comment or a like, refreshing the like list, reporting comment
 * send and delete results, and toasts. Every method except showToast takes circlePosition first.
 */
package com.torlelor.mymanor.Utils;

import com.torlelor.mymanor.bean.CircleItem;
import com.torlelor.mymanor.bean.CommentConfig;
import com.torlelor.mymanor.bean.CommentItem;
import com.torlelor.mymanor.bean.FavortItem;

import java.util.List;

/**
 * @description:朋友圈点赞、评论等
 */

public interface CircleCallback extends CircleView{

    void showCommentInput(int circlePosition, CommentConfig config);

    void deleteComment(int circlePosition, CommentItem item);

    void showToast(String message);

    void removeFavort(int circlePosition, FavortItem item);

    void updateFavorList(int circlePosition, List<CircleItem> item);

    void onCommentSent(int circlePosition, String state);

    void onCommentDeleted(int circlePosition, String message);
}
