/*
 * Client-to-server request naming a container id and an inventory slot whose shulker box should be
 * opened. STREAM_CODEC writes containerId and then inventorySlot, each with
 * class_9135.field_48550. It rebuilds the record through its constructor in that same order, and
 * TYPE names it open_hovered_shulker.
 */
package com.solberel.openshulker.network;

import com.solberel.openshulker.Openshulker;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenHoveredShulkerPayload(int containerId, int inventorySlot) implements class_8710 {
    public static final class_8710.class_9154<OpenHoveredShulkerPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(Openshulker.MOD_ID, "open_hovered_shulker"));

    /**
     * The argument order in method_56435 is the wire order, so client and server must build the
     * codec the same way.
     */
    public static final class_9139<class_9129, OpenHoveredShulkerPayload> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48550, OpenHoveredShulkerPayload::containerId,
                    class_9135.field_48550, OpenHoveredShulkerPayload::inventorySlot,
                    OpenHoveredShulkerPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
