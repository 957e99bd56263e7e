/*
 * Declares a reading type on top of `ActivityResultItem` and `ReadableByteChannel`. Its methods
 * return primitives, byte arrays, strings or `FileBackupHelperBase` values rather than the reader
 * itself, and most may throw `IOException`. Several overload groups (`asInterface`, `onTransact`,
 * `setDefaultImpl`, `getDefaultImpl`) take a byte count, an offset, a start index or a charset.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface FullBackupDataOutput extends ActivityResultItem, ReadableByteChannel {
    boolean ActivityViewModelLazyKt() throws IOException;

    /**
     * Takes a byte count and returns a boolean.
     */
    boolean ActivityViewModelLazyKt(long byteCount) throws IOException;

    FullBackupDataOutput ActivityViewModelLazyKt$viewModels$1();

    InputStream ActivityViewModelLazyKt$viewModels$factoryPromise$1();

    long Api19Impl() throws IOException;

    FileBackupHelperBase Api26Impl() throws IOException;

    byte[] Cancellable() throws IOException;

    long ComponentActivity() throws IOException;

    java.lang.String IconCompatParcelizer(long limit) throws IOException;

    void RemoteActionCompatParcelizer(long byteCount) throws IOException;

    int _access$001() throws IOException;

    int addContentView() throws IOException;

    java.lang.String addMenuProvider() throws IOException;

    int asBinder(JobParameters jobParameters) throws IOException;

    int asBinder(byte[] bytes, int offset, int byteCount) throws IOException;

    /**
     * This accessor is marked deprecated.
     */
    @java.lang.Deprecated
    BackupTransport asBinder();

    long asInterface(ClientTransactionItem clientTransactionItem) throws IOException;

    long asInterface(FileBackupHelperBase fileBackupHelperBase, long fromIndex) throws IOException;

    java.lang.String asInterface(Charset charset) throws IOException;

    /**
     * Takes an offset with a `FileBackupHelperBase` and returns a boolean; the overload below
     * narrows it to a sub-range of that value.
     */
    boolean asInterface(long offset, FileBackupHelperBase fileBackupHelperBase) throws IOException;

    boolean asInterface(long offset, FileBackupHelperBase fileBackupHelperBase, int bytesOffset, int byteCount)
            throws IOException;

    byte[] asInterface(long byteCount) throws IOException;

    short cancel() throws IOException;

    /**
     * Marked nullable, so callers must handle a null string.
     */
    @javax.annotation.Nullable
    java.lang.String ensureViewModelStore() throws IOException;

    int getActivityResultRegistry() throws IOException;

    long getDefaultImpl(FileBackupHelperBase fileBackupHelperBase) throws IOException;

    void getDefaultImpl(BackupTransport backupTransport, long byteCount) throws IOException;

    short getDefaultViewModelProviderFactory() throws IOException;

    java.lang.String getLastCustomNonConfigurationInstance() throws IOException;

    long initViewTreeOwners() throws IOException;

    byte isAttachedToWindow() throws IOException;

    /**
     * The byte overloads take a start index, or a start and end index, and return a `long`.
     */
    long onTransact(byte value, long fromIndex) throws IOException;

    long onTransact(byte value, long fromIndex, long toIndex) throws IOException;

    long onTransact(FileBackupHelperBase fileBackupHelperBase) throws IOException;

    long onTransact(FileBackupHelperBase fileBackupHelperBase, long fromIndex) throws IOException;

    /**
     * Takes a byte count with the charset to decode with.
     */
    java.lang.String onTransact(long byteCount, Charset charset) throws IOException;

    FileBackupHelperBase onTransact(long byteCount) throws IOException;

    void onTransact(byte[] bytes) throws IOException;

    BackupTransport read();

    void read(long byteCount) throws IOException;

    int setDefaultImpl(byte[] bytes) throws IOException;

    long setDefaultImpl(byte value) throws IOException;

    java.lang.String setDefaultImpl(long byteCount) throws IOException;

    long setPipParamsSourceRectHint() throws IOException;
}
