// Stand-in for the mod loader's server lifecycle hooks.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

/** 记录当前运行的服务端。 */
public final class ServerLifecycleHooks {

    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    public static void handleServerAboutToStart(MinecraftServer server) {
        currentServer = server;
    }
}
