/*
 * An abstract wrapper around another `ClientTransactionItem` that forwards `write`, `flush`,
 * `timeout` and `close` unchanged, so a subclass overrides only the calls it needs to change.
 */
package o;

import java.io.IOException;

public abstract class FullBackup implements ClientTransactionItem {
    private final ClientTransactionItem delegate;

    public FullBackup(ClientTransactionItem sink) {
        // A null sink is rejected with `IllegalArgumentException`, so `delegate` is never null
        // afterwards.
        if (sink != null) {
            this.delegate = sink;
            return;
        }
        throw new java.lang.IllegalArgumentException("delegate == null");
    }

    public final ClientTransactionItem delegate() {
        return this.delegate;
    }

    @Override // o.ClientTransactionItem
    public void write(BackupTransport source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }

    @Override // o.ClientTransactionItem
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // o.ClientTransactionItem
    public ClientTransaction timeout() {
        return this.delegate.timeout();
    }

    @Override // o.ClientTransactionItem
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public java.lang.String toString() {
        // Yields the subclass's simple name around the delegate's text, such as `Name(inner)`.
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
