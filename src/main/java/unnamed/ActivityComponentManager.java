package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityComponentManager implements GeneratedComponentManager {
    public volatile ActivityComponentImpl viewModelComponent;
    public androidx.lifecycle.SavedStateHandle savedStateComponent;
    public final Object componentLock = new Object();
    public final zx3 activity;
    public final i8 activityComponentBuilder;

    public ActivityComponentManager(zx3 activity) {
        this.activity = activity;
        this.activityComponentBuilder = new i8(activity);
    }

    public final ActivityComponentImpl createComponent() {
        Activity activity = this.activity;
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + (Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + activity.getApplication().getClass()));
        }
        ActivityRetainedComponentImpl retainedComponent = (ActivityRetainedComponentImpl) ComponentEntryPoints.get(a7.class, this.activityComponentBuilder);
        return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent.retainedComponent);
    }

    @Override
    public final Object generatedComponent() {
        if (this.viewModelComponent == null) {
            synchronized (this.componentLock) {
                if (this.viewModelComponent == null) {
                    this.viewModelComponent = createComponent();
                }
            }
        }
        return this.viewModelComponent;
    }
}
