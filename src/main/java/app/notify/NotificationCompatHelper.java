/*
 * Static one-line wrappers that build or configure Android Person, notification messaging and
 * action objects, plus one that builds a CursorWindow. Each passes its arguments unchanged to a
 * single platform constructor or setter. Each of those constructors and setters was added to the
 * platform in API level 28, so the wrappers work only on devices at that level or above.
 */
package app.notify;

import android.app.Notification;
import android.app.Person;
import android.database.CursorWindow;

public abstract class NotificationCompatHelper {

    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }

    public static CursorWindow createCursorWindow(String name, long windowSize) {
        // windowSize is the window's size in bytes, passed through unchanged.
        return new CursorWindow(name, windowSize);
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle createMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setGroupConversation(Notification.MessagingStyle style, boolean isGroupConversation) {
        style.setGroupConversation(isGroupConversation);
    }

}
