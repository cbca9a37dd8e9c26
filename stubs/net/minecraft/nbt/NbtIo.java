// Stand-in for the game's NBT reader; adventure-nbt does the work.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

/** NBT 读取。 */
public final class NbtIo {

    public static CompoundTag m_128939_(InputStream in) throws IOException {
        return new CompoundTag(BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP));
    }
}
