package o;

import java.io.IOException;

/**
 * A byte sink: takes bytes from a BackupTransport, can be flushed and closed, and reports the
 * ClientTransaction (time limit) it works under. FullBackup forwards it; FullBackupAgent extends it.
 */
public interface ClientTransactionItem extends java.io.Closeable, java.io.Flushable {
    /**
     * Moves byteCount bytes from source into this sink.
     */
    void write(BackupTransport source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    ClientTransaction timeout();

    @Override
    void close() throws IOException;
}
