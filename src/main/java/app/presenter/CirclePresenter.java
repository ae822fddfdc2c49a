package app.presenter;

import android.view.View;

import com.torlelor.mymanor.bean.CommentConfig;
import com.torlelor.mymanor.tourism.view.ICircleView;

/**
 * Passes the comment list's actions (delete, like, comment) to the attached view, which sends the
 * requests itself.
 */
public class CirclePresenter {

    private ICircleView view;

    public void attachView(ICircleView view) {
        this.view = view;
    }

    public void deleteCircle(int circlePosition) {
        view.update2DeleteCircle(circlePosition);
    }

    public void addFavorite(int circlePosition) {
        view.update2AddFavorite(circlePosition);
    }

    public void showCommentInput(CommentConfig config) {
        view.updateEditTextBodyVisible(View.VISIBLE, config);
    }

    // The view reads the comment text from its own input box; the box is hidden afterwards.
    public void addComment(String content, CommentConfig config) {
        if (config == null) {
            return;
        }
        view.update2AddComment(config.circlePosition);
        view.updateEditTextBodyVisible(View.GONE, null);
    }
}
