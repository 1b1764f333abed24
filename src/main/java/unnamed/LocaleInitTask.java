package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
    public final int mode;
    public final Context context;
    public LocaleInitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
    @Override
    public final void run() {
        int kind = this.mode;
        Context context = this.context;

        switch (kind) {
        case 0: {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 33) {
                final ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                    // Get Locales information from LocaleManager on Android T+
                    LocaleListHolder userChoisedLocale;
                    findLocales: {
                        if (sdkInt >= 33) {
                            final SmallArraySet delegates = AppLocales.activeDelegates;
                            final SmallArraySetIterator iterator = new SmallArraySetIterator(delegates);
                            while (true) {
                                Object localeManager;
                                if (iterator.hasNext()) {
                                    final AppLocales delegate = (AppLocales) ((WeakReference) iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    final Context delegateContext = ((AppLocalesDelegate) delegate).context;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    localeManager = delegateContext.getSystemService("locale");
                                } else {
                                    localeManager = null;
                                }
                                if (localeManager != null) {
                                    final LocaleList localeList = LocaleManagerApi33.getApplicationLocales(localeManager);
                                    userChoisedLocale = new LocaleListHolder(new LocaleListWrapper(localeList));
                                    break findLocales;
                                }
                                break;
                            }
                            userChoisedLocale = LocaleListHolder.EMPTY;
                        }
                        else {
                            userChoisedLocale = AppLocales.storedLocales;
                            if (userChoisedLocale == null) {
                                userChoisedLocale = LocaleListHolder.EMPTY;
                            }
                        }
                    }

                    // If empty locales on LocaleManager, sync per-app locales to LocaleManager
                    if (userChoisedLocale.wrapped.localeList.isEmpty()) {
                        final String storedAppLocales = AppUtils3.readAppLocales(context);
                        final Object systemService2 = context.getSystemService("locale");
                        if (systemService2 != null) {
                            LocaleManagerApi33.setApplicationLocales(systemService2, LocaleListApi24.forLanguageTags(storedAppLocales));
                        }
                    }

                    // Disable the receiver used in LocaleManager to keep in sync
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                }
            }
            AppLocales.localesSynced = true;
        }
            return;
        
        case 1: {
        	final LinkedBlockingQueue<Runnable> queue;
            final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, queue = new LinkedBlockingQueue<Runnable>());
            threadPoolExecutor.execute(new LocaleInitTask(context, 2));
            return;
        }
        default: {
            AppUtils3.installProfile(context, new DirectExecutor(2), AppUtils3.colorSchemeFactory, false);
            return;
        }
     }
   }

}
