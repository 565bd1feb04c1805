/*
 * Custom View that draws a teardrop-shaped bubble with a progress string inside it. The
 * constructor fixes the bubble's size and path once, from the text size. onMeasure reports that
 * size whatever the parent's specs are. setProgress stores new text and asks for a redraw. onDraw
 * fills the path, then draws the text over it.
 */
package app.widget;

import app.ui.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class ProgressBubbleView extends View {

  // region Instance variables
  public float bubbleWidth;
  public float bubbleHeight;
  public float textHeight;

  public String text;
  public Paint paint;
  public Context context;
  public Path bubblePath;
  public float textSize;
  public int progressColor;
  public int bubbleColor;
  // endregion

  public ProgressBubbleView(Context context, float textSize, int progressColor, int bubbleColor) {
    super(context, null, 0);

    this.context = context;
    this.textSize = textSize;
    this.progressColor = progressColor;
    this.bubbleColor = bubbleColor;
    this.paint = new Paint();

    paint.setAntiAlias(true);
    paint.setStrokeWidth(1);

    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(this.textSize);

    Rect buffer = new Rect();

    // Measure a four-digit sample to size the bubble.
    paint.getTextBounds("1000", 0, 4, buffer);

    // Example: a 20px sample plus a 4dp margin of 8px gives 28px. A 36dp floor of 72px then wins,
    // so the bubble is 72px wide and 86.4px tall.
    this.bubbleWidth = buffer.width() + Utils.dpToPx(this.context, 4);

    int minWidth = Utils.dpToPx(this.context, 36);

    if (this.bubbleWidth < minWidth) this.bubbleWidth = minWidth;

    this.textHeight = buffer.height();
    this.bubbleHeight = bubbleWidth * 1.2f;

    float angle45Radius = this.bubbleWidth;
    float halfWidth = angle45Radius / 2;

    bubblePath = new Path();

    // Android angles run clockwise, so the arc runs from 135° at the lower left, over the top, to
    // 45° at the lower right. The line then drops to the tip at mid-width below the circle, and
    // close joins it back to the start.
    bubblePath.arcTo(new RectF(0, 0, bubbleWidth, bubbleWidth), 135, 270);
    bubblePath.lineTo(halfWidth, bubbleHeight);
    bubblePath.close();
  }

  @Override
  public void onDraw(Canvas canvas) {
    paint.setColor(bubbleColor);
    canvas.drawPath(bubblePath, paint);
    paint.setColor(progressColor);
    canvas.drawText(this.text, bubbleWidth / 2, bubbleHeight / 2 + textHeight / 4, paint);
  }

  // region setters
  public void setProgress(String progress) {
    this.text = progress;
    invalidate();
  }

  // endregion

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
  }
}
