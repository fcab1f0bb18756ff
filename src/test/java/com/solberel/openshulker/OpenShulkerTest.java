/*
 * JUnit tests drive the mod through the stub client. load builds one client and runs both
 * initializers once; join then makes each test's fresh player, with a box in inventory slot 12 and
 * Stone in slot 20, the client's player with no screen open. pressR opens a chest screen and
 * presses R over a menu slot, pressG presses G and ticks, and held reads a stack's container
 * component. Menu slots 0-26 are the open container, 27-53 inventory 9-35 and 54-62 hotbar 0-8.
 */
package com.solberel.openshulker;

import com.solberel.openshulker.client.OpenShulkerClient;
import com.solberel.openshulker.menu.ItemBackedShulkerMenu;
import com.solberel.openshulker.network.OpenHoveredShulkerPayload;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

class OpenShulkerTest {
    private static final class_1747 SHULKER_BOX = new class_1747("Shulker Box", new class_2480());

    /**
     * Shared across tests: constructing class_310 opens a GLFW window and replaces the static
     * instance.
     */
    private static class_310 client;

    private final class_3222 player = new class_3222();
    private final class_1661 inventory = player.method_31548();
    private final class_1277 chestInventory = new class_1277(27);
    private final class_1799 box = new class_1799(SHULKER_BOX);
    private final class_1799 stone = new class_1799(new class_1792("Stone"));

    @BeforeAll
    static void load() {
        client = new class_310();
        // Once only: running again would add every listener a second time.
        new Openshulker().onInitialize();
        new OpenShulkerClient().onInitializeClient();
    }

    @BeforeEach
    void join() {
        client.field_1724 = player;
        client.setScreen(null);
        inventory.method_5447(12, box);
        inventory.method_5447(20, stone);
    }

    // Presses R over a menu slot of a chest screen, with the cursor at (100, 200).
    private void pressR(int menuSlot) {
        class_465<class_1733> chest = new class_465<>(new class_1733(0, inventory, chestInventory), new class_2561("Chest"));
        client.setScreen(chest);
        GLFW.glfwSetCursorPos(client.method_22683().method_4490(), 100, 200);
        chest.hoveredSlot = chest.method_17577().slots.get(menuSlot);
        client.pressKey(GLFW.GLFW_KEY_R);
    }

    private void pressG() {
        client.pressKey(GLFW.GLFW_KEY_G);
        client.tick();
    }

    private static List<class_1799> held(class_1799 stack) {
        return stack.method_58695(class_9334.field_49622, class_9288.field_49334).stacks();
    }

    @Test
    void rOpensTheHoveredShulkerBoxThenPutsTheCursorBack() {
        box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stone)));
        pressR(30);
        assertInstanceOf(ItemBackedShulkerMenu.class, player.menu);
        assertEquals("Shulker Box", client.field_1755.title.string());
        assertEquals("Stone", player.menu.slots.get(0).method_7677().toString());
        assertEquals(class_3417.field_14825, player.method_51469().lastSound);
        // method_17355 called setScreen, centering the cursor at (427, 240); one tick must bring
        // back (100, 200).
        client.tick();
        assertEquals(100, client.field_1729.method_1603());
        assertEquals(200, client.field_1729.method_1604());
    }

    @Test
    void gOpensTheMainHandBoxElseTheOffhandOneElseNothing() {
        // selected starts at 0 and both hands are empty, so no screen is expected.
        pressG();
        assertNull(client.field_1755);
        inventory.method_5447(40, box);
        pressG();
        assertEquals("Shulker Box", client.field_1755.title.string());
        // Swaps box slot 0 with offhand 40, holding the open box, which must stay.
        player.menu.method_7593(0, 40, class_1713.field_7791, player);
        assertSame(box, inventory.method_5438(40));
        inventory.method_5447(0, new class_1799(new class_1747("Blue Shulker Box", new class_2480())));
        client.setScreen(null);
        pressG();
        assertEquals("Blue Shulker Box", client.field_1755.title.string());
    }

    @Test
    void stackPutIntoTheBoxIsWrittenIntoTheItemAtOnce() {
        pressR(30);
        // Slot 38 is inventory 20, Stone; the stub quick move puts it in box slot 0.
        player.menu.method_7593(38, 0, class_1713.field_7794, player);
        assertEquals("Stone", held(box).get(0).toString());
    }

    @Test
    void boxSlotIsLockedWhileOpen() {
        pressR(30);
        // Quick-moves menu slot 30, which is inventory 12 holding the open box itself.
        player.menu.method_7601(player, 30);
        assertSame(box, inventory.method_5438(12));

        class_1799 heldBox = new class_1799(SHULKER_BOX);
        inventory.method_5447(3, heldBox);
        // Slot 57 is hotbar 3 (57 - 54); both swaps below try to move that open box.
        pressR(57);
        player.menu.method_7593(57, 0, class_1713.field_7791, player);
        player.menu.method_7593(0, 3, class_1713.field_7791, player);
        assertSame(heldBox, inventory.method_5438(3));
    }

    @Test
    void nothingOpensForASlotWithoutAShulkerBoxOfThePlayer() {
        // Payloads sent straight to the server handler; the test expects none of them to open a
        // menu.
        ClientPlayNetworking.send(new OpenHoveredShulkerPayload(0, -1));
        ClientPlayNetworking.send(new OpenHoveredShulkerPayload(0, 41));
        ClientPlayNetworking.send(new OpenHoveredShulkerPayload(0, 20));
        inventory.method_5447(0, new class_1799(SHULKER_BOX));
        chestInventory.method_5447(0, new class_1799(SHULKER_BOX));
        // Hovers chest slot 0, whose box belongs to the chest, not the player.
        pressR(0);
        assertNull(player.menu);
    }

    @Test
    void nothingIsWrittenBackOnceTheSlotHoldsAnotherItem() {
        class_1799 otherBox = new class_1799(new class_1747("Shulker Box", new class_2480()));
        pressR(30);
        inventory.method_5447(12, otherBox);
        // Writes into the menu after slot 12 was refilled; otherBox must stay empty.
        player.menu.slots.get(0).set(stone);
        assertEquals(List.of(), held(otherBox));
    }
}
