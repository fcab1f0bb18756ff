// Stand-in for Fabric API's ClientPlayNetworking: an in-process connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /**
     * Calls the server handler directly with the client's player; Fabric sends a real packet.
     */
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec =
                (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode().accept(buf, payload);
        ServerPlayNetworking.receive(codec.decode().apply(buf), (class_3222) class_310.method_1551().field_1724);
    }
}
