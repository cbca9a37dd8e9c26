// Stand-in for the game's folders inside a world.
package net.minecraft.world.level.storage;

/** 存档内的目录。 */
public record LevelResource(String id) {

    public static final LevelResource f_78176_ = new LevelResource("playerdata");
}
