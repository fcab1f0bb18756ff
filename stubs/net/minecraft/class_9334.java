// Stand-in for Minecraft's DataComponentTypes and their type.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9288> field_49622 = new class_9334<>();
}
