// Example that plays the host's part: starts a server on a world folder, imports one player.
import java.nio.file.Path;
import java.util.UUID;

import cn.almevan.teamprojecte.ProjectELegacyImporter;
import cn.almevan.teamprojecte.TPTeam;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

/** 示例：参数为存档目录与玩家 UUID。 */
public class ImportExample {

    public static void main(String[] args) {
        ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer(Path.of(args[0])));
        UUID player = UUID.fromString(args[1]);
        TPTeam team = new TPTeam();
        System.out.println(ProjectELegacyImporter.importFromProjectE(player, team) + ": EMC " + team.getEmc(player)
                + ", full knowledge " + team.hasFullKnowledge(player) + ", items " + team.getKnowledge(player));
    }
}
