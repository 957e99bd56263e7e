/*
 * Contract of two argument-less void methods an implementer must supply.
 */
package o;

public interface RulesUpdaterContract {
    void getDefaultImpl();

    void onTransact();
}
