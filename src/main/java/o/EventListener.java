/*
 * Receives an event code and its Bundle in-process. EventDispatcher calls it on its background
 * thread.
 */
package o;

import android.os.Bundle;

public interface EventListener {
    void onEvent(int eventType, Bundle extra);
}
