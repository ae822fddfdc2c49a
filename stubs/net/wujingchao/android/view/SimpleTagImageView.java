// Stand-in for wujingchao SimpleTagImageView: an ImageView that can draw a tag text across its top-left corner.
package net.wujingchao.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleTagImageView extends ImageView {
    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tagEnable = true;
    private String tagText = "";

    public SimpleTagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setTagEnable(boolean tagEnable) {
        this.tagEnable = tagEnable;
        invalidate();
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tagEnable || tagText == null || tagText.isEmpty()) return;
        float size = text.getTextSize() * 1.6f;
        // The tag is a flat band along the top here; the library draws a diagonal corner band,
        // styled by XML attributes this stub ignores.
        canvas.drawRect(0, 0, text.measureText(tagText) + size, size, band);
        canvas.drawText(tagText, (text.measureText(tagText) + size) / 2, size * 0.7f, text);
    }
}
