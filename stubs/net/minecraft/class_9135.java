// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public final class class_9135 {
    public static final class_9139<ByteBuf, Integer> field_48550 = new class_9139<>(ByteBuf::writeInt, ByteBuf::readInt);
}
