package o;

/**
 * The set of byte-string options FullBackupDataOutput.asBinder(JobParameters) selects from. No
 * member of it is used in this code base.
 */
public class JobParameters {
}
