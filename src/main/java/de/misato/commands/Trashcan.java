/*
 * Opens a new 54-slot inventory for the calling player as a place to throw away items. Each call
 * creates a fresh one and keeps no reference to it.
 */
package de.misato.commands;

import de.misato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Trashcan implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if(sender instanceof Player){
	        Player ply = (Player) sender;
	        
	        
	        // A null holder ties the inventory to no block or entity; 54 slots make six rows of
	        // nine.
	        Inventory inv = Bukkit.createInventory(null, 54, "§4Mülleimer");
	        
	        
	        ply.openInventory(inv);
	        ply.sendMessage(Main.prefix + "§f Schmeiß das weg was du nicht brauchst! ");
	        
	        
	        
	        
	    }
	    
	    return false;
	    
	}

}
