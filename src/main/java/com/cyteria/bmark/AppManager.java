/*
 * Keeps one shared list of open screens so the app can close them in bulk. BaseActivity registers
 * every screen in onCreate and unregisters it in onDestroy. finishAllActivity finishes every
 * tracked screen and empties the list. finishActivityExcept finishes all screens except those of
 * one class.
 */
package com.cyteria.bmark;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: each adds itself when created and removes itself when destroyed.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy, so the tracked list may change while screens are being finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void finishActivityExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Compares exact classes, so a subclass of cls is finished as well.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
