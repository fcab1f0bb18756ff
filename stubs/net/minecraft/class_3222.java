// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_1937 world = new class_1937();
    private int syncId;
    public class_1733 menu;

    public class_1937 method_51469() {
        return world;
    }

    public void method_17355(class_747 factory) {
        // Unbounded ids; the game cycles 1 to 100.
        menu = factory.factory().create(++syncId, method_31548(), this);
        class_310.method_1551().setScreen(new class_465<>(menu, factory.title()));
    }
}
