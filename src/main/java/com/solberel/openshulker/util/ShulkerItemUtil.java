/*
 * Non-instantiable static helper that reports whether a stack's item is a class_1747 whose
 * method_7711 result is a class_2480.
 */
package com.solberel.openshulker.util;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;

public final class ShulkerItemUtil {
    private ShulkerItemUtil() {
    }

    public static boolean isShulkerBox(class_1799 stack) {
        // Empty stacks return false before their item is inspected.
        if (stack.method_7960()) {
            return false;
        }
        return stack.method_7909() instanceof class_1747 blockItem
                && blockItem.method_7711() instanceof class_2480;
    }
}
