package o;

/**
 * Read-only set view over an array. Duplicates in the array are kept, and size is simply the array
 * length.
 */
public final class NotificationChannelGroup<T> extends java.util.AbstractSet<T> {

    T[] setDefaultImpl;

    ActionBar<T> asBinder;

    static final class ActionBar<T> implements java.util.Iterator<T> {

        int onTransact;

        private final T[] items;

        public ActionBar(T[] items) {
            this.onTransact = 0;
            this.items = items;
        }

        public boolean hasNext() {
            return this.onTransact != this.items.length;
        }

        /**
         * Past the end this throws ArrayIndexOutOfBoundsException, not NoSuchElementException.
         */
        public T next() {
            T[] array = this.items;
            int index = this.onTransact;
            this.onTransact = index + 1;
            return array[index];
        }

        public void remove() {
            throw new java.lang.UnsupportedOperationException();
        }
    }

    public NotificationChannelGroup(T[] items) {
        this.setDefaultImpl = items;
    }

    // The same iterator instance is reused and rewound on every call
    public java.util.Iterator<T> iterator() {
        // Because the iterator is shared, nested or concurrent iterations interfere, and starting
        // one rewinds the other.
        if (this.asBinder == null) {
            this.asBinder = new ActionBar<>(this.setDefaultImpl);
        } else {
            this.asBinder.onTransact = 0;
        }
        return this.asBinder;
    }

    public int size() {
        return this.setDefaultImpl.length;
    }
}
