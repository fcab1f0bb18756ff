/*
 * Container menu over ItemBackedShulkerContainer that keeps the source shulker box from being
 * moved while it is open. The constructor maps the source inventory index to its menu slot. Clicks
 * and quick-moves on that slot are ignored. A field_7791 click whose button equals a hotbar or
 * offhand source index is ignored as well.
 */
package com.solberel.openshulker.menu;

import com.solberel.openshulker.network.OpenShulkerNetworking;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1733;
import net.minecraft.class_1799;

public final class ItemBackedShulkerMenu extends class_1733 {
    private final int sourceInventoryIndex;
    /**
     * Is -1 when the source index is outside 0-35, such as the offhand index 40, so no menu slot
     * matches it.
     */
    private final int lockedMenuSlot;

    public ItemBackedShulkerMenu(
            int containerId,
            class_1661 playerInventory,
            ItemBackedShulkerContainer container,
            int sourceInventoryIndex
    ) {
        super(containerId, playerInventory, container);
        this.sourceInventoryIndex = sourceInventoryIndex;
        this.lockedMenuSlot = playerInventoryIndexToMenuSlot(sourceInventoryIndex);
    }

    @Override
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        if (slotId == lockedMenuSlot) {
            return;
        }

        // For field_7791 clicks the button is compared with the source index, but only for hotbar
        // sources 0-8 and the offhand 40; for example, a source at hotbar 3 blocks a field_7791
        // click with button 3 on any slot.
        if (clickType == class_1713.field_7791 && (isHotbarSource() || sourceInventoryIndex == OpenShulkerNetworking.OFFHAND_SLOT) && button == sourceInventoryIndex) {
            return;
        }

        super.method_7593(slotId, button, clickType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returning field_8037 makes a quick-move of the source slot do nothing.
        if (index == lockedMenuSlot) {
            return class_1799.field_8037;
        }

        return super.method_7601(player, index);
    }

    private boolean isHotbarSource() {
        return sourceInventoryIndex >= 0 && sourceInventoryIndex <= 8;
    }

    // Menu slots: 0-26 shulker contents, 27-53 main inventory, 54-62 hotbar.
    private static int playerInventoryIndexToMenuSlot(int inventoryIndex) {
        if (inventoryIndex >= 9 && inventoryIndex <= 35) {
            return 27 + (inventoryIndex - 9);
        }

        if (inventoryIndex >= 0 && inventoryIndex <= 8) {
            return 54 + inventoryIndex;
        }

        return -1;
    }
}
