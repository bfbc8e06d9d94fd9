// Stand-in for the colour picker library's ColorPickerView (not served by Maven Central): a grid of
// swatches, `density` hues in four shades plus a row of greys; a tap selects one. CIRCLE draws the
// swatches as circles, FLOWER as rounded petals.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final WHEEL_TYPE type;
    private final int density;
    private int selected = 0;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, WHEEL_TYPE type, int density) {
        super(context);
        this.type = type;
        this.density = Math.max(2, density);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Row 0 to 3: the hues at falling brightness; row 4: white to black. */
    public int colorAt(int index) {
        int row = index / density, col = index % density;
        if (row == ROWS - 1) {
            int v = 255 - 255 * col / (density - 1);
            return Color.rgb(v, v, v);
        }
        return Color.HSVToColor(new float[]{360f * col / density, 1f, 1f - row * 0.25f});
    }

    public int getSelectedColor() {
        return colorAt(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (w == 0) w = density * 60;
        setMeasuredDimension(w, w * ROWS / density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / density;
        for (int i = 0; i < ROWS * density; i++) {
            float cx = (i % density + 0.5f) * cell, cy = (i / density + 0.5f) * cell;
            float r = cell * (i == selected ? 0.46f : 0.36f);
            for (Paint.Style style : new Paint.Style[]{Paint.Style.FILL, Paint.Style.STROKE}) {
                // Filled in its colour, outlined in grey so that white shows on the white dialog.
                paint.setStyle(style);
                paint.setStrokeWidth(i == selected ? 4f : 1f);
                paint.setColor(style == Paint.Style.FILL ? colorAt(i) : i == selected ? Color.DKGRAY : Color.LTGRAY);
                if (type == WHEEL_TYPE.CIRCLE) {
                    canvas.drawCircle(cx, cy, r, paint);
                } else {
                    canvas.drawRoundRect(cx - r, cy - r * 0.6f, cx + r, cy + r * 0.6f, r, r, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            float cell = (float) getWidth() / density;
            int col = Math.min(density - 1, (int) (event.getX() / cell));
            int row = Math.min(ROWS - 1, (int) (event.getY() / cell));
            selected = Math.max(0, row) * density + Math.max(0, col);
            invalidate();
            if (listener != null) listener.onColorSelected(getSelectedColor());
        }
        return true;
    }
}
