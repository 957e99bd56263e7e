package o;

/**
 * Handlers that Gravity registers, one per hooked method. The method each one serves is named only
 * in Gravity's encoded string table, so nothing beyond the MovementMethod base is known of them:
 * each passes its call through to the real service unchanged.
 */
public final class InputEvent {

    private InputEvent() {
    }

    public static class Application extends MovementMethod {
    }

    public static class LoaderManager extends MovementMethod {
    }

    public static class Fragment extends MovementMethod {
    }

    public static class AssistContent extends MovementMethod {
    }

    public static class VoiceInteractor extends MovementMethod {
    }

    public static class SharedElementCallback extends MovementMethod {
    }

    public static class TaskStackBuilder extends MovementMethod {
    }

    public static class FragmentManager extends MovementMethod {
    }

    public static class Dialog extends MovementMethod {
    }

    public static class PendingIntent extends MovementMethod {
    }

    public static class TaskDescription extends MovementMethod {
    }

    public static class Activity extends MovementMethod {
    }

    public static class StateListAnimator extends MovementMethod {
    }

    public static class ActionBar extends MovementMethod {
    }
}
