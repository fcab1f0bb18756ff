// Stand-in for Minecraft's PlayerInventory: 0-8 hotbar, 9-35 main, 40 offhand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int selected;

    public class_1661() {
        super(41);
    }

    public int method_67532() {
        return selected;
    }
}
