/*
 * Declares TYPE slots for Notification and Notification.Builder, each set from Comparable.init
 * with the matching framework class. Inside the builder there is a rebuild slot, whose Error
 * annotation lists Context and Notification.
 */
package o;

import android.app.Notification;
import android.content.Context;

public class NotificationReflection {
    public static java.lang.Class<?> TYPE = Comparable.init(NotificationReflection.class, Notification.class);

    public static class NotificationBuilderReflection {

        @Error({Context.class, Notification.class})
        public static FunctionalInterface<Notification> rebuild;

        public static java.lang.Class<?> TYPE = Comparable.init(NotificationBuilderReflection.class, Notification.Builder.class);

    }
}
