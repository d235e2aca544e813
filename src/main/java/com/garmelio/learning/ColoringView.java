/*
 * A finger-painting view: touches build a Path that, on lift, is drawn into an offscreen bitmap
 * and then reset. onDraw paints that bitmap first and then the unfinished path above it. The
 * bitmap and its canvas are created in onSizeChanged, so drawing and clearCanvas need the view to
 * have been laid out first. One shared paint holds the color or tiled image, the stroke width and
 * the erase mode for the strokes that follow.
 */
package com.garmelio.learning;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class ColoringView extends View {
    
    private Bitmap bitmap;
    private Canvas canvas;
    private Path path;
    private Paint paint, bitmapPaint;
    private int color = 0xFF08F70E;
    private int alpha = 255;
    
    private float brushSize;
    
    private float lastBrushSize;
    
    private boolean erase = false;

    public ColoringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    
        initPaint();
    }

    private void initPaint() {
        // The initial width is taken as raw pixels, unlike setBrushSize, which converts from dp.
        brushSize = 15f;
        lastBrushSize = brushSize;
        
        path = new Path();

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(brushSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public void clearCanvas() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }
    
    //Getter
    public float getBrushSize() {
        return brushSize;
    }

    public float getLastBrushSize() {
        return lastBrushSize;
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(bitmap, 0, 0, bitmapPaint);
        c.drawPath(path, paint);
    }
    

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Each size change makes a new blank ARGB bitmap, so strokes committed before it are not
        // carried over.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        // Returning true for DOWN keeps the MOVE and UP events of the gesture coming to this view;
        // any other action returns false and skips the redraw.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;

            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Commits the stroke to the bitmap; the reset lets the next DOWN start a new path
                // instead of drawing old strokes again.
                canvas.drawPath(path, paint);
                path.reset();

                break;
            default:
                return false;
        }

        invalidate();
        return true;
    }
    
    public void setBrushSize(float brushSize) {
        // Input is in dp; for example, 10 on a screen of density 2 gives a 20 px stroke.
        this.brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, brushSize, getResources().getDisplayMetrics());
        paint.setStrokeWidth(this.brushSize);
    }

    public void setColor(String color) {
        invalidate();

        Shader shader = null;

        // A leading # means a hex color such as "#FF0000"; any other string is taken as a drawable
        // name in the app package and tiled in both directions. On the hex branch shader stays
        // null, which clears any earlier pattern.
        if (color.startsWith("#")) {
            this.color = Color.parseColor(color);
            paint.setColor(this.color);
        } else {
            final int drawable = getResources().getIdentifier(color, "drawable", "com.garmelio.learning");
            final Bitmap image = BitmapFactory.decodeResource(getResources(), drawable);

            shader = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            paint.setColor(Color.WHITE);
        }

        paint.setShader(shader);
    }
    
    public void setErase(boolean isErase) {
        erase = isErase;

        // With CLEAR, a stroke committed to the bitmap turns the pixels it covers transparent.
        if (erase) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else paint.setXfermode(null);
    }
    
    public void setLastBrushSize(float lastBrushSize) {
        this.lastBrushSize = lastBrushSize;
    }
}
