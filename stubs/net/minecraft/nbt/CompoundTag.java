// Stand-in for the game's NBT compound, over adventure-nbt's.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

/** NBT 复合标签。 */
public record CompoundTag(CompoundBinaryTag tag) {

    public CompoundTag m_128469_(String key) {
        return new CompoundTag(tag.getCompound(key));
    }

    /**
     * Id 99 matches nothing here; in Minecraft it matches any numeric tag.
     */
    public boolean m_128425_(String key, int typeId) {
        return tag.get(key) != null && tag.get(key).type().id() == typeId;
    }

    public String m_128461_(String key) {
        return tag.getString(key);
    }

    public boolean m_128471_(String key) {
        return tag.getBoolean(key);
    }

    public ListTag m_128437_(String key, int typeId) {
        ListBinaryTag list = tag.getList(key);
        return new ListTag(list.elementType().id() == typeId ? list : ListBinaryTag.empty());
    }
}
