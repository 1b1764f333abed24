/*
 * Bundles several Context-bound actions into one Kotlin Function0, where the integer given at
 * construction picks the branch that invoke runs against the stored Context. Some branches return
 * a value, such as a manager instance, a data-store file or the cache directory. Others perform a
 * side effect, such as copying text to the clipboard or opening a share chooser, and then return
 * Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import com.dornetia.sdk.network.device.DeviceHelper;
import com.dornetia.sdk.paywall.view.webview.SWWebView;
import com.dornetia.sdk.storage.core_data.CoreDataManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextTask implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls through to the default branch.
     */
    public final int index;
    public final Context context;

    public ContextTask(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int id = this.index;
        Context context = this.context;
        switch (id) {
            case 0:
                return CoreDataManager.a(context);
            case 1:
                return DeviceHelper.i(context);
            case 2:
                // Resolves the data-store file under this relative name and rejects a null result
                // before returning it.
                File file = AppUtils4.getDataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                NodeSetterKeys.checkNotNull(file);
                return file;
            case 3:
                File file2 = AppUtils4.getDataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                NodeSetterKeys.checkNotNull(file2);
                return file2;
            case 4:
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                ClipData clipData = ClipData.newPlainText("photoeditor.example", "https://photoeditor.example");
                clipboardManager.setPrimaryClip(clipData);
                // A toast confirms the copy only below API level 33; from 33 on, this branch shows
                // nothing itself.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context, context.getString(com.galrotra.luminar.R.string.copied), 0).show();
                }
                return Unit.INSTANCE;
            case 5:
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", "https://photoeditor.example");
                sendIntent.setType("text/plain");
                // Wraps the plain-text send intent in an untitled chooser so the user picks the
                // receiving app.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                context.startActivity(shareIntent);
                return Unit.INSTANCE;
            case 6:
                Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                File cacheDir = context.getCacheDir();
                // getCacheDir may return null, in which case Errors2.fail runs and null is
                // returned only if that call comes back normally; the result of mkdirs is ignored.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                Errors2.fail("cacheDir == null");
                return null;
            case 7:
                Bitmap.Config[] configs2 = BitmapConfigs.CONFIGS;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 != null) {
                    cacheDir2.mkdirs();
                    return cacheDir2;
                }
                Errors2.fail("cacheDir == null");
                return null;
            case 8:
                return SWWebView.b(context);
            default:
                return SWWebView.g(context);
        }
    }
}
