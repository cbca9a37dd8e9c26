/*
 * Checks each ImportResult of the legacy import of one player's saved data into a TPTeam: success,
 * already present, empty and not found. Before every test a server rooted at stubs/world is
 * registered through ServerLifecycleHooks, so the importer reads player files from there. JUnit
 * builds a new instance per test, so team starts empty each time.
 */
package cn.almevan.teamprojecte;

import static cn.almevan.teamprojecte.ProjectELegacyImporter.ImportResult.*;
import static cn.almevan.teamprojecte.ProjectELegacyImporter.importFromProjectE;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.nio.file.*;
import java.util.*;

import moze_intel.projecte.api.ItemInfo;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ProjectELegacyImporterTest {

    /**
     * The player whose saved EMC, full-knowledge flag and two items the tests expect to find in
     * stubs/world.
     */
    final UUID full = UUID.fromString("00000000-0000-0000-0000-000000000001");
    final UUID other = UUID.randomUUID();
    final TPTeam team = new TPTeam();

    @BeforeEach
    void start() {
        // The current server is static, so resetting it here keeps a world swapped in by notFound
        // from reaching later tests.
        ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer(Path.of("stubs/world")));
    }

    @Test
    void importsSavedData() {
        assertEquals(SUCCESS, importFromProjectE(full, team));
        assertEquals(new BigInteger("123456789012345678901234567890"), team.getEmc(full));
        assertTrue(team.hasFullKnowledge(full));
        assertEquals(Set.of(new ItemInfo("minecraft:diamond"), new ItemInfo("minecraft:gold_ingot")),
                team.getKnowledge(full));
    }

    @Test
    void already() {
        // Any one prior value, whether EMC, the full-knowledge flag or a single learned item, is
        // expected to give ALREADY.
        team.setEmc(BigInteger.ONE, full);
        team.setFullKnowledge(true, other);
        assertEquals(ALREADY, importFromProjectE(full, team));
        assertEquals(ALREADY, importFromProjectE(other, team));
        UUID learned = UUID.randomUUID();
        team.addKnowledge(new ItemInfo("minecraft:stone"), learned);
        assertEquals(ALREADY, importFromProjectE(learned, team));
    }

    @Test
    void empty() {
        // Both a null UUID and this second UUID, which has nothing to import in stubs/world, are
        // expected to give EMPTY.
        assertEquals(EMPTY, importFromProjectE(null, team));
        assertEquals(EMPTY, importFromProjectE(UUID.fromString("00000000-0000-0000-0000-000000000002"), team));
    }

    @Test
    void notFound(@TempDir Path world) throws Exception {
        assertEquals(NOT_FOUND, importFromProjectE(other, team));
        // A playerdata file that is not gzip NBT must still give NOT_FOUND rather than an
        // exception.
        Files.writeString(Files.createDirectories(world.resolve("playerdata")).resolve(full + ".dat"), "not nbt");
        ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer(world));
        assertEquals(NOT_FOUND, importFromProjectE(full, team));
    }
}
