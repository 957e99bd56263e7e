package o;

/**
 * Handler that Scene registers for one of its hooked methods. The method's name and the values
 * Scene's accessors (access$3300 to access$3700) hold are decoded from Scene's encoded tables,
 * so no handling beyond the MovementMethod base is known: the call passes through unchanged.
 */
class Scene$5 extends MovementMethod {
    final Scene scene;

    Scene$5(Scene scene) {
        this.scene = scene;
    }
}
