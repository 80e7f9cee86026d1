/*
 * Fills a player's food level to 20 at most once every 1800 seconds per player name. The last use
 * time in milliseconds is kept in this instance's cooldowns map, separate from the heal command's
 * map. A call inside the window is refused with the remaining minutes and seconds.
 */
package de.misato.commands;

import de.misato.main.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HungryCommand implements CommandExecutor {

	/**
	 * Maps a sender name to the millisecond timestamp of its last successful feed; entries are
	 * overwritten, never cleared.
	 */
	public HashMap<String,Long> cooldowns = new HashMap<>();
	
	static ArrayList<String> cooldown = new ArrayList<>();
	
	/**
	 * Hours are not printed; since the cooldown is 1800 seconds, the remainder always
	 * stays below one hour.
	 */
	public String formatSeconds(long seconds){
		
		// For 95 seconds left this yields 95 / 60 = 1 minute and 95 % 60 = 35 seconds.
		long minutes = (seconds % 3600) / 60;
		long remainderSeconds = seconds % 60;
		return String.format("§a%d§f:§dMinuten§f und §a%d§f:§dSekunden", minutes, remainderSeconds);
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if(sender instanceof Player){
	        Player ply = (Player) sender;
	        
	        ////////Hunger///////
	        
	        int cooldownTime = 1800;
	        
	        
	        if(cooldowns.containsKey(sender.getName())){
	            // Seconds left are the stored second plus 1800 minus the current second: stored at
	            // 5,000,000 ms and asked at 6,700,000 ms gives 5000 + 1800 - 6700 = 100.
	            long secondsLeft = ((cooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
	            if(secondsLeft>0){
	                
	                sender.sendMessage(Main.prefix + "§fDu kannst diesen befehl für§f "+ formatSeconds(secondsLeft) + "§f nicht mehr benutzen");
	                return true;
	            }
	        }
	        // Recorded only when the call is allowed, so the window restarts from this successful
	        // use.
	        cooldowns.put(sender.getName(), System.currentTimeMillis());
	        
	        ply.setFoodLevel(20);
	         ply.sendMessage(Main.prefix + "§fDein Hunger wurde §3Gestilt!");
	        return true;
	        
	        
	    }
	    
	    
	    
	    return false;
	}
	
}
