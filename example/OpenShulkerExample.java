// Loads OpenShulker as Fabric would, on the stand-ins in stubs/, and plays each job once.
import com.solberel.openshulker.Openshulker;
import com.solberel.openshulker.client.OpenShulkerClient;

import java.util.List;

import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

/**
 * Builds a client and player, loads both initializers, lays out a test inventory, then replays
 * four scenes and prints what each leaves on screen.
 */
public class OpenShulkerExample {
    public static void main(String[] args) {
        // Comes first: the constructor sets the static instance that method_1551 returns, and its
        // GLFW window throws without a display.
        class_310 client = new class_310();
        class_3222 player = new class_3222();
        // send casts this field to class_3222, so the player must be set before any key press.
        client.field_1724 = player;
        new Openshulker().onInitialize();
        new OpenShulkerClient().onInitializeClient();

        class_1661 inventory = player.method_31548();
        class_1799 box = new class_1799(new class_1747("Shulker Box", new class_2480()));
        box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(new class_1799(new class_1792("Diamond")))));
        // Main inventory slot 12 shows as menu slot 30 (12 + 18) on the chest screen.
        inventory.method_5447(12, box);
        inventory.method_5447(2, new class_1799(new class_1747("Red Shulker Box", new class_2480())));
        inventory.method_5447(20, new class_1799(new class_1792("Stone")));
        inventory.method_5447(21, new class_1799(new class_1792("Torch")));

        class_465<class_1733> chest = new class_465<>(new class_1733(0, inventory, new class_1277(27)), new class_2561("Chest"));
        client.setScreen(chest);
        // Set after setScreen, which recenters the cursor to (427, 240), half the 854 by 480
        // window.
        GLFW.glfwSetCursorPos(client.method_22683().method_4490(), 300, 150);
        chest.hoveredSlot = chest.method_17577().slots.get(30);
        // With a screen open, the press goes to that screen's allowKeyPress listeners, not to key
        // bindings.
        client.pressKey(GLFW.GLFW_KEY_R);
        printScreen(client, "1. R over slot 12 of a chest screen");
        System.out.print("   sound " + player.method_51469().lastSound + "; cursor (300, 150), on opening " + cursor(client));
        client.tick();
        System.out.println(", after a tick " + cursor(client));

        // Menu slot 38 is inventory 20 (Stone); 30 is inventory 12, the box being viewed.
        player.menu.method_7593(38, 0, class_1713.field_7794, player);
        player.menu.method_7593(30, 0, class_1713.field_7794, player);
        System.out.println("2. Stone then the box's own slot quick-moved: the item holds "
                + box.method_58695(class_9334.field_49622, class_9288.field_49334).stacks().subList(0, 2) + ", slot 12 holds " + inventory.method_5438(12));

        // With no screen, G counts on its key binding and the tick lets the listeners consume it.
        client.setScreen(null);
        // Hotbar 2, the Red Shulker Box, becomes the main hand.
        inventory.selected = 2;
        client.pressKey(GLFW.GLFW_KEY_G);
        client.tick();
        // Swap: box slot 0 trades stacks with inventory index 2, the button value.
        player.menu.method_7593(0, 2, class_1713.field_7791, player);
        printScreen(client, "3. G, then box slot 0 swapped with hotbar 2, which holds " + inventory.method_5438(2));
        client.setScreen(null);
        inventory.selected = 3;
        inventory.method_5447(40, new class_1799(new class_1747("Blue Shulker Box", new class_2480())));
        client.pressKey(GLFW.GLFW_KEY_G);
        client.tick();
        printScreen(client, "   G, main hand empty");

        client.setScreen(chest);
        chest.hoveredSlot = chest.method_17577().slots.get(39);
        client.pressKey(GLFW.GLFW_KEY_R);
        printScreen(client, "4. R over Torch");
    }

    private static String cursor(class_310 client) {
        return "(" + client.field_1729.method_1603() + ", " + client.field_1729.method_1604() + ")";
    }

    private static void printScreen(class_310 client, String action) {
        // Needs a handled screen open; lists the non-empty stacks among the first 27 menu slots,
        // the opened container's.
        class_1733 menu = ((class_465<?>) client.field_1755).method_17577();
        System.out.println(action + ": " + client.field_1755.title.string() + ", " + menu.getClass().getSimpleName() + " "
                + menu.slots.subList(0, 27).stream().map(slot -> slot.method_7677()).filter(stack -> !stack.method_7960()).toList());
    }
}
