// Stand-in for Minecraft's ShulkerBoxScreenHandler: 27 box slots, then the player's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1733 {
    public final int field_7763;
    public final List<class_1735> slots = new ArrayList<>();

    public class_1733(int syncId, class_1661 playerInventory, class_1277 inventory) {
        this.field_7763 = syncId;
        for (int i = 0; i < 63; i++) {
            slots.add(i < 27 ? new class_1735(inventory, i) : new class_1735(playerInventory, i < 54 ? i - 18 : i - 54));
        }
    }

    /**
     * Both actions here accept any item in box slots, shulker boxes included, where the game's box
     * slots refuse them.
     */
    public void method_7593(int slotId, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7794) {
            method_7601(player, slotId);
        } else {
            class_1799 stack = slots.get(slotId).method_7677();
            slots.get(slotId).set(player.method_31548().method_5438(button));
            player.method_31548().method_5447(button, stack);
        }
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 stack = slots.get(index).method_7677();
        for (int i = 0; i < slots.size() && !stack.method_7960(); i++) {
            if ((i < 27) != (index < 27) && slots.get(i).method_7677().method_7960()) {
                slots.get(i).set(stack);
                slots.get(index).set(class_1799.field_8037);
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}
