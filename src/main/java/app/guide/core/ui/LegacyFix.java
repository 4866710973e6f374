package app.guide.core.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Turns off the warning dialog that Android 9 shows about non-SDK interfaces.
 */
public class LegacyFix {

    /**
     * Marks the warning as already shown in ActivityThread. Older versions lack the field, and the
     * exception goes to the caller.
     */
    public static void apply() throws Exception {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
        // currentActivityThread is static, so invoke below gets null as its receiver.
        currentActivityThread.setAccessible(true);
        // Throws NoSuchFieldException where the field is absent, and nothing here catches it.
        Field warningShown = activityThread.getDeclaredField("mHiddenApiWarningShown");
        warningShown.setAccessible(true);
        warningShown.setBoolean(currentActivityThread.invoke(null), true);
    }
}
