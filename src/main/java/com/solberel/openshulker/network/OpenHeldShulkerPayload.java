/*
 * Empty client-to-server request to open a shulker box held in hand. It has no fields, so its
 * codec is built from a single instance, and TYPE names it open_held_shulker under the mod
 * namespace.
 */
package com.solberel.openshulker.network;

import com.solberel.openshulker.Openshulker;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenHeldShulkerPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenHeldShulkerPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(Openshulker.MOD_ID, "open_held_shulker"));

    public static final class_9139<ByteBuf, OpenHeldShulkerPayload> STREAM_CODEC =
            class_9139.method_56431(new OpenHeldShulkerPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
