/*
 * Static table from filter preset display names to drawable resource ids, built once when the
 * class loads.
 */
package unnamed;

import com.galrotra.luminar.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Never instantiated for state; its only member is the table below.
 */
public abstract class FilterPresets {
    /**
     * Built with Kotlin mapOf, which keeps insertion order, so iterating yields the presets in the
     * order listed, from Cozy to Oslo. Keys are exact, case-sensitive strings: get("cozy") returns
     * null, and so does any name not listed, rather than a default id. Keys need not match
     * resource names; for example "Kyoto" maps to R.drawable.kioto and "Barcelona" to
     * R.drawable.barcelon, so look presets up by key, never by deriving the name. If a key
     * appeared twice, only the later value would be kept. The raw Map type returns Object, so
     * callers must cast values to Integer.
     */
    public static final Map PRESET_DRAWABLES = MapsKt.mapOf(
        new Pair<>("Cozy", Integer.valueOf(R.drawable.cozy)),
        new Pair<>("Crisp", Integer.valueOf(R.drawable.crisp)),
        new Pair<>("Gloomy", Integer.valueOf(R.drawable.gloomy)),
        new Pair<>("Sunny", Integer.valueOf(R.drawable.sunny)),
        new Pair<>("Candlelight", Integer.valueOf(R.drawable.candlelight)),
        new Pair<>("Color Punch Cold", Integer.valueOf(R.drawable.color_punch_cold)),
        new Pair<>("Color Punch Hot", Integer.valueOf(R.drawable.color_punch_hot)),
        new Pair<>("Detroit", Integer.valueOf(R.drawable.detroit)),
        new Pair<>("Genius", Integer.valueOf(R.drawable.genius)),
        new Pair<>("Grace", Integer.valueOf(R.drawable.grace)),
        new Pair<>("Involve", Integer.valueOf(R.drawable.involve)),
        new Pair<>("Mexico", Integer.valueOf(R.drawable.mexico)),
        new Pair<>("Red Trace", Integer.valueOf(R.drawable.red_trace)),
        new Pair<>("Toronto", Integer.valueOf(R.drawable.toronto)),
        new Pair<>("Tritone", Integer.valueOf(R.drawable.tritone)),
        new Pair<>("Warsaw", Integer.valueOf(R.drawable.warsaw)),
        new Pair<>("Wooden", Integer.valueOf(R.drawable.wooden)),
        new Pair<>("Athena", Integer.valueOf(R.drawable.athena)),
        new Pair<>("Berlin", Integer.valueOf(R.drawable.berlin)),
        new Pair<>("Coquette", Integer.valueOf(R.drawable.coquette)),
        new Pair<>("Gloria", Integer.valueOf(R.drawable.gloria)),
        new Pair<>("Maria", Integer.valueOf(R.drawable.maria)),
        new Pair<>("Mojave", Integer.valueOf(R.drawable.mojave)),
        new Pair<>("Old Money", Integer.valueOf(R.drawable.old_money)),
        new Pair<>("Rosa", Integer.valueOf(R.drawable.rosa)),
        new Pair<>("San Francisco", Integer.valueOf(R.drawable.san_francisco)),
        new Pair<>("Sina", Integer.valueOf(R.drawable.sina)),
        new Pair<>("Venus", Integer.valueOf(R.drawable.venus)),
        new Pair<>("Frontier", Integer.valueOf(R.drawable.frontier)),
        new Pair<>("Sierra", Integer.valueOf(R.drawable.sierra)),
        new Pair<>("Savanna", Integer.valueOf(R.drawable.savanna)),
        new Pair<>("Twilight", Integer.valueOf(R.drawable.twilight)),
        new Pair<>("Vintage", Integer.valueOf(R.drawable.vintage)),
        new Pair<>("Kyiv", Integer.valueOf(R.drawable.kyiv)),
        new Pair<>("Kyoto", Integer.valueOf(R.drawable.kioto)),
        new Pair<>("Lisbon", Integer.valueOf(R.drawable.lisbon)),
        new Pair<>("Milan", Integer.valueOf(R.drawable.milan)),
        new Pair<>("Paris", Integer.valueOf(R.drawable.paris)),
        new Pair<>("Reykjavik", Integer.valueOf(R.drawable.reykjavik)),
        new Pair<>("Stockholm", Integer.valueOf(R.drawable.stockholm)),
        new Pair<>("Sidney", Integer.valueOf(R.drawable.sidney)),
        new Pair<>("Amsterdam", Integer.valueOf(R.drawable.amsterdam)),
        new Pair<>("Barcelona", Integer.valueOf(R.drawable.barcelon)),
        new Pair<>("Copenhagen", Integer.valueOf(R.drawable.copenhagen)),
        new Pair<>("New York", Integer.valueOf(R.drawable.new_york)),
        new Pair<>("Oslo", Integer.valueOf(R.drawable.oslo))
    );
}
