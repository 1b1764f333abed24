/*
 * Function object whose apply dispatches on kind across eleven numbered cases and a default. Kind
 * 2 writes an os1 into a Bundle: its text, its hu7, gd9 and x04 spans tagged 1, 2 and 3, every
 * layout value, and a PNG copy of its bitmap. Kind 1 reads that layout back, with defaults for
 * absent keys. The other kinds return a field, a cast or a wrapper of their input, or pass a value
 * through bo4.U with a kind 11 mapper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class SpanBundleMapper implements il3 {
    public final int kind;

    /**
     * The bk3 argument is not kept; this constructor always makes the kind 5 mapper, which returns
     * its input cast to yn9.
     */
    public SpanBundleMapper(bk3 owner) {
        kind = 5;
    }

    public SpanBundleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((fz2) input).b().getClass().getSimpleName();
            case 1:
                {
                    // restores an os1 from its bundle form, including its spans
                    Bundle bundle = (Bundle) input;
                    // Absent text stays null and goes to os1 as it is; spans are read only when
                    // text is present.
                    CharSequence text = bundle.getCharSequence(os1.r);
                    if (text != null) {
                        ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(os1.s);
                        if (spanBundles != null) {
                            // Text is copied into a SpannableString only when a span list exists,
                            // so that setSpan can attach spans to it; without a list, the original
                            // CharSequence is kept.
                            SpannableString spannable = SpannableString.valueOf(text);
                            text = spannable;
                            for (Bundle spanBundle : spanBundles) {
                                int start = spanBundle.getInt(au1.a);
                                int end = spanBundle.getInt(au1.b);
                                int flags = spanBundle.getInt(au1.c);
                                // A missing type reads as -1, so that entry is skipped, like any
                                // tag other than 1, 2 or 3.
                                int type = spanBundle.getInt(au1.d, -1);
                                Bundle data = spanBundle.getBundle(au1.e);
                                if (type == 1) {
                                    // Types 1 and 2 need a non-null data bundle, and type 1 also
                                    // needs its hu7.c string; otherwise a NullPointerException
                                    // stops the whole conversion.
                                    spannable.setSpan(new hu7(Objects.requireNonNull(data.getString(hu7.c)),
                                            data.getInt(hu7.d)), start, end, flags);
                                } else if (type == 2) {
                                    spannable.setSpan(new gd9(data.getInt(gd9.d), data.getInt(gd9.e),
                                            data.getInt(gd9.f)), start, end, flags);
                                } else if (type == 3) {
                                    spannable.setSpan(new x04(), start, end, flags);
                                }
                            }
                        }
                    }
                    Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(os1.t);
                    Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(os1.u);
                    // A Parcelable bitmap is tried first; the PNG bytes that kind 2 writes are
                    // decoded only when it is absent.
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(os1.v);
                    if (bitmap == null) {
                        byte[] bitmapBytes = bundle.getByteArray(os1.w);
                        if (bitmapBytes != null) {
                            bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                        }
                    }
                    float line;
                    int lineType;
                    // line and lineType are read only as a pair: if either key is missing, both
                    // take their defaults, the lowest finite float and Integer.MIN_VALUE.
                    if (bundle.containsKey(os1.x) && bundle.containsKey(os1.y)) {
                        line = bundle.getFloat(os1.x);
                        lineType = bundle.getInt(os1.y);
                    } else {
                        line = -3.4028235E38F;
                        lineType = Integer.MIN_VALUE;
                    }
                    int lineAnchor = bundle.containsKey(os1.z) ? bundle.getInt(os1.z) : Integer.MIN_VALUE;
                    float position = bundle.containsKey(os1.A) ? bundle.getFloat(os1.A) : -3.4028235E38F;
                    int positionAnchor = bundle.containsKey(os1.B) ? bundle.getInt(os1.B) : Integer.MIN_VALUE;
                    float textSize;
                    int textSizeType;
                    // The same pair rule applies to the text size: both os1.D and os1.C must be
                    // present, or both get defaults.
                    if (bundle.containsKey(os1.D) && bundle.containsKey(os1.C)) {
                        textSize = bundle.getFloat(os1.D);
                        textSizeType = bundle.getInt(os1.C);
                    } else {
                        textSize = -3.4028235E38F;
                        textSizeType = Integer.MIN_VALUE;
                    }
                    float size = bundle.containsKey(os1.E) ? bundle.getFloat(os1.E) : -3.4028235E38F;
                    float bitmapHeight = bundle.containsKey(os1.F) ? bundle.getFloat(os1.F) : -3.4028235E38F;
                    boolean windowColorSet = true;
                    int windowColor;
                    if (bundle.containsKey(os1.G)) {
                        windowColor = bundle.getInt(os1.G);
                    } else {
                        windowColor = -16777216;
                        windowColorSet = false;
                    }
                    // The window flag also needs the color key, so H set to true with no G gives
                    // false.
                    boolean showWindow = bundle.getBoolean(os1.H, false) && windowColorSet;
                    int verticalType = bundle.containsKey(os1.I) ? bundle.getInt(os1.I) : Integer.MIN_VALUE;
                    // Shear alone defaults to 0 instead of the lowest float.
                    float shear = bundle.containsKey(os1.J) ? bundle.getFloat(os1.J) : 0.0F;
                    // The constructor takes textSizeType before textSize, the reverse of the order
                    // in which they are read.
                    return new os1(text, alignment, secondAlignment, bitmap, line, lineType, lineAnchor, position,
                            positionAnchor, textSizeType, textSize, size, bitmapHeight, showWindow, windowColor,
                            verticalType, shear);
                }
            case 2:
                {
                    // writes an os1 into a bundle, including its spans
                    os1 cue = (os1) input;
                    Bitmap bitmap = cue.d;
                    Bundle bundle = new Bundle();
                    CharSequence text = cue.a;
                    if (text != null) {
                        bundle.putCharSequence(os1.r, text);
                        // Spans are collected only from Spanned text; a plain String is stored
                        // without a span list.
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            ArrayList list = new ArrayList<>();
                            for (hu7 span : spanned.getSpans(0, spanned.length(), hu7.class)) {
                                Bundle data = new Bundle();
                                data.putString(hu7.c, span.a);
                                data.putInt(hu7.d, span.b);
                                // The tag 1 passed to au1.a here, like 2 and 3 below, must match
                                // the type values kind 1 tests for when restoring.
                                list.add(au1.a(spanned, span, 1, data));
                            }
                            for (gd9 span : spanned.getSpans(0, spanned.length(), gd9.class)) {
                                Bundle data = new Bundle();
                                data.putInt(gd9.d, span.a);
                                data.putInt(gd9.e, span.b);
                                data.putInt(gd9.f, span.c);
                                list.add(au1.a(spanned, span, 2, data));
                            }
                            for (x04 span : spanned.getSpans(0, spanned.length(), x04.class)) {
                                list.add(au1.a(spanned, span, 3, null));
                            }
                            // The list key is written only when a span was found, so kind 1 then
                            // keeps the text exactly as it was stored.
                            if (!list.isEmpty()) {
                                bundle.putParcelableArrayList(os1.s, list);
                            }
                        }
                    }
                    // Every layout value is written, so kind 1 always finds both keys of each pair
                    // and never falls back to its defaults for a bundle made here.
                    bundle.putSerializable(os1.t, cue.b);
                    bundle.putSerializable(os1.u, cue.c);
                    bundle.putFloat(os1.x, cue.e);
                    bundle.putInt(os1.y, cue.f);
                    bundle.putInt(os1.z, cue.g);
                    bundle.putFloat(os1.A, cue.h);
                    bundle.putInt(os1.B, cue.i);
                    bundle.putInt(os1.C, cue.n);
                    bundle.putFloat(os1.D, cue.o);
                    bundle.putFloat(os1.E, cue.j);
                    bundle.putFloat(os1.F, cue.k);
                    bundle.putBoolean(os1.H, cue.l);
                    bundle.putInt(os1.G, cue.m);
                    bundle.putInt(os1.I, cue.p);
                    bundle.putFloat(os1.J, cue.q);
                    // The bitmap is always stored as PNG bytes, never as a Parcelable; PNG is
                    // lossless, so the quality argument 0 is ignored.
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        pl0.F(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(os1.w, stream.toByteArray());
                    }
                    return bundle;
                }
            case 3:
                {
                    // Unlike kind 7, which returns b unchanged, this kind maps the unset marker to
                    // 0 and passes any other value through, so 1500 stays 1500.
                    long value = ((rs1) input).b;
                    // Long.MIN_VALUE + 1 stands for an unset time
                    return value == -9223372036854775807L ? 0L : value;
                }
            case 4:
                return new az1((i69) input);
            case 5:
                return (yn9) input;
            case 6:
                {
                    vz3 player = (vz3) input;
                    player.s();
                    // Kinds 6 and 9 pass a value and a new kind 11 mapper, which reads field c of
                    // a bo9, to bo4.U, then hand the result to aa4.m.
                    return aa4.m(bo4.U(player.g0.b, new SpanBundleMapper(11)));
                }
            case 7:
                return ((rs1) input).b;
            case 8:
                return ((rs1) input).c;
            case 9:
                return aa4.m(bo4.U(((tq5) input).m().b, new SpanBundleMapper(11)));
            case 10:
                // Kinds 5 and 10 return the input unchanged after a cast that throws
                // ClassCastException for anything but a yn9.
                return (yn9) input;
            default:
                // Kind 11 and any other unlisted kind, including a negative one, read field c of a
                // bo9.
                return ((bo9) input).c;
        }
    }
}
