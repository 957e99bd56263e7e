package o;

import java.util.List;

/**
 * A list result of the package manager service (components of a package, receiver infos). The
 * service and its clients share one process, so the list is handed over as it is.
 */
public class InstantAppResolverService<T> {
    private final List<T> list;

    public InstantAppResolverService(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
