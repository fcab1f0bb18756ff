// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
    public class_9129() {
        // Holds no registries, unlike the game's buffer.
        super(ByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE);
    }
}
