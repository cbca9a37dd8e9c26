/*
 * Copies a player's saved ProjectE transmutation data (EMC, the full-knowledge flag and learned
 * items) from the world's player data file into a TPTeam, without needing the player online.
 * importFromProjectE rejects null input and teams already holding data for the player, then
 * readKnowledgeProviderTag pulls the capability tag from the file, and apply writes its values
 * into the team.
 */
package cn.almevan.teamprojecte;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.impl.capability.KnowledgeImpl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * 从原版 ProjectE 的玩家存档数据导入个人转换表（EMC、全知识、已学物品）到队伍。
 */
public final class ProjectELegacyImporter {

    /** 导入结果。 */
    public enum ImportResult {
        /** 找不到该玩家的 ProjectE 存档数据。 */
        NOT_FOUND,
        /** 没有任何需要导入的内容（EMC=0、未全知、无已学物品），或参数为空。 */
        EMPTY,
        /** 队伍里已有该玩家数据（全知识/已学/EMC 任一），拒绝导入。 */
        ALREADY,
        /** 导入成功。 */
        SUCCESS
    }

    private ProjectELegacyImporter() {
    }

    /**
     * 把玩家的原版 ProjectE 个人转换表（EMC、全知识、已学物品）导入队伍。
     * 队伍已有该玩家数据时拒绝导入。
     */
    public static ImportResult importFromProjectE(UUID playerUUID, TPTeam team) {
        // Null arguments report EMPTY, the same as a save with nothing in it.
        if (playerUUID == null || team == null) return ImportResult.EMPTY;
        // Checked before any file read, so a team with existing data for this player is never
        // merged into.
        if (hasTeamData(team, playerUUID)) return ImportResult.ALREADY;

        CompoundTag providerTag = readKnowledgeProviderTag(playerUUID);
        if (providerTag == null) return ImportResult.NOT_FOUND;

        ImportResult result = apply(team, playerUUID, providerTag);
        if (result == ImportResult.SUCCESS) {
            TeamProjectE.LOGGER.info("Imported legacy ProjectE data for player {}", playerUUID);
        }
        return result;
    }

    private static boolean hasTeamData(TPTeam team, UUID playerUUID) {
        // Any one of the three counts, so even a negative EMC blocks the import.
        return team.hasFullKnowledge(playerUUID)
                || !team.getKnowledge(playerUUID).isEmpty()
                || team.getEmc(playerUUID).signum() != 0;
    }

    /**
     * 从 playerdata 文件的 ForgeCaps 中读取玩家原版 ProjectE 的 knowledge provider capability 数据标签，
     * 不依赖玩家在线。
     */
    private static CompoundTag readKnowledgeProviderTag(UUID playerUUID) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no running server the file can't be located, which the caller reports as NOT_FOUND.
        if (server == null) return null;

        File playerData = server.m_129843_(LevelResource.f_78176_).toFile();
        File playerFile = new File(playerData, playerUUID.toString() + ".dat");
        if (!playerFile.isFile()) return null;

        try (FileInputStream in = new FileInputStream(playerFile)) {
            CompoundTag playerDat = NbtIo.m_128939_(in);
            CompoundTag forgeCaps = playerDat.m_128469_("ForgeCaps");
            String key = KnowledgeImpl.Provider.NAME.toString();
            // 10 = compound 标签类型
            return forgeCaps.m_128425_(key, 10) ? forgeCaps.m_128469_(key) : null;
        } catch (IOException e) {
            // Read failures are logged and treated like a missing file instead of being thrown.
            TeamProjectE.LOGGER.warn("Failed to read legacy ProjectE data for player {}: {}", playerUUID, e.toString());
            return null;
        }
    }

    /** 将原版 knowledge provider 序列化标签中的数据写入队伍。 */
    private static ImportResult apply(TPTeam team, UUID playerUUID, CompoundTag providerTag) {
        String emcStr = providerTag.m_128461_("transmutationEmc");
        // A missing or empty EMC string means zero; a non-numeric string throws
        // NumberFormatException to the caller.
        BigInteger emc = emcStr.isEmpty() ? BigInteger.ZERO : new BigInteger(emcStr);
        boolean fullKnowledge = providerTag.m_128471_("fullknowledge");
        List<ItemInfo> knowledge = new ArrayList<>();
        ListTag list = providerTag.m_128437_("knowledge", 10);
        for (int i = 0; i < list.size(); i++) {
            ItemInfo info = ItemInfo.read(list.m_128728_(i));
            // Entries that ItemInfo.read returns null for are skipped, so fewer items may be
            // imported than saved.
            if (info != null) knowledge.add(info);
        }

        // Tested before any write, so an empty save leaves the team untouched.
        if (emc.signum() == 0 && !fullKnowledge && knowledge.isEmpty()) return ImportResult.EMPTY;

        // Zero is skipped because hasTeamData already required the team's EMC to be zero.
        if (emc.signum() != 0) team.setEmc(emc, playerUUID);
        if (fullKnowledge) team.setFullKnowledge(true, playerUUID);
        knowledge.forEach(info -> team.addKnowledge(info, playerUUID));
        return ImportResult.SUCCESS;
    }
}
