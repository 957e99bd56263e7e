package o;

/**
 * Kind of process the SDK runs in, as classified by ObjectStreamField from the process name.
 */
public enum OutputStreamWriter {
    // The host app's own process (process name == package name)
    MAIN,
    // The SDK server process ("<package>:server")
    SERVER,
    // A process hosting a virtual app ("<package>:vlapp<hex>")
    APP,
    // Any other process of the package
    UNDEFINED
}
