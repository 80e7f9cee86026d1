/*
 * Replaces the server's join and quit broadcasts with formatted messages that name the player.
 * Both handlers only set the event's message text.
 */
package de.misato.listner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ajoinlistner implements Listener {
	
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		
		e.setQuitMessage("§6" + e.getPlayer().getName() + "§f hat den Server §cVerlassen");
		
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		e.setJoinMessage("§6" + e.getPlayer().getName() + "§f hat den Server §aBetreten");
		
	}
	}
