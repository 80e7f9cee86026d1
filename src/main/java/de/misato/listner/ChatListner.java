package de.misato.listner;

import de.misato.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListner implements Listener{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		String m = e.getMessage().trim();
		float uppercaseLetter = 0;
		for(int i = 0; i < m.length(); i++) {
			if(Character.isUpperCase(m.charAt(i)) && Character.isLetter(m.charAt(i))) {
				uppercaseLetter++;
			}
		}
		// Float division gives the share of uppercase letters: 4 of 10 characters is 0.4, which
		// cancels. A single capital, as at the start of "Ja", never cancels.
		if(uppercaseLetter > 1 && uppercaseLetter / m.length() > 0.3f) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.prefix + "§4§l Benutze nicht Soviele Großbuchstaben!");
		}
		Player p = e.getPlayer();
		// This runs even after the caps check has cancelled, so a muted player can get both
		// messages.
		if(Main.mute.contains(p.getName())) {
			e.setCancelled(true);
			p.sendMessage(Main.prefix + "§4 Du bist gemutet!");
	}

	}
	}
