/*
 * The class implements many unrelated callback and factory interfaces, and kind chooses which
 * value getFlagValue reads. Its listener callbacks do nothing. Its other overrides filter a Bundle
 * result, return an output that discards data, look up key pair generators, turn nano-of-day into
 * LocalTime and cap stack traces at 1024 frames. Static and instance helpers build Typeface
 * objects from font specs and make or crossfade window background colors.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Window;

import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.navigation3.runtime.NavKey;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ValueSupplier2 implements Listener, ScrollObserver, ScrollLimitListener, StackTraceTrimmer, ProviderFactory, TemporalReader, CipherFactory, SuccessContinuation, FlagValueReader {

    // Singletons
    public static final ValueSupplier2 FLAG_20 = new ValueSupplier2(20);
    /**
     * Only kinds 22 to 28 have their own branch in getFlagValue; 20, 29 and every other kind use
     * the default branch.
     */
    public static final ValueSupplier2 FLAG_22 = new ValueSupplier2(22);
    public static final ValueSupplier2 FLAG_23 = new ValueSupplier2(23);
    public static final ValueSupplier2 FLAG_24 = new ValueSupplier2(24);
    public static final ValueSupplier2 FLAG_25 = new ValueSupplier2(25);
    public static final ValueSupplier2 FLAG_26 = new ValueSupplier2(26);
    public static final ValueSupplier2 FLAG_27 = new ValueSupplier2(27);
    public static final ValueSupplier2 FLAG_28 = new ValueSupplier2(28);
    public static final ValueSupplier2 FLAG_29 = new ValueSupplier2(29);

    public final int kind;

    public ValueSupplier2(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 16, which getFlagValue handles in its default branch.
     */
    public ValueSupplier2() {
        this.kind = 16;
        new ConcurrentHashMap();
    }

    // ---- Overridden methods ----

    @Override
    public void onScrollProgress(int p0, int p1, int p2, int p3) {
        // intentionally empty
    }

    @Override
    public void onScrollLimit(int p0, int p1, int p2, boolean p3) {
        // intentionally empty
    }

    @Override
    public void onEvent(NavKey p0) {
        // intentionally empty
    }

    @Override
    public void onCancel() {
        // intentionally empty
    }

    @Override
    public void onReset() {
        // intentionally empty
    }

    @Override
    public void onUpdate(int p0, Object p1) {
        // intentionally empty
    }

    /**
     * A null bundle passes through as null. A bundle holding the "google.messenger" key turns into
     * a task with a null result, and any other bundle is handed on unchanged.
     */
    @Override
    public Task then(Object result) {
        Bundle bundle = (Bundle) result;
        int requestId = MessengerRpc.nextRequestId;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    /**
     * Both arguments are ignored, and each call gets a new output that drops everything written to
     * it.
     */
    @Override
    public TrackOutput createPainter(int p0, int p1) {
        return new DiscardingTrackOutput();
    }

    /**
     * Gives a KeyPairGenerator, not a cipher. With no provider, the JCA takes the first installed
     * provider that supports the algorithm, and an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Object createCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public Object readNanoOfDay(TemporalAccessor temporal) {
        ChronoField field = ChronoField.NANO_OF_DAY;
        // A LocalDateTime supports this field and gives its time of day, while a LocalDate does
        // not and yields null.
        if (temporal.isSupported(field)) {
            return LocalTime.ofNanoOfDay(temporal.getLong(field));
        }
        return null;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        // A 2000-frame trace keeps frames 0 to 511 and 1488 to 1999, in order, in a new 1024-slot
        // array. A trace of 1024 frames or fewer comes back as the same array.
        if (trace.length > 1024) {
            StackTraceElement[] newTrace = new StackTraceElement[1024];
            System.arraycopy(trace, 0, newTrace, 0, 512);
            System.arraycopy(trace, trace.length - 512, newTrace, 512, 512);
            return newTrace;
        }
        return trace;
    }

    @Override
    public Object getFlagValue() {
        // Every branch but 22 first calls FlagList.getAll. Branches 24 onward and the default also
        // call FlagsInitializer.ready.get before they build and read their long flag.
        int localKind = this.kind;
        switch (localKind) {
            case 22: {
                // Fetching the supplier value runs it, but the result is read from the static
                // BooleanFlagHolder.flag.
                BooleanFlagHolder flag = (BooleanFlagHolder) FlagHolderProvider.instance.supplier.getValue();
                boolean value = (Boolean) BooleanFlagHolder.flag.get();
                return new Boolean(value);
            }
            case 23: {
                List list = FlagList.getAll();
                StringFlag flag = (StringFlag) StringFlagProvider.INSTANCE.holder.value;
                return (String) StringFlag.FLAG.get();
            }
            case 24: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // The long is narrowed to int, so values beyond the int range wrap. The default is
                // 10.
                long val = (Long) FlagFactory.INSTANCE
                        .longFlag(74, "measurement.upload.max_realtime_events_per_day", 10L)
                        .get();
                return Integer.valueOf((int) val);
            }
            case 25: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // Default is 86,400,000 ms, which is 24 hours.
                return (Long) FlagFactory.INSTANCE
                        .longFlag(29, "measurement.monitoring.sample_period_millis", 86400000L)
                        .get();
            }
            case 26: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // Narrowed to int like case 24, with a default of 5.
                long val = (Long) FlagFactory.INSTANCE
                        .longFlag(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L)
                        .get();
                return Integer.valueOf((int) val);
            }
            case 27: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // Default is 3,600,000 ms, which is one hour.
                return (Long) FlagFactory.INSTANCE
                        .longFlag(79, "measurement.upload.window_interval", 3600000L)
                        .get();
            }
            case 28: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // Default is 604,800,000 ms, which is seven days.
                return (Long) FlagFactory.INSTANCE
                        .longFlag(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L)
                        .get();
            }
            default: {
                List list = FlagList.getAll();
                FlagsInitializer.ready.get();
                // Default is 605,000 ms, which is 10 minutes and 5 seconds.
                return (Long) FlagFactory.INSTANCE
                        .longFlag(15, "measurement.upload.google_signal_max_queue_time", 605000L)
                        .get();
            }
        }
    }

    // ================= Helpers =================

    public FontFamily buildFontFamily(FontSpec[] fonts, ContentResolver resolver) {
        // Stays null until the first font loads, so a family is only ever built around at least
        // one font.
        FontFamily.Builder builder = null;
        for (FontSpec spec : fonts) {
            Font font;
            // getSystemFont throws UnsupportedOperationException here, and it is not caught in
            // this method, so it reaches the caller.
            if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
                font = getSystemFont(spec);
            } else {
                Uri uri = spec.uri;
                String variations = spec.variationSettings;
                // The descriptor is closed when the block exits, after build. A null descriptor
                // leaves this spec without a font.
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
                    if (fd == null) {
                        font = null;
                    } else {
                        Font.Builder fb = new Font.Builder(fd)
                                .setWeight(spec.weight)
                                .setSlant(spec.italic ? 1 : 0)
                                .setTtcIndex(spec.ttcIndex);
                        // Null or empty settings are skipped, so only real variation strings reach
                        // the builder.
                        if (!TextUtils.isEmpty(variations)) {
                            fb.setFontVariationSettings(variations);
                        }
                        font = fb.build();
                    }
                } catch (IOException e) {
                    // An IOException from opening, building or closing is logged, and that spec is
                    // skipped.
                    io.sentry.android.core.k0.q("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            if (font == null) {
                continue;
            }
            if (builder == null) {
                builder = new FontFamily.Builder(font);
            } else {
                builder.addFont(font);
            }
        }
        // Null when no spec produced a font, including when fonts is empty.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public Font getSystemFont(FontSpec spec) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    public static Font findBestMatch(FontFamily family, int style) {
        // Bit 1 asks for bold (weight 700, else 400) and bit 2 asks for italic. The family must
        // hold at least one font, which buildFontFamily's non-null results do.
        boolean italic = (style & 2) != 0;
        int weight = (style & 1) != 0 ? 700 : 400;
        FontStyle target = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font best = family.getFont(0);
        int bestScore = styleDistance(target, best.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font f = family.getFont(i);
            int score = styleDistance(target, f.getStyle());
            // The comparison is strict, so on a tie the earlier font wins. For target 700 upright,
            // a 400 upright font scores 3 and a 700 italic font scores 2, so the italic one is
            // chosen.
            if (score < bestScore) {
                best = f;
                bestScore = score;
            }
        }
        return best;
    }

    public static int styleDistance(FontStyle target, FontStyle style) {
        // Integer division counts whole hundreds, so 750 against 700 costs 0 and 400 against 700
        // costs 3.
        int weightPenalty = Math.abs(target.getWeight() - style.getWeight()) / 100;
        int slantPenalty = target.getSlant() == style.getSlant() ? 0 : 2;
        return weightPenalty + slantPenalty;
    }

    /**
     * Entry 0 of fontsList is the primary family, and each later entry is added as a fallback when
     * it yields a family. The style comes from the best match inside the primary family.
     */
    public Typeface createTypeface(Context context, List fontsList, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily primaryFamily = buildFontFamily((FontSpec[]) fontsList.get(0), resolver);
            // If the primary family cannot be built, the whole typeface fails, whatever the
            // fallbacks hold.
            if (primaryFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(primaryFamily);
            for (int i = 1; i < fontsList.size(); i++) {
                FontSpec[] spec = (FontSpec[]) fontsList.get(i);
                FontFamily family = buildFontFamily(spec, resolver);
                if (family != null) {
                    builder.addCustomFallback(family);
                }
            }
            FontStyle target = findBestMatch(primaryFamily, style).getStyle();
            return builder.setStyle(target).build();
        } catch (Exception e) {
            io.sentry.android.core.k0.q("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * The window keeps the transition drawable, which blends from current to target over 300 ms.
     */
    public static void crossfadeBackground(Window window, ColorDrawable current, ColorDrawable target) {
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{current, target});
        window.setBackgroundDrawable(transition);
        transition.startTransition(300);
    }

    public static ColorDrawable createBackgroundColor(String colorHex, double alpha) {
        int color = Color.BLACK;
        // Null, empty or unparsable color strings fall back to black.
        if (colorHex != null && colorHex.length() != 0) {
            try {
                color = Color.parseColor(colorHex);
            } catch (IllegalArgumentException e) {
                Logger3.warn("InAppAnimService", "Invalid background color: " + colorHex + ". Using BLACK.", e);
            }
        }
        // alpha is scaled from 0..1 and truncated, so 0.5 gives 127 and 1.0 gives 255.
        int alphaInt = (int) (alpha * 255.0);
        int result = ColorMath.setAlphaComponent(color, alphaInt);
        return new ColorDrawable(result);
    }
}
