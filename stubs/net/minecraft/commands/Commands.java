// Stand-in for Minecraft's command dispatcher.
package net.minecraft.commands;

import com.google.gson.JsonParser;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Commands {
    private final MinecraftServer server;
    private final RandomSource random = RandomSource.m_216327_();
    public Commands(MinecraftServer server) { this.server = server; }
    public void m_230957_(CommandSourceStack source, String command) {
        server.log(command);
        String[] words = command.split(" ", 3);
        Entity entity = source.entity;
        // Only four commands act, target arguments ignored: /kick removes the source's own entity,
        // /tp a random player; Minecraft parses commands with Brigadier.
        switch (words[0]) {
            case "/tellraw" -> server.log("<chat> " + JsonParser.parseString(words[2]).getAsJsonObject().get("text").getAsString());
            case "/time" -> entity.m_9236_().setDayTime(Long.parseLong(words[2]));
            case "/tp" -> {
                List<Player> players = entity.m_9236_().players();
                if (!players.isEmpty()) { players.get(random.m_188503_(players.size())).moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()); }
            }
            case "/kick" -> entity.m_142467_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        }
    }
}
