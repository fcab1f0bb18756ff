/*
 * Registers two key bindings on the client and sends an open request to the server when either one
 * fires. The hovered key works inside container screens: onScreenInit attaches a key-press
 * listener to each class_465 screen. A press over an inventory slot holding a shulker box then
 * sends OpenHoveredShulkerPayload and consumes the key. The held key is polled every tick and
 * sends OpenHeldShulkerPayload if either hand has a shulker box. A hovered request also saves the
 * cursor position and the current screen, so the tick handler can move the cursor back once a
 * different screen appears, within a 20-tick window.
 */
package com.solberel.openshulker.client;

import com.solberel.openshulker.Openshulker;
import com.solberel.openshulker.network.OpenHeldShulkerPayload;
import com.solberel.openshulker.network.OpenHoveredShulkerPayload;
import com.solberel.openshulker.util.ShulkerItemUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_11908;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;

public final class OpenShulkerClient implements ClientModInitializer {
    private static final class_304.class_11900 CATEGORY = class_304.class_11900
            .method_74698(class_2960.method_60655(Openshulker.MOD_ID, "main"));
    /**
     * Number of client ticks restoreCursorIfNeeded keeps waiting for a new screen; after that the
     * saved position is dropped.
     */
    private static final int CURSOR_RESTORE_TIMEOUT_TICKS = 20;

    private static final class_304 OPEN_HOVERED = new class_304(
            "key.openshulker.open_hovered",
            GLFW.GLFW_KEY_R,
            CATEGORY
    );

    private static final class_304 OPEN_HELD = new class_304(
            "key.openshulker.open_held",
            GLFW.GLFW_KEY_G,
            CATEGORY
    );

    /**
     * Shared by rememberCursorForRestore and restoreCursorIfNeeded; a cursorRestoreTicks value
     * above zero means a restore is pending.
     */
    private static class_437 cursorSourceScreen;
    private static double cursorX;
    private static double cursorY;
    private static int cursorRestoreTicks;

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(OPEN_HOVERED);
        KeyBindingHelper.registerKeyBinding(OPEN_HELD);

        ClientTickEvents.END_CLIENT_TICK.register(OpenShulkerClient::onClientTick);
        ScreenEvents.BEFORE_INIT.register(OpenShulkerClient::onScreenInit);
    }

    private static boolean tryOpenHovered(class_310 minecraft, class_465<?> screen) {
        class_1735 hoveredSlot = getHoveredSlot(screen);
        if (hoveredSlot == null) {
            return false;
        }

        // Identity check: only slots whose field_7871 is the very object returned by
        // method_31548() pass, so slots of any other container shown by the screen are rejected.
        if (hoveredSlot.field_7871 != minecraft.field_1724.method_31548()) {
            return false;
        }

        // method_34266 gives the slot's index inside that backing container, which is the index
        // the server reads again; it is range-checked against method_5439 before sending.
        int inventorySlot = hoveredSlot.method_34266();
        if (inventorySlot < 0 || inventorySlot >= minecraft.field_1724.method_31548().method_5439()) {
            return false;
        }

        class_1799 stack = hoveredSlot.method_7677();
        if (!ShulkerItemUtil.isShulkerBox(stack)) {
            return false;
        }

        // The cursor is saved before sending, because the screen that answers the request can
        // arrive on a later tick.
        rememberCursorForRestore(minecraft);
        // Sends the screen's field_7763 as containerId together with the slot index.
        ClientPlayNetworking.send(new OpenHoveredShulkerPayload(screen.method_17577().field_7763, inventorySlot));
        // Returning true makes onScreenKeyPressed consume the key press.
        return true;
    }

    private static void tryOpenHeld(class_310 minecraft) {
        class_1799 mainHand = minecraft.field_1724.method_6047();
        class_1799 offhand = minecraft.field_1724.method_6079();

        // This is only a client-side pre-check; the server repeats the test and tries the main
        // hand first, then the offhand.
        if (!ShulkerItemUtil.isShulkerBox(mainHand) && !ShulkerItemUtil.isShulkerBox(offhand)) {
            return;
        }

        ClientPlayNetworking.send(new OpenHeldShulkerPayload());
    }

    private static void rememberCursorForRestore(class_310 minecraft) {
        cursorSourceScreen = minecraft.field_1755;
        cursorX = minecraft.field_1729.method_1603();
        cursorY = minecraft.field_1729.method_1604();
        cursorRestoreTicks = CURSOR_RESTORE_TIMEOUT_TICKS;
    }

    // Once the new screen has replaced the source screen, move the cursor back to where it was.
    private static void restoreCursorIfNeeded(class_310 minecraft) {
        // Zero means no restore is pending; the counter drops once per tick, so a request that
        // never opens a screen expires after 20 ticks.
        if (cursorRestoreTicks <= 0) {
            return;
        }

        cursorRestoreTicks--;

        // Waits while no screen is shown or the source screen is still open; the first tick with a
        // different screen triggers the move.
        if (minecraft.field_1755 == null || minecraft.field_1755 == cursorSourceScreen) {
            return;
        }

        long window = minecraft.method_22683().method_4490();
        // A zero window handle is skipped rather than passed to GLFW.
        if (window != 0L) {
            GLFW.glfwSetCursorPos(window, cursorX, cursorY);
        }

        // Clearing both fields ends the pending restore, so later screens keep their own cursor
        // position.
        cursorRestoreTicks = 0;
        cursorSourceScreen = null;
    }

    private static void onClientTick(class_310 minecraft) {
        // Nothing runs, neither key handling nor cursor restore, while field_1724 is null.
        if (minecraft.field_1724 == null) {
            return;
        }

        // method_1436 is looped until it returns false, so every queued press of the held key
        // calls tryOpenHeld once.
        while (OPEN_HELD.method_1436()) {
            tryOpenHeld(minecraft);
        }

        restoreCursorIfNeeded(minecraft);
    }

    private static void onScreenInit(
            class_310 minecraft,
            class_437 screen,
            int scaledWidth,
            int scaledHeight
    ) {
        // The listener is attached per screen instance at BEFORE_INIT, and only for class_465
        // screens.
        if (!(screen instanceof class_465<?>)) {
            return;
        }

        ScreenKeyboardEvents.allowKeyPress(screen).register(OpenShulkerClient::onScreenKeyPressed);
    }

    /**
     * Returning true lets the key press continue to the screen, and returning false consumes it;
     * only an OPEN_HOVERED match that actually sent a request returns false.
     */
    private static boolean onScreenKeyPressed(class_437 screen, class_11908 event) {
        if (!(screen instanceof class_465<?> containerScreen)) {
            return true;
        }

        if (!OPEN_HOVERED.method_1417(event)) {
            return true;
        }

        return !tryOpenHovered(class_310.method_1551(), containerScreen);
    }

    /**
     * Finds the slot under the mouse through reflection. It first tries a public getSlotUnderMouse
     * method on the runtime class, then the hoveredSlot field declared on class_465. Any
     * reflection failure or non-slot result gives null.
     */
    private static class_1735 getHoveredSlot(class_465<?> screen) {
        try {
            Method getter = screen.getClass().getMethod("getSlotUnderMouse");
            Object result = getter.invoke(screen);
            if (result instanceof class_1735 slot) {
                return slot;
            }
        } catch (ReflectiveOperationException ignored) {
        }

        try {
            Field field = class_465.class.getDeclaredField("hoveredSlot");
            field.setAccessible(true);
            Object result = field.get(screen);
            return result instanceof class_1735 slot ? slot : null;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }
}
