/*
 * Greets each joining player with a banner, a credits line and a list of user commands. Players
 * holding the admin.message permission also get a list of admin commands before the user list.
 */
package de.misato.listner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEventNachrichtlistner implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		p.sendMessage("<-----------------------§o§l[§b§oUHS§f§o§l]§f----------------------->");
		p.sendMessage("§1§3 MisaTo wurde von §6DevAlpha §3& §6DevBeta §1§3erstellt. \n §bInstallierte Version 1.0");
		// The admin block goes out through sendRawMessage and the other lines through sendMessage.
		// The embedded \n separators lay out each block with one command per line.
		if(p.hasPermission("admin.message")) {
			p.sendRawMessage("<------------------§l§f[§9Admin Commands§f]------------------> \n §6 /tp §f - §9 Admin \n §6 /chatclear §f - §9 Admin \n §6 /v §f - §9 Admin \n §6 /mute §f - §9 Admin \n §6 /gm §f - §9 Admin\n");
		}
		p.sendMessage("<------------------§f§l§f[§8User Commands§f]------------------> \n §6 /suppport §f - §8 User §f / §9 Admin \n §6 /heal §f - §8 User §f / §9 Admin \n §6 /hunger §f - §8 User §f / §9 Admin \n §6 /mülleimer §f - §8 User§f / §9 Admin \n §f<--------------------------------------------------->");
	}

}
