// Stand-in for the game's NBT list, over adventure-nbt's.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.ListBinaryTag;

/** NBT 列表标签。 */
public record ListTag(ListBinaryTag tag) {

    public int size() {
        return tag.size();
    }

    public CompoundTag m_128728_(int i) {
        return new CompoundTag(tag.getCompound(i));
    }
}
