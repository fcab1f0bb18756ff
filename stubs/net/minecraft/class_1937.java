// Stand-in for Minecraft's World: it keeps the last sound played.
package net.minecraft;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public String lastSound;

    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        lastSound = sound;
    }
}
