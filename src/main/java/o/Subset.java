package o;

/**
 * Marker of the SDK's configuration models (PackageConfiguration, ConfigurationContext).
 */
public interface Subset {
}
