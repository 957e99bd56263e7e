/*
 * Presents a fixed array as a read-only Set: size is the array length and iteration walks the
 * array in index order. Duplicates in the array are kept and counted, and inherited methods such
 * as contains go through the shared iterator.
 */
package o;

public final class NotificationChannelGroup<T> extends java.util.AbstractSet<T> {

    T[] items;

    ActionBar<T> sharedIterator;

    static final class ActionBar<T> implements java.util.Iterator<T> {

        int index;

        private final T[] items;

        public ActionBar(T[] items) {
            this.index = 0;
            this.items = items;
        }

        public boolean hasNext() {
            // Iteration ends when index reaches the array length; an empty array has no elements.
            return this.index != this.items.length;
        }

        public T next() {
            return this.items[this.index++];
        }

        public void remove() {
            // Removal is rejected, so inherited mutators that remove through the iterator throw.
            throw new java.lang.UnsupportedOperationException();
        }
    }

    public NotificationChannelGroup(T[] items) {
        this.items = items;
    }

    // The same iterator instance is reused and rewound on every call
    public java.util.Iterator<T> iterator() {
        if (this.sharedIterator == null) {
            this.sharedIterator = new ActionBar<>(this.items);
        } else {
            this.sharedIterator.index = 0;
        }
        return this.sharedIterator;
    }

    public int size() {
        return this.items.length;
    }
}
