// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final String field_14825 = "block.shulker_box.open";
}
