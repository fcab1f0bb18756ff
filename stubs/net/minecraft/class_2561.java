// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String string) {
    public class_2561 method_27661() {
        return new class_2561(string);
    }
}
