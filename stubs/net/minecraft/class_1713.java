// Stand-in for Minecraft's SlotActionType: QUICK_MOVE and SWAP.
package net.minecraft;

public enum class_1713 {
    field_7794,
    field_7791
}
