/*
 * Sends 105 blank lines to every online player without admin.chatclear, scrolling their visible
 * chat away, then tells everyone who cleared it. Senders without the permission get a refusal and
 * false.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatclear implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("admin.chatclear")) {
			
			sender.sendMessage(Main.prefix + "§4.Dazu Hast du keine rechte" );
			return false;
		} else {
			
			// Players holding admin.chatclear are skipped, so their chat history stays visible.
			for (int i = 0;i < 105; i++) {
				
				
				for (Player all : Bukkit.getOnlinePlayers()) {
					
					if(!all.hasPermission("admin.chatclear")){
						
						all.sendMessage("");
					}
					
					
					
				}
				
				
			}
			
			Bukkit.broadcastMessage(Main.prefix + "§6 Der Chat wurde von §l§F" + sender.getName() + "§6 geleert");
			
			return true;
		}
		
		
		
		
	}

}
