/*
 * Declares a chaining writer type on top of `ClientTransactionItem` and `WritableByteChannel`.
 * Most methods return a `FullBackupAgent`, so calls can be chained, and any of them may throw
 * `IOException`. A few expose other views instead: `asBinder()` returns a `BackupTransport`,
 * `invoke()` returns an `OutputStream`, and `setDefaultImpl(ActivityResultItem)` returns a `long`.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface FullBackupAgent extends ClientTransactionItem, WritableByteChannel {
    FullBackupAgent ActivityViewModelLazyKt$viewModels$1(int value) throws IOException;

    FullBackupAgent ActivityViewModelLazyKt$viewModels$1(long value) throws IOException;

    FullBackupAgent ActivityViewModelLazyKt$viewModels$factoryPromise$1(long value) throws IOException;

    FullBackupAgent Api26Impl(long value) throws IOException;

    FullBackupAgent IconCompatParcelizer() throws IOException;

    FullBackupAgent IconCompatParcelizer(int value) throws IOException;

    FullBackupAgent RemoteActionCompatParcelizer() throws IOException;

    FullBackupAgent RemoteActionCompatParcelizer(int value) throws IOException;

    BackupTransport asBinder();

    FullBackupAgent asBinder(int value) throws IOException;

    FullBackupAgent asBinder(byte[] bytes) throws IOException;

    /**
     * Takes a string with begin and end indices. The range runs from `beginIndex` to `endIndex`,
     * not from an offset and a count.
     */
    FullBackupAgent asInterface(java.lang.String string, int beginIndex, int endIndex) throws IOException;

    FullBackupAgent asInterface(java.lang.String string, Charset charset) throws IOException;

    /**
     * Takes an offset and a byte count into the array, unlike the index-pair string form.
     */
    FullBackupAgent asInterface(byte[] bytes, int offset, int byteCount) throws IOException;

    @Override // o.ClientTransactionItem
    void flush() throws IOException;

    FullBackupAgent getDefaultImpl(java.lang.String string) throws IOException;

    OutputStream invoke();

    FullBackupAgent invoke(int value) throws IOException;

    FullBackupAgent invoke(long value) throws IOException;

    FullBackupAgent read(FileBackupHelperBase fileBackupHelperBase) throws IOException;

    /**
     * Unlike the chaining methods, this returns a `long` rather than the writer.
     */
    long setDefaultImpl(ActivityResultItem activityResultItem) throws IOException;

    /**
     * A range of the string plus the charset to encode it with.
     */
    FullBackupAgent setDefaultImpl(java.lang.String string, int beginIndex, int endIndex, Charset charset)
            throws IOException;

    /**
     * Takes an explicit byte count from the given `ActivityResultItem`.
     */
    FullBackupAgent setDefaultImpl(ActivityResultItem activityResultItem, long byteCount) throws IOException;

    FullBackupAgent write(int value) throws IOException;
}
