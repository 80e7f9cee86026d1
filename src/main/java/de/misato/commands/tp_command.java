/*
 * Teleports a player holding admin.tp to another online player named by a single argument,
 * replying in German with success or failure.
 */
package de.misato.commands;

import de.misato.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tp_command implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
		
			
			return true;
			
		}
		Player p = (Player)sender;
		
		if (p.hasPermission("admin.tp")) {
			
			
			// Checks the alias actually typed rather than the registered command name, so any
			// alias other than TP gets the syntax error.
			if (!label.equalsIgnoreCase("TP")) {
				
				p.sendMessage(Main.prefix + ChatColor.RED + "Falscher Syntax!");
				return false;
			}else {
				
				// Any argument count other than one gets no reply and falls through to return
				// false.
				if(args.length == 1) {
					
					String name = args[0];
					
					if(Bukkit.getPlayer(name) != null) {
						
						Player target = Bukkit.getPlayer(name);
						
						// Moves the sender to the target's current location.
						p.teleport(target);
						
						p.sendMessage(Main.prefix + ChatColor.GREEN + "Du wurdest Erfolgreich zu " + target.getDisplayName()+ " teleportiert!");
						
						return true;
						
					} else {
						
						p.sendMessage(Main.prefix + ChatColor.RED + "Dieser Spieler Existiert nicht!");
						
					}
					
					
				}
				
				
			}
			
			
			
		} else {
			
			p.sendMessage(Main.prefix + "§cDu hast dafür keine rechte!");
		}
		
		return false;
	}

}
