/*
 * Server side of the mod: register declares both payload types for client-to-server play traffic
 * and binds a handler to each. Both handlers resolve a player inventory index and check that the
 * stack there is a shulker box. They then pass it to openShulkerFromInventoryIndex, which builds
 * an ItemBackedShulkerContainer on that index, opens an ItemBackedShulkerMenu titled with the
 * stack's name, and plays a sound.
 */
package com.solberel.openshulker.network;

import com.solberel.openshulker.menu.ItemBackedShulkerContainer;
import com.solberel.openshulker.menu.ItemBackedShulkerMenu;
import com.solberel.openshulker.util.ShulkerItemUtil;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_747;

public final class OpenShulkerNetworking {
    /**
     * Inventory index read as the offhand stack; ItemBackedShulkerMenu compares against it too.
     */
    public static final int OFFHAND_SLOT = 40;

    private OpenShulkerNetworking() {
    }

    public static void register() {
        // Each payload type is registered with its codec before a receiver is bound to that type.
        PayloadTypeRegistry.playC2S().register(OpenHoveredShulkerPayload.TYPE, OpenHoveredShulkerPayload.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(OpenHeldShulkerPayload.TYPE, OpenHeldShulkerPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(OpenHoveredShulkerPayload.TYPE, OpenShulkerNetworking::handleHovered);
        ServerPlayNetworking.registerGlobalReceiver(OpenHeldShulkerPayload.TYPE, OpenShulkerNetworking::handleHeld);
    }

    private static void handleHovered(OpenHoveredShulkerPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        // The slot comes from the client, so it is range-checked and the stack is read here rather
        // than relying on the client's own check.
        int inventorySlot = payload.inventorySlot();

        if (inventorySlot < 0 || inventorySlot >= player.method_31548().method_5439()) {
            return;
        }

        class_1799 stack = player.method_31548().method_5438(inventorySlot);
        if (!ShulkerItemUtil.isShulkerBox(stack)) {
            return;
        }

        openShulkerFromInventoryIndex(player, inventorySlot, stack);
    }

    private static void handleHeld(OpenHeldShulkerPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        // The index from method_67532 is read as the main-hand slot. The main hand wins when both
        // hands hold a box.
        int selected = player.method_31548().method_67532();

        class_1799 mainHand = player.method_31548().method_5438(selected);
        if (ShulkerItemUtil.isShulkerBox(mainHand)) {
            openShulkerFromInventoryIndex(player, selected, mainHand);
            return;
        }

        // Reached only when the main-hand stack is not a shulker box; if neither hand has one,
        // nothing happens.
        class_1799 offhand = player.method_31548().method_5438(OFFHAND_SLOT);
        if (ShulkerItemUtil.isShulkerBox(offhand)) {
            openShulkerFromInventoryIndex(player, OFFHAND_SLOT, offhand);
        }
    }

    private static void openShulkerFromInventoryIndex(class_3222 player, int sourceInventoryIndex, class_1799 sourceStack) {
        // Repeats the callers' check, so every path into the menu passes it.
        if (!ShulkerItemUtil.isShulkerBox(sourceStack)) {
            return;
        }

        // Created once and captured by the lambda, so the menu factory always wraps this same
        // container.
        ItemBackedShulkerContainer container = new ItemBackedShulkerContainer(player, sourceInventoryIndex);
        // The stack's display name becomes the screen title.
        class_2561 title = sourceStack.method_7964().method_27661();
        player.method_17355(new class_747(
                (containerId, playerInventory, menuPlayer) -> new ItemBackedShulkerMenu(containerId, playerInventory, container, sourceInventoryIndex),
                title
        ));

        playOpenSound(player.method_51469(), player);
    }

    private static void playOpenSound(class_1937 level, class_3222 player) {
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14825,
                class_3419.field_15248,
                0.5F,
                level.field_9229.method_43057() * 0.1F + 0.9F
        );
    }
}
