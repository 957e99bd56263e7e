package o;

/**
 * The byte buffer that ClientTransactionItem.write takes bytes from and that FullBackupAgent and
 * FullBackupDataOutput expose. No member of it is used in this code base.
 */
public class BackupTransport {
}
