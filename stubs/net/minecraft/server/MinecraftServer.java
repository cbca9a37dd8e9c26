// Stand-in for the game server, reduced to its world folder.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;

/** 游戏服务端。 */
public record MinecraftServer(Path worldFolder) {

    public Path m_129843_(LevelResource resource) {
        return worldFolder.resolve(resource.id());
    }
}
