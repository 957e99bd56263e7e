package o;

/**
 * A byte source that can be closed; FullBackupDataOutput extends it with its typed reads. No
 * member beyond close() is used in this code base.
 */
public interface ActivityResultItem extends java.io.Closeable {
}
