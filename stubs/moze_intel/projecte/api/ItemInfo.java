// Stand-in for the transmutation mod's item key.
package moze_intel.projecte.api;

import net.minecraft.nbt.CompoundTag;

/** 物品键。 */
public record ItemInfo(String item) {

    public static ItemInfo read(CompoundTag tag) {
        String item = tag.m_128461_("item");
        return item.isEmpty() ? null : new ItemInfo(item);
    }
}
