package o;

public abstract class NotificationChannel<T> {

    private volatile T value;

    /**
     * Double-checked lazy init: create runs once per instance, but a null result makes the
     * next call run it again.
     */
    public final T get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = create();
                }
            }
        }
        return this.value;
    }

    protected abstract T create();
}
