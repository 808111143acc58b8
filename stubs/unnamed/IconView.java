package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.List;

/** The view of an Icon: an ImageVector's paths filled in the tint, scaled to the view. */
public final class IconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageVector image;

    public IconView(Context context) {
        super(context);
    }

    void show(Object image, int tint) {
        this.image = image instanceof ImageVector ? (ImageVector) image : null;
        paint.setColor(tint);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // In this stub, an image that is not an ImageVector (a bitmap or painter) is drawn as a
        // circle in the tint, whereas Compose's Icon draws the image itself.
        if (image == null) {
            canvas.drawCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2, Math.min(width, height) / 3, paint);
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(width / image.viewportWidth, height / image.viewportHeight);
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        for (List<float[]> nodes : image.paths) {
            Path path = new Path();
            PathBuilder.replay(nodes, path);
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
    }
}
