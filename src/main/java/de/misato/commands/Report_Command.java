/*
 * Lets a player report another online player with a free-text reason. The reporter gets a
 * confirmation, and each online player holding Ultimatesystem.Melder gets a framed message block.
 * Non-player senders, missing arguments, offline targets and self-reports all end before anything
 * reaches staff.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report_Command implements CommandExecutor{
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(!(sender instanceof Player)) return true;
	Player p = (Player)sender;
	// With fewer than two arguments only the usage line is sent, and the method falls through to
	// return false.
	if( args.length == 0 || args.length == 1){
		p.sendMessage(Main.prefix + "/report §f§l<§6Spieler§f§l> §f§l<§cGrund§f§l>");
	}
	if(args.length >= 2){
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null){
			p.sendMessage(Main.prefix + "§8 Dieser Spieler ist Offline!");
			return true;
		}else if(t.equals(p)){
			p.sendMessage(Main.prefix + "§a Du kannst dich nicht selber Melden.");
			return true;
		}
		String reason = "";
		// Joins every argument after the target with spaces: args [Name, uses, fly] build "uses
		// fly " and trim removes the trailing space.
		for(int i = 1; i < args.length;i++){
			reason+=args[i] + " ";
		}
		reason = reason.trim();
		// The confirmation echoes args[0] as typed, while staff see the resolved name from
		// t.getName().
		p.sendMessage(Main.prefix + "§fDu hast §6" + args[0] + "§f Erfolgreich Gemeldet");
		
		for(Player all : Bukkit.getOnlinePlayers()){
			if(all.hasPermission("Ultimatesystem.Melder")){
			all.sendMessage("§7[]-------§c§lSupport§7-------[]"); 
			all.sendMessage(""); 
			all.sendMessage("§7» Von §8: §e" + p.getName()); 
			all.sendMessage("§7» Gemeldeter Spieler §8: §e" + t.getName());
			all.sendMessage("§7» Grund§8: §e" + reason); 
			all.sendMessage(""); 
			all.sendMessage("§7[]-------§c§lSupport§7-------[]");
			}
		}
		
		return true;
	}
	
		return false;
	}
}
