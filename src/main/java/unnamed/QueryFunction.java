/*
 * A single Kotlin Function1 runs many one-argument actions: the int kind chosen at construction
 * picks a switch branch in invoke, and the stored string is the only parameter each branch uses.
 * The invoke argument must match the branch: semantics branches cast it to
 * SemanticsPropertyReceiver, query branches to Database, kind 10 to MutablePreferences, and the
 * rest to IdentityState, Config or PaywallViewState. Each Database branch compiles one SQL
 * statement, binds the string to its single placeholder and steps it. It maps the row or rows into
 * a Boolean, String, list or entity, and closes the statement in a finally block. Both fields are
 * final, so one instance can be invoked repeatedly with the same behaviour.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dornetia.sdk.identity.IdentityState;
import com.dornetia.sdk.models.config.Config;
import com.dornetia.sdk.network.Network;
import com.dornetia.sdk.paywall.view.PaywallViewState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Runs one of several callbacks that take a single string argument, selected by kind. */
public final class QueryFunction implements Function1 {
    /**
     * Branch selector read by invoke. Kind 0 and kinds 1 through 28 have their own branches; any
     * other value, including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * String handed to every branch: as the SQL parameter, the semantics value or key, the
     * preference value, or the first argument of the state-update helpers.
     */
    public final String value;

    /**
     * Fixes kind to 10 so invoke always takes the preference-writing branch. The preferenceKeys
     * argument is not stored, and that branch reads PreferenceKeys statically.
     */
    public QueryFunction(PreferenceKeys preferenceKeys, String value) {
        this.kind = 10;
        this.value = value;
    }

    /**
     * The caller must pair each kind with an invoke argument of the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public QueryFunction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 0 bypasses the switch entirely; it is handled by the code after it.
        if (i != 0) {
            String str = this.value;
            switch (i) {
                case 1:
                    // Kind 1 sets a long of 1 first and then the string value on the receiver.
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    Registry.bindLong(receiver, 1);
                    Registry.bindValue(receiver, str);
                    return Unit.INSTANCE;
                case 2:
                    Registry.bindKey((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                case 3:
                    SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                    Registry.bindValue(receiver2, str);
                    // Kind 3 binds the string value first, then a float of 0.
                    Registry.bindFloat(receiver2, 0.0f);
                    return Unit.INSTANCE;
                case 4:
                    Registry.bindValue((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                case 5:
                    Database database = (Database) obj;
                    // getClass() makes a null database fail with NullPointerException before any
                    // SQL is compiled; every Database branch repeats this check.
                    database.getClass();
                    // COUNT(*)>0 yields 1 or 0. With two dependency rows for the id the column is
                    // 1 and the result is true; with none it is 0 and the result is false.
                    Cursor compileStatement = database.compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        compileStatement.bindString(1, str);
                        // The && keeps getLong from running when step() finds no row; in that case
                        // the result is false.
                        return Boolean.valueOf(compileStatement.step() && ((int) compileStatement.getLong(0)) != 0);
                    } finally {
                        // Closing in finally releases the statement both on the normal return and
                        // when binding or stepping throws.
                        compileStatement.close();
                    }
                case 6:
                    Database database2 = (Database) obj;
                    database2.getClass();
                    // Collects every work_spec_id whose dependency row names the string as
                    // prerequisite. An id with no such rows gives an empty list, not null.
                    compileStatement = database2.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        compileStatement.bindString(1, str);
                        ArrayList arrayList = new ArrayList();
                        while (compileStatement.step()) {
                            arrayList.add(compileStatement.getString(0));
                        }
                        return arrayList;
                    } finally {
                        compileStatement.close();
                    }
                case 7:
                    Database database3 = (Database) obj;
                    database3.getClass();
                    // True when the work spec has no prerequisite whose workspec state differs
                    // from 2. A spec with no dependency rows at all also counts 0 and returns
                    // true.
                    compileStatement = database3.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        compileStatement.bindString(1, str);
                        return Boolean.valueOf(compileStatement.step() && ((int) compileStatement.getLong(0)) != 0);
                    } finally {
                        compileStatement.close();
                    }
                case 8:
                    Database database4 = (Database) obj;
                    database4.getClass();
                    // Deletes the favorite_effects rows whose name equals the string. The outcome
                    // of step() is not checked, so a name with no rows still returns Unit.
                    compileStatement = database4.compileStatement("DELETE from favorite_effects WHERE name = ?");
                    try {
                        compileStatement.bindString(1, str);
                        compileStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement.close();
                    }
                case 9:
                    Database database5 = (Database) obj;
                    database5.getClass();
                    // SELECT * fixes no column order, so the name and type indexes are looked up
                    // once before the loop and reused for each row.
                    compileStatement = database5.compileStatement("SELECT * from favorite_effects WHERE type =? ");
                    try {
                        compileStatement.bindString(1, str);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(compileStatement, "name");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(compileStatement, "type");
                        ArrayList arrayList2 = new ArrayList();
                        while (compileStatement.step()) {
                            String string = compileStatement.getString(columnIndexOrThrow);
                            String string2 = compileStatement.getString(columnIndexOrThrow2);
                            // Each row becomes one EffectsFavoriteEntity built from name, then
                            // type; no matching rows yields an empty list.
                            arrayList2.add(new EffectsFavoriteEntity(string, string2));
                        }
                        return arrayList2;
                    } finally {
                        compileStatement.close();
                    }
                case 10:
                    MutablePreferences mutablePreferences = (MutablePreferences) obj;
                    // Writes the string under PreferenceKeys.key, then passes the same preferences
                    // to PreferenceKeys.applyValue. This branch returns null rather than Unit.
                    mutablePreferences.set(PreferenceKeys.key, str);
                    PreferenceKeys.applyValue(mutablePreferences, str);
                    return null;
                case 11:
                    SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                    Registry.bindKey(receiver3, str);
                    // Kind 11 binds the key before the int 5.
                    Registry.bindInt(receiver3, 5);
                    return Unit.INSTANCE;
                case 12:
                    // Kinds 12 and 13 pass the string and the IdentityState argument to static
                    // helpers and return whatever those produce.
                    return IdentityState.Updates.BeginIdentify.a(this.value, (IdentityState) obj);
                case 13:
                    return IdentityState.Updates.EndIdentify.a(this.value, (IdentityState) obj);
                case 14:
                    Database database6 = (Database) obj;
                    database6.getClass();
                    // Kinds 14, 15, 20 and 21 share one shape and differ only in the thumbnail
                    // column they read. Each returns the path string for the image id, or null
                    // when no row matches or the column is NULL.
                    compileStatement = database6.compileStatement("SELECT thumbnail_edited_1024_path FROM images WHERE id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        if (compileStatement.step() && !compileStatement.isNull(0)) {
                            return compileStatement.getString(0);
                        }
                        return null;
                    } finally {
                        compileStatement.close();
                    }
                case 15:
                    Database database7 = (Database) obj;
                    database7.getClass();
                    compileStatement = database7.compileStatement("SELECT thumbnail_256_path FROM images WHERE id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        if (compileStatement.step() && !compileStatement.isNull(0)) {
                            return compileStatement.getString(0);
                        }
                        return null;
                    } finally {
                        compileStatement.close();
                    }
                case 16:
                    Database database8 = (Database) obj;
                    database8.getClass();
                    // LIMIT 1 keeps only the first image carrying this cloud_id. With no match,
                    // step() is false and the branch returns null.
                    compileStatement = database8.compileStatement("SELECT id, name, state_id, width, height, upload_state, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt FROM images WHERE cloud_id = ? LIMIT 1");
                    try {
                        compileStatement.bindString(1, str);
                        // Nullable text columns (state_id, upload_state, path, cloud_id) are
                        // checked with isNull, and deletedAt is boxed to Long or left null. Width,
                        // height and the two exif flags are read as longs and narrowed to int, and
                        // the last two constructor arguments are always null.
                        ImageLightEntity imageLightEntity = !compileStatement.step() ? null : new ImageLightEntity(compileStatement.getString(0), compileStatement.getString(1), compileStatement.isNull(2) ? null : compileStatement.getString(2), (int) compileStatement.getLong(3), (int) compileStatement.getLong(4), compileStatement.isNull(5) ? null : compileStatement.getString(5), compileStatement.isNull(6) ? null : compileStatement.getString(6), (int) compileStatement.getLong(7), (int) compileStatement.getLong(8), compileStatement.isNull(9) ? null : compileStatement.getString(9), compileStatement.getLong(10), compileStatement.isNull(11) ? null : Long.valueOf(compileStatement.getLong(11)), null, null);
                        return imageLightEntity;
                    } finally {
                        compileStatement.close();
                    }
                case 17:
                    Database database15 = (Database) obj;
                    database15.getClass();
                    // Reads 33 columns, indexes 0 to 32, for the image id. The getters below must
                    // stay aligned with this column list, so adding or reordering a column shifts
                    // every later index.
                    compileStatement = database15.compileStatement("SELECT fileSize, modificationDate, creationDate, creationDate_iso, importDate, exif_aperture, exif_focal_length, exif_shutter_speed, exif_ev, exif_is_raw, exif_is_hdr, exif_f_number, exif_date, exif_date_iso, exif_duration, exif_iso, exif_lens_maker, exif_camera_name, exif_max_shutter, exif_camera_maker, exif_camera_model, exif_version, exif_light_source, exif_is_full_filled, exif_metering_mode, exif_white_balance, exif_bits_per_sample, exif_focal_length_35, exif_focus_distance, exif_max_focal_length, exif_min_focal_length, exif_lens_pretty_name, exif_white_balance_index from images WHERE id=? LIMIT 1");
                    try {
                        compileStatement.bindString(1, str);
                        // No row for the id returns null before any column is read.
                        if (!compileStatement.step()) {
                            return null;
                        }
                        long fileSize = compileStatement.getLong(0);
                        long modificationDate = compileStatement.getLong(1);
                        long creationDate = compileStatement.getLong(2);
                        String creationDateIso = compileStatement.getString(3);
                        long importDate = compileStatement.getLong(4);
                        // Real columns come back as double and are narrowed to float; for example,
                        // an aperture of 2.8 becomes 2.8f.
                        float aperture = (float) compileStatement.getDouble(5);
                        float focalLength = (float) compileStatement.getDouble(6);
                        float shutterSpeed = (float) compileStatement.getDouble(7);
                        float ev = (float) compileStatement.getDouble(8);
                        int isRaw = (int) compileStatement.getLong(9);
                        int isHdr = (int) compileStatement.getLong(10);
                        float fNumber = (float) compileStatement.getDouble(11);
                        long exifDate = compileStatement.getLong(12);
                        String exifDateIso = compileStatement.getString(13);
                        float duration = (float) compileStatement.getDouble(14);
                        float iso = (float) compileStatement.getDouble(15);
                        String lensMaker = compileStatement.getString(16);
                        String cameraName = compileStatement.getString(17);
                        float maxShutter = (float) compileStatement.getDouble(18);
                        String cameraMaker = compileStatement.getString(19);
                        String cameraModel = compileStatement.getString(20);
                        int version = (int) compileStatement.getLong(21);
                        int lightSource = (int) compileStatement.getLong(22);
                        // exif_is_full_filled is stored as an integer; any nonzero value, such as
                        // 1, maps to true.
                        boolean isFullFilled = ((int) compileStatement.getLong(23)) != 0;
                        int meteringMode = (int) compileStatement.getLong(24);
                        int whiteBalance = (int) compileStatement.getLong(25);
                        int bitsPerSample = (int) compileStatement.getLong(26);
                        float focalLength35 = (float) compileStatement.getDouble(27);
                        float focusDistance = (float) compileStatement.getDouble(28);
                        float maxFocalLength = (float) compileStatement.getDouble(29);
                        float minFocalLength = (float) compileStatement.getDouble(30);
                        String lensPrettyName = compileStatement.getString(31);
                        int whiteBalanceIndex = (int) compileStatement.getLong(32);
                        // The 28 exif values go into ImageExifEntity. The five file fields (size,
                        // modification, creation, ISO creation and import dates) then wrap it in
                        // ImageMetadataEntity, accounting for all 33 columns.
                        ImageExifEntity exifEntity = new ImageExifEntity(aperture, focalLength, shutterSpeed, ev, isRaw, isHdr, fNumber, exifDate, exifDateIso, duration, iso, lensMaker, cameraName, maxShutter, cameraMaker, cameraModel, version, lightSource, isFullFilled, meteringMode, whiteBalance, bitsPerSample, focalLength35, focusDistance, maxFocalLength, minFocalLength, lensPrettyName, whiteBalanceIndex);
                        return new ImageMetadataEntity(fileSize, modificationDate, creationDate, creationDateIso, importDate, exifEntity);
                    } finally {
                        compileStatement.close();
                    }
                case 18:
                    Database database9 = (Database) obj;
                    database9.getClass();
                    compileStatement = database9.compileStatement("SELECT path,thumbnail_1024_path from images WHERE id =?");
                    try {
                        compileStatement.bindString(1, str);
                        // Returns the original path and the 1024 thumbnail path, either of which
                        // may be null. A missing image returns null rather than an entity holding
                        // two nulls.
                        ImageOriginalPathsEntity imageOriginalPathsEntity = !compileStatement.step() ? null : new ImageOriginalPathsEntity(compileStatement.isNull(0) ? null : compileStatement.getString(0), compileStatement.isNull(1) ? null : compileStatement.getString(1));
                        return imageOriginalPathsEntity;
                    } finally {
                        compileStatement.close();
                    }
                case 19:
                    Database database10 = (Database) obj;
                    database10.getClass();
                    // Clears cloud_id but keeps the image row, and returns Unit whether or not the
                    // id existed.
                    compileStatement = database10.compileStatement("UPDATE images SET cloud_id = NULL where id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        compileStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement.close();
                    }
                case 20:
                    Database database11 = (Database) obj;
                    database11.getClass();
                    compileStatement = database11.compileStatement("SELECT thumbnail_1024_path FROM images WHERE id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        if (compileStatement.step() && !compileStatement.isNull(0)) {
                            return compileStatement.getString(0);
                        }
                        return null;
                    } finally {
                        compileStatement.close();
                    }
                case 21:
                    Database database12 = (Database) obj;
                    database12.getClass();
                    compileStatement = database12.compileStatement("SELECT thumbnail_edited_256_path FROM images WHERE id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        if (compileStatement.step() && !compileStatement.isNull(0)) {
                            return compileStatement.getString(0);
                        }
                        return null;
                    } finally {
                        compileStatement.close();
                    }
                case 22:
                    Database database13 = (Database) obj;
                    database13.getClass();
                    // Uses the same mapping as kind 16, but keyed by id and without upload_state.
                    // Null is therefore passed in the sixth argument slot, and each later column
                    // index is one lower than in kind 16.
                    compileStatement = database13.compileStatement("SELECT id, name, state_id, width, height, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt from images WHERE id=? LIMIT 1");
                    try {
                        compileStatement.bindString(1, str);
                        ImageLightEntity imageLightEntity2 = !compileStatement.step() ? null : new ImageLightEntity(compileStatement.getString(0), compileStatement.getString(1), compileStatement.isNull(2) ? null : compileStatement.getString(2), (int) compileStatement.getLong(3), (int) compileStatement.getLong(4), null, compileStatement.isNull(5) ? null : compileStatement.getString(5), (int) compileStatement.getLong(6), (int) compileStatement.getLong(7), compileStatement.isNull(8) ? null : compileStatement.getString(8), compileStatement.getLong(9), compileStatement.isNull(10) ? null : Long.valueOf(compileStatement.getLong(10)), null, null);
                        return imageLightEntity2;
                    } finally {
                        compileStatement.close();
                    }
                case 23:
                    Database database14 = (Database) obj;
                    database14.getClass();
                    // Deletes only the images row for this id; this branch touches no other table.
                    compileStatement = database14.compileStatement("DELETE FROM images WHERE id = ?");
                    try {
                        compileStatement.bindString(1, str);
                        compileStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement.close();
                    }
                case 24:
                    SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver) obj;
                    // Kinds 24 to 27 repeat earlier semantics shapes: 24 matches 11, and 25 to 27
                    // match 2 with a lone bindKey.
                    Registry.bindKey(receiver4, str);
                    Registry.bindInt(receiver4, 5);
                    return Unit.INSTANCE;
                case 25:
                    Registry.bindKey((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                case 26:
                    Registry.bindKey((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                case 27:
                    Registry.bindKey((SemanticsPropertyReceiver) obj, str);
                    return Unit.INSTANCE;
                case 28:
                    // Passes the string and the Config argument to Network.c and returns its
                    // result unchanged.
                    return Network.c(this.value, (Config) obj);
                default:
                    // Every kind not matched above, for example 29 or -1, lands here and requires
                    // a PaywallViewState argument.
                    return PaywallViewState.Updates.SetPaywallJsVersion.a(this.value, (PaywallViewState) obj);
            }
        }
        // Reached only when kind is 0: binds the string as the key and returns Unit.
        Registry.bindKey((SemanticsPropertyReceiver) obj, this.value);
        return Unit.INSTANCE;
    }
}
