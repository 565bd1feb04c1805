package app.widget;

import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.SeekBar;

/**
 * A seek bar set up from a StyleConfig: its range runs from minValue to maxValue, it starts at
 * progress, and its track, progress and thumb take the config's colours.
 */
public final class PlaybackSeekBar extends SeekBar {
    public static int seekBarStyle = android.R.attr.seekBarStyle;

    public final StyleConfig config;
    public StyleListener seekChangeListener;

    public PlaybackSeekBar(StyleConfig config) {
        super(config.context);
        this.config = config;
        if (Build.VERSION.SDK_INT >= 26) {
            setMin((int) config.minValue);
        }
        setMax((int) config.maxValue);
        setProgress((int) config.progress);
        setPadding(config.margin, config.padding, config.margin, config.padding);
        setProgressTintList(ColorStateList.valueOf(config.primaryColor));
        setProgressBackgroundTintList(ColorStateList.valueOf(config.secondaryColor));
        setThumbTintList(ColorStateList.valueOf(config.accentColor));
    }

    public final void setOnSeekChangeListener(StyleListener listener) {
        this.seekChangeListener = listener;
    }
}
