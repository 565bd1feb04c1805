package app.widget;

import app.ui.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

public final class StyleConfig {
  public final Context context;

  public float maxValue = 100, minValue = 0;
  public float progress = 0;
  public int primaryColor = Color.parseColor("#FF4081");
  public int backgroundColor = Color.parseColor("#FFFFFF");
  public int textSize = 0;
  public int strokeWidth = 0;
  public int trackColor = Color.parseColor("#D7D7D7");
  public int secondaryColor = Color.parseColor("#FF4081");
  private int highlightColor = Color.parseColor("#FF4081");
  public int titleTextSize = 0;
  public int indicatorColor = Color.parseColor("#FF4081");
  private Typeface fontFace = Typeface.DEFAULT;
  public int borderColor = Color.parseColor("#FF4081");
  public int accentColor = Color.parseColor("#FF4081");
  public int padding = 0, margin = 0;

  public StyleConfig(Context context) {
    this.context = context;
    // Turns 14 scaled pixels into pixels by hand, with the +0.5 making the int cast round: 2.625 ×
    // 14 = 36.75, and adding 0.5 gives 37.25, stored as 37.
    this.textSize =
        (int) (context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
    this.strokeWidth = Utils.dpToPx(context, 2);
    this.padding = Utils.dpToPx(context, 2);
    this.margin = Utils.dpToPx(context, 10);
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    // Unlike textSize above, the title size goes through Utils.dpToPx instead of scaledDensity.
    this.titleTextSize = Utils.dpToPx(context, 14);
  }
}
