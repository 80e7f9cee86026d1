/*
 * Removes a named online player from the shared Main.mute name collection when the sender holds
 * admin.mute; otherwise the sender gets a permission or usage reply.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Entmute_Command implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The target is resolved before the checks, so it is null when no argument is given; only
		// online players resolve, so an offline name gets the usage reply.
		Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		
		if(!sender.hasPermission("admin.mute")){
			sender.sendMessage(Main.prefix + "§4 Dazu hast du keine Rechte!");
		} else if (args.length == 0){
			sender.sendMessage(Main.prefix + "§3 Benutze: §c /Entmute <Spieler>");
		} else if (args.length == 1) {
			if(target != null && Main.mute.contains(target.getName())){
				sender.sendMessage(Main.prefix + "§2 Du hast §6" + target.getName() + "§2 entmuetet!");
				Main.mute.remove(target.getName());
			} else {
				sender.sendMessage(Main.prefix + "§3 Benutze: §c /entmute <Spieler>");
			}
		}
		
		
		return false;
	}

}
