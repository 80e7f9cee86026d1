/*
 * Toggles whether a player with the admin.vanish permission is hidden from everyone online. The
 * hidden players are kept in a shared static list, and the server is told of a fake join or leave
 * whenever the state flips. On each call, membership in that list decides which way the toggle
 * goes.
 */
package de.misato.commands;

import de.misato.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Vanish implements CommandExecutor{
	
/**
 * Holds the players who are hidden right now; the field is static, so every instance shares it,
 * and membership alone picks the toggle direction.
 */
static ArrayList<Player> vanish = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player ){
			
			Player ply = (Player)sender;
			
			
		
			
			// Only the command named V reaches the toggle; any other name, or a sender that is not
			// a player, falls through to return true with no reply.
			if(cmd.getName().equalsIgnoreCase("V")){
				
				if(ply.hasPermission("admin.vanish")){
					
					if(vanish.contains(ply)){
						
						vanish.remove(ply);
						ply.sendMessage(Main.prefix + "§fVanish §cdeaktiviert");
						Bukkit.broadcastMessage("§6" + ply.getName() + "§f hat den Server §aBetreten");
						
						
						for (Player all : Bukkit.getOnlinePlayers() ){
							
							all.showPlayer(ply);
						}
						
						
						
					} else {
						
						vanish.add(ply);
						ply.sendMessage(Main.prefix + "§fVanish §aaktiviert");
						Bukkit.broadcastMessage("§6" + ply.getName() + "§f hat den Server §cVerlassen");
						
						
						for (Player all : Bukkit.getOnlinePlayers() ){
							
							all.hidePlayer(ply);
						}
						
						
						
					}
					
				}else{
					
					ply.sendMessage(Main.prefix + "§cDazu hast du keine Rechte!");
				}
				
				
				
				
			}
			
			
			
		}
		
		
		return true;
	}

}
