/*
 * Holds a team's transmutation data per member UUID in three separate maps: EMC balance, a
 * full-knowledge flag and learned items. Getters give zero, false or an empty set for members
 * never written, so callers need no null checks.
 */
package cn.almevan.teamprojecte;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import moze_intel.projecte.api.ItemInfo;

/**
 * 队伍的转换表数据，按成员保存。
 */
public class TPTeam {

    private final Map<UUID, BigInteger> emc = new HashMap<>();
    private final Map<UUID, Boolean> fullKnowledge = new HashMap<>();
    private final Map<UUID, Set<ItemInfo>> knowledge = new HashMap<>();

    public boolean hasFullKnowledge(UUID playerUUID) {
        return fullKnowledge.getOrDefault(playerUUID, false);
    }

    public Set<ItemInfo> getKnowledge(UUID playerUUID) {
        // The default Set.of() is immutable, so callers must not add to it; addKnowledge creates a
        // LinkedHashSet that keeps items in the order they were learned.
        return knowledge.getOrDefault(playerUUID, Set.of());
    }

    public BigInteger getEmc(UUID playerUUID) {
        return emc.getOrDefault(playerUUID, BigInteger.ZERO);
    }

    public void setEmc(BigInteger value, UUID playerUUID) {
        emc.put(playerUUID, value);
    }

    public void setFullKnowledge(boolean value, UUID playerUUID) {
        fullKnowledge.put(playerUUID, value);
    }

    public void addKnowledge(ItemInfo info, UUID playerUUID) {
        knowledge.computeIfAbsent(playerUUID, k -> new LinkedHashSet<>()).add(info);
    }
}
