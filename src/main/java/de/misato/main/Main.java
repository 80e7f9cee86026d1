/*
 * Plugin entry point: enabling binds ten command names to their executors, prints a console banner
 * and registers three listeners, and disabling prints a second banner. The public static lists and
 * maps hold state shared across classes; for example, ChatListner cancels a message when the
 * sender's name is in mute. Chat messages sent by the plugin start with prefix.
 */
package de.misato.main;

import de.misato.commands.Command_Vanish;
import de.misato.commands.Entmute_Command;
import de.misato.commands.GM_Command;
import de.misato.commands.HealCommand;
import de.misato.commands.HungryCommand;
import de.misato.commands.Mute_Command;
import de.misato.commands.Report_Command;
import de.misato.commands.Trashcan;
import de.misato.commands.chatclear;
import de.misato.commands.tp_command;
import de.misato.listner.ChatListner;
import de.misato.listner.JoinEventNachrichtlistner;
import de.misato.listner.ajoinlistner;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Holds player names rather than Player objects, so membership checks use getName().
	 */
	public static ArrayList<String> mute = new ArrayList<String>();
	public static ArrayList<String> command = new ArrayList<String>();
	public static ArrayList<String> vanish = new ArrayList<String>();
	public static ArrayList<String> cooldown = new ArrayList<String>();
	public static HashMap<Player, Player> tp = new HashMap<Player, Player>();
	public static HashMap<Player, Player> tpa = new HashMap<Player, Player>();
	public static HashMap<Player, Player> gm = new HashMap<Player, Player>();
	
public static String prefix = "§o§l[§b§oUHS§f§o§l] ";

	


	@Override
	public void onEnable() {
		
		
		// getCommand looks up a command declared under that name in the plugin's descriptor. Each
		// name here must be declared there, because an undeclared name returns null and the
		// setExecutor call on it then throws.
		getCommand("support").setExecutor(new Report_Command());
		getCommand("tp").setExecutor(new tp_command());
		getCommand("gm").setExecutor(new GM_Command());
		getCommand("mute").setExecutor(new Mute_Command());
		getCommand("entmute").setExecutor(new Entmute_Command());
		getCommand("chatclear").setExecutor(new chatclear());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("hunger").setExecutor(new HungryCommand());
		getCommand("mülleimer").setExecutor(new Trashcan());
		getCommand("v").setExecutor(new Command_Vanish());
		
		
		
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "\n  _____________________________ \n |                             | \n | Plugin By DevAlpha          |\n | Das Plugin ist Gestartet!   |\n |                             |\n |_____________________________| \n ");
		
		PluginManager pm = Bukkit.getPluginManager();
		// Each listener starts receiving events only once it is registered here, after all
		// executors are bound.
		pm.registerEvents(new ajoinlistner(), this);
		pm.registerEvents(new ChatListner(), this);
		pm.registerEvents(new JoinEventNachrichtlistner(), this);
		
		}
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "\n  _____________________________ \n |                             | \n | Plugin By DevAlpha          |\n | Das Plugin ist Deaktiviert! |\n |                             |\n |_____________________________| \n ");

		
	}

	
	
}
