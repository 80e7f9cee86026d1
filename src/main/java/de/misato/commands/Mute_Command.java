/*
 * Toggles an online player's name in the shared Main.mute collection for senders with admin.mute:
 * an absent name is added and a present one removed. Entmute_Command removes names from the same
 * collection.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute_Command implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Null both when no argument is given and when the named player is not online.
		Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		
		if(!sender.hasPermission("admin.mute")){
			sender.sendMessage(Main.prefix + "§4 Dazu hast du keine Rechte!");
		} else if (args.length == 0){
			sender.sendMessage(Main.prefix + "§3 Benutze: §c /Mute <Spieler>");
		} else if (args.length == 1) {
			if(target == null){
				sender.sendMessage(Main.prefix + "§8 Dieser Spieler ist Offline!");
			} else if(Main.mute.contains(target.getName())){
				sender.sendMessage(Main.prefix + "§2 Der Spieler §6" + target.getName() + "§2 wurde entmuetet!");
				Main.mute.remove(target.getName());
			} else {
				sender.sendMessage(Main.prefix + "§4 Der Spieler §6" + target.getName() + "§4 wurde gemutet!");
				Main.mute.add(target.getName());
			}
		} else {
			sender.sendMessage(Main.prefix + "§3 Benutze: §c /entmute <Spieler>");
		}
		
		
		return false;
	}

}
