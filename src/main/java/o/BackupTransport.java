package o;

/**
 * The byte buffer that ClientTransactionItem.a_ takes bytes from and that FullBackupAgent and
 * FullBackupDataOutput expose. No member of it is used in this code base.
 */
public class BackupTransport {
}
