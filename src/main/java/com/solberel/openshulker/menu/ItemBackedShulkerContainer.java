/*
 * A 27-slot container that mirrors the shulker contents component of one stack in a player's
 * inventory. The constructor copies the stack's contents in. After loading, every change
 * notification writes a full copy of all slots back onto whatever stack now sits at the same
 * inventory index, provided it is still a shulker box of the same item. The loading flag keeps the
 * initial fill from writing back.
 */
package com.solberel.openshulker.menu;

import com.solberel.openshulker.util.ShulkerItemUtil;

import net.minecraft.class_1277;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public final class ItemBackedShulkerContainer extends class_1277 {
    private static final int SIZE = 27;

    private final class_3222 player;
    private final int sourceInventoryIndex;
    private final class_1792 sourceItem;
    /**
     * True only during loadFrom, so change notifications raised while the slots are filled don't
     * write back.
     */
    private boolean loading;

    public ItemBackedShulkerContainer(class_3222 player, int sourceInventoryIndex) {
        super(SIZE);
        this.player = player;
        this.sourceInventoryIndex = sourceInventoryIndex;

        class_1799 sourceStack = player.method_31548().method_5438(sourceInventoryIndex);
        // The item is captured once; saveToSource refuses to write if the slot later holds a
        // different item.
        this.sourceItem = sourceStack.method_7909();
        loadFrom(sourceStack);
    }

    private void loadFrom(class_1799 sourceStack) {
        this.loading = true;

        // Falls back to class_9288.field_49334 when the stack has no such component.
        class_9288 contents = sourceStack.method_58695(class_9334.field_49622, class_9288.field_49334);
        // method_57492 fills this list of method_5439() entries, each of which starts as
        // field_8037.
        class_2371<class_1799> stacks = class_2371.method_10213(method_5439(), class_1799.field_8037);
        contents.method_57492(stacks);

        for (int i = 0; i < stacks.size(); i++) {
            // Each stack is copied with method_7972, so the container shares no stack objects with
            // the component.
            method_5447(i, stacks.get(i).method_7972());
        }

        this.loading = false;
    }

    @Override
    public void method_5431() {
        super.method_5431();
        if (loading) {
            return;
        }
        saveToSource();
    }

    private void saveToSource() {
        // The stack is read again by index on every save, so moving the box out of that slot stops
        // the writes.
        class_1799 sourceStack = player.method_31548().method_5438(sourceInventoryIndex);
        if (!isValidSource(sourceStack)) {
            return;
        }

        class_2371<class_1799> updated = class_2371.method_10213(method_5439(), class_1799.field_8037);
        for (int i = 0; i < updated.size(); i++) {
            updated.set(i, method_5438(i).method_7972());
        }

        // Replaces the whole component with one built from copies of all 27 slots.
        sourceStack.method_57379(class_9334.field_49622, class_9288.method_57493(updated));
    }

    private boolean isValidSource(class_1799 sourceStack) {
        return ShulkerItemUtil.isShulkerBox(sourceStack) && sourceStack.method_7909() == sourceItem;
    }
}
