/*
 * Restores a player's health to 20.0 at most once every 1800 seconds per player name. The last use
 * time is kept in milliseconds in this instance's cooldowns map. A refused call replies with the
 * remaining time shown as minutes and seconds.
 */
package de.misato.commands;

import de.misato.main.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor{
	
	/**
	 * Maps a sender name to the System.currentTimeMillis() value of its last successful heal; an
	 * entry is only ever replaced, never removed.
	 */
	public HashMap<String,Long> cooldowns = new HashMap<>();
	
	static ArrayList<String> cooldown = new ArrayList<>();
	
	/**
	 * Drops whole hours and prints only minutes and seconds: for 300 seconds, 300 % 3600 / 60
	 * gives 5 and 300 % 60 gives 0.
	 */
	public String formatSeconds(long seconds){
		
		long minutes = (seconds % 3600) / 60;
		long remainderSeconds = seconds % 60;
		return String.format("§a%d§f:§dMinuten§f und §a%d§f:§dSekunden", minutes, remainderSeconds);
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if(sender instanceof Player){
	        Player ply = (Player) sender;
	        
	        ////////Heilung///////
	        
	        int cooldownTime = 1800;
	        
	        
	        if(cooldowns.containsKey(sender.getName())){
	            // Both times are cut to whole seconds before subtracting. A heal stored at
	            // 1,000,000 ms expires at 1000 + 1800 = 2800 s, so at 2,500,000 ms there are 2800
	            // - 2500 = 300 seconds left.
	            long secondsLeft = ((cooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
	            if(secondsLeft>0){
	                
	                sender.sendMessage(Main.prefix + "§fDu kannst diesen befehl für§f "+ formatSeconds(secondsLeft) + "§f nicht mehr benutzen");
	                return true;
	            }
	        }
	        // The timestamp is refreshed only after the cooldown check passes, so refused attempts
	        // do not extend the wait.
	        cooldowns.put(sender.getName(), System.currentTimeMillis());
	        
	        ply.setHealth(20.0);
	         ply.sendMessage(Main.prefix + "§fDeine Verletzungen wurden §3Geheilt!");
	        return true;
	        
	        
	    }
	    
	    
	    
	    // Senders that are not players get false and are neither fed nor tracked.
	    return false;
	}

}
