/*
 * Lets a player with admin.gm set their own game mode by passing one argument from 0 to 3, then
 * confirms the change with the mode's name.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the sender's own game mode: 0 survival, 1 creative, 2 adventure, 3 spectator.
 */
public class GM_Command implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			
			Player ply = (Player) sender;
			
			if(!ply.hasPermission("admin.gm")){
				ply.sendMessage(Main.prefix + "§cDazu hast du keine Rechte!");
				return false;
			}
			
			GameMode mode = null;
			if(args.length == 1){
				switch(args[0]){
				case "0": mode = GameMode.SURVIVAL; break;
				case "1": mode = GameMode.CREATIVE; break;
				case "2": mode = GameMode.ADVENTURE; break;
				case "3": mode = GameMode.SPECTATOR; break;
				}
			}
			
			// Any argument count other than one, or a value outside 0 to 3 such as 7, leaves mode
			// null and ends here with the usage line.
			if(mode == null){
				ply.sendMessage(Main.prefix + "§3 Benutze: §c /gm <0|1|2|3>");
				return false;
			}
			
			ply.setGameMode(mode);
			ply.sendMessage(Main.prefix + "§fDein Spielmodus ist jetzt §6" + mode);
			return true;
		}
		
		// Senders that are not players, such as the console, get false and no message.
		return false;
	}

}
