package host.standin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.print.IPrintManager;
import android.print.PrintManager;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/**
 * Registers the host stand-ins that Robolectric lacks, for the tests and the start (never the
 * app): call HostStandIns.install(application) before the first activity starts, in every test
 * (Robolectric forgets providers between tests). The media provider answers MediaStore, and the
 * print service answers the PrintManager of the activity in front (Robolectric shares one
 * PrintManager, made for the application, which refuses to print). WebViews get their print
 * adapter from PrintingWebViewShadow.
 */
public final class HostStandIns {
    private HostStandIns() {
    }

    public static void install(Application application) {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Object printService = Proxy.newProxyInstance(IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class},
                new PrintServiceStandIn(application));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                PrintManager printManager = activity.getSystemService(PrintManager.class);
                ReflectionHelpers.setField(printManager, "mService", printService);
                ReflectionHelpers.setField(printManager, "mContext", activity);
            }

            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}
