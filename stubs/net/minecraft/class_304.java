// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    private final int key;
    int timesPressed;

    /**
     * Ignores translation key and category; the game keeps both.
     */
    public class_304(String translationKey, int key, class_11900 category) {
        this.key = key;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1417(class_11908 input) {
        return input.key() == key;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
