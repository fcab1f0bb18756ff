// Stand-in for Minecraft's Window: a real GLFW window.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    public static final int WIDTH = 854;
    public static final int HEIGHT = 480;

    private final long handle;

    public class_1041() {
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW needs a display");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        // No graphics context (GLFW_NO_API), unlike the game's OpenGL window.
        this.handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "OpenShulker", 0L, 0L);
    }

    public long method_4490() {
        return handle;
    }
}
