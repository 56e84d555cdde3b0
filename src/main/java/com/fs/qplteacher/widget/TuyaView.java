/*
 * Scales the background to the given size and draws finished strokes onto a mutable copy of it;
 * undo and redo move strokes between a saved list and a redo list, and the stroke in progress is
 * painted only in onDraw until the finger lifts.
 */
package com.fs.qplteacher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing pad: finger strokes drawn on a copy of the background, with undo, redo and clear.
 */
public class TuyaView extends View {
    private Bitmap background, mBitmap;
    private Canvas mCanvas;
    private Paint mPaint;
    private Path mPath;
    private float mX, mY;
    private List<Path> savePath = new ArrayList<>();
    private List<Path> deletePath = new ArrayList<>();

    public TuyaView(Context context, int width, int height, Bitmap background) {
        super(context);
        this.background = Bitmap.createScaledBitmap(background, width, height, true);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(5);
        mPaint.setColor(Color.RED);
        redraw();
    }

    private void redraw() {
        // Starts from a fresh copy of the background and replays every saved path, since pixels
        // already drawn on mBitmap cannot be removed one stroke at a time.
        mBitmap = background.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mBitmap);
        for (Path p : savePath) {
            mCanvas.drawPath(p, mPaint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line: the previous point is the control and the midpoint is the end,
                // so moving from (0,0) to (10,4) curves toward (5,2).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                mCanvas.drawPath(mPath, mPaint);
                savePath.add(mPath);
                // A new stroke makes the undone strokes unreachable, so the redo list is emptied.
                deletePath.clear();
                mPath = null;
                break;
        }
        mX = x;
        mY = y;
        invalidate();
        // Returning true keeps the move and up events coming for this gesture.
        return true;
    }

    public void undo() {
        if (savePath.size() > 0) {
            deletePath.add(savePath.remove(savePath.size() - 1));
            redraw();
        }
    }

    public void redo() {
        if (deletePath.size() > 0) {
            savePath.add(deletePath.remove(deletePath.size() - 1));
            redraw();
        }
    }

    public void clear() {
        savePath.clear();
        deletePath.clear();
        redraw();
    }

    /**
     * Returns the current composited bitmap; redraw replaces it, so an earlier reference goes
     * stale after undo, redo or clear.
     */
    public Bitmap getBitMap() {
        return mBitmap;
    }
}
