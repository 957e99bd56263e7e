package o;

/**
 * An immutable byte string, written by FullBackupAgent.read and searched for by
 * FullBackupDataOutput. No member of it is used in this code base.
 */
public class FileBackupHelperBase {
}
