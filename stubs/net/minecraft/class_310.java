// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;

    private final class_1041 window = new class_1041();
    public final class_312 field_1729 = new class_312(window);
    public class_1657 field_1724;
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void setScreen(class_437 screen) {
        field_1755 = screen;
        GLFW.glfwSetCursorPos(window.method_4490(), class_1041.WIDTH / 2.0, class_1041.HEIGHT / 2.0);
        // Runs even for a null screen; Fabric fires it only when a screen initializes.
        ScreenEvents.BEFORE_INIT.forEach(listener -> listener.beforeInit(this, screen, class_1041.WIDTH, class_1041.HEIGHT));
    }

    public void pressKey(int key) {
        class_11908 input = new class_11908(key);
        if (field_1755 == null) {
            KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.method_1417(input)).forEach(binding -> binding.timesPressed++);
        } else {
            // Results are dropped; in Fabric false cancels the key press.
            ScreenKeyboardEvents.allowKeyPress(field_1755).stream().allMatch(listener -> listener.allowKeyPress(field_1755, input));
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }
}
